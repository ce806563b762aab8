/*
 * Pairs a view that receives the phone type list, a member registration result and a no-argument
 * signal that the SMS code was sent with a presenter that declares nothing beyond its base.
 */
package com.lanvalio.tjpt.contract.phone;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.PhoneTypeData;

import java.util.List;

public interface PhoneTypeListContract {

    interface View2 extends BaseView {
        void showPhoneTypeList(List<PhoneTypeData> data);
        void onMemberRegistered(BaseResponse<String> data);
        void onSmsCodeSent();
    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
