/*
 * Loads the personal page. loadMine fetches the user's profile data and loadIntegral fetches the
 * point balances, and both decode the response's JSON data string with Gson. The decoded results
 * are shown on MineContract.View2 and are also cached on the ApiForwarder through its setters.
 * saveMineData lets callers store a MineData there directly. Each request carries api.getToken()
 * and is registered with addToCompositeDisposable.
 */
package com.lanvalio.tjpt.presenter3;

import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.IntergalData;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.contract.mine.MineContract;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineContract.View2> implements MineContract.Presenter {
    private ApiForwarder api;

    @Inject
    public MinePresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    public ApiForwarder getApi() {
        return api;
    }

    @Override
    public void loadMine() {
        addToCompositeDisposable(api.fetchMineLatest(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // Only a positive code is treated as success. For code 0 or below, nothing
                        // is cached or shown and no message appears.
                        if (stringBaseResponse.getCode() > 0) {
                            MineData mineData = new Gson().fromJson(stringBaseResponse.getData(), MineData.class);
                            // The data is cached before it is shown, so api.getMineData already
                            // returns the new value when showMine runs.
                            api.setMineData(mineData);
                            view.showMine(mineData);
                        }
                    }

                    @Override
                    public void onError(OtherException e) {

                    }
                }));
    }

    public void loadIntegral() {
        addToCompositeDisposable(api.getFinance(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        IntergalData integralData = new Gson().fromJson(stringBaseResponse.getData(), IntergalData.class);
                        // Unlike ExchangePresenter.loadIntegral, this method shows the balances on
                        // the view before storing them on api.
                        view.showIntegral(integralData);
                        api.setRechargeIntegral(integralData.getRechargeIntegral());
                        api.setRewardIntegral(integralData.getRewardIntegral());
                    }

                    @Override
                    public void onError(OtherException e) {

                    }
                }));
    }

    public void saveMineData(MineData mineData) {
        // Replaces the cached MineData without making a request; the argument is stored exactly as
        // given, null included.
        api.setMineData(mineData);
    }
}
