/*
 * Binds an action presenter with no methods of its own to a view that gets the whole BaseResponse
 * of password reset, tel verify and tel update.
 */
package com.lanvalio.tjpt.mvp.system;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.bean.BaseResponse;

public interface ActionContract {

    interface ActionPresenter extends Presenter<ActionView> {

    }

    interface ActionView extends BaseView {

        void onPasswordReset(BaseResponse<String> baseResponse);

        void onTelVerified(BaseResponse<String> baseResponse);

        void onTelUpdated(BaseResponse<String> baseResponse);

    }
}
