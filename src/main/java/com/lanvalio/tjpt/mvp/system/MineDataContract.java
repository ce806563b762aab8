/*
 * Binds an empty presenter to a view that shows MineData and receives the whole BaseResponse of
 * logout and of guarantee cancellation.
 */
package com.lanvalio.tjpt.mvp.system;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.MineData;

public interface MineDataContract {

    interface MineDataPresenter extends Presenter<MineDataView> {

    }

    interface MineDataView extends BaseView {

        void showMineInfo(MineData mineData);

        void onLoggedOut(BaseResponse<String> baseResponse);

        void onGuaranteeCancelled(BaseResponse<String> baseResponse);

    }
}
