/*
 * Presents a bottom sheet listing PhoneTypeData entries and reports the telephone prefix of the
 * chosen entry to a PopupActionListener. Construction just records the context, data and listener.
 * onCreate inflates the layout, stretches the window to full width and fills a PhoneTypeAdapter,
 * and onStart registers the item click handler against that adapter. Because the handler is set in
 * onStart, each start replaces the previous one rather than stacking. Choosing an entry calls
 * setToolbarTitle with getTelPrefix and dismisses.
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
import com.lanvalio.tjpt.bean.PhoneTypeData;
import com.lanvalio.tjpt.ui.adapter.PhoneTypeAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class PhoneTypeDialog extends Dialog {

    private PopupActionListener listener;

    private CompositeDisposable compositeDisposable;

    private Context context;

    PhoneTypeAdapter adapter;

    // 数据集合
    List<PhoneTypeData> phoneTypeData;

    private RecyclerView recyclerView;


    public PhoneTypeDialog(Context context, List<PhoneTypeData> phoneTypeData, PopupActionListener listener) {
        super(context, R.style.base_dialog);
        this.listener = listener;
        this.context = context;
        this.phoneTypeData = phoneTypeData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_popup_select_register);
        // Tapping outside the sheet closes it without any listener call.
        setCanceledOnTouchOutside(true);

        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.PopupAnimation);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);

        }

        recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PhoneTypeAdapter(context);
        // 设置数据
        adapter.setNewData(phoneTypeData);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        // item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhoneTypeData data = PhoneTypeDialog.this.adapter.getData().get(position);
                // The position indexes the adapter's data as bound in onCreate. The listener is
                // invoked before dismiss, so it runs while the dialog is still showing.
                listener.setToolbarTitle(data.getTelPrefix());
                dismiss();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
