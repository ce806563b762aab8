/*
 * Pairs a view that receives the commodity list, an address-and-chit response and a toolbar title
 * with a presenter that loads pages of card use, loads the address and chit check for one
 * commodity, and submits an order.
 */
package com.lanvalio.tjpt.contract.competition;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.AdCardUseData;
import com.lanvalio.tjpt.bean.BaseResponse;

public interface AdCardContract {

    interface View2 extends BaseView {
        void showCommodityList(AdCardUseData data);
        void showAddressAndChit(BaseResponse<String> data);
        void setToolbarTitle(String data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {
        void loadAdCardUse(int page);
        void loadAddrAndCheckChit(String commodityId);
        void submitCommodityOrder(String payMode, String addrId, String commodityId);

    }

}
