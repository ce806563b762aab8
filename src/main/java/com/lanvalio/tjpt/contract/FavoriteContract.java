/*
 * Pairs a favorites view, which receives favorite data, the add and remove results and collection
 * detail, with a presenter typed on that view that declares nothing beyond its base.
 */
package com.lanvalio.tjpt.contract;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CollectionDetailBean;
import com.lanvalio.tjpt.bean.FavoriteBean;

public interface FavoriteContract {

    interface View2 extends BaseView {
        void showFavorite(FavoriteBean data);
        void onFavoriteAdded(BaseResponse<String> data);
        void onFavoriteRemoved(BaseResponse<String> data);
        void showCollectionDetail(CollectionDetailBean data);
    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
