/*
 * Pairs a view that receives news and banners, a visitor registration result and a list of offline
 * registrations with a presenter that declares nothing beyond its base.
 */
package com.lanvalio.tjpt.contract.competition;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.OffLineRegData;

import java.util.List;

public interface AdVisitContract {

    interface View2 extends BaseView {
        void showNewsAndBanners(AdVistoryData data);
        void onVisitorRegistered(BaseResponse<String> data);
        void showOffLineRegs(List<OffLineRegData> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
