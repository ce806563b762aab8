/*
 * Loads a module's news for the result screen. It shows loading, calls getNewsByModule with the
 * token through singleIoMainTransformer and responseTransformer, and passes the raw response to
 * showModuleNews. The subscription is registered through addDisposable.
 */
package com.lanvalio.tjpt.presenter2;

import com.lanvalio.tjpt.contract.competition.ResultContract;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import javax.inject.Inject;

public class SignPresenter extends BasePresenter<ResultContract.View2> implements ResultContract.Presenter{

    private ApiForwarder api;

    @Inject
    public SignPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    @Override
    public void loadNewsByModule() {
        // The view enters its loading state before the request. The completion and failure
        // handlers below move it to the normal or the error state.
        view.showLoading("", false);
        addDisposable(api.getNewsByModule(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                         // The news answer is handed on unparsed, so the view reads the data
                         // string itself.
                         view.showModuleNews(stringBaseResponse);
                    }

                    @Override
                    public void onComplete() {
                        // Completion calls view.showNormal rather than hideLoading to leave the
                        // loading state.
                        view.showNormal();
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        view.showError();
                    }
                }));
    }
}
