/*
 * Sends a complaint body, uploads image parts and loads a dictionary group, reporting each result
 * to a DictContract.View2. Every request reads the token from ApiForwarder at call time, composes
 * the IO/main transformer before the response transformer, subscribes a view-bound
 * ResponseObserver and registers it with addDisposable. uploadImages and getDictList call
 * view.showLoading before sending. Only the dictionary response is parsed here; the other two go
 * to the view raw.
 */
package com.lanvalio.tjpt.presenter.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.DictData;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.contract.match.DictContract;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MinePresenter extends BasePresenter<DictContract.View2> implements DictContract.Presenter {

    private ApiForwarder api;

    @Inject
    public MinePresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    public ApiForwarder getApi() {
        return api;
    }

    /**
     * No loading is shown for the complaint; success is reported through onComplaintSubmitted.
     */
    public void submitComplaint(RequestBody body) {
        // The RequestBody is built by the caller and passed through unchanged; the raw response,
        // not parsed data, goes to the view.
        addDisposable(api.complain(api.getToken(), body).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                view.onComplaintSubmitted(response);
                            }

                            @Override
                            public void onError(OtherException e) {

                            }
                        }));

    }

    private MineData mineData;

    /**
     * Uploads all given multipart image parts in one request; the view receives the raw response
     * unparsed.
     */
    public void uploadImages(List<MultipartBody.Part> partList) {
        // Loading is shown before the request is built, so it covers the whole upload.
        view.showLoading("", false);
        addDisposable(api.uploadImages(api.getToken(), partList).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                view.onImagesUploaded(response);
                            }

                            @Override
                            public void onError(OtherException e) {

                            }
                        }));
    }

    /**
     * Loads the entries of the dictionary group named by dgroup; the data string is a JSON array
     * parsed into DictData items.
     */
    public void getDictList(String dgroup) {
        view.showLoading("", false);
        addDisposable(api.fetchDictList(api.getToken(), dgroup).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer()).
                        subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {

                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                // TypeToken keeps the List<DictData> element type past erasure so
                                // Gson can build typed items.
                                Type listType = new TypeToken<List<DictData>>() {
                                }.getType();
                                List<DictData> list = new Gson().fromJson(response.getData(), listType);
                                view.showDictList(list);
                            }

                            @Override
                            public void onError(OtherException e) {
                            }
                        }));
    }
}
