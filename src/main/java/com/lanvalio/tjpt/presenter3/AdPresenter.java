/*
 * Fetches advertising and news data through the ApiForwarder and passes the results to an
 * AdVisitContract.View2. Each public method builds a request that carries api.getToken(), runs it
 * through the IO-to-main-thread and response transformers, and subscribes a ResponseObserver whose
 * callbacks call the view. Each subscription is handed to addDisposable. The forwarder goes to the
 * base class and is also kept in a local field that getApi exposes.
 */
package com.lanvalio.tjpt.presenter3;

import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.contract.competition.AdVisitContract;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class AdPresenter extends BasePresenter<AdVisitContract.View2> implements AdVisitContract.Presenter {

    /**
     * The same forwarder that is passed to super, kept here so the anonymous observers and getApi
     * can reach it directly.
     */
    private ApiForwarder api;

    @Inject
    public AdPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    public ApiForwarder getApi() {
        return api;
    }


    /**
     * 加载广告访问数量数据
     * @param module
     */
    public void loadAdVistory(String module){
        // Requests a fixed page size of 30 for the given module. Unlike loadNews and
        // activateTicket, this method shows no loading indicator before the request.
        addDisposable(api.getNewAndBannerList(api.getToken(), module, 30)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // The data field is a JSON string, which Gson decodes into AdVistoryData
                        // before the view sees it. A null data string gives a null object here.
                        AdVistoryData adVistoryData = new Gson().fromJson(stringBaseResponse.getData(),AdVistoryData.class);
                        view.showNewsAndBanners(adVistoryData);
                    }

                    @Override
                    public void onComplete() {
                        // Hides the loading indicator when the observer completes.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(OtherException e) {
                        // The failure reaches the view only as a plain showError, with no detail
                        // taken from the exception.
                        view.showError();
                    }
                }));

    }

    /**
     * Loads one news item by id; the raw response is handed to the view without parsing.
     */
    public void loadNews(int id) {
        // Shows the loading indicator with an empty message before the request starts.
        view.showLoading("", false);
        addDisposable(api.getNews(api.getToken(), id)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(com.lanvalio.tjpt.bean.BaseResponse<String> stringBaseResponse) {
                        view.onVisitorRegistered(stringBaseResponse);
                    }


                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(OtherException e) {
                        view.showError();
                    }
                }));
    }

    /**
     * Same flow as loadNews, but keyed by a string; both report through onVisitorRegistered, so
     * the view cannot tell which call answered.
     */
    public void activateTicket(String code) {
        view.showLoading("", false);
        // The code string is sent unchanged, together with the session token from api.
        addDisposable(api.activateTicket(api.getToken(), code)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(com.lanvalio.tjpt.bean.BaseResponse<String> stringBaseResponse) {
                        view.onVisitorRegistered(stringBaseResponse);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(OtherException e) {
                        view.showError();
                    }
                }));
    }
}
