/*
 * Loads system settings for the current session and shows them. reloadSystem sends a request with
 * the token held by ApiForwarder, passes it through the two RxTransformers compositions, and
 * subscribes with a ResponseObserver bound to the view. The response's data string is JSON that
 * Gson parses into SystemData before it reaches showSystemData. The subscription is registered
 * with addDisposable so that the base presenter can dispose of it.
 */
package com.lanvalio.tjpt.presenter.system;

import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.SystemData;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.mvp.system.SystemContract;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class SystemPresenter extends BasePresenter<SystemContract.SystemView> implements SystemContract.SystemPresenter {
    /**
     * The same forwarder is also handed to the base presenter; this copy serves the token lookup
     * and the request.
     */
    private ApiForwarder api;

    @Inject
    public SystemPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    @Override
    public void reloadSystem() {
        addDisposable(api.fetchSystem(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // getData() holds a JSON object as text; if it is null, Gson's fromJson
                        // returns null and showSystemData receives null.
                        SystemData systemData = new Gson().fromJson(baseResponse.getData(), SystemData.class);
                        view.showSystemData(systemData);
                    }

                    @Override
                    public void onError(OtherException e) {
                    }
                }));
    }
}
