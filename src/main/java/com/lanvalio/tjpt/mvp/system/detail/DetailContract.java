/*
 * The presenter takes one string named accountAndShare. Its view receives the whole version-info
 * BaseResponse.
 */
package com.lanvalio.tjpt.mvp.system.detail;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.base.presenter.Presenter;
import com.lanvalio.tjpt.bean.BaseResponse;

public interface DetailContract {

    interface DetailPresenter extends Presenter<DetailView> {

        void requestDetail(String accountAndShare);
    }

    interface DetailView extends BaseView {

        void showVersionInfo(BaseResponse<String> baseResponse);
    }
}
