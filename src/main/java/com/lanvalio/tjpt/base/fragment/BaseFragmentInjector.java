/*
 * Dagger members injector for BaseFragment. Each injectMembers call takes one presenter from the
 * provider and writes it into the fragment's protected presenter field. The static injectPresenter
 * can assign that field directly because this class is in the fragment's package.
 */
package com.lanvalio.tjpt.base.fragment;

import com.lanvalio.tjpt.base.presenter.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentInjector<T extends Presenter> implements MembersInjector<BaseFragment<T>> {

    private final Provider<T> presenterProvider;

    public BaseFragmentInjector(Provider<T> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static <T extends Presenter>
            MembersInjector<BaseFragment<T>> create(Provider<T> presenterProvider) {

        return new BaseFragmentInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {

        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Injects the presenter into the {@link BaseFragment}
     */
    public static <T extends Presenter>
            void injectPresenter(BaseFragment<T> instance, T presenter) {

        instance.presenter = presenter;
    }


}
