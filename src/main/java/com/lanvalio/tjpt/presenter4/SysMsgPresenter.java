/*
 * Loads system messages and acts on them for a SysMsgView. Each method sends one ApiForwarder
 * request with the stored token, applies the two RxTransformers steps and subscribes a
 * ResponseObserver registered through addDisposable. The list, detail and type methods parse the
 * data string with Gson into SysMsgBean or DictData before calling the view. applyReward and
 * setGuaranteeStatus pass the raw response on. The list and detail loads skip showLoading, while
 * the other three show it first.
 */
package com.lanvalio.tjpt.presenter4;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.SysMsgBean;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.mvp.mine.SysMsgContract;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class SysMsgPresenter extends BasePresenter<SysMsgContract.SysMsgView> implements SysMsgContract.SysMsgPresenter {
    /**
     * The injected ApiForwarder, also given to super; every request reads its token.
     */
    private ApiForwarder api;
    @Inject
    public SysMsgPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * Covers the cast of Gson's result to List<SysMsgBean> below.
     */
    @SuppressWarnings("unchecked")
    public void loadSysMsgs(int page, String status) {

        // The page size is fixed at 30 and status is sent as given, so a null status goes straight
        // through to getSysMsgs.
        addDisposable(api.getSysMsgs
                (
                api.getToken(),page,30,status)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The TypeToken subclass keeps the element type at runtime, so Gson builds
                        // SysMsgBean objects instead of maps.
                        Type type = new TypeToken<List<SysMsgBean>>(){}.getType();
                        List<SysMsgBean> list = (List<SysMsgBean>) new Gson().fromJson(baseResponse.getData(),type);
                        view.showSysMsgList(list);

                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }
                }));
    }

    /**
     * Fetches one message by id without showing the loading state and parses the data into a
     * single SysMsgBean.
     */
    public void loadSysMsgDetail(String id) {
        addDisposable(
                api.getSysMsgDetail(api.getToken(),id)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        SysMsgBean sysMsgBean = new Gson().fromJson(baseResponse.getData(), SysMsgBean.class);
                        view.showSysMsg(sysMsgBean);

                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }
                })
        );
    }

    public void loadMessageTypes() {
        view.showLoading("",false);
        addDisposable(api.getMessageTypeList(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Uses the same TypeToken approach as the message list, here building
                        // DictData entries. A null data string gives the view a null list.
                        Type type = new TypeToken<List<DictData>>(){}.getType();
                        List<DictData> list = (List<DictData>) new Gson().fromJson(baseResponse.getData(),type);
                        view.showMessageTypes(list);
                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }
                }));
    }

    /**
     * Takes a String id, while setGuaranteeStatus takes an int flag.
     */
    public void applyReward(String messageId) {
        // Shows the loading state, sends the id with the token and passes the raw response to
        // onRewardApplied.
        view.showLoading("",false);
        addDisposable(api.applyReward(api.getToken(),messageId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.onRewardApplied(baseResponse);
                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }
                }));
    }

    /**
     * The flag is an int (1 agrees, 2 refuses), unlike the String ids used elsewhere in this
     * presenter.
     */
    public void setGuaranteeStatus(int flag) {
        // The int is sent as given with no range check. On success the raw response goes to
        // onGuaranteeStatusSet.
        view.showLoading("",false);
        addDisposable(api.setGuaranteeStatus(api.getToken(),flag)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.onGuaranteeStatusSet(baseResponse);
                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }
                }));
    }
}
