/*
 * Backs the competition screens. They cover the offline competition list, offline sign-up and its
 * status, starting a logo gather and fetching its result by uuid, competition detail, image
 * upload, saving a signature, and leaving a competition. Every action except leaveCompetition
 * applies singleIoMainTransformer and then responseTransformer, and subscribes a ResponseObserver
 * bound to the view through addDisposable. leaveCompetition applies only the first transformer and
 * subscribes directly. List and object payloads are parsed with Gson into TourGroupData lists,
 * offlineSignData or CompeDetailData; the other answers reach the view as the raw BaseResponse or
 * its data string.
 */
package com.lanvalio.tjpt.presenter2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.contract.competition.CompetitionDetailContract;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.TourGroupData;
import com.lanvalio.tjpt.bean.offlineSignData;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.LoadingDialog;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompetitionPresenter extends BasePresenter<CompetitionDetailContract.View2> implements CompetitionDetailContract.Presenter{

    private ApiForwarder api;

    @Inject
    public CompetitionPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * Exposes the injected ApiForwarder to the screen for direct endpoint or token access.
     */
    public ApiForwarder getApi() {
        return api;
    }

    // 加载分组信息
    @Override
    public void loadTourGroups() {
        // The fixed model string "offline" selects which competitions the list endpoint returns.
        addDisposable(api.getCompetitionListByModel(api.getToken(), "offline")
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // A TypeToken is needed because the data is a JSON array; Gson maps it to
                        // a typed List<TourGroupData>.
                        Type itemList = new TypeToken<List<TourGroupData>>() {}.getType();
                        List<TourGroupData> groups = new Gson().fromJson(stringBaseResponse.getData(),itemList);
                        view.showTourGroups(groups);
                    }


                    @Override
                    public void onFailure(OtherException e) {

                    }
                }));

    }

    @Override
    public void signUpOffline(String competitionId, String signUpType, int ticketNum) {
        // Loading is shown before the request and hidden once it completes.
        view.showLoading("", false);
        // The ticket count is sent as an int together with the competition id and sign-up type, in
        // the order signUpOffline expects.
        addDisposable(api.signUpOffline(api.getToken(), competitionId, signUpType, ticketNum)
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                // The sign-up answer goes to onOfflineSignUpDone with no code check.
                view.onOfflineSignUpDone(stringBaseResponse);
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }

            @Override
            public void onFailure(OtherException e) {

            }
        }));
    }

    @Override
    public void loadOfflineSign(String competitionId) {
        // Loading is shown here, but completion defers to super.onComplete() instead of calling
        // hideLoading directly as signUpOffline and gatherLogo do.
        view.showLoading("", false);
        addDisposable(api.checkOfflineSignUpStatus(api.getToken(), competitionId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // The status data string is parsed into a single offlineSignData object
                        // for showOfflineSign.
                        offlineSignData data = new Gson().fromJson(stringBaseResponse.getData(),offlineSignData.class);
                        view.showOfflineSign(data);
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
    public void gatherLogo() {
        view.showLoading("", false);
        // Only the token is sent, so the gather runs for the current member.
        addDisposable(api.gatherLogo(api.getToken())
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                  // The empty onFailure below does not hide the loading shown above.
                  view.onLogoGatherStarted(stringBaseResponse);
            }

            @Override
            public void onFailure(OtherException e) {

            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }));
    }

    @Override
    public void loadLogoGatherResult(String uuid) {
        view.showLoading("", false);
        // The uuid the caller passes selects the gather result. Loading is shown first and hidden
        // on completion.
        addDisposable(api.getLogoGatherResult(api.getToken(), uuid)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // The logo-gather result is delivered through showLogoGatherResult with no
                        // parsing.
                        view.showLogoGatherResult(stringBaseResponse);
                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void loadSignInfo(String competitionId) {
        // Calls the same status endpoint as loadOfflineSign and feeds the same showOfflineSign
        // callback, but raises no loading indicator.
        addDisposable(api.checkOfflineSignUpStatus(api.getToken(), competitionId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        view.showOfflineSign(new Gson().fromJson(stringBaseResponse.getData(), offlineSignData.class));
                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Tells the server the member left the offline board; the answer is not shown. The call is
     * not tied to the view's disposables, since the screen closes right after sending it.
     */
    @Override
    public void leaveCompetition(String competitionId) {
        // The error lambda consumes any failure, so RxJava does not report it as an unhandled
        // error; responseTransformer is not applied on this call.
        api.leaveCompetition(api.getToken(), competitionId)
                .compose(RxTransformers.singleIoMainTransformer())
                .subscribe(response -> { }, error -> { });
    }

    @Override
    public void loadCompeDetail(String competitionId) {
        addDisposable(api.getCompetitionDetail(api.getToken(), competitionId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // The detail data string is parsed into one CompeDetailData object for
                        // showCompetitionDetail.
                        CompeDetailData bean = new Gson().fromJson(stringBaseResponse.getData(), CompeDetailData.class);
                        view.showCompetitionDetail(bean);
                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void uploadImage(MultipartBody.Part body) {
        // The indicator is opened through the view but closed through the static LoadingDialog, on
        // both failure and completion.
        view.showLoading("", false);
        addDisposable(api.uploadPart(api.getToken(), body)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                       // The upload's data string is passed to setToolbarTitle unchanged.
                       view.setToolbarTitle(stringBaseResponse.getData());
                    }


                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                }));
    }

    @Override
    public void saveSign(RequestBody body) {
        addDisposable(api.saveSign(api.getToken(), body)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // No loading is raised here, yet both end paths call
                        // LoadingDialog.dismiss. A dialog opened by the screen therefore closes
                        // when the save ends.
                        view.onSignatureSaved(stringBaseResponse);
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                }));
    }

}
