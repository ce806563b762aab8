/*
 * Manages the user's saved addresses through ApiForwarder: add, list and delete, each sent with
 * the current token. Requests share the same RxTransformers chain and ResponseObserver
 * subscription, registered with addDisposable. The list response carries a JSON array that Gson
 * turns into AddressData objects. loadAddresses and deleteAddress dismiss the static LoadingDialog
 * on both error and completion.
 */
package com.lanvalio.tjpt.presenter5;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.contract.AddressContract;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.AddressData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.LoadingDialog;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AddressPresenter extends BasePresenter<AddressContract.View2> implements AddressContract.Presenter {
    private ApiForwarder api;

    @Inject
    public AddressPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    /**
     * The caller builds the whole request body; it is forwarded as given, and a loading view
     * appears before sending.
     */
    public void addAddress(RequestBody postBody) {
        view.showLoading("", false);
        addDisposable(api.addAddress(api.getToken(), postBody).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The response goes to the view unchecked, so onAddressAdded must inspect
                        // the code itself.
                        view.onAddressAdded(baseResponse);
                    }

                    @Override
                    public void onError(OtherException e) {
                    }

                    // Both overrides here replace the ResponseObserver behaviour with empty bodies
                    // and do not call super.
                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * No loading view is shown here, but LoadingDialog is still dismissed when the request ends.
     */
    public void loadAddresses() {
        addDisposable(api.fetchAddresses(api.getToken()).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The response data holds a JSON array of addresses
                        Type listType = new TypeToken<List<AddressData>>() {
                        }.getType();
                        // The TypeToken keeps the element type, which erasure would otherwise
                        // lose, so Gson builds AddressData items instead of maps. Data
                        // "[{..},{..}]" gives a list of two, and null data gives null.
                        List<AddressData> addressList = new Gson().fromJson(baseResponse.getData(), listType);
                        view.showAddressList(addressList);

                    }

                    @Override
                    public void onError(OtherException e) {
                        // Dismissing in both the error and the completion paths closes the dialog
                        // whichever way the request ends.
                        LoadingDialog.dismiss();

                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Calls deleteAddress with the given id and reports the result through onAddressDeleted.
     */
    public void deleteAddress(String id) {
        // Only the id and the token are sent; the response is passed on without checking its code.
        addDisposable(api.deleteAddress(api.getToken(), id).compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        view.onAddressDeleted(baseResponse);
                    }

                    @Override
                    public void onError(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                }));
    }
}
