/*
 * Runs a competition room's requests, from timers and entry to enrolment, face-scan checks and
 * detail, and sends each result to a RankContract.View2. Every request method reads the token from
 * ApiForwarder at call time, composes singleIoMainTransformer then responseTransformer, and
 * registers its ResponseObserver with addDisposable. Several methods show loading through the
 * view, and several hide it with the static LoadingDialog.hide in onError and onComplete.
 * enterGame is the one call that writes state back, storing the entered room id on the forwarder.
 * buildGameUrl assembles a game page address from the same token without sending any request.
 */
package com.lanvalio.tjpt.presenter.home;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompeDetailData;
import com.lanvalio.tjpt.bean.RankBean;
import com.lanvalio.tjpt.bean.SignData;
import com.lanvalio.tjpt.contract.match.RankContract;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.LoadingDialog;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class RoomPresenter extends BasePresenter<RankContract.View2> implements RankContract.Presenter {

    /**
     * Holds seven %s slots, filled in order by buildGameUrl: page base URL, roomId, memberId,
     * token, competitionId, competitionType and ver.
     */
    private String shareUrlFormat = "%s?roomId=%s&memberId=%s&token=%s&competitionId=%s&competitionType=%s&ver=%s";

    private ApiForwarder api;

    @Inject
    public RoomPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * Exposes the forwarder's current token, read fresh on each call.
     */
    public String getToken() {
        return api.getToken();
    }

    public ApiForwarder getApi() {
        return api;
    }

    /**
     * Fetches the timer for a competition and passes the raw response to the view.
     */
    public void loadCompetitionTimer(String competitionId) {
        addDisposable(api.getTimerByCompetitionId(api.getToken(), competitionId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                view.showCompetitionTimer(response);
                            }

                            @Override
                            public void onError(OtherException e) {
                                // Hides the shared dialog on failure, although this method does
                                // not show loading itself.
                                LoadingDialog.hide();
                            }

                            @Override
                            public void onComplete() {
                                LoadingDialog.hide();
                            }
                        }));
    }

    /**
     * Enters a competition as memberId; the reply data is a RankBean whose room id is stored on
     * the forwarder.
     */
    public void enterGame(String competitionId, String memberId) {
        addDisposable(api.enterGame(api.getToken(), competitionId, memberId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // Only a positive code counts as entry; with code 0 or below,
                                // neither the forwarder nor the view is touched.
                                if (response.getCode() > 0) {
                                    RankBean data = new Gson().fromJson(response.getData(), RankBean.class);
                                    // Stored before the view is told, so the forwarder already
                                    // holds the new room id when onGameEntered runs.
                                    api.setRoomId(data.getRoomId());
                                    view.onGameEntered(data);
                                }
                            }

                            @Override
                            public void onError(OtherException e) {
                                LoadingDialog.hide();
                            }

                            @Override
                            public void onComplete() {
                                // The base completion runs first, then the dialog is closed.
                                super.onComplete();
                                LoadingDialog.hide();
                            }
                        }));
    }

    /**
     * Builds the game page address for a room; team is a page path under the app host and grade
     * becomes competitionType. For example, team "play.html", roomId "r1", memberId "m2",
     * competitionId "c3" and grade "SNG" give
     * play.html?roomId=r1&memberId=m2&token=…&competitionId=c3&competitionType=SNG&ver=pro.
     */
    public String buildGameUrl(String roomId, String memberId, String competitionId, String team, String grade) {
        // Without a page path the default page is used with a fixed MTT competition type.
        if (!TextUtils.isEmpty(team)) {
            String url = "https://app.example/" + team;
            // ver is fixed at "pro" on both branches.
            return String.format(shareUrlFormat, url, roomId, memberId, api.getToken(), competitionId, grade, "pro");
        }
        // On this branch grade is ignored; only roomId, memberId, token and competitionId vary.
        return "https://app.example/index.html?roomId=" + roomId + "&memberId=" + memberId + "&token="
                + api.getToken() + "&competitionId=" + competitionId + "&competitionType=MTT&ver=pro";
    }

    /**
     * Shows loading first; the dialog is hidden on error and on completion, and success goes to
     * onEnrolled.
     */
    public void enroll(String competitionId, String signUpType, int ticketNum, String gpsAddress, String coordinate, String seatIdx) {
        view.showLoading("", false);
        // All six enrolment values are forwarded unchanged, with ticketNum as an int and the
        // location fields as strings.
        addDisposable(api.enroll(api.getToken(), competitionId, signUpType, ticketNum, gpsAddress, coordinate, seatIdx)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                view.onEnrolled(response);
                            }

                            @Override
                            public void onError(OtherException e) {
                                LoadingDialog.hide();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                LoadingDialog.hide();
                            }
                        }));
    }

    /**
     * Same sign endpoint as getSignData, with the result sent to showRankSign.
     */
    public void loadSignInfo(String competitionId) {
        addDisposable(api.fetchSignData(api.getToken(), competitionId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // A null data string makes Gson return null, which is passed to
                                // showRankSign as it is.
                                SignData data = new Gson().fromJson(response.getData(), SignData.class);
                                view.showRankSign(data);
                            }

                            @Override
                            public void onError(OtherException e) {
                                LoadingDialog.hide();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                LoadingDialog.hide();
                            }
                        }));
    }

    /**
     * Shows loading but has no hide in its callbacks; success goes to onTicketExchanged.
     */
    public void exchangeTicket(String exRechargeIntegral, String exRewardIntegral, String exTicketId, String exTicketNum, String ticketId) {
        view.showLoading("", false);
        // The five exchange values travel as strings, in the order exchangeTicket2 takes them; the
        // view gets the raw response.
        addDisposable(api.exchangeTicket2(api.getToken(), exRechargeIntegral, exRewardIntegral, exTicketId, exTicketNum, ticketId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                view.onTicketExchanged(response);
                            }

                            @Override
                            public void onError(OtherException e) {

                            }
                        }));
    }

    /**
     * Leaves the room on the server; success does no work of its own, and only onError and
     * onComplete touch the UI, by hiding the dialog.
     */
    public void exitRoom(String roomId) {
        addDisposable(api.exitRoom(api.getToken(), roomId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {

                            }

                            @Override
                            public void onError(OtherException e) {
                                LoadingDialog.hide();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                LoadingDialog.hide();
                            }
                        }));
    }

    /**
     * Asks for the result of the face scan at a rest break; success goes to
     * showRestTimeScanFaceResult.
     */
    public void loadRestTimeScanFaceResult(String uuid, String competitionId) {
        view.showLoading("", false);
        // uuid and competitionId are sent together with the token; the result is not parsed here.
        addDisposable(api.getRestTimeScanFaceResult(api.getToken(), uuid, competitionId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                view.showRestTimeScanFaceResult(response);
                            }

                            @Override
                            public void onError(OtherException e) {

                            }

                            // Completion is overridden with an empty body, so the base onComplete
                            // does not run for this request.
                            @Override
                            public void onComplete() {

                            }
                        }));
    }

    /**
     * Success is reported through showSweepFaceResult.
     */
    public void loadSweepFaceResult(String uuid, String competitionId) {
        view.showLoading("", false);
        // Differs from loadRestTimeScanFaceResult only in the endpoint and the view callback.
        addDisposable(api.getSweepFaceResult(api.getToken(), uuid, competitionId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                view.showSweepFaceResult(response);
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
     * message is not sent to the server; the observer keeps it and hands it back with the
     * response, so onLogoGatherStarted receives the same text the caller passed in.
     */
    public void gatherLogo(String message) {
        view.showLoading("", false);
        // The request carries only the token.
        addDisposable(api.gatherLogo(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                view.onLogoGatherStarted(response, message);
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
     * Same detail endpoint as CompetitionPresenter2.getCompetitionDetail, parsed into
     * CompeDetailData for showRankCompetition.
     */
    public void loadCompetitionDetail(String competitionId) {
        addDisposable(api.getCompetitionDetail(api.getToken(), competitionId).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                CompeDetailData data = new Gson().fromJson(response.getData(), CompeDetailData.class);
                                view.showRankCompetition(data);
                            }

                            @Override
                            public void onError(OtherException e) {

                            }

                            // The empty override means the base completion handler is skipped here
                            // as well.
                            @Override
                            public void onComplete() {

                            }
                        }));
    }


}
