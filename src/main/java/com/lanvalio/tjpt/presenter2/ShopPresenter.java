/*
 * Backs the hotel and shop screens: a paged hotel list, the room models of one hotel, booking, the
 * card types on sale, and generating a hotel order. Every action calls one ApiForwarder endpoint
 * with api.getToken() and applies singleIoMainTransformer and then responseTransformer. It then
 * subscribes a ResponseObserver bound to the HotelContract view and registers it through
 * addDisposable. List and object payloads are parsed with Gson into AdShopData, a HotelModelData
 * list or CardTypeBean. Booking and order answers reach the view as the raw BaseResponse.
 */
package com.lanvalio.tjpt.presenter2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvalio.tjpt.contract.competition.HotelContract;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.AdShopData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.HotelModelData;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.LoadingDialog;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ShopPresenter extends BasePresenter<HotelContract.View2> implements HotelContract.Presenter{

    private ApiForwarder api;

    @Inject
    public ShopPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    @Override
    public void loadAdShops(int page) {
        // Requests the given page of hotels with a fixed page size of 30.
        addDisposable(api.getHotelList(api.getToken(), page, 30)
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                // The data string is parsed into one AdShopData object for showHotelList.
                AdShopData bean = new Gson().fromJson(stringBaseResponse.getData(), AdShopData.class);
                view.showHotelList(bean);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(OtherException e) {
                // On failure the view gets showError instead of a list.
                view.showError();
            }
        }));
    }

    @Override
    public void loadHotelModels(int hotelId) {
        // The hotel id is sent as an int, and the answer is a JSON array of models.
        addDisposable(api.getHotelModels(api.getToken(), hotelId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // The TypeToken captures List<HotelModelData> so Gson can build typed
                        // elements from the array.
                        Type itemList = new TypeToken<List<HotelModelData>>() {}.getType();
                        List<HotelModelData> itemData = new Gson().fromJson(stringBaseResponse.getData(), itemList);
                        view.showHotelModels(itemData);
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
    public void bookHotel(RequestBody body) {
        // Loading is raised before the booking request is subscribed.
        view.showLoading("", false);
        addDisposable(api.bookHotel(api.getToken(), body)
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                // The booking answer goes to onHotelBooked unparsed and with no code check.
                view.onHotelBooked(stringBaseResponse);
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
    public void loadShopCards(int page, String type) {
        // Reuses the card type list endpoint of CardPresenter.loadCardTypes, with a page size of 30.
        addDisposable(api.getCardTypeList(api.getToken(), type, page, 30)
        .compose(RxTransformers.singleIoMainTransformer())
        .compose(RxTransformers.responseTransformer())
        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                CardTypeBean bean = new Gson().fromJson(stringBaseResponse.getData(), CardTypeBean.class);
                view.showHotelCardType(bean);
            }


            @Override
            public void onFailure(OtherException e) {
                // The dialog is dismissed before showError, and on completion before
                // super.onComplete() runs.
                LoadingDialog.dismiss();
                view.showError();
            }

            @Override
            public void onComplete() {
                LoadingDialog.dismiss();
                super.onComplete();
            }
        }));
    }

    @Override
    public void generateHotelOrder(String payMode, String bookHotelId) {
        // The pay mode and booking id are sent as given, in the order generateHotelOrder expects.
        addDisposable(api.generateHotelOrder(api.getToken(), payMode, bookHotelId)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                         // The order answer is handed on raw, so the view reads the code and data
                         // itself.
                         view.onHotelOrderGenerated(stringBaseResponse);
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                        super.onComplete();
                    }
                }));
    }


}
