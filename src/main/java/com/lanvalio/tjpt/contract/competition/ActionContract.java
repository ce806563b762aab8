/*
 * Pairs a view that receives chip submission, promotion update and promotion list results, each as
 * a String-payload response wrapper, with a presenter that declares nothing beyond its base.
 */
package com.lanvalio.tjpt.contract.competition;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;

public interface ActionContract {

    interface View2 extends BaseView {
        void onChipsSubmitted(BaseResponse<String> data);
        void onPromotionUpdated(BaseResponse<String> data);
        void showPromotionList(BaseResponse<String> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
