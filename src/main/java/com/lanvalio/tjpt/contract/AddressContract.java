/*
 * Pairs an address view, which receives the list and the results of adding and deleting, with a
 * presenter typed on that view that declares no methods of its own.
 */
package com.lanvalio.tjpt.contract;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.AddressData;
import com.lanvalio.tjpt.bean.BaseResponse;

import java.util.List;

public interface AddressContract {

    interface View2 extends BaseView {
        void showAddressList(List<AddressData> data);
        void onAddressAdded(BaseResponse<String> data);
        void onAddressDeleted(BaseResponse<String> data);
    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
