/*
 * Pairs a view that receives exchange detail, exchange ticket data, an exchange result and the
 * ticket count, the last two as String-payload responses, with a presenter that declares nothing
 * more.
 */
package com.lanvalio.tjpt.contract.mine;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.ExchangeDetailBean;
import com.lanvalio.tjpt.bean.ExchangeTicketBean;

public interface ExchangeContract {

    interface View2 extends BaseView {
        void showExchangeDetail(ExchangeDetailBean data);
        void showExchangeTicket(ExchangeTicketBean data);
        void onExchanged(BaseResponse<String>data);
        void showTicketNum(BaseResponse<String>data);
    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
