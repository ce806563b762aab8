package com.lanvalio.tjpt.contract.phone;

import android.content.Context;

import com.lanvalio.tjpt.base.view.BaseView;

/**
 * Phone call contract; the presenter needs a Context for both logins.
 */
public interface PhoneCallContract {

    interface View2 extends BaseView {
          void onLoggedIn();
          void onSmsSent();
    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {

        /**
         * Takes the number plus a type string chosen by the caller.
         */
        void login(Context context, String tel, String pwd);
        void loginWithCertification(Context context, String tel, String pwd);
    }

}
