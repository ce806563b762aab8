/*
 * Offers a bottom sheet with three text actions: pick from the album, take a photo, or cancel.
 * Views are looked up in onCreate, and click streams are subscribed in onStart through RxBinding,
 * each throttled and collected in a CompositeDisposable. The two photo actions notify the
 * PopupActionListener and then dismiss, while cancel only dismisses. dismiss clears the
 * subscriptions, so a later show subscribes afresh.
 */
package com.lanvalio.tjpt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvalio.tjpt.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class PhotoSelectDialog extends Dialog {

    private TextView takeView;
    private TextView albumView;
    private TextView cancelView;

    private PopupActionListener listener;

    private CompositeDisposable compositeDisposable;

    public PhotoSelectDialog(Context context, PopupActionListener listener) {
        super(context, R.style.dialog_select);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_popup_select_photo);
        setCanceledOnTouchOutside(true);

        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.PopupAnimation);
        }

        albumView = (TextView) this.findViewById(R.id.tv_popupwindow_selectphoto_album);
        takeView = (TextView) this.findViewById(R.id.tv_popupwindow_selectphoto_take);
        cancelView = (TextView) this.findViewById(R.id.tv_popupwindow_selectphoto_cancel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Clicks are throttled to one per second
        compositeDisposable.add(
                RxView.clicks(albumView).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {onAlbumClick(v);}));
        // With throttleFirst, a tap at 0 ms is handled, a second tap at 400 ms is dropped, and a
        // tap at 1.2 s is handled again, so a double tap cannot fire an action twice.
        compositeDisposable.add(
                RxView.clicks(takeView).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {onTakeClick(v);}));
        compositeDisposable.add(
                RxView.clicks(cancelView).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {onCancelClick(v);}));
    }

    /**
     * The camera choice reports through onClose and the album choice through onReset, as the
     * listeners implement them.
     */
    private void onTakeClick(Object object) {
        listener.onClose();
        dismiss();
    }

    private void onAlbumClick(Object object) {
        listener.onReset();
        dismiss();
    }

    /**
     * Cancel closes the dialog without telling the listener.
     */
    private void onCancelClick(Object object) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (compositeDisposable != null) {
            // clear, unlike dispose, keeps the container reusable, which the next onStart needs
            // when it adds new subscriptions.
            compositeDisposable.clear();
        }
    }
}
