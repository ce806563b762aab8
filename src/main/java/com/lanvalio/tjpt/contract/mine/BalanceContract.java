/*
 * Pairs a view that receives balance detail and rich data with a presenter typed on that view that
 * declares nothing beyond its base.
 */
package com.lanvalio.tjpt.contract.mine;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BalanceDetailBean;
import com.lanvalio.tjpt.bean.RichBean;

public interface BalanceContract {

    interface View2 extends BaseView {
        void showBalanceDetail(BalanceDetailBean data);
        void showRich(RichBean data);
    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
