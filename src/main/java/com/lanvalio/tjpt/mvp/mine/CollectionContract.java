/*
 * Binds a collection presenter, which adds nothing to Presenter, to a view that displays a
 * FavoriteBean and a CollectionDetailBean.
 */
package com.lanvalio.tjpt.mvp.mine;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.bean.CollectionDetailBean;
import com.lanvalio.tjpt.bean.FavoriteBean;

public interface CollectionContract {

    interface CollectionPresenter extends Presenter<CollectionView> {

    }

    interface CollectionView extends BaseView {

        void showFavorite(FavoriteBean favoriteBean);

        void showCollectionDetail(CollectionDetailBean collectionDetailBean);

    }
}
