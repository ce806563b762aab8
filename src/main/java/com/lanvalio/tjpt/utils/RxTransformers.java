/*
 * Provides RxJava transformers that callers apply with compose. Two of them move subscription work
 * to a background scheduler and deliver results on the Android main thread. The third inspects
 * each BaseResponse for code -10; on that code it clears the stored session data and offers a
 * re-login dialog, then passes the response on unchanged. The static loginDialogShowing flag is
 * shared by the response check and both dialog buttons, so only one such dialog opens until a
 * button resets the flag.
 */
package com.lanvalio.tjpt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.ui.activity.login.LoginActivity;

import java.util.concurrent.Executors;

import org.reactivestreams.Publisher;

public class RxTransformers {
    /**
     * Created lazily by getIoScheduler and reused for every later Observable.
     */
    private static io.reactivex.Scheduler ioScheduler;
    /**
     * Holds 0 when no login dialog is open and 1 while one is. It is set before the dialog shows
     * and reset by either button.
     */
    public static int loginDialogShowing = 0;

    public static <T> io.reactivex.FlowableTransformer<T, T> flowableIoMainTransformer() {
        return upstream -> applyFlowableIoMain(upstream);
    }

    private static Publisher applyFlowableIoMain(io.reactivex.Flowable upstream) {
        // Uses RxJava's shared io scheduler, unlike the Observable variant below.
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static <T> io.reactivex.ObservableTransformer<T, T> singleIoMainTransformer() {
        return upStream -> applySingleIoMain(upStream);
    }

    private static io.reactivex.ObservableSource applySingleIoMain(io.reactivex.Observable upstream) {
        return upstream.subscribeOn(getIoScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Wraps a fixed pool of 15 threads on first call, so at most 15 upstream subscriptions run on
     * it at once.
     */
    private static io.reactivex.Scheduler getIoScheduler() {
        if (ioScheduler == null) {
            if (ioScheduler == null)
                ioScheduler = io.reactivex.schedulers.Schedulers.from(Executors.newFixedThreadPool(15));
        }
        return ioScheduler;
    }

    private static io.reactivex.ObservableSource applyResponseCheck(io.reactivex.Observable upstream) {
        return upstream.flatMap((io.reactivex.functions.Function<BaseResponse, io.reactivex.Observable>) RxTransformers::handleLoginExpiry);
    }

    public static <T> io.reactivex.ObservableTransformer<BaseResponse<T>, BaseResponse<T>> responseTransformer() {
        return upstream -> applyResponseCheck(upstream);
    }

    /**
     * The dialog is built and shown inside flatMap, on whichever thread delivers the response, so
     * this transformer belongs after the switch to the main thread. The response is re-emitted for
     * every code, including -10.
     */
    private static io.reactivex.Observable handleLoginExpiry(BaseResponse response) {
        if (response.getCode() == -10) {
            //清除本地存储并提示重新登录
            final SharedPreferences preferences = MoliApplication.getInstance().getSharedPreferences("my_shared_preference", Context.MODE_PRIVATE);
            // Session data is cleared as soon as code -10 arrives, before the user answers the
            // dialog.
            preferences.edit().clear().apply();
            final Activity activity = ActivityStack.getInstance().getTopActivity();
            // If a second -10 arrives while the dialog is open, preferences are cleared again and
            // no new dialog is shown.
            if (loginDialogShowing == 0) {
                loginDialogShowing = 1;
                OutsideTouchDialog.OutsideTouchDialogBuilder builder = new OutsideTouchDialog.OutsideTouchDialogBuilder(activity);
                builder.setTitle(MoliApplication.getInstance().getResources().getString(R.string.tips_dialog_title));
                builder.setContent(response.getMsg());
                builder.setLeftButton(MoliApplication.getInstance().getResources().getString(R.string.cannel), RxTransformers::dismissDialog);
                OutsideTouchDialog dialog = builder.setRightButton(MoliApplication.getInstance().getResources().getString(R.string.tips_dialog_login),
                                (di, i) -> logoutAndOpenLogin(preferences, activity, di, i))
                        .create();
                if (!dialog.isShowing()) dialog.show();
            }
        }

        return emitResponse(response);
    }

    /**
     * The cancel button closes the dialog and reopens the gate so a later -10 can show a new
     * dialog.
     */
    private static void dismissDialog(DialogInterface di, int i) {
        di.dismiss();
        loginDialogShowing = 0;
    }

    /**
     * The login button clears the same preferences again, opens LoginActivity from the top
     * activity captured earlier, then resets the flag.
     */
    private static void logoutAndOpenLogin(SharedPreferences preferences, Activity activity, DialogInterface di, int i) {
        preferences.edit().clear().apply();
        LoginActivity.launch(activity, true);
        di.dismiss();
        loginDialogShowing = 0;
    }

    /**
     * Emits the response once and completes. Any exception thrown while emitting goes to onError
     * instead of escaping.
     */
    private static <T> io.reactivex.Observable<T> emitResponse(BaseResponse<T> response) {
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<T> emitter) {
                try {
                    emitter.onNext((T) response);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

}
