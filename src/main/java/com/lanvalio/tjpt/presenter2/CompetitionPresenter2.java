/*
 * Loads a competition's detail, its level list and paged rankings for a
 * CompetitionLevelContract.View2. Each request takes the token from ApiForwarder, composes the
 * IO/main transformer before the response transformer, and registers its view-bound observer with
 * addDisposable. Detail and levels are parsed with Gson here, while rank pages reach the view as
 * the raw response. Only loadRankPage shows loading first.
 */
package com.lanvalio.tjpt.presenter2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.contract.competition.CompetitionLevelContract;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class CompetitionPresenter2 extends BasePresenter<CompetitionLevelContract.View2> implements CompetitionLevelContract.Presenter {

    private ApiForwarder api;

    @Inject
    public CompetitionPresenter2(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * Parses the data into one CompeDetailData and passes it to showLevelCompetition; null data
     * reaches the view as null.
     */
    public void getCompetitionDetail(String competitionId) {
        addDisposable(api.getCompetitionDetail(api.getToken(), competitionId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                CompeDetailData data = new Gson().fromJson(response.getData(), CompeDetailData.class);
                                view.showLevelCompetition(data);
                            }

                            @Override
                            public void onError(OtherException e) {
                            }

                            // The empty completion override means the base onComplete is skipped
                            // for this request.
                            @Override
                            public void onComplete() {
                            }
                        }));
    }

    /**
     * Uses the same request and parsing as CompetitionInfoPresenter.getLevels, but delivers the
     * list to showCompetitionLevels.
     */
    public void getCompetitionLevels(String competitionId) {
        addDisposable(api.getCompetitionLevels(api.getToken(), competitionId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // The TypeToken subclass preserves the List element type for Gson.
                                Type listType = new TypeToken<List<CompetitionLevelBean>>() {
                                }.getType();
                                List<CompetitionLevelBean> list = new Gson().fromJson(response.getData(), listType);
                                view.showCompetitionLevels(list);
                            }

                            @Override
                            public void onError(OtherException e) {

                            }
                        }));
    }

    /**
     * Requests one rank page with a fixed size of 10; the page number is passed through as given,
     * and the presenter keeps no paging state, so the caller must track it.
     */
    public void loadRankPage(String competitionId, int page) {
        view.showLoading("", false);
        addDisposable(api.getRankListPage(api.getToken(), competitionId, page, 10).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // Unlike loadRewardPage, the page wrapper is not split here; the
                                // view gets the whole response.
                                view.showRankPage(response);
                            }

                            @Override
                            public void onError(OtherException e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
    }
}
