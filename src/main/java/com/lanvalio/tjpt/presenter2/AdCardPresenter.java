/*
 * Drives the ad-card commodity screen with three actions: a paged commodity list, the address and
 * voucher lookup for one commodity, and placing a commodity order. Each action calls one
 * ApiForwarder endpoint with api.getToken(). It applies RxTransformers.singleIoMainTransformer and
 * then responseTransformer, and subscribes a ResponseObserver bound to the view. The resulting
 * disposable is registered through addDisposable. Only the list answer is parsed, into
 * AdCardUseData; the other two answers reach the view as the BaseResponse or its data string.
 */
package com.lanvalio.tjpt.presenter2;

import com.google.gson.Gson;
import com.lanvalio.tjpt.contract.competition.AdCardContract;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.AdCardUseData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class AdCardPresenter extends BasePresenter<AdCardContract.View2> implements AdCardContract.Presenter{

    /**
     * Kept in addition to the BasePresenter copy so that every action can both call endpoints and
     * read the token from the same instance.
     */
    private ApiForwarder api;

    @Inject
    public AdCardPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    @Override
    public void loadAdCardUse(int page) {
        // The page number passes through unchanged, and the page size is fixed at 30 items per
        // request.
        addDisposable(api.getCommodityList(api.getToken(), page,30)
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                // getData carries the payload as a JSON string. Gson returns null for a null
                // string, so a response without data hands null to showCommodityList.
                AdCardUseData bean = new Gson().fromJson(stringBaseResponse.getData(), AdCardUseData.class);
                view.showCommodityList(bean);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // On failure onSuccess is not reached, so the view gets showError instead of a list.
            @Override
            public void onFailure(OtherException e) {
                view.showError();
            }
        }));
    }

    @Override
    public void loadAddrAndCheckChit(String commodityId) {
        addDisposable(api.getAddrAndCheckChit(api.getToken(), commodityId)
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                // The address and voucher answer is delivered through showAddressAndChit unparsed.
                view.showAddressAndChit(stringBaseResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(OtherException e) {

            }
        }));
    }

    @Override
    public void submitCommodityOrder(String payMode, String addrId, String commodityId) {
        // The loading indicator is raised before the request is built. It uses an empty message
        // and false as the second argument, the same form the other presenters use.
        view.showLoading("", false);
        addDisposable(api.genCommodityOrder(api.getToken(), payMode, addrId, commodityId)
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                // The order endpoint's data string is passed to setToolbarTitle as it is, without
                // any parsing.
                view.setToolbarTitle(stringBaseResponse.getData());
            }


            @Override
            public void onFailure(OtherException e) {

            }
        }));
    }
}
