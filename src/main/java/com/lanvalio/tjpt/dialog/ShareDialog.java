/*
 * Fills a bottom, full-width sheet with one ShareItem row per Umeng SnsPlatform and reports the
 * tapped platform's display word to a PopupActionListener. All rows are built once in onCreate.
 * First, initPlatforms resets the public platforms list to the WEIXIN and WEIXIN_CIRCLE entries.
 * Then each platform gets a row with its icon, name and click handler. A tap calls setToolbarTitle
 * with the platform's mShowWord and dismisses the dialog.
 */
package com.lanvalio.tjpt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.ui.activity.advistory.ShareItem;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.shareboard.SnsPlatform;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class ShareDialog extends Dialog {

    public ArrayList<SnsPlatform> platforms = new ArrayList<SnsPlatform>() ;
    private LinearLayout container;
    private PopupActionListener listener;

    private CompositeDisposable compositeDisposable;

    private Context context;

    public ShareDialog(Context context, PopupActionListener listener) {
        super(context, R.style.base_dialog);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_popup_select_share);
        setCanceledOnTouchOutside(true);

        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.PopupAnimation);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);

        }

        container = (LinearLayout) this.findViewById(R.id.platform_container);
        // initPlatforms clears the list first, so entries added to the public field before
        // onCreate are dropped.
        initPlatforms();

        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        for (SnsPlatform platform : platforms) {
            ShareItem item = new ShareItem(context);
            // mIcon is a resource name, resolved to a drawable id at runtime by name lookup.
            item.setIcon(ResContainer.getResourceId(context, "drawable", platform.mIcon));
            item.setName(platform.mShowWord);

            // Rows span the container's width at a fixed height; getDimensionPixelOffset turns
            // dp_45 into whole pixels.
            LinearLayout.LayoutParams WClpms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelOffset(R.dimen.dp_45));
            item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The enhanced-for variable is fresh on each pass, so each row's listener
                    // reports its own platform.
                    listener.setToolbarTitle(platform.mShowWord);
                    dismiss();
                }
            });
            container.addView(item, WClpms);

        }
    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initPlatforms() {
        // Clearing first keeps the list at exactly two entries even if this is called again.
        platforms.clear();
        platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
