/*
 * Binds an empty presenter to a view that displays SystemData, the same type SystemContract's view
 * shows.
 */
package com.lanvalio.tjpt.mvp.system.detail;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.bean.SystemData;

public interface DetailSystemContract {

    interface DetailSystemPresenter extends Presenter<DetailSystemView> {

    }

    interface DetailSystemView extends BaseView {

        void showDetailSystemData(SystemData systemData);
    }
}
