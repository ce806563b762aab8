/*
 * Binds an empty presenter to a view whose only callback receives the whole BaseResponse of a
 * pay-password reset.
 */
package com.lanvalio.tjpt.mvp.system;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.bean.BaseResponse;

public interface SimpleResultContract {

    interface SimpleResultPresenter extends Presenter<SimpleResultView> {

    }

    interface SimpleResultView extends BaseView {

        void onPayPasswordReset(BaseResponse<String> baseResponse);

    }
}
