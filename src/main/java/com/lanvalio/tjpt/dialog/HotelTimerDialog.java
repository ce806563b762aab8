/*
 * Shows a bottom-anchored, full-width list of HotelTimeData rows and passes the start time of the
 * tapped row to a PopupActionListener. The constructor only keeps the context, list and listener.
 * onCreate builds the RecyclerView and its HotelTimerAdapter. onStart then attaches the row click
 * handler, which relies on the adapter from onCreate; Dialog runs onCreate before the first
 * onStart, so that adapter is always there. A tap reports through setToolbarTitle and then closes
 * the dialog.
 */
package com.lanvalio.tjpt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.bean.HotelTimeData;
import com.lanvalio.tjpt.ui.adapter.HotelTimerAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class HotelTimerDialog extends Dialog {

    private PopupActionListener listener;

    private CompositeDisposable compositeDisposable;

    private Context context;

    HotelTimerAdapter adapter;

    // 数据集合
    List<HotelTimeData> timeData;

    private RecyclerView recyclerView;


    public HotelTimerDialog(Context context, List<HotelTimeData> timeData, PopupActionListener listener) {
        super(context, R.style.base_dialog);
        this.listener = listener;
        this.context = context;
        this.timeData = timeData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_popup_select_timer);
        setCanceledOnTouchOutside(true);

        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.PopupAnimation);
            // The params are written back through setAttributes so the window picks up the full
            // width on top of the bottom gravity.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);

        }

        recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HotelTimerAdapter(context);
        // 设置数据
        adapter.setNewData(timeData);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Created only once, so later onStart calls reuse the same container.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        // item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The qualified name reaches the field, because the callback's own adapter
                // parameter shadows it. The row is read from the adapter's current data at the
                // tapped position.
                HotelTimeData data = HotelTimerDialog.this.adapter.getData().get(position);
                listener.setToolbarTitle(data.getStartTime());
                dismiss();
            }
        });



    }

    @Override
    public void dismiss() {
        // Clearing after super.dismiss releases whatever the container holds while leaving it
        // usable for the next onStart.
        super.dismiss();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
