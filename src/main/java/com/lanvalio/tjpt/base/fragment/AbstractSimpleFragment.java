/*
 * Base for SupportFragment screens: onCreateView inflates getLayoutId, binds ButterKnife views to
 * this fragment and calls initView, which does nothing by default. Bound fields are valid only
 * from onCreateView until onDestroyView unbinds them.
 */
package com.lanvalio.tjpt.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base fragment: inflate, bind and initView happen in onCreateView, while initData runs later from
 * onLazyInitView(...).
 */
public abstract class AbstractSimpleFragment extends SupportFragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Unbinding clears the bound view fields; nulling the unbinder keeps a repeated
        // onDestroyView from unbinding twice.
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
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {

        super.onLazyInitView(savedInstanceState);
        // initData is called only after super.onLazyInitView returns, never from onCreateView.
        initData();
    }

    /**
     * Inflated with attachToRoot false; the fragment machinery adds the returned view to the
     * container itself.
     */
    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * Runs before onCreateView returns, so getView() is still null here; work through the bound
     * fields instead.
     */
    protected void initView() {

    }
}
