package com.lanvalio.tjpt.contract.competition;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;

/**
 * Action contract; done, rejected and cancelled each report a String response.
 */
public interface ActionContract {

    interface View2 extends BaseView {
        void onActionDone(BaseResponse<String> data);
        void onActionRejected(BaseResponse<String> data);
        void onActionCancelled(BaseResponse<String> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
