package com.lanvalio.tjpt.widget;

import com.lanvalio.tjpt.base.activity.BaseRootActivity;
import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.core.http.exception.OtherException;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

/**
 * Observer of one API call for a view: each result goes to onSuccess; a failure is turned into an
 * OtherException (with the HTTP status as its code where there is one) and handed to both onError
 * and onFailure, of which each caller overrides the one it uses. Before either, the loading started
 * for the call ends, so that what the callback then shows stays.
 */
public abstract class ResponseObserver<T> extends DisposableObserver<T> {

    private final BaseView view;

    /**
     * Takes the view the call is made for; the callbacks reach it through the presenter.
     */
    public ResponseObserver(BaseView view) {
        this.view = view;
    }

    public abstract void onSuccess(T t);

    public void onError(OtherException e) {
    }

    public void onFailure(OtherException e) {
    }

    @Override
    public void onNext(T t) {
        endLoading();
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        endLoading();
        // Only an HttpException carries a status; any other failure, such as no connection or an
        // unreadable body, gets -1.
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        // An OtherException raised along the call is passed on as it is, keeping its own code and
        // message.
        OtherException error = e instanceof OtherException ? (OtherException) e : new OtherException(e.getMessage(), code, e);
        // Both hooks get the same object, onError first.
        onError(error);
        onFailure(error);
    }

    @Override
    public void onComplete() {
    }

    /**
     * The call has its answer: the shared loading dialog goes, and a root activity's loading overlay
     * gives way to its content. Not the view's hideLoading, which some screens use for other work.
     */
    private void endLoading() {
        LoadingDialog.dismiss();
        if (view instanceof BaseRootActivity) {
            ((BaseRootActivity<?>) view).endLoading();
        }
    }
}
