/*
 * Loads one page of entry records for the view. The request is made through ApiForwarder with the
 * stored token, runs on an IO thread and is delivered on the main thread. On success, the
 * response's JSON data string is parsed into an EntryRecordBean and handed to the view. The
 * subscription is registered with addDisposable from BasePresenter.
 */
package com.lanvalio.tjpt.presenter.mine;

import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.EntryRecordBean;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.mvp.mine.EntryRecordContract;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.LoadingDialog;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

/**
 * Presenter for the paged entry record list.
 */
public class EntryRecordPresenter extends BasePresenter<EntryRecordContract.EntryRecordView> implements EntryRecordContract.EntryRecordPresenter{

    /**
     * The same ApiForwarder passed to super, kept for the request and the token lookup.
     */
    private ApiForwarder api;
    @Inject
    public EntryRecordPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * The token is read at call time, so it must already be stored, as MinePresenter.saveLoginData
     * does.
     */
    public void loadEntryRecords(int page, String place) {
        // Fixed page size of 30; place (online or offline) is forwarded as given and filters the
        // records.
        addDisposable(api
                .getEntryRecords(api.getToken(), page,30,place)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> s) {
                        // Gson returns null for a null data string, so the view can receive a null
                        // bean.
                        EntryRecordBean entryRecordBean = new Gson().fromJson(s.getData(), EntryRecordBean.class);
                        view.showEntryRecord(entryRecordBean);

                    }

                    @Override
                    public void onFailure(OtherException e) {
                        // Dismisses any dialog the caller opened, since this method opens none
                        // itself.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                })
        );
    }
}
