/*
 * Dagger members injector for BaseDialogFragment. Each injectMembers call asks the provider for
 * one presenter and stores it in the dialog's protected presenter field. The static
 * injectPresenter assigns that field directly, which works because this class shares the dialog's
 * package.
 */
package com.lanvalio.tjpt.base.fragment;

import com.lanvalio.tjpt.base.presenter.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogFragmentMembersInjector<T extends Presenter> implements MembersInjector<BaseDialogFragment<T>> {

    private final Provider<T> presenterProvider;

    public DialogFragmentMembersInjector(Provider<T> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static <T extends Presenter>
            MembersInjector<BaseDialogFragment<T>> create(Provider<T> presenterProvider) {

        return new DialogFragmentMembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseDialogFragment<T> instance) {

        // Whether provider.get() returns a new or shared presenter depends on the binding's Dagger
        // scope, not on this class.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Injects the presenter into the {@link BaseDialogFragment}
     */
    public static <T extends Presenter>
            void injectPresenter(BaseDialogFragment<T> instance, T presenter) {

        instance.presenter = presenter;
    }


}
