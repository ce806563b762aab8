/*
 * Pairs a view that receives system data and a badge count, given as a plain int, with a presenter
 * typed on that view.
 */
package com.lanvalio.tjpt.contract;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.SystemData;

public interface SystemContract {

    interface View2 extends BaseView {
        void showSystemData(SystemData data);
        void showBadgeCount(int data);
    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {


    }

}
