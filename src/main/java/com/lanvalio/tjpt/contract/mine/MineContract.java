/*
 * Pairs a view that shows mine data and integral data with a presenter whose one extra call,
 * loadMine, takes no arguments.
 */
package com.lanvalio.tjpt.contract.mine;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.IntergalData;
import com.lanvalio.tjpt.bean.MineData;

public interface MineContract {

    interface View2 extends BaseView {
        void showMine(MineData data);
        void showIntegral(IntergalData data);
    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {

        void loadMine();
    }

}
