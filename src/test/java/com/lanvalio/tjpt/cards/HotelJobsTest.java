/*
 * Robolectric tests that walk the hotel screens from the home tab and check both what the screens
 * show and what the store behind them records. The checkIn helper chains hotels(), the room models
 * of Riverside Hotel, the card list and the check-in form, and most tests start from it or from
 * hotels(). Between taps the tests read and edit store rows, to force cases such as no rooms left
 * and to check the booking, ticket and model rows after each step.
 */
package com.lanvalio.tjpt.cards;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.dialog.HotelTimerDialog;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.PayDialog;
import com.lanvalio.tjpt.dialog.ShareDialog;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelActivity;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelCardListActivity;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelCheckInActivity;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelDetailActivity;
import com.lanvalio.tjpt.ui.activity.Hotel.HotelModelActivity;
import com.lanvalio.tjpt.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Hotels from the home tab: list, room models, my hotel cards, check-in and payment; the hotel page and its share. */
public class HotelJobsTest extends CardTest {

    @Test
    public void bookRoomWithHotelCardThenPaymentUnpaid() throws Exception {
        // Suite costs more than the hotel card covers, so this path ends at the pay dialog instead
        // of a direct booking.
        HotelCheckInActivity checkIn = checkIn("Suite");

        // The form opens on the default stay window; tapping it opens HotelTimerDialog, and
        // tapping the list row with the wanted text replaces it.
        assertEquals("14:00 至 12:00", text(checkIn, R.id.tv_statrt));
        checkIn.findViewById(R.id.tv_statrt).performClick();
        idle();
        row(dialog(HotelTimerDialog.class).findViewById(R.id.recycler_view), "16:00 至 14:00").performClick();
        assertEquals("16:00 至 14:00", text(checkIn, R.id.tv_statrt));
        type(checkIn, R.id.et_people_name, "Li Ming");
        type(checkIn, R.id.et_people_phone, "13800000001");
        checkIn.findViewById(R.id.sure).performClick();
        idle();
        // Submitting asks for confirmation in an OutsideTouchDialog; its right button sends the
        // booking, and the pay dialog only appears after the answer arrives, hence the await.
        click(dialog(OutsideTouchDialog.class), R.id.tv_right);
        await(() -> showing(PayDialog.class) != null);

        PayDialog pay = dialog(PayDialog.class);
        screenshot(checkIn, pay, "hotel-pay");
        // The card's 300 is taken off the 680.00 room price: 680.00 - 300 = 380.00 is what the pay
        // button asks for.
        assertEquals("原价:￥680.00 (酒店卡抵扣:￥300)", text(pay.findViewById(R.id.tv_content)));
        assertEquals("立即支付: ￥380.00", text(pay.findViewById(R.id.tv_right)));
        // Booking 1 is written before any payment: it holds the chosen guest, phone and
        // 16:00/14:00 times with status unpaid.
        JSONObject booking = store().find("hotelBookings", 1);
        assertEquals("Li Ming 13800000001 16:00 14:00 unpaid", booking.getString("bookName") + " " + booking.getString("bookTel") + " "
                + booking.getString("inRoomTime") + " " + booking.getString("exitRoomTime") + " " + booking.getString("status"));
        // While the booking is unpaid, ticket T1002 still counts 1 and model 2 reads 0 remaining
        // rooms.
        assertEquals(1, ticket("T1002").getIntValue("num"));
        assertEquals(0, store().find("hotelModels", 2).getIntValue("remainderSize"));

        // Paying fails with the pay_failure toast; the booking keeps the alipay pay mode it got
        // and stays unpaid.
        click(pay, R.id.tv_right);
        awaitToast(checkIn.getString(R.string.pay_failure));
        assertEquals("alipay", booking.getString("payMode"));
        assertEquals("unpaid", booking.getString("status"));
    }

    @Test
    public void hotelPageOpensAndSharesOnceItsDataCame() throws Exception {
        HotelActivity hotels = hotels();
        screenshot(hotels, "hotel-list");
        // Tapping the row's phone view opens the detail page for that hotel.
        HotelDetailActivity detail = open(hotels, row(hotels.findViewById(R.id.recycler_view), "Riverside Hotel").findViewById(R.id.tv_tel), HotelDetailActivity.class);
        assertEquals("酒店详情", text(detail, R.id.toolbar_title));
        // The toolbar's share button only turns visible after the detail data has loaded, so the
        // test waits for it before tapping.
        await(() -> detail.findViewById(R.id.toolbar_right).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.toolbar_right).performClick();
        idle();
        screenshot(detail, dialog(ShareDialog.class), "hotel-share");
        ((ViewGroup) dialog(ShareDialog.class).findViewById(R.id.platform_container)).getChildAt(0).performClick();
        // Tapping the first share platform ends in the success toast.
        awaitToast("成功了");
    }

    @Test
    public void roomTheCardCoversNeedsNoPaymentAndFormNeedsNameAndPhone() throws Exception {
        HotelCheckInActivity checkIn = checkIn("Standard Room");
        // The form checks the name before the phone: an empty form toasts the name prompt, and
        // with a name only it toasts the phone prompt.
        checkIn.findViewById(R.id.sure).performClick();
        assertEquals("请输入姓名", toast());
        type(checkIn, R.id.et_people_name, "Li Ming");
        clickAgain(checkIn.findViewById(R.id.sure));
        assertEquals("请输入电话", toast());
        type(checkIn, R.id.et_people_phone, "13800000001");
        // With model 1's remainderSize at 0 the booking fails with no rooms left; the test waits
        // for loading to end before trying again.
        store().find("hotelModels", 1).put("remainderSize", 0);
        clickAgain(checkIn.findViewById(R.id.sure));
        click(dialog(OutsideTouchDialog.class), R.id.tv_right);
        awaitToast("no rooms left");
        awaitNoLoading();

        // With 5 rooms left the card covers the room, so the booking is stored as paid at once, no
        // pay dialog shows, the card list is started and the form finishes.
        store().find("hotelModels", 1).put("remainderSize", 5);
        clickAgain(checkIn.findViewById(R.id.sure));
        click(dialog(OutsideTouchDialog.class), R.id.tv_right);
        awaitToast("room booked with the hotel card");
        assertEquals("paid", store().find("hotelBookings", 1).getString("status"));
        assertEquals(null, showing(PayDialog.class));
        started(checkIn, HotelCardListActivity.class);
        assertTrue(checkIn.isFinishing());
    }

    @Test
    public void myHotelCardsAfterPagingAndReturningShowEachCardOnce() throws Exception {
        // Thirty more hotel cards for member 1 make the card list need a second page.
        for (int i = 0; i < 30; i++) CardPackageJobsTest.addTicket(1, "3", "H" + i);
        HotelActivity hotels = hotels();
        HotelModelActivity models = open(hotels, row(hotels.findViewById(R.id.recycler_view), "Riverside Hotel").findViewById(R.id.use_prerdain), HotelModelActivity.class);
        RecyclerView rooms = models.findViewById(R.id.recycler_view);
        await(() -> rows(rooms) == 2);
        screenshot(models, "hotel-rooms");
        // a process started again has the screen's intent, not the shop the last one kept
        ReflectionHelpers.setStaticField(HotelModelActivity.class, "shopData", null);
        // A second room-model screen built from the same intent, with the static shop cleared,
        // must still list both rooms.
        RecyclerView again = Robolectric.buildActivity(HotelModelActivity.class, models.getIntent()).setup().get().findViewById(R.id.recycler_view);
        await(() -> rows(again) == 2);
        row(rooms, "Suite").findViewById(R.id.tv_preordain).performClick();
        // The card list is built from the intent the room's book button started, under a
        // controller so it can be paused and resumed later.
        ActivityController<HotelCardListActivity> cards = Robolectric.buildActivity(HotelCardListActivity.class, started(models, HotelCardListActivity.class)).setup();
        RecyclerView mine = cards.get().findViewById(R.id.recycler_view);
        // The first page shows 30 cards; pulling up loads the next page, which adds one more, 31
        // in all.
        await(() -> rows(mine) == 30);
        screenshot(cards.get(), "hotel-cards");
        pullUp(cards.get().findViewById(R.id.normal_view), mine);
        await(() -> rows(mine) == 31);

        // Stop and restart reload the list, which must come back to the 30 of the first page
        // rather than adding them to the 31 already shown; the idle and final assert check that
        // nothing arrives late.
        cards.pause().stop().restart().start().resume();
        await(() -> rows(mine) == 30);
        idle();
        assertEquals(30, rows(mine));
    }

    /** Hotels -> Riverside Hotel -> the room -> my hotel card -> the check-in form. */
    private static HotelCheckInActivity checkIn(String room) {
        HotelActivity hotels = hotels();
        HotelModelActivity models = open(hotels, row(hotels.findViewById(R.id.recycler_view), "Riverside Hotel").findViewById(R.id.use_prerdain), HotelModelActivity.class);
        RecyclerView rooms = models.findViewById(R.id.recycler_view);
        await(() -> rows(rooms) == 2);
        // Each screen is opened by tapping a view in a row of the previous one; the card list must
        // hold a single card, Hotel Card, whose send view opens the form.
        HotelCardListActivity cards = open(models, row(rooms, room).findViewById(R.id.tv_preordain), HotelCardListActivity.class);
        RecyclerView mine = cards.findViewById(R.id.recycler_view);
        await(() -> rows(mine) == 1);
        return open(cards, row(mine, "Hotel Card").findViewById(R.id.tv_card_semd), HotelCheckInActivity.class);
    }

    /** The hotel list from the home tab. */
    private static HotelActivity hotels() {
        // Starts the main screen for phone 13800000001 on the home tab; the hotel list counts as
        // ready once both hotel names show, in this order.
        MainActivity main = main("13800000001", R.id.main_tab_home);
        HotelActivity hotels = open(main, main.findViewById(R.id.tv_home_hotel), HotelActivity.class);
        RecyclerView list = hotels.findViewById(R.id.recycler_view);
        await(() -> "Riverside Hotel;Garden Inn;".equals(names(list)));
        return hotels;
    }
}
