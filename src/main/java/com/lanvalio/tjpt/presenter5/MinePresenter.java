/*
 * Handles the user's profile screen: cached profile data, logout, guarantee cancellation and
 * refresh. The cached MineData lives in ApiForwarder, not here. getMineData reads it, while
 * saveMineData and a successful refreshMine write it. Requests use the current token and the
 * shared RxTransformers chain. logout and cancelGuarantee register their subscriptions with
 * addDisposable, while refreshMine uses addToCompositeDisposable.
 */
package com.lanvalio.tjpt.presenter5;

import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.mvp.system.MineDataContract;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineDataContract.MineDataView> implements MineDataContract.MineDataPresenter {
    private ApiForwarder api;

    @Inject
    public MinePresenter(ApiForwarder api) {
        super(api);
        this.api = api;

    }

    /**
     * Returns the forwarder itself, so callers reach the same cache and token.
     */
    public ApiForwarder getApi() {
        return api;
    }

    /**
     * Reads the profile held by the forwarder; no request is made, so the value is only as fresh
     * as the last setMineData.
     */
    public MineData getMineData() {
        return api.getMineData();
    }


    /**
     * Sends only the token; the view receives the raw response and decides what a logout result
     * means.
     */
    public void logout() {
        addDisposable(api.logout(api.getToken()).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.onLoggedOut(baseResponse);

                    }

                    @Override
                    public void onError(OtherException e) {

                    }
                }));
    }

    public void cancelGuarantee(String safeCode) {
        addDisposable(api.cancelGuarantee(api.getToken(), safeCode)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The cancel result always goes to onGuaranteeCancelled, whatever the
                        // response code.
                        view.onGuaranteeCancelled(baseResponse);
                    }

                    @Override
                    public void onError(OtherException e) {

                    }
                }));
    }

    public void refreshMine() {
        // Registered through addToCompositeDisposable, unlike the other requests in this class.
        addToCompositeDisposable(api.fetchMineLatest(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer()).compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Code 1 parses the data, caches it and shows it; code 0 or below leaves
                        // both the cache and the view unchanged.
                        if (baseResponse.getCode() > 0) {
                            MineData mineData = new Gson().fromJson(baseResponse.getData(), MineData.class);
                            // The cache is written before the view call, so a view that reads
                            // getMineData inside showMineInfo gets the new data.
                            api.setMineData(mineData);
                            view.showMineInfo(mineData);
                        }
                    }

                    @Override
                    public void onError(OtherException e) {

                    }
                }));
    }

    /**
     * Replaces the cached profile without any request; a later successful refreshMine overwrites
     * it.
     */
    public void saveMineData(MineData mineData) {
        api.setMineData(mineData);
    }

}
