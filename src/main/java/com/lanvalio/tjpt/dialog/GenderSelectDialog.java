/*
 * Shows a two-choice dialog pinned to the bottom of the screen at full width. The option labels
 * depend on the type string. A click on either option goes through a one-second throttle and
 * reaches the listener as index 1 or 2, and then the dialog closes. The click subscriptions are
 * added to a shared CompositeDisposable in onStart and cleared in dismiss, so each showing
 * subscribes again.
 */
package com.lanvalio.tjpt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvalio.tjpt.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;

public class GenderSelectDialog extends Dialog {
    private Context context;

    private TextView femaleView;

    private TextView maleView;

    private PopupActionListener listener;

    /**
     * Created lazily on the first onStart. It is cleared, not disposed, in dismiss, so the same
     * container can take new subscriptions on the next start.
     */
    private CompositeDisposable disposables;

    /**
     * Only "cer" and "gen" relabel the two options. Any other value keeps the layout's own text.
     * The value must be non-null because onCreate calls equals on it.
     */
    private String type;

    public GenderSelectDialog(Context context, PopupActionListener listener, String type) {
        super(context, R.style.dialog_select);
        this.listener = listener;
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_popup_select_gender);
        // Touching outside the window cancels the dialog. Cancelling ends in dismiss, which clears
        // the click subscriptions.
        setCanceledOnTouchOutside(true);
        if (getWindow() != null) {
            this.getWindow().setGravity(Gravity.BOTTOM);
            this.getWindow().setWindowAnimations(R.style.PopupAnimation);
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            // Width is forced to MATCH_PARENT so the bottom sheet spans the screen no matter what
            // the theme sets.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            this.getWindow().setAttributes(params);
        }
        maleView = findViewById(R.id.tv_popup_male);
        femaleView = findViewById(R.id.tv_popup_female);
        if (type.equals("cer")) {
            maleView.setText("中国大陆");
            femaleView.setText("港澳台地区");
        } else if (type.equals("gen")) {
            maleView.setText("男");
            femaleView.setText("女");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // throttleFirst lets only the first click in each one-second window through. A quick
        // double tap therefore reports a single selection.
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(maleView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> onMaleClick(o)));

        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(femaleView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> onFemaleClick(o)));
    }

    private void onMaleClick(Object v) {
        // The index is fixed by which view was tapped, not by its label. With type "cer" the first
        // label still reports 1.
        listener.onItemSelected(1);
        dismiss();
    }

    private void onFemaleClick(Object v) {
        listener.onItemSelected(2);
        dismiss();
    }

    @Override
    public void dismiss() {
        // clear() disposes the current subscriptions but keeps the container usable, which is why
        // onStart can add to it again later.
        super.dismiss();
        if (disposables != null) {
            disposables.clear();
        }
    }
}
