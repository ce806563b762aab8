/*
 * The presenter exposes only reloadSystem(), and its view displays a SystemData object.
 */
package com.lanvalio.tjpt.mvp.system;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.bean.SystemData;

public interface SystemContract {

    interface SystemPresenter extends Presenter<SystemView> {

        void reloadSystem();
    }

    interface SystemView extends BaseView {

        void showSystemData(SystemData systemData);
    }
}
