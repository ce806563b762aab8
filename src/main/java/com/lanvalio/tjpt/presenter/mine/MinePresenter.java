/*
 * Runs the profile screen's server calls for a MineView. Each request method reads the token, and
 * for some the uid, from the ApiForwarder and builds one request. It applies
 * RxTransformers.singleIoMainTransformer and then responseTransformer, subscribes a
 * ResponseObserver bound to the view, and registers the subscription through addDisposable from
 * BasePresenter. Most results reach the view as the raw BaseResponse, but loadReplaceHeads first
 * parses its data string into a list. saveLoginData writes the token and uid that these requests
 * read back, and saveMineData and getMineData share a MineData store on the same ApiForwarder.
 */
package com.lanvalio.tjpt.presenter.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.LoginData;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.bean.ReplaceHeadData;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.mvp.mine.MineContract;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.LoadingDialog;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MinePresenter extends BasePresenter<MineContract.MineView> implements MineContract.MinePresenter {

    /**
     * The same ApiForwarder given to super, kept so the request methods and getApi can use it
     * directly.
     */
    private ApiForwarder api;
    /**
     * Holds the MineData from the latest getMineData call; no other method here reads or writes
     * it.
     */
    private MineData mineData;
    /**
     * Returns the injected ApiForwarder, the object that holds the token, uid and MineData this
     * presenter uses.
     */
    public ApiForwarder getApi() {
        return api;
    }

    /**
     * Dagger builds this through MinePresenterFactory, which passes in an ApiForwarder taken from
     * its provider.
     */
    @Inject
    public MinePresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * Sends the body with the current token. It does not call showLoading first, but it still
     * dismisses LoadingDialog on failure and on completion. On success the whole response goes to
     * showUploadResult.
     */
    @Override
    public void saveMemberInfo(RequestBody image) {
        addDisposable(api.setMemberInfo(api.getToken(), image)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.showUploadResult(baseResponse);
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                })
        );
    }

    /**
     * Shows the loading state, then uploads the part with the token. On success only the data
     * string of the response reaches the view, through showError. The dialog is dismissed on
     * failure or completion.
     */
    @Override
    public void uploadPart(MultipartBody.Part image) {
        view.showLoading("",false);
        addDisposable(api.uploadPart(api.getToken(),image)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.showError(baseResponse.getData());
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                })
        );
    }

    /**
     * Arguments reach setRealName as the token, idCard, name and then the stored uid; neither
     * idCard nor name is checked here. On success the full response goes to showSaveResult.
     */
    public void submitRealName(String idCard, String name) {
        view.showLoading("",false);
        addDisposable(api.setRealName(api.getToken(),idCard,name,api.getUid())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.showSaveResult(baseResponse);
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                })
        );
    }

    /**
     * Requests the head images the user can choose from. The response carries them as a JSON
     * string in its data field, which is parsed in onSuccess.
     */
    public void loadReplaceHeads() {
        view.showLoading("",false);
        addDisposable(api.getReplaceHeads(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The anonymous TypeToken subclass keeps the full List<ReplaceHeadData>
                        // type at runtime. Gson needs that type to build ReplaceHeadData elements
                        // rather than generic maps.
                        Type type = new TypeToken<List<ReplaceHeadData>>(){}.getType();
                        // Gson returns null for a null data string, so the view can receive a null
                        // list. Malformed JSON makes fromJson throw JsonSyntaxException inside
                        // onSuccess.
                        List<ReplaceHeadData> list = new Gson().fromJson(baseResponse.getData(), type);

                        view.showReplaceHeads(list);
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
     * Looks up the real-name review for the stored uid. Its result goes to showUploadResult, which
     * saveMemberInfo and submitPassportAudit also call, so one view method serves three different
     * requests.
     */
    public void loadRealNameResult() {
        view.showLoading("",false);
        addDisposable(api.getRealNameResult(api.getToken(),api.getUid())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.showUploadResult(baseResponse);
                    }
                    @Override
                    public void onFailure(OtherException e) {

                    }
                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();

                    }
                }));
    }

    /**
     * Sends only the token, with no uid, and passes the raw response on unchanged.
     */
    public void loadPassportAuditInfo() {
        view.showLoading("",false);
        addDisposable(api.getPassportAuditInfo(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The stats reach the view through showSaveResult, the same callback
                        // submitRealName uses.
                        view.showSaveResult(baseResponse);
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
     * All four values are Strings passed through unchecked. On success the response goes to
     * showUploadResult, and on failure LoadingDialog is dismissed.
     */
    public void submitPassportAudit(String passportPic, String handPassportPic, String idCard, String name) {
        view.showLoading("",false);
        // Token and uid are read once here, before the request is built; note that auditPassport
        // takes uid as its third argument.
        String token = api.getToken();
        String uid = api.getUid();
        addDisposable(api.auditPassport(token,passportPic,uid,handPassportPic,idCard,name)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.showUploadResult(baseResponse);
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Copies the logged-in member's id and token onto the ApiForwarder, where the request methods
     * read them back. The id is turned into a String, so 42 becomes "42". A null MemberDto throws
     * NullPointerException here.
     */
    public void saveLoginData(LoginData data) {
        api.setUid(String.valueOf(data.getMemberDto().getId()));
        api.setToken(data.getMemberDto().getToken());
    }

    /**
     * Reads the stored MineData, caches it in the field, shows it and returns it. A null value is
     * passed to the view and returned as is.
     */
    @Override
    public MineData getMineData() {
        mineData = api.getMineData();
        view.showMineData(mineData);
        return mineData;
    }


    /**
     * Writes through setMineData on the same ApiForwarder whose getMineData the method above
     * reads.
     */
    public void saveMineData(MineData data) {
        api.setMineData(data);
    }
}
