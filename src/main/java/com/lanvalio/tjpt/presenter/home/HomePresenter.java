/*
 * Serves the competition room screen behind a RealRoomContract.View2. Each method sends one
 * request through ApiForwarder with the token read from the forwarder at call time, then passes
 * the parsed or raw result to a view callback. List endpoints are decoded with Gson TypeTokens,
 * while rank pages, saving a boost and buying a share all report the raw response through
 * onRoomUpdated. enterGame is the only method that writes back into the forwarder: it stores the
 * room id before notifying the view.
 */
package com.lanvalio.tjpt.presenter.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.contract.match.RealRoomContract;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.BoostMemberData;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.HelpListData;
import com.lanvalio.tjpt.bean.RankBean;
import com.lanvalio.tjpt.bean.RealRoomData;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.LoadingDialog;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<RealRoomContract.View2> implements RealRoomContract.Presenter {

    private ApiForwarder api;

    @Inject
    public HomePresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * Returns the forwarder's current token, the same value each request in this class reads
     * through api.getToken() when it is sent.
     */
    public String getToken() {
        return api.getToken();
    }

    public ApiForwarder getApi() {
        return api;
    }

    /**
     * Fetches one page of the competition's rank list, ten entries per page; the raw response goes
     * to the view unparsed.
     */
    public void loadRankPage(String competitionId, int page) {
        // The page size is fixed at 10, and page is forwarded unchanged.
        view.showLoading("", false);
        addDisposable(api.getRankListPage(api.getToken(), competitionId, page, 10)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        view.onRoomUpdated(response);
                    }

                    @Override
                    public void onError(OtherException e) {
                        // This is the only method here whose failure reaches the view, through
                        // showError.
                        view.showError();
                    }

                    // This empty override does not call super.onComplete, unlike loadRealRooms and
                    // enterGame.
                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Loads the competition's rooms and decodes the data string as a JSON list.
     */
    public void loadRealRooms(String competitionId) {
        view.showLoading("", false);
        addDisposable(api.fetchRealRooms(api.getToken(), competitionId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Inside this callback, competitionId names the Type for
                        // List<RealRoomData> and hides the method parameter of the same name.
                        Type competitionId = new TypeToken<List<RealRoomData>>() {
                        }.getType();
                        List<RealRoomData> realRooms = new Gson().fromJson(response.getData(), competitionId);
                        view.showRealRooms(realRooms);
                    }

                    @Override
                    public void onError(OtherException e) {
                        // LoadingDialog.dismiss is called statically on both error and completion,
                        // so the dialog closes without going through the view.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Publishes the member's boost request: the share on offer and its labels; success is reported
     * through onRoomUpdated.
     */
    public void saveBenefit(String competitionId, String totalChips, String remark) {
        view.showLoading("", false);
        addDisposable(api.setBenefit(api.getToken(), competitionId, totalChips, remark)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        view.onRoomUpdated(response);
                    }

                    @Override
                    public void onError(OtherException e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void loadBoostMembers(int page, String competitionId) {
        view.showLoading("", false);
        // The method takes page first, but the request takes competitionId first. Boost members
        // come 30 per page, against the rank list's 10, and the data is one BoostMemberData
        // object, not a list.
        addDisposable(api.fetchBoostMembers(api.getToken(), competitionId, page, 30)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        BoostMemberData boostMemberData = new Gson().fromJson(response.getData(), BoostMemberData.class);

                        view.showBoostMember(boostMemberData);
                    }

                    @Override
                    public void onError(OtherException e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Buys a share of another player's boost; success reuses onRoomUpdated, the same callback as
     * saveBenefit.
     */
    public void buyBenefit(String competitionId, String buyChips, String benefitId) {
        view.showLoading("", false);
        addDisposable(api.buyBenefit(api.getToken(), competitionId, buyChips, benefitId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        view.onRoomUpdated(response);
                    }

                    @Override
                    public void onError(OtherException e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void loadHelpList(String benefitId) {
        view.showLoading("", false);
        // This request is keyed by benefitId rather than competitionId. The result is decoded with
        // a TypeToken for List<HelpListData>.
        addDisposable(api.fetchHelpList(api.getToken(), benefitId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        Type type = new TypeToken<List<HelpListData>>() {
                        }.getType();
                        List<HelpListData> helpListDatas = new Gson().fromJson(response.getData(), type);
                        view.showHelpList(helpListDatas);
                    }

                    @Override
                    public void onError(OtherException e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void enterGame(String competitionId, String memberId) {
        // No showLoading call comes before this request, yet onError and onComplete still dismiss
        // LoadingDialog.
        addDisposable(api.enterGame(api.getToken(), competitionId, memberId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Only a positive code is acted on. The room id from the RankBean is
                        // stored in the forwarder first, so it is already set when onGameEntered
                        // runs. A non-positive code produces no view call.
                        if (response.getCode() > 0) {
                            RankBean rankBean = new Gson().fromJson(response.getData(), RankBean.class);
                            api.setRoomId(rankBean.getRoomId());
                            view.onGameEntered(rankBean);
                        }
                    }

                    @Override
                    public void onError(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.dismiss();
                    }
                }));
    }

    public void loadDictList(String dgroup) {
        view.showLoading("", false);
        // dgroup is forwarded unchanged, and the decoded List<DictData> goes to showRoomDicts.
        addDisposable(api.fetchDictList(api.getToken(), dgroup)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        Type type = new TypeToken<List<DictData>>() {
                        }.getType();
                        List<DictData> DictData = new Gson().fromJson(response.getData(), type);
                        view.showRoomDicts(DictData);
                    }

                    // There is no onComplete override here, so ResponseObserver's own completion
                    // handling applies. loadRankPage, saveBenefit, loadBoostMembers, buyBenefit
                    // and loadHelpList, by contrast, override it with an empty body.
                    @Override
                    public void onError(OtherException e) {

                    }
                }));
    }

}
