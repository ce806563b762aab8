package com.lanvalio.tjpt.mvp.mine;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.SignData;

/**
 * Contract for the sign screen; success and failure both arrive as whole responses.
 */
public interface SignContract {

    interface SignPresenter extends Presenter<SignView> {

    }

    interface SignView extends BaseView {

        void showExchangeStatus(SignData signData);

        void showRewardRankPage(BaseResponse<String> baseResponse);

        /**
         * Receives the whole answer of the exchange, success or failure, so the view can read its
         * code rather than only a message.
         */
        void onTicketExchanged(BaseResponse<String> baseResponse);
    }
}
