package com.lanvalio.tjpt.contract.competition;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CardSplitData;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.GiveUserBean;

import java.util.List;

/**
 * Card screen contract covering card type, give-to user, splits, and the add, transfer and delete
 * results.
 */
public interface CardContract {

    interface View2 extends BaseView {
        void showCardType(CardTypeBean data);
        void showGiveUser(GiveUserBean data);
        void showCardSplits(List<CardSplitData> data);
        void onCardAdded(BaseResponse<String> data);
        /**
         * Transfer, add and delete each get their own callback though all carry a String response.
         */
        void onCardTransferred(BaseResponse<String> data);
        void onCardDeleted(BaseResponse<String> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
