/*
 * Dialog base whose presenter Dagger injects in onAttach; onCreate attaches this view to it and
 * onDestroyView detaches it. BaseView callbacks send messages and toasts through CommonUtils on
 * the hosting activity; the state callbacks are empty by default. The presenter is cleared in
 * onDestroyView, so it serves one view lifetime.
 */
package com.lanvalio.tjpt.base.fragment;

import android.content.Context;
import android.os.Bundle;

import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.utils.CommonUtils;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseDialogFragment<T extends Presenter> extends AbstractSimpleDialogFragment
        implements BaseView {

    @Inject
    protected T presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs after super.onAttach, so presenter is already set when onCreate attaches
        // this view.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {

        // Detaching before super.onDestroyView unbinds the views stops presenter callbacks while
        // the bound views still exist.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter = null;
        }
    }

    @Override
    public void showMessage(String message) {

        // With no activity the message is dropped, since CommonUtils needs one to show a snackbar.
        if (getActivity() != null) {
            CommonUtils.showSnackbar(getActivity(), message);
        }
    }

    @Override
    public void showToast(String message) {

    	if (null == getActivity()) {
    		return;
    	}
    	
        CommonUtils.showToast(getActivity(), message);
    }

    @Override
    public void showLongToast(String message) {
    	
    	if (null == getActivity()) {
    		return;
    	}
    	
        CommonUtils.showSnackbar(getActivity(), message);
    }

    @Override
    public void showLoading(String title, boolean animating) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showNetError() {

    }

}
