/*
 * Fetches competition data for sign-up screens and pushes each result to a SignContract.View2.
 * Every method reads the token from the injected ApiForwarder at call time and sends one request.
 * It then composes singleIoMainTransformer and then responseTransformer, subscribes a
 * ResponseObserver tied to the view, and registers the subscription through addDisposable. Success
 * handlers turn the string in response.getData() into beans with Gson, using fastjson only where a
 * page object wraps the list. No state is kept between calls beyond the api reference, so the
 * methods can be called in any order.
 */
package com.lanvalio.tjpt.presenter.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.bean.CompetitionWatchData;
import com.lanvalio.tjpt.bean.SignData;
import com.lanvalio.tjpt.contract.match.SignContract;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class CompetitionInfoPresenter extends BasePresenter<SignContract.View2> implements SignContract.Presenter {

    /**
     * Same forwarder handed to the base class, held here too so getApi and the anonymous observers
     * can reach it.
     */
    private ApiForwarder api;

    @Inject
    public CompetitionInfoPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    public ApiForwarder getApi() {
        return api;
    }

    /**
     * Loads the level list for a competition; the data string is a JSON array of
     * CompetitionLevelBean.
     */
    public void getLevels(String competitionId) {
        addDisposable(api.getCompetitionLevels(api.getToken(), competitionId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // The anonymous TypeToken subclass keeps the List element type
                                // that erasure would drop, so Gson builds CompetitionLevelBean
                                // objects rather than generic maps.
                                Type listType = new TypeToken<List<CompetitionLevelBean>>() {
                                }.getType();
                                // Gson returns null for a null data string, so the view can
                                // receive a null list.
                                List<CompetitionLevelBean> list = new Gson().fromJson(response.getData(), listType);
                                view.showCompetitionLevelList(list);
                            }

                            @Override
                            public void onError(OtherException e) {

                            }
                        }));
    }

    /**
     * Requests one page with a fixed size of 10; the data is an object holding the page items
     * under "list" and the overall count under "total", so page 2 returns at most ten items while
     * total can be larger, e.g. 37.
     */
    public void loadRewardPage(String competitionId, int page) {
        addDisposable(api.getRewardListPage(api.getToken(), competitionId, page, 10).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                Type listType = new TypeToken<List<CompetitionLevelBean>>() {
                                }.getType();
                                // fastjson reads the wrapper so that its "list" field can be taken
                                // back out as a string and handed to Gson with the same typed list
                                // as getLevels.
                                JSONObject obj = JSON.parseObject(response.getData());

                                List<CompetitionLevelBean> list = new Gson().fromJson(obj.getString("list"), listType);
                                // The items and the total go to the view together, so it can tell
                                // whether more pages remain.
                                view.showRewardPage(list, obj.getInteger("total"));
                            }

                            @Override
                            public void onError(OtherException e) {
                                // Of this presenter's requests, only the reward page reports a
                                // failure to the view.
                                view.showError();
                            }
                        }));
    }

    /**
     * Loads the watch entries for a room, parsed as a list of CompetitionWatchData.
     */
    public void getWatchList(String roomId) {
        addDisposable(api.getWatchList(api.getToken(), roomId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                Type listType = new TypeToken<List<CompetitionWatchData>>() {
                                }.getType();
                                List<CompetitionWatchData> list = new Gson().fromJson(response.getData(), listType);
                                view.showCompetitionWatch(list);
                            }

                            @Override
                            public void onError(OtherException e) {

                            }
                        }));
    }

    /**
     * Loads sign data for a competition as a single SignData object rather than a list.
     */
    public void getSignData(String competitionId) {
        addDisposable(api.fetchSignData(api.getToken(), competitionId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                SignData data = new Gson().fromJson(response.getData(), SignData.class);
                                view.showSignData(data);
                            }

                            @Override
                            public void onError(OtherException e) {

                            }
                        }));
    }

    public void cancelSignUp(String competitionId) {
        addDisposable(api.cancelSignUp(api.getToken(), competitionId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // The server code decides the outcome: code 1 hands the whole
                                // response to onSignUpCancelled, while code 0 or any negative code
                                // shows response.getMsg() instead.
                                if (response.getCode() > 0) {
                                    view.onSignUpCancelled(response);
                                } else {
                                    view.showMessage(response.getMsg());
                                }
                            }

                            @Override
                            public void onError(OtherException e) {
                            }
                        }));
    }
}
