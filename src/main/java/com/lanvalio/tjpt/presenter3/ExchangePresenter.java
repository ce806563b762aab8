/*
 * Handles ticket exchange: it pages through exchangeable tickets and exchange records, submits an
 * exchange, and refreshes point balances and a ticket's count. Every request carries
 * api.getToken(), passes through the IO-to-main and response transformers, and ends in a
 * ResponseObserver that calls ExchangeContract.View2. The point balances fetched by loadIntegral
 * are stored on the ApiForwarder through its setters and are not sent to the view. The list
 * loaders use a fixed page size of 30.
 */
package com.lanvalio.tjpt.presenter3;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.ExchangeDetailBean;
import com.lanvalio.tjpt.bean.ExchangeTicketBean;
import com.lanvalio.tjpt.bean.IntergalData;
import com.lanvalio.tjpt.contract.mine.ExchangeContract;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.LogUtils;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class ExchangePresenter extends BasePresenter<ExchangeContract.View2> implements ExchangeContract.Presenter
{
    private ApiForwarder api;

    @Inject
    public ExchangePresenter(ApiForwarder api)
    {
        super(api);
        this.api = api;
    }

       public ApiForwarder getApi() {
           return api;
       }

    /**
     * The page number is passed to the server unchanged, with a page size of 30.
     */
    public void loadExchangeTickets(int page)
    {
        view.showLoading("", false);
        addDisposable(api.getTicketAndActionList(api.getToken(), page, 30)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view){
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Decodes with fastjson's JSON.parseObject, while the other methods here
                        // use Gson; both map the data string onto the bean class.
                        ExchangeTicketBean exchangeTicketBean = JSON.parseObject(baseResponse.getData(),ExchangeTicketBean.class);
                        // Logs the bean's toString output for debugging.
                        LogUtils.log("exchangeTicketBean-----------" + exchangeTicketBean);
                        view.showExchangeTicket(exchangeTicketBean);
                    }
                    @Override
                    public void onError(OtherException e) {
                        view.showError();
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );

    }


    /**
     * All four arguments are forwarded as strings, unchanged and in this order, after the token.
     */
    public void exchange(String num, String pwd, String ticketId, String type) {
        view.showLoading("", false);
        addDisposable(api.exchangeTicket(api.getToken(), num, pwd, ticketId, type)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // A positive code counts as success. For example, code 1 passes the whole
                        // response to onExchanged, while code 0 or a negative code shows the
                        // server's msg text instead.
                        if (stringBaseResponse.getCode() > 0) {
                            view.onExchanged(stringBaseResponse);
                        }else {
                            view.showMessage(stringBaseResponse.getMsg());
                        }
                    }



                    @Override
                    public void onError(OtherException e) {
                    }

                }));
    }


    /**
     * 兑换详情数据
     * @param page
     */
    public void loadExchangeDetail(Integer page){
        view.showLoading("", false);
        // One page of the exchange details, with a fixed page size of 30.
        addDisposable(api.getExchangeDetail(api.getToken(),page,30)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view){

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Gson decodes the data string into one ExchangeDetailBean that holds the
                        // requested page.
                        ExchangeDetailBean exchangeDetailBeans = new Gson().fromJson(baseResponse.getData(),ExchangeDetailBean.class);
                        view.showExchangeDetail(exchangeDetailBeans);
                    }

                    @Override
                    public void onError(OtherException e) {
                        view.showError();
                    }
                })
        );
    }

    /**
     * Refreshes the point balances without touching the view; only the state on api changes. The
     * subscription goes to addToCompositeDisposable rather than addDisposable, which the page
     * loaders use.
     */
    public void loadIntegral() {
        addToCompositeDisposable(api.getFinance(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // The data string must decode to an object, because a null result would
                        // make the getter calls below throw.
                        IntergalData integralData = new Gson().fromJson(stringBaseResponse.getData(), IntergalData.class);
                        // Recharge points and reward points are stored separately on api, recharge
                        // points first.
                        api.setRechargeIntegral(integralData.getRechargeIntegral());
                        api.setRewardIntegral(integralData.getRewardIntegral());
                    }

                    @Override
                    public void onError(OtherException e) {

                    }
                }));
    }



    /**
     * 加载兑换状态
     * @param ticketId
     */
    public void loadTicketNum(String ticketId){
        // Asks for the count for one ticket id. The raw response is passed to showTicketNum
        // without being decoded.
        addToCompositeDisposable(api.getTicketNum(api.getToken(), ticketId)
                   .compose(RxTransformers.singleIoMainTransformer())
                   .compose(RxTransformers.responseTransformer())
                   .subscribeWith(new ResponseObserver<BaseResponse<String>>(view){

                       @Override
                       public void onSuccess(BaseResponse<String> baseResponse) {
                           view.showTicketNum(baseResponse);
                       }

                       @Override
                       public void onError(OtherException e) {

                       }
                   })
        );
    }

}
