/*
 * Tests activating physical cards by typed and scanned code, adding a card in the wallet, and
 * buying goods with a voucher, checking both the screen's feedback and the store() records it
 * leaves. The helpers main, open, type, count, ticket, next and startedForResult come from
 * CardTest. payScreen reuses CardPackageJobsTest's wallet and list to reach the pay screen, and
 * address seeds address rows for member 1. CaptureActivity.scannedCode is static, so noScan clears
 * it after every test.
 */
package com.lanvalio.tjpt.cards;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardPackageActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardUseActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardUsePayActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.CardPackageAddActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.PhysicalActivationActivity;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.advistory.CustomerServiceActivity;
import com.lanvalio.tjpt.ui.activity.setting.AddressActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Activating physical cards (home tab, wallet) and spending the voucher on goods. */
public class ActivationVoucherJobsTest extends CardTest {

    /**
     * Clears the static scanned code so that no later test scans the leftover value.
     */
    @After
    public void noScan() {
        CaptureActivity.scannedCode = null;
    }

    @Test
    public void activateCardByTypedAndByScannedCode() {
        MainActivity main = main("13800000001", R.id.main_tab_home);
        PhysicalActivationActivity activation = open(main, main.findViewById(R.id.ticket_code), PhysicalActivationActivity.class);
        type(activation, R.id.et_ticket_num, "CARD-0002");
        activation.findViewById(R.id.sure).performClick();
        awaitToast("card activated");
        assertEquals(3, count(1, "3"));

        ShadowToast.reset();
        // Granting camera and storage permissions ahead of time lets the scan start without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // ShadowMediaPlayer needs media info for each data source it plays; this provider gives an
        // empty one for any sound the scanner plays.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        CaptureActivity.scannedCode = "CARD-0001";
        activation.findViewById(R.id.ad_code_img).performClick();
        ShadowActivity.IntentForResult scan = startedForResult(activation, CaptureActivity.class);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        // Returns the scanner's result to the activation screen, which asks for confirmation
        // before activating.
        shadowOf(activation).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        click(dialog(OutsideTouchDialog.class), R.id.tv_right);
        awaitToast("card activated");
        assertEquals(1, count(1, "2"));
    }

    @Test
    public void walletAddCardRefusesUsedCodeAsServerSays() throws Exception {
        MainActivity main = main("13800000001", R.id.main_tab_mine);
        AdCardPackageActivity wallet = open(main, main.findViewById(R.id.tv_mine_qrcode), AdCardPackageActivity.class);
        wallet.findViewById(R.id.rb_card_hotel).performClick();
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.add_card_layout).getVisibility());
        CardPackageAddActivity add = open(wallet, wallet.findViewById(R.id.add_card_layout), CardPackageAddActivity.class);
        type(add, R.id.add_card_number, "CARD-0003");
        add.findViewById(R.id.add_card_btn).performClick();
        // A code that the server reports as used is refused, and the add screen stays open for
        // another try.
        awaitToast("this card has already been activated");
        assertFalse(add.isFinishing());

        type(add, R.id.add_card_number, "CARD-0002");
        clickAgain(add.findViewById(R.id.add_card_btn));
        awaitToast("card activated");
        assertEquals(3, count(1, "3"));
        // A successful add closes the add screen.
        assertTrue(add.isFinishing());
    }

    @Test
    public void buyGoodsWithVoucherAndChosenAddressThenPaymentUnpaid() {
        // Two addresses for member 1: the first is the default, the second is chosen later.
        address("1", "1 Club Road", "is_default");
        address("2", "8 Office Street", "not_default");
        AdCardUsePayActivity pay = payScreen();
        // The default address fills in first. The price shown is 199 minus the voucher's 50, which
        // is 149.0.
        await(() -> "1 Club Road".equals(text(pay, R.id.tv_address)));
        assertEquals("￥ 149.0", text(pay, R.id.price));
        assertEquals("已优惠50元", text(pay, R.id.yprice));

        AddressActivity addresses = open(pay, pay.findViewById(R.id.addRess_layout), AddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.recycler_gametexas);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Picking the second row returns to the pay screen; idle() lets that result arrive before
        // the address is read.
        rowAt(list, 1).performClick();
        idle();
        assertEquals("8 Office Street", text(pay, R.id.tv_address));

        pay.findViewById(R.id.apaly_checkbox).performClick();
        pay.findViewById(R.id.sure).performClick();
        awaitToast("支付失败");
        JSONObject order = store().find("commodityOrders", 1);
        // The order records the chosen address 2 rather than the default, voucher T1003, the
        // reduced 149.0 and alipay, and it stays unpaid after the failed payment.
        assertEquals("1 2 T1003 149.0 alipay unpaid", order.getString("commodityId") + " " + order.getString("addrId") + " "
                + order.getString("chitTicketId") + " " + order.getString("price") + " " + order.getString("payMode") + " " + order.getString("status"));
    }

    @Test
    public void payScreenWithoutVoucherOrAddressChargesFullPriceAndAsksForChoices() throws Exception {
        AdCardUsePayActivity pay = payScreen();
        // With no address stored, the field shows the add-address placeholder. Waiting for a price
        // ensures the load has finished.
        await(() -> "新增地址".equals(text(pay, R.id.tv_address)) && text(pay, R.id.price).length() > 0);
        assertEquals("￥ 149.0", text(pay, R.id.price));
        // With T1003 at zero, a screen rebuilt from the same intent charges the full 199.0 and
        // hides the discount line.
        ticket("T1003").put("num", 0);
        AdCardUsePayActivity again = Robolectric.buildActivity(AdCardUsePayActivity.class, pay.getIntent()).setup().get();
        await(() -> "￥ 199.0".equals(text(again, R.id.price)));
        assertEquals(View.GONE, again.findViewById(R.id.yprice).getVisibility());

        // The checks come in a fixed order: pay type first, then WeChat being unavailable, then a
        // missing address. None of them creates an order.
        again.findViewById(R.id.sure).performClick();
        assertEquals(again.getString(R.string.pay_type), toast());
        again.findViewById(R.id.wechate_checkbox).performClick();
        clickAgain(again.findViewById(R.id.sure));
        assertEquals("微信支付正在开发中", toast());
        again.findViewById(R.id.apaly_checkbox).performClick();
        clickAgain(again.findViewById(R.id.sure));
        assertEquals("请选择地址", toast());
        assertTrue(store().list("commodityOrders").isEmpty());
    }

    /** Wallet (home tab) -> voucher row -> goods the voucher buys -> Club Hoodie -> service desk -> buy. */
    private static AdCardUsePayActivity payScreen() {
        AdCardPackageActivity wallet = CardPackageJobsTest.wallet();
        AdCardUseActivity goods = open(wallet, row(CardPackageJobsTest.list(wallet, 0), "Club Voucher"), AdCardUseActivity.class);
        RecyclerView list = goods.findViewById(R.id.recycler_view);
        // names joins the row titles with ";", so this waits for exactly these two goods in this
        // order.
        await(() -> "Club Hoodie;Card Protector;".equals(names(list)));
        CustomerServiceActivity desk = open(goods, row(list, "Club Hoodie"), CustomerServiceActivity.class);
        Menu menu = shadowOf(desk).getOptionsMenu();
        MenuItem buy = menu.getItem(0);
        assertEquals(desk.getString(R.string.customer_service_buy), buy.getTitle().toString());
        // Calls the menu handler directly with the buy item, which leads on to the pay screen.
        desk.onOptionsItemSelected(buy);
        return next(desk, AdCardUsePayActivity.class);
    }

    private static void address(String id, String detail, String isDefault) {
        // The fastjson JSONObject(true) keeps insertion order. isDefault is stored as a string,
        // either "is_default" or "not_default".
        JSONObject a = new JSONObject(true);
        a.put("id", id);
        a.put("memberId", 1);
        a.put("detail", detail);
        a.put("isDefault", isDefault);
        store().list("addresses").add(a);
    }
}
