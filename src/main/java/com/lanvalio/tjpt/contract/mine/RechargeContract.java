/*
 * Pairs a recharge view, which receives recharge details, integral data, tour groups, a toolbar
 * title, set-meal data and a trade result, with a presenter that declares nothing beyond its base.
 */
package com.lanvalio.tjpt.contract.mine;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.IntergalData;
import com.lanvalio.tjpt.bean.RechargeDetailBean;
import com.lanvalio.tjpt.bean.RechargeSetMealBean;
import com.lanvalio.tjpt.bean.TourGroupData;

import java.util.List;

public interface RechargeContract {

    interface View2 extends BaseView {
        void showRechargeDetails(List<RechargeDetailBean> data);
        void showRechargeIntegral(IntergalData data);
        void showRechargeTourGroups(List<TourGroupData> data);
        void setToolbarTitle(String data);
        void showRechargeSetMeal(RechargeSetMealBean data);
        /**
         * The Alipay trade result arrives as a String-payload response wrapper, while the other
         * callbacks get parsed beans or lists.
         */
        void onAlipayTradeCreated(BaseResponse<String>data);
    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
