/*
 * Handles recharging points. It loads the online competition list, pages of recharge packages and
 * of payment records, submits an order for a package, requests an Alipay precreate trade for an
 * order, and refreshes point balances. Each call sends api.getToken(), passes through the
 * IO-to-main and response transformers, and reports to RechargeContract.View2 from a
 * ResponseObserver. The data field of each response is a JSON string. Gson decodes it either into
 * a single bean or, with a TypeToken, into a typed list.
 */
package com.lanvalio.tjpt.presenter3;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.IntergalData;
import com.lanvalio.tjpt.bean.RechargeDetailBean;
import com.lanvalio.tjpt.bean.RechargeSetMealBean;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.contract.mine.RechargeContract;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class RechargePresenter extends BasePresenter<RechargeContract.View2> implements RechargeContract.Presenter{

    /**
     * The same forwarder that is passed to super, kept here so the observers can store balances on
     * it and getApi can return it.
     */
    private ApiForwarder api;

    @Inject
    public RechargePresenter(ApiForwarder api) {

        super(api);
        this.api = api;
    }

    public ApiForwarder getApi() {
        return api;
    }

    public void loadTourGroups() {
        // Requests the competition list for the model "online"; the view receives the result as
        // tour groups.
        addDisposable(api.getCompetitionListByModel(api.getToken(), "online")
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // The anonymous TypeToken subclass keeps the generic type
                        // List<TourGroupData> at runtime. Gson needs that type to build
                        // TourGroupData elements instead of generic maps.
                        Type listType = new TypeToken<List<TourGroupData>>(){}.getType();
                        List<TourGroupData> tourGroupData = new Gson().fromJson(stringBaseResponse.getData(),listType);
                        view.showRechargeTourGroups(tourGroupData);
                    }

                    @Override
                    public void onError(OtherException e) {
                    }
                })
        );
    }

    public void loadRechargeSetMeal(int page) {
        // The page is passed as given, with a fixed page size of 30.
        addDisposable(api.getSetMealList(api.getToken(), page, 30)
                       .compose(RxTransformers.singleIoMainTransformer())
                       .compose(RxTransformers.responseTransformer())
                       .subscribeWith(new ResponseObserver<BaseResponse<String>>(view){

                           @Override
                           public void onSuccess(BaseResponse<String> stringBaseResponse) {
                               // Decodes one RechargeSetMealBean that holds the requested page of
                               // packages.
                               RechargeSetMealBean rechargeSetMealBean = new Gson().fromJson(stringBaseResponse.getData(),RechargeSetMealBean.class);
                               view.showRechargeSetMeal(rechargeSetMealBean);
                           }

                           @Override
                           public void onError(OtherException e) {
                               // A failure loading a package page shows the generic error. In
                               // loadTourGroups the onError override is empty instead.
                               view.showError();
                           }
                       })
                );
    }

    /**
     * payMode and setMealId are passed through unchanged as strings.
     */
    public void submitRecharge(String payMode, String setMealId) {
        // Shows the loading indicator before the order request starts.
        view.showLoading("", false);
        addDisposable(api.generateOrder(api.getToken(), payMode, setMealId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // The returned data string goes straight to setToolbarTitle, so the
                        // server's reply for the order becomes the toolbar title.
                        view.setToolbarTitle(stringBaseResponse.getData());
                    }

                    @Override
                    public void onError(OtherException e) {

                    }
                }));
    }

    public void loadRechargeDetails(Integer page) {
        view.showLoading("", false);
        // Fetches 30 records of the given page, parsed as a list in the same way as
        // loadTourGroups.
        addDisposable(api.getPayDetail(api.getToken(), page, 30)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        Type detailslistType = new TypeToken<List<RechargeDetailBean>>(){}.getType();
                        List<RechargeDetailBean> rechargeDetailBeans = new Gson().fromJson(stringBaseResponse.getData(),detailslistType);
                        view.showRechargeDetails(rechargeDetailBeans);
                    }

                    @Override
                    public void onError(OtherException e) {
                        view.showError();
                    }
                }));

    }


    public void loadIntegralInfo(){
        // Makes the same finance request as MinePresenter.loadIntegral, but stores the balances on
        // api before calling showRechargeIntegral.
        addToCompositeDisposable(api.getFinance(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view){

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The data string must decode to an object, because a null result would
                        // make the getter calls below throw.
                        IntergalData integralData = new Gson().fromJson(baseResponse.getData(), IntergalData.class);
                        api.setRechargeIntegral(integralData.getRechargeIntegral());
                        api.setRewardIntegral(integralData.getRewardIntegral());
                        view.showRechargeIntegral(integralData);
                    }

                    @Override
                    public void onError(OtherException e) {

                    }
                }));
    }

    /**
     * 获取充值状态
     * @param ordersId
     */
    public void createAlipayTrade(String ordersId) {
        // The raw response goes to onAlipayTradeCreated; errors are dropped silently.
        addToCompositeDisposable(api.createAlipayPrecreateTrade(api.getToken(), ordersId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view){

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.onAlipayTradeCreated(baseResponse);
                    }

                    @Override
                    public void onError(OtherException e) {

                    }
                })
        );
    }

}
