/*
 * Fetches system data for the attached view and schedules a badge update one second later.
 * fetchSystemData sends the token held by the injected ApiForwarder, runs the request through the
 * shared IO-to-main transformers and hands the outcome to the view. Each subscription is passed to
 * the base class for disposal. attachView must run before either call, because the callbacks use
 * the view field.
 */
package com.lanvalio.tjpt.presenter;

import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.SystemData;
import com.lanvalio.tjpt.contract.SystemContract;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.ResponseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SystemPresenter extends BasePresenter<SystemContract.View2>
        implements SystemContract.Presenter {

    /**
     * Kept as well as the copy passed to the base class, so that this class and getApi can reach
     * it directly.
     */
    private ApiForwarder api;

    @Inject
    SystemPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    public ApiForwarder getApi() {
        return api;
    }

    @Override
    public void attachView(SystemContract.View2 view) {
        super.attachView(view);
    }

    /**
     * 获取系统数据
     */
    public void fetchSystemData() {
        addDisposable(api.fetchSystem(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // A positive code means the data string is JSON for SystemData and is
                        // parsed with a new Gson instance. A zero or negative code shows a badge
                        // count of 0 instead.
                        if (response.getCode() > 0) {
                            Gson gson = new Gson();
                            SystemData systemData = gson.fromJson(response.getData(), SystemData.class);
                            SystemPresenter.this.view.showSystemData(systemData);
                        } else {
                            SystemPresenter.this.view.showBadgeCount(0);
                        }
                    }

                    // A failure ends here with no view update from this class.
                    @Override
                    public void onFailure(OtherException e) {

                    }
                }));
    }

    // 1秒后在主线程回调
    public void scheduleDelayedAction() {
        // Emits once after 1000 ms. observeOn moves that emission to the Android main thread so
        // onDelayElapsed can touch the view. The subscription is kept through
        // addToCompositeDisposable, not addDisposable.
        addToCompositeDisposable(Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) aLong -> onDelayElapsed(aLong)));
    }

    /**
     * The emitted tick value is ignored, and the view is always told to show a badge count of 2.
     */
    private void onDelayElapsed(Long aLong) {
        view.showBadgeCount(2);
    }
}
