/*
 * Subscriptions added while attached are disposed together on detach. Attaching again afterwards
 * starts a fresh CompositeDisposable, because a disposed one disposes anything added to it at
 * once. getApi and getDataManager return the same forwarder, and the three add methods share one
 * container.
 */
package com.lanvalio.tjpt.base.presenter;

import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view while attached and the subscriptions made for it; detaching disposes them all.
 */
public class BasePresenter<V extends BaseView> implements Presenter<V> {

    /**
     * Null while detached, so work that finishes late must check it before use.
     */
    protected V view;
    private final ApiForwarder api;
    private CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(ApiForwarder api) {
        this.api = api;
    }

    public ApiForwarder getApi() {
        return api;
    }

    public ApiForwarder getDataManager() {
        return api;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
        // The first attach keeps the initial container; only a re-attach after detachView replaces
        // it.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void detachView() {
        view = null;
        disposables.dispose();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void addToCompositeDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    public void addSubscribe(Disposable disposable) {
        addDisposable(disposable);
    }
}
