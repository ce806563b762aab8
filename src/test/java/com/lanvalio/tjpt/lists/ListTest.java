package com.lanvalio.tjpt.lists;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvalio.tjpt.AppTest;

/** Row lookups shared by the list tests: a list is laid out on a phone-sized area before its rows are read. */
abstract class ListTest extends AppTest {

    /** The bound holder of the row at this position (the list is laid out first). */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measuring and laying out here binds the rows; findViewHolderForAdapterPosition only
        // returns holders for laid-out rows, so a row below 4000 px stays null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A missing row fails here as an assertion, rather than as a null dereference later.
        if (holder == null) throw new AssertionError("no row " + position);
        return holder;
    }

    /** The first row whose view with this id shows the text. */
    static RecyclerView.ViewHolder rowWith(RecyclerView list, int id, String text) {
        // The list is laid out again for each row; the first match wins, so with duplicate texts
        // the earlier row is returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            View view = holder.itemView.findViewById(id);
            // contentEquals compares the shown CharSequence by its characters, even when it is
            // spanned.
            if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
                return holder;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The shown fragment of this type whose arguments carry this flag. */
    static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type, int flag) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped; a Bundle lacking "flag" reads as 0, so such
            // a fragment matches flag 0.
            if (type.isInstance(f) && f.getArguments() != null && f.getArguments().getInt("flag") == flag) return f;
        }
        throw new AssertionError(type.getSimpleName() + " " + flag + " is not shown");
    }

    static String text(RecyclerView.ViewHolder holder, int id) {
        return ((android.widget.TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    static int visibility(RecyclerView.ViewHolder holder, int id) {
        return holder.itemView.findViewById(id).getVisibility();
    }
}
