/*
 * Loads the system settings for the statement pages and hands them to the view as a SystemData.
 * loadSystemData sends the stored token, passes the call through the shared thread and response
 * transformers, and registers the subscription with addDisposable. The response's data is a JSON
 * string that is decoded here with Gson. Errors stop in an empty handler.
 */
package com.lanvalio.tjpt.presenter.system.detail;

import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.SystemData;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.mvp.system.detail.DetailSystemContract;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

/**
 * Presenter of the statement pages: loads the system settings, whose texts the page shows.
 */
public class StateMentPresenter extends BasePresenter<DetailSystemContract.DetailSystemView> implements DetailSystemContract.DetailSystemPresenter {
    private ApiForwarder api;

    @Inject
    public StateMentPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    public void loadSystemData() {
        addDisposable(api.fetchSystem(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The data field holds JSON text, and Gson maps its keys onto SystemData.
                        // A null string gives the view null, and malformed text throws inside
                        // onSuccess.
                        view.showDetailSystemData(new Gson().fromJson(baseResponse.getData(), SystemData.class));
                    }

                    @Override
                    public void onError(OtherException e) {
                    }
                }));
    }
}
