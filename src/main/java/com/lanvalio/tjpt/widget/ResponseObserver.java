package com.lanvalio.tjpt.widget;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.core.http.exception.OtherException;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

/**
 * Observer of one API call for a view: each result goes to onSuccess; a failure is turned into an
 * OtherException (with the HTTP status as its code where there is one) and handed to both onError
 * and onFailure, of which each caller overrides the one it uses.
 */
public abstract class ResponseObserver<T> extends DisposableObserver<T> {

    /**
     * Takes the view the call is made for; the callbacks reach it through the presenter.
     */
    public ResponseObserver(BaseView view) {
    }

    public abstract void onSuccess(T t);

    public void onError(OtherException e) {
    }

    public void onFailure(OtherException e) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        OtherException error = e instanceof OtherException ? (OtherException) e : new OtherException(e.getMessage(), code, e);
        onError(error);
        onFailure(error);
    }

    @Override
    public void onComplete() {
    }
}
