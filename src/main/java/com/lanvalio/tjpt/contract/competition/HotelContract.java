/*
 * Pairs a hotel view with a presenter that loads hotel shops and card types by page and loads room
 * models for an int hotel id. The presenter also books a hotel and generates the order for a
 * booking.
 */
package com.lanvalio.tjpt.contract.competition;

import com.lanvalio.tjpt.base.view.BaseView;
import com.lanvalio.tjpt.bean.AdShopData;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.bean.HotelModelData;

import java.util.List;

import okhttp3.RequestBody;

public interface HotelContract {

    interface View2 extends BaseView {
        void showHotelList(AdShopData data);
        void onHotelOrderGenerated(BaseResponse<String> data);
        void showHotelCardType(CardTypeBean data);
        void showHotelModels(List<HotelModelData> data);
        void onHotelBooked(BaseResponse<String> data);

    }

    interface Presenter extends com.lanvalio.tjpt.base.presenter.Presenter<View2> {
        void loadAdShops(int page);
        void loadHotelModels(int hotelId);
        /**
         * Booking details go in a caller-built OkHttp request body rather than in separate
         * parameters.
         */
        void bookHotel(RequestBody body);
        void loadShopCards(int page, String type);
        void generateHotelOrder(String payMode, String bookHotelId);

    }

}
