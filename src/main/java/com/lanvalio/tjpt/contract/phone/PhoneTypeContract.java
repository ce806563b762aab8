/*
 * Pairs a view that receives the phone type list with a presenter. The view itself declares
 * loading show and hide, so every implementer must provide both.
 */
package com.lanvalio.tjpt.contract.phone;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.PhoneTypeData;

import java.util.List;

public interface PhoneTypeContract {

    interface View2 extends BaseView {
        void showPhoneTypes(List<PhoneTypeData> data);

        void showLoading();
        void hideLoading();


    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
