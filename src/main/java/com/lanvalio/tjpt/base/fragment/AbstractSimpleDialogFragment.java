/*
 * Base dialog that inflates the subclass layout, binds its views with ButterKnife to this
 * fragment, then calls initView before returning the view. The binding is released in
 * onDestroyView. Its show override removes this instance from the manager before showing it.
 */
package com.lanvalio.tjpt.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class AbstractSimpleDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    public View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Unbinder.EMPTY has nothing to release; nulling the field turns a repeated onDestroyView
        // into a no-op.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // Drop any previously added instance before showing again
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            // Failures from the commit or from super.show are only printed, so show never throws
            // and the dialog may not appear.
            e.printStackTrace();
        }
    }

}
