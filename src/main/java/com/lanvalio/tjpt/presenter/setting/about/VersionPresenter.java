/*
 * Fetches the newest Android version for a given installed version code and hands the raw response
 * to the view. requestDetail sends the stored token, the fixed platform "android" and the code. It
 * passes the call through the shared thread and response transformers and registers the
 * subscription with addDisposable. Only a success reaches the view; errors stop in an empty
 * handler.
 */
package com.lanvalio.tjpt.presenter.setting.about;

import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.mvp.system.detail.DetailContract;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

/**
 * Presenter of the version page: asks the server for the newest Android version, given the
 * installed version code.
 */
public class VersionPresenter extends BasePresenter<DetailContract.DetailView> implements DetailContract.DetailPresenter {
    private ApiForwarder api;

    @Inject
    public VersionPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    @Override
    public void requestDetail(String verCode) {
        addDisposable(api.fetchVersion(api.getToken(), "android", verCode)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.showVersionInfo(baseResponse);
                    }

                    // A failed check ends here with no view call, so the page shows no version
                    // answer at all.
                    @Override
                    public void onError(OtherException e) {
                    }
                }));
    }
}
