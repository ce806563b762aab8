/*
 * Drives the app's account and settings screens under Robolectric, one activity at a time, and
 * checks both what the screens show and what the backend store holds afterwards. Each test fills
 * fields with setText and clicks; the click and started helpers take the next launched intent off
 * the shadow activity and build that screen in turn, and screen results are fed back with
 * receiveResult. Members are seeded or edited directly in the store, and the JSONObject handed
 * back is the store's own row, so later assertions read the server's changes through it. SMS codes
 * are read back from the store, wrong() supplies a code that cannot match, and a second submission
 * on the same screen comes after a sleep of just over a second.
 */
package com.lanvalio.tjpt.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.Manifest;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiConstants;
import com.lanvalio.tjpt.AppConfig;
import com.lanvalio.tjpt.AppTest;
import com.lanvalio.tjpt.bean.AddressData;
import com.lanvalio.tjpt.bean.LoginData;
import com.lanvalio.tjpt.component.photopicker.PhotoPickerActivity;
import com.lanvalio.tjpt.component.RxBus;
import com.lanvalio.tjpt.dialog.GenderSelectDialog;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.PhoneTypeDialog;
import com.lanvalio.tjpt.dialog.PhotoSelectDialog;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.ui.activity.login.ForgetPswActivity;
import com.lanvalio.tjpt.ui.activity.login.LoginActivity;
import com.lanvalio.tjpt.ui.activity.login.RegisterActivity;
import com.lanvalio.tjpt.ui.activity.login.SettingPersonActivity;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.mine.PersonActivity;
import com.lanvalio.tjpt.ui.activity.mine.ReplaceHeadActivity;
import com.lanvalio.tjpt.ui.activity.setting.about.ContactUsActivity;
import com.lanvalio.tjpt.ui.activity.setting.about.StateMentActivity;
import com.lanvalio.tjpt.ui.activity.setting.about.VersionActivity;
import com.lanvalio.tjpt.ui.activity.setting.AddressActivity;
import com.lanvalio.tjpt.ui.activity.setting.CancleGuaActivity;
import com.lanvalio.tjpt.ui.activity.setting.ChangeNewPhoneActivity;
import com.lanvalio.tjpt.ui.activity.setting.ChangeOldPhoneActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyNameActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyUploadActivity;
import com.lanvalio.tjpt.ui.activity.setting.SettingAboutActivity;
import com.lanvalio.tjpt.ui.activity.setting.SettingActivity;
import com.lanvalio.tjpt.ui.activity.setting.SettingResetPswActivity;
import com.lanvalio.tjpt.ui.activity.setting.SettingSafePswActivity;
import com.lanvalio.tjpt.ui.activity.setting.SubmitAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account and settings jobs, each run from the login screen or from the mine tab's settings
 * against the backend replacement, and the server's refusals they rest on.
 */
public class AccountJobsTest extends AppTest {

    @Test
    public void registerWithAreaCodeAndSmsThenRealNameStep() throws Exception {
        // buildActivity(...).setup() takes the login screen through create, start and resume, so
        // its views exist before the first click.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity reg = click(login, R.id.tv_register, RegisterActivity.class);
        Thread.sleep(500); // the area codes load as the screen opens
        ShadowLooper.idleMainLooper();
        reg.findViewById(R.id.phone_type).performClick();
        PhoneTypeDialog areas = dialog(PhoneTypeDialog.class);
        RecyclerView list = areas.findViewById(R.id.recycler_view);
        // Row 1 of the area-code list is the entry whose code the next line expects to see on the
        // register screen as +852.
        row(list, 1).performClick();
        assertEquals("+852", text(reg, R.id.type_number));

        type(reg, R.id.register_edit_account_phone, "91230001");
        reg.findViewById(R.id.register_tv_getcode).performClick();
        await(() -> Store.smsCode("91230001") != null);
        awaitNoLoading();
        // wrong() returns 111111, or 222222 when the real code happens to be 111111, so this code
        // always differs from the one the server sent and the registration must be refused.
        type(reg, R.id.register_edit_code, wrong(Store.smsCode("91230001")));
        type(reg, R.id.register_edit_psw, "secret123");
        type(reg, R.id.register_edit_psw1, "secret123");
        screenshot(reg, "account-register");
        reg.findViewById(R.id.register_tv_register).performClick();
        await(() -> "wrong verification code".equals(toast()));
        // A refused registration must leave no member with this phone in the store.
        assertNull(store().findBy("members", "tel", "91230001"));

        Thread.sleep(1100);
        type(reg, R.id.register_edit_code, Store.smsCode("91230001"));
        reg.findViewById(R.id.register_tv_register).performClick();
        await(() -> dialog(OutsideTouchDialog.class) != null);
        JSONObject member = store().findBy("members", "tel", "91230001");
        // The prefix is stored without its plus sign: the screen shows +852 and the member row
        // holds 852.
        assertEquals("852", member.getString("telPrefix"));
        dialog(OutsideTouchDialog.class).findViewById(R.id.tv_right).performClick();
        dialog(GenderSelectDialog.class).findViewById(R.id.tv_popup_female).performClick();
        // Choosing female in the gender dialog leads to the passport-photo upload screen, and the
        // test expects type 1 in that screen's intent.
        Intent next = started(reg, RealyUploadActivity.class);
        assertEquals(1, next.getIntExtra("type", 0));
        RealyUploadActivity upload = Robolectric.buildActivity(RealyUploadActivity.class, next).setup().get();
        assertEquals(upload.getString(R.string.realy_area_txt), text(upload, R.id.tv_area));
    }

    @Test
    public void logInRefusedThenRememberedAndLoggedOutFromSettings() throws Exception {
        // Seeds the member straight into the store, so the only request the login screen makes is
        // the login itself.
        member("13900000021", "password21");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_account, "13900000021");
        type(login, R.id.edit_psw, "password99");
        screenshot(login, "account-login");
        login.findViewById(R.id.tv_login).performClick();
        await(() -> "wrong phone or password".equals(toast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
        // After a refusal, the loading dialog shown for the request must have been dismissed, not
        // left on screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Thread.sleep(1100);
        type(login, R.id.edit_psw, "password21");
        login.findViewById(R.id.tv_login).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(login, MainActivity.class)).setup().get();
        // A newly built login screen fills its account field with the phone of the last successful
        // login, which shows the phone is kept across screens.
        assertEquals("13900000021", text(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.edit_account));

        SettingActivity settings = settings(main);
        await(() -> text(settings, R.id.phone_number).contains("****"));
        // The settings screen masks the phone: for 13900000021 it keeps the first three digits
        // (139) and the last four (0021) and puts four stars between them.
        assertEquals("139****0021", text(settings, R.id.phone_number));
        // The token is read before logging out, so the test can check afterwards that the server
        // no longer knows it.
        String token = prefs().getString(ApiConstants.KEY_LOGIN_TOKEN, "");
        settings.findViewById(R.id.tv_login_out).performClick();
        dialog(OutsideTouchDialog.class).findViewById(R.id.tv_right).performClick();
        await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        started(settings, LoginActivity.class);
        // Logging out has to do two things: the server drops the token, and the local preference
        // that held it is cleared.
        assertNull(store().memberByToken(token));
        assertTrue(prefs().getString(ApiConstants.KEY_LOGIN_TOKEN, "").isEmpty());
    }

    @Test
    public void forgottenPasswordBySmsThenLogIn() throws Exception {
        member("13900000022", "password22");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ForgetPswActivity forget = click(login, R.id.tv_forget, ForgetPswActivity.class);
        type(forget, R.id.forget_edit_account_phone, "13900000022");
        forget.findViewById(R.id.forget_tv_getcode).performClick();
        await(() -> Store.smsCode("13900000022") != null);
        awaitNoLoading();
        type(forget, R.id.forget_edit_code, wrong(Store.smsCode("13900000022")));
        type(forget, R.id.forget_edit_psw, "newpass22");
        type(forget, R.id.forget_edit_psw_sure, "newpass22");
        screenshot(forget, "account-forget-password");
        forget.findViewById(R.id.forget_tv_commit).performClick();
        await(() -> "wrong verification code".equals(toast()));
        // The refusal's loading dialog must be gone before the right code is typed, or the second
        // submission would meet a dialog that is still up.
        awaitNoLoading();
        Thread.sleep(1100);
        type(forget, R.id.forget_edit_code, Store.smsCode("13900000022"));
        forget.findViewById(R.id.forget_tv_commit).performClick();
        await(() -> dialog(OutsideTouchDialog.class) != null);
        // The store keeps the password as plain text, so the new one can be compared as it was
        // typed.
        assertEquals("newpass22", store().findBy("members", "tel", "13900000022").getString("pwd"));
        dialog(OutsideTouchDialog.class).findViewById(R.id.tv_right).performClick();

        // Confirming the success dialog opens the login screen, and the test logs in there with
        // the new password.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, started(forget, LoginActivity.class)).setup().get();
        type(again, R.id.edit_account, "13900000022");
        type(again, R.id.edit_psw, "newpass22");
        again.findViewById(R.id.tv_login).performClick();
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        started(again, MainActivity.class);
    }

    @Test
    public void profileSavedAndShownOnMineTabThenAvatarFromListAndUploadedForPoints() throws Exception {
        JSONObject m = member("13900000024", "password24");
        // These flags are set on the store's own row: isLogoModify makes the avatar screen ask
        // before a change, and 2500 is the point balance that the later checks count down from.
        m.put("isLogoModify", true);
        m.put("rewardIntegral", 2500);
        MainActivity main = loggedIn("13900000024", "password24");
        SettingActivity settings = settings(main);
        await(() -> text(settings, R.id.phone_number).contains("****"));
        PersonActivity person = click(settings, R.id.setting_tv_person, PersonActivity.class);
        type(person, R.id.et_person_name, "Joker");
        type(person, R.id.et_realy_name, "Wang Fang");
        type(person, R.id.et_sf_number, "110101199202023456");
        person.findViewById(R.id.gender_layout).performClick();
        dialog(GenderSelectDialog.class).findViewById(R.id.tv_popup_male).performClick();
        person.findViewById(R.id.person_sbumit_btn).performClick();
        screenshot(person, "account-profile");
        await(() -> "saved".equals(toast()));
        // The male choice in the gender dialog is stored as "1", next to the nickname, the real
        // name and the ID number.
        assertEquals("Joker|Wang Fang|110101199202023456|1",
                m.getString("nickName") + "|" + m.getString("name") + "|" + m.getString("idCard") + "|" + m.getString("gender"));
        // The mine tab shows the real name, not the nickname.
        assertEquals("Wang Fang", text(main, R.id.tv_mine_name));

        ReplaceHeadActivity head = click(main, R.id.iv_mine_head, ReplaceHeadActivity.class);
        RecyclerView grid = head.findViewById(R.id.recycler_view);
        // six heads to choose from, each showing its picture
        await(() -> grid.getAdapter().getItemCount() == 6 && java.util.stream.IntStream.range(0, 6)
                .allMatch(i -> ((ImageView) row(grid, i).findViewById(R.id.iv_head)).getDrawable() != null));
        screenshot(head, "account-avatar");
        // Camera and storage permissions are granted up front, so the upload click starts the
        // photo picker instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        head.findViewById(R.id.upload_layout).performClick();
        pick(head, PhotoPickerActivity.class);
        await(() -> dialog(OutsideTouchDialog.class) != null);
        // The left button of the dialog leaves the logo an empty string and the points at 2500,
        // even though the photo was already uploaded and counted once in uploads.
        dialog(OutsideTouchDialog.class).findViewById(R.id.tv_left).performClick();
        assertEquals("|2500", m.getString("logo") + "|" + m.getString("rewardIntegral"));
        assertEquals(1, store().list("uploads").size());

        // Row 2 is the third picture in the list, head3.png. Using it asks for confirmation, and
        // confirming moves the balance from 2500 to 1500, so this choice costs 1000 points.
        row(grid, 2).findViewById(R.id.layout_img).performClick();
        head.findViewById(R.id.use_btn).performClick();
        dialog(OutsideTouchDialog.class).findViewById(R.id.tv_right).performClick();
        await(() -> head.isFinishing());
        assertEquals("files/head3.png|1500", m.getString("logo") + "|" + m.getString("rewardIntegral"));

        // a photo picked and cropped as the profile's photo choice reports it is uploaded and saved as the logo
        person.onReset();
        // The photo-choice dialog is not clicked here; pickAndCrop answers the gallery and crop
        // requests that the screen already has pending.
        pickAndCrop(person);
        await(() -> store().list("uploads").size() == 2);
        // Index 1 is the second upload, the cropped profile photo, after the avatar-screen upload
        // at index 0.
        String uploaded = store().list("uploads").getJSONObject(1).getString("accessUrl");
        await(() -> uploaded.equals(m.getString("logo")));
    }

    @Test
    public void headPictureSetUpAfterLoginIsUploadedBeforeTheProfileCommits() throws Exception {
        member("13900000031", "password31");
        // Builds the login result the setup screen reads from its intent. It carries only the
        // token that logIn saved, which is enough for the screen's own requests.
        LoginData data = new Gson().fromJson("{\"memberDto\":{\"token\":\"" + logIn("13900000031") + "\"}}", LoginData.class);
        SettingPersonActivity setup = Robolectric.buildActivity(SettingPersonActivity.class,
                new Intent().putExtra("logindata", data)).setup().get();
        setup.findViewById(R.id.tv_commit).performClick();
        // Committing without a head picture is refused by the screen itself. The toast is read at
        // once, with no wait, because no request is made.
        assertEquals(setup.getString(R.string.setting_person_head), toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        setup.findViewById(R.id.iv_head).performClick();
        dialog(PhotoSelectDialog.class).findViewById(R.id.tv_popupwindow_selectphoto_album).performClick();
        pickAndCrop(setup);
        await(() -> store().list("uploads").size() == 1);
        awaitNoLoading();
        screenshot(setup, "account-setup-head");
        // Old toasts are cleared here, so the null check after the commit below means the commit
        // itself showed no toast.
        ShadowToast.reset();
        Thread.sleep(1100);
        setup.findViewById(R.id.tv_commit).performClick();
        assertNull(toast());
    }

    @Test
    public void addressesAddEditDefaultDeleteAndPick() throws Exception {
        MainActivity main = loggedIn("13800000002", "password2");
        AddressActivity addresses = click(settings(main), R.id.setting_tv_address, AddressActivity.class);
        // A member with no saved addresses sees the empty view once the list has loaded.
        await(() -> addresses.findViewById(R.id.empty_group).getVisibility() == View.VISIBLE);
        for (String detail : new String[]{"1 Main St", "2 Side St"}) {
            SubmitAddressActivity add = click(addresses, R.id.address_btn, SubmitAddressActivity.class);
            type(add, R.id.submit_content, detail);
            screenshot(add, "account-address-add");
            // The default switch is turned on for each new address. When the second one is saved
            // as default, the first one loses that status, as the check on addresses 1 and 2
            // shows.
            add.findViewById(R.id.slide_switch).performClick();
            add.findViewById(R.id.address_submit).performClick();
            await(add::isFinishing);
            // Hands the address list an OK result from the add screen, as the system would when
            // the add screen finishes. The list then reloads, which the row count of 2 below
            // depends on.
            shadowOf(addresses).receiveResult(new Intent(addresses, SubmitAddressActivity.class), Activity.RESULT_OK, new Intent());
            // The pause keeps the next tap on the add button apart from the previous one.
            Thread.sleep(1100);
        }
        RecyclerView rows = addresses.findViewById(R.id.recycler_gametexas);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Addresses get the ids "1" and "2" in the order they were added, so this reads the
        // default flag of the first and then the second.
        assertEquals("not_default|is_default", store().find("addresses", "1").getString("isDefault") + "|" + store().find("addresses", "2").getString("isDefault"));
        screenshot(addresses, "account-addresses");

        // Row 0 is address 1, as the prefilled "1 Main St" on the edit screen shows.
        row(rows, 0).findViewById(R.id.btn_eidt).performClick();
        SubmitAddressActivity edit = Robolectric.buildActivity(SubmitAddressActivity.class, started(addresses, SubmitAddressActivity.class)).setup().get();
        assertEquals("1 Main St", text(edit, R.id.submit_content));
        type(edit, R.id.submit_content, "1 Main Street");
        edit.findViewById(R.id.slide_switch).performClick();
        edit.findViewById(R.id.address_submit).performClick();
        await(edit::isFinishing);
        // Turning the switch on while editing address 1 makes it the default again, and address 2
        // drops back to not_default.
        assertEquals("1 Main Street|is_default|not_default", store().find("addresses", "1").getString("detail") + "|"
                + store().find("addresses", "1").getString("isDefault") + "|" + store().find("addresses", "2").getString("isDefault"));

        shadowOf(addresses).receiveResult(new Intent(addresses, SubmitAddressActivity.class), Activity.RESULT_OK, new Intent());
        // Row 0 shows the new title only after the OK result above has made the list reload.
        await(() -> "1 Main Street".equals(((TextView) row(rows, 0).findViewById(R.id.tv_address_title)).getText().toString()));
        row(rows, 1).findViewById(R.id.tv_delete).performClick();
        await(() -> "deleted".equals(toast()));
        // Deleting row 1 removes address 2 from the store.
        assertNull(store().find("addresses", "2"));

        List<AddressData> picked = new ArrayList<>();
        // Only this subscriber listens, because AppTest gives each test its own event bus. The
        // tapped row's address arrives here synchronously, before the next assertion.
        RxBus.getDefault().toObservable(AddressData.class).subscribe(picked::add);
        // Tapping a row body, not its buttons, posts that address on the bus and finishes the list
        // screen, which is how a caller picks an address.
        row(rows, 0).performClick();
        assertEquals("1 Main Street", picked.get(0).getDetail());
        assertTrue(addresses.isFinishing());
    }

    @Test
    public void changePhoneBySmsOnOldAndNewThenLogInAgain() throws Exception {
        MainActivity main = loggedIn("13800000002", "password2");
        ChangeOldPhoneActivity old = click(settings(main), R.id.setting_tv_changephone, ChangeOldPhoneActivity.class);
        // The old-phone screen fills in the logged-in member's phone without any typing.
        assertEquals("13800000002", text(old, R.id.newloginpsw_et_account));
        old.findViewById(R.id.register_tv_getcode).performClick();
        await(() -> Store.smsCode("13800000002") != null);
        type(old, R.id.newloginpsw_et_code, wrong(Store.smsCode("13800000002")));
        screenshot(old, "account-phone-old");
        old.findViewById(R.id.newloginpsw_tv_commit).performClick();
        await(() -> "wrong verification code".equals(toast()));
        Thread.sleep(1100);
        type(old, R.id.newloginpsw_et_code, Store.smsCode("13800000002"));
        old.findViewById(R.id.newloginpsw_tv_commit).performClick();
        // The right code for the old phone opens the new-phone screen, which is built next from
        // that intent.
        await(() -> shadowOf(old).peekNextStartedActivity() != null);

        ChangeNewPhoneActivity neu = Robolectric.buildActivity(ChangeNewPhoneActivity.class, started(old, ChangeNewPhoneActivity.class)).setup().get();
        type(neu, R.id.newloginpsw_et_account, "13900000026");
        neu.findViewById(R.id.register_tv_getcode).performClick();
        await(() -> Store.smsCode("13900000026") != null);
        type(neu, R.id.newloginpsw_et_code, Store.smsCode("13900000026"));
        screenshot(neu, "account-phone-new");
        neu.findViewById(R.id.newloginpsw_tv_commit).performClick();
        await(() -> dialog(OutsideTouchDialog.class) != null);
        // Member 2 is the seeded member with phone 13800000002. The change is made on that same
        // row, not on a new member.
        assertEquals("13900000026", store().find("members", 2).getString("tel"));
        dialog(OutsideTouchDialog.class).findViewById(R.id.tv_right).performClick();
        started(neu, LoginActivity.class);
        // Logging in works with the new phone and the unchanged password.
        loggedIn("13900000026", "password2");
    }

    @Test
    public void realNameByIdWithFaceCheck() throws Exception {
        JSONObject m = member("13900000027", "password27");
        MainActivity main = loggedIn("13900000027", "password27");
        // Certification is set only after logging in. For a certified member the login itself
        // depends on the face-check result, as loginWithFaceCheckFinishesByUuidOnlyWhenVerified
        // shows.
        m.put("certification", true);
        SettingActivity settings = settings(main);
        settings.findViewById(R.id.verified_layout).performClick();
        // The male choice leads to the ID-number screen, not to the passport-photo upload screen.
        dialog(GenderSelectDialog.class).findViewById(R.id.tv_popup_male).performClick();
        RealyNameActivity byId = Robolectric.buildActivity(RealyNameActivity.class, started(settings, RealyNameActivity.class)).setup().get();
        type(byId, R.id.et_sf_number, "110101199303034567");
        type(byId, R.id.et_realy_name, "Zhao Lei");
        screenshot(byId, "account-real-name");
        byId.findViewById(R.id.person_sbumit_btn).performClick();
        await(() -> "real name not verified".equals(toast()));
        // With no passing result set, the server refuses: the screen stays open and no loading
        // dialog is left showing.
        assertFalse(byId.isFinishing() || ShadowDialog.getLatestDialog().isShowing());

        // The face check passes this time; the server asks the verification service for its token's answer.
        RPVerify.setResultForTest(RPResult.AUDIT_PASS);
        Thread.sleep(1100);
        byId.findViewById(R.id.person_sbumit_btn).performClick();
        await(byId::isFinishing);
        // Success finishes the screen with RESULT_OK. The next line hands that result to settings,
        // which then refreshes its real-name label.
        assertEquals(Activity.RESULT_OK, shadowOf(byId).getResultCode());
        shadowOf(settings).receiveResult(new Intent(settings, RealyNameActivity.class), Activity.RESULT_OK, new Intent());
        // The label now shows the app's text for a verified real name.
        assertEquals("已实名认证", text(settings, R.id.is_realy_name));
        // The face-check result is a static setting that outlives this test, so it is put back to
        // AUDIT_NOT here.
        RPVerify.setResultForTest(RPResult.AUDIT_NOT);
    }

    @Test
    public void realNameByPassportPhotosForAudit() throws Exception {
        // Member 2's row is taken before logging in. The passport audit object is later read from
        // this same row.
        JSONObject other = store().find("members", 2);
        MainActivity second = loggedIn("13800000002", "password2");
        SettingActivity otherSettings = settings(second);
        otherSettings.findViewById(R.id.verified_layout).performClick();
        // The female choice opens the passport-photo upload screen.
        dialog(GenderSelectDialog.class).findViewById(R.id.tv_popup_female).performClick();
        RealyUploadActivity upload = Robolectric.buildActivity(RealyUploadActivity.class, started(otherSettings, RealyUploadActivity.class)).setup().get();
        type(upload, R.id.edit_number, "K12345678");
        type(upload, R.id.edit_name, "Chan Tai Man");
        screenshot(upload, "account-passport");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        upload.findViewById(R.id.img_carme).performClick();
        pick(upload, PhotoPickerActivity.class);
        // The first photo's upload, and its loading dialog, must finish before the second camera
        // button is used. That keeps the two uploads in a known order.
        await(() -> store().list("uploads").size() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        upload.findViewById(R.id.img_carme_two).performClick();
        pick(upload, PhotoPickerActivity.class);
        await(() -> store().list("uploads").size() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        upload.findViewById(R.id.sbumit_btn).performClick();
        await(upload::isFinishing);
        JSONObject audit = other.getJSONObject("passport");
        // After submission the audit holds the typed passport number and name, and passportStatus
        // "1".
        assertEquals("K12345678|Chan Tai Man|1", audit.getString("idCard") + "|" + audit.getString("name") + "|" + audit.getString("passportStatus"));
        // The first camera button's photo, at uploads index 0, becomes the hand-held passport
        // picture; the second button's photo, at index 1, becomes the passport picture.
        assertEquals(store().list("uploads").getJSONObject(0).getString("accessUrl"), audit.getString("handPassportPic"));
        assertEquals(store().list("uploads").getJSONObject(1).getString("accessUrl"), audit.getString("passportPic"));
    }

    @Test
    public void payPasswordAndGuaranteeCancelThenLoginPasswordBySms() throws Exception {
        // Member 1 from the seed gets a guarantor written straight into its row before logging in,
        // so the settings screen has a guarantor to show and to cancel.
        JSONObject m = store().find("members", 1);
        m.put("isAttend", true);
        m.put("guaName", "Old Friend");
        m.put("guaTel", "13700000000");
        MainActivity main = loggedIn("13800000001", "password1");
        SettingActivity settings = settings(main);
        await(() -> "13700000000".equals(text(settings, R.id.recomend_phone_number)));
        screenshot(settings, "account-settings");

        SettingSafePswActivity pay = click(settings, R.id.setting_tv_safepsw, SettingSafePswActivity.class);
        pay.findViewById(R.id.register_tv_getcode).performClick();
        await(() -> Store.smsCode("13800000001") != null);
        type(pay, R.id.newloginpsw_et_code, Store.smsCode("13800000001"));
        type(pay, R.id.newloginpsw_et_newpsw, "paypass88");
        type(pay, R.id.newloginpsw_et_newpsw_sure, "paypass88");
        screenshot(pay, "account-pay-password");
        pay.findViewById(R.id.newloginpsw_tv_commit).performClick();
        await(pay::isFinishing);
        assertEquals("paypass88", m.getString("payPwd"));

        CancleGuaActivity cancel = click(settings, R.id.recomend_relative, CancleGuaActivity.class);
        // Each attempt types a pay password, confirms it in the dialog, and expects its toast.
        // First 123456 is refused as a wrong safe code, then the paypass88 set just above cancels
        // the guarantee.
        for (String[] attempt : new String[][]{{"123456", "wrong safe code"}, {"paypass88", "guarantee cancelled"}}) {
            type(cancel, R.id.trans_et_paypsw, attempt[0]);
            screenshot(cancel, "account-cancel-guarantee");
            cancel.findViewById(R.id.sure).performClick();
            screenshot(cancel, dialog(OutsideTouchDialog.class), "account-cancel-guarantee-ask");
            dialog(OutsideTouchDialog.class).findViewById(R.id.tv_right).performClick();
            await(() -> attempt[1].equals(toast()));
            Thread.sleep(1100);
        }
        // Cancelling clears the guarantor name to an empty string.
        assertEquals("", m.getString("guaName"));
        shadowOf(settings).receiveResult(new Intent(settings, CancleGuaActivity.class), Activity.RESULT_OK, new Intent());
        // Once the OK result reaches settings, the guarantor field shows the app's placeholder for
        // no guarantor.
        assertEquals("无", text(settings, R.id.recomend_phone_number));

        SettingResetPswActivity reset = click(settings, R.id.setting_tv_loginpsw, SettingResetPswActivity.class);
        reset.findViewById(R.id.register_tv_getcode).performClick();
        // The code for this phone already exists from the pay-password step, so the wait returns
        // at once. The code typed next is whatever the store holds for the phone at that moment.
        await(() -> Store.smsCode("13800000001") != null);
        type(reset, R.id.newloginpsw_et_code, Store.smsCode("13800000001"));
        type(reset, R.id.newloginpsw_et_newpsw, "password111");
        type(reset, R.id.newloginpsw_et_newpsw_sure, "password111");
        screenshot(reset, "account-reset-password");
        reset.findViewById(R.id.newloginpsw_tv_commit).performClick();
        await(reset::isFinishing);
        assertEquals("password111", m.getString("pwd"));
        // A changed login password sends the member back to the login screen.
        started(reset, LoginActivity.class);
    }

    @Test
    public void aboutTextsVersionAndContact() throws Exception {
        SettingAboutActivity about = click(settings(loggedIn("13800000001", "password1")), R.id.setting_tv_about, SettingAboutActivity.class);
        screenshot(about, "account-about");
        // The view ids are kept as strings so each id fits in one array with the text it must
        // load. They are parsed back to int when clicked.
        String[][] pages = {{"" + R.id.setting_tv_us, "Welcome to the card game club."}, {"" + R.id.setting_tv_statement, "Points and tickets have no cash value."},
                {"" + R.id.setting_tv_tjpt, "Tournament and club app."}};
        for (String[] page : pages) {
            StateMentActivity statement = click(about, Integer.parseInt(page[0]), StateMentActivity.class);
            WebView web = statement.findViewById(R.id.web_view);
            await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            // Each about page puts the server's text into the web view through
            // loadDataWithBaseURL, so the data passed there is compared with the expected text.
            assertEquals(page[1], shadowOf(web).getLastLoadDataWithBaseURL().data);
        }
        VersionActivity version = click(about, R.id.setting_tv_version, VersionActivity.class);
        // The current-version line is the app string formatted with AppConfig.versionName.
        assertEquals(version.getString(R.string.version_current, AppConfig.versionName), text(version, R.id.tv_version));
        await(() -> text(version, R.id.tv_version_msg).length() > 0);
        // The seed holds no newer version, so the message is the app's "latest version" text.
        assertEquals(version.getString(R.string.version_latest), text(version, R.id.tv_version_msg));
        ContactUsActivity contact = click(about, R.id.setting_tv_contact, ContactUsActivity.class);
        await(() -> text(contact, R.id.tv_service_tel).length() > 0);
        assertEquals("400-000-0000", text(contact, R.id.tv_service_tel));
    }

    // ---- rules and error paths ----

    /** A certified member's login by uuid goes through only when the face check of its verifyToken answered "verified". */
    @Test
    public void loginWithFaceCheckFinishesByUuidOnlyWhenVerified() {
        // Member 2 is made certified before any login, so the login below goes through the
        // face-check path.
        store().find("members", 2).put("certification", true);
        LoginActivity refused = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(refused, R.id.edit_account, "13800000002");
        type(refused, R.id.edit_psw, "password2");
        refused.findViewById(R.id.tv_login).performClick();
        // Waits until no login uuid is pending on the server and the loading dialog has closed.
        // With no passing face check, nothing is started and no valid token is stored.
        await(() -> store().list("loginUuids").isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(refused).peekNextStartedActivity());
        assertNull(store().memberByToken(prefs().getString(ApiConstants.KEY_LOGIN_TOKEN, "")));

        // The finally block puts the result back even if the login fails, so the pass cannot leak
        // into other tests.
        RPVerify.setResultForTest(RPResult.AUDIT_PASS);
        try {
            assertNotNull(loggedIn("13800000002", "password2"));
        } finally {
            RPVerify.setResultForTest(RPResult.AUDIT_NOT);
        }
        // A finished face-check login leaves no pending uuid behind. The stored token belongs to
        // member 2, whose id is 2.
        assertTrue(store().list("loginUuids").isEmpty());
        assertEquals(2, store().memberByToken(prefs().getString(ApiConstants.KEY_LOGIN_TOKEN, "")).getIntValue("id"));
    }

    @Test
    public void shortPasswordIsRefusedBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_account, "13800000002");
        // "short" has five characters, and the login screen refuses it with its own tip before
        // sending anything.
        type(login, R.id.edit_psw, "short");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(login.getString(R.string.login_password_tip), toast());
        // The test takes member 2's still-null device field as the sign that no login reached the
        // server.
        assertNull(store().find("members", 2).getString("device"));
    }

    @Test
    public void newerVersionIsOffered() {
        JSONObject newer = new JSONObject();
        newer.put("platform", "android");
        // One above the app's versionCode, so the server's record counts as newer than the
        // installed app.
        newer.put("verCode", AppConfig.versionCode + 1);
        newer.put("verName", "9.0.0");
        newer.put("content", "New tables.");
        newer.put("file", "tjpt-1.0.0.apk");
        store().list("versions").add(newer);
        VersionActivity version = Robolectric.buildActivity(VersionActivity.class).setup().get();
        await(() -> text(version, R.id.tv_version_msg).length() > 0);
        // The message is the new-version string, a space, the version name, a line break, and the
        // release notes: here "9.0.0" and "New tables.".
        assertEquals(version.getString(R.string.main_new_version) + " 9.0.0\nNew tables.", text(version, R.id.tv_version_msg));
    }

    @Test
    public void phoneChangeRefusedWithoutVerifiedOldPhoneOrToATakenPhone() throws Exception {
        MainActivity main = loggedIn("13800000002", "password2");
        // The new-phone screen is opened directly, without the old-phone step, so the server has
        // no record that the old phone was verified.
        ChangeNewPhoneActivity neu = Robolectric.buildActivity(ChangeNewPhoneActivity.class).setup().get();
        type(neu, R.id.newloginpsw_et_account, "13800000001");
        neu.findViewById(R.id.register_tv_getcode).performClick();
        await(() -> Store.smsCode("13800000001") != null);
        type(neu, R.id.newloginpsw_et_code, Store.smsCode("13800000001"));
        neu.findViewById(R.id.newloginpsw_tv_commit).performClick();
        await(() -> "verify the old phone first".equals(toast()));
        // Marks member 2's old phone as verified directly in the store. The same request is then
        // refused for a different reason: 13800000001 is member 1's phone.
        store().list("verifiedTels").add(2);
        Thread.sleep(1100);
        neu.findViewById(R.id.newloginpsw_tv_commit).performClick();
        await(() -> "this phone is already registered".equals(toast()));
        assertEquals("13800000002", store().find("members", 2).getString("tel"));

        // A wrong code for a free phone keeps the old phone verified: the right code then changes the phone.
        ChangeNewPhoneActivity free = Robolectric.buildActivity(ChangeNewPhoneActivity.class).setup().get();
        type(free, R.id.newloginpsw_et_account, "13900000028");
        free.findViewById(R.id.register_tv_getcode).performClick();
        await(() -> Store.smsCode("13900000028") != null);
        // The literal "wrong" cannot match a real code, so this submission is refused.
        type(free, R.id.newloginpsw_et_code, "wrong");
        free.findViewById(R.id.newloginpsw_tv_commit).performClick();
        await(() -> "wrong verification code".equals(toast()));
        type(free, R.id.newloginpsw_et_code, Store.smsCode("13900000028"));
        Thread.sleep(1100);
        free.findViewById(R.id.newloginpsw_tv_commit).performClick();
        // The right code changes the phone, which shows the earlier wrong code did not clear the
        // verified old phone.
        await(() -> "13900000028".equals(store().find("members", 2).getString("tel")));
    }

    // ---- helpers ----

    /** Logs in on the login screen and returns the main screen it opens. */
    private static MainActivity loggedIn(String tel, String pwd) {
        // Goes through the real login screen rather than logIn, so the token reaches the app just
        // as it does for a user.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_account, tel);
        type(login, R.id.edit_psw, pwd);
        login.findViewById(R.id.tv_login).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, started(login, MainActivity.class)).setup().get();
    }

    /** The list's row at this position, once loaded and laid out. */
    private static View row(RecyclerView list, int position) {
        // Waits for enough rows in the adapter, then runs the looper for 100 ms so layout places
        // them. Without layout, findViewHolderForAdapterPosition returns null and the next line
        // throws; an off-screen position fails the same way.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the photo picker the screen started with a small image file. */
    private static void pick(Activity screen, Class<? extends Activity> picker) throws Exception {
        // Takes the pending request off the shadow activity, so each pick answers the next picker
        // the screen started, in order.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), request.getComponent().getClassName());
        File file = photo(File.createTempFile("photo", ".png", screen.getCacheDir()));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        // The picker result carries the chosen paths as a string list under select_result, here
        // with just the one temp file.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** Answers the gallery the screen opened with a picture, then the crop with an image at the file it named. */
    private static void pickAndCrop(Activity screen) throws Exception {
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The gallery result carries only a content URI. The screen answers it by starting a crop
        // request, which is read next.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/images/7")));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The crop request names its output file in EXTRA_OUTPUT. A real image is written there
        // before the crop result is delivered, so the screen finds a picture at that path.
        photo(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    /** Writes a small image into the file. */
    private static File photo(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 40 PNG is enough for the app to treat the file as an image and upload
            // it.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A member on the server with this phone and password (no real name yet). */
    private static JSONObject member(String tel, String pwd) {
        // An ordered JSONObject filled from the store's newMember template. Then id, phone, prefix
        // 86, password and nickname are set on it.
        JSONObject m = new JSONObject(true);
        m.putAll(store().db.getJSONObject("newMember"));
        m.put("id", store().nextId("members"));
        m.put("tel", tel);
        m.put("telPrefix", "86");
        m.put("pwd", pwd);
        // The nickname takes the phone from index 7 on: 13900000021 gives user0021.
        m.put("nickName", "user" + tel.substring(7));
        // The row is added to the store's members list, and it is the same object the caller gets
        // back, so later puts on it change the member on the server.
        store().list("members").add(m);
        return m;
    }

    /** The main screen's settings, reached from the mine tab. */
    private static SettingActivity settings(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.main_tab_mine);
        // A non-empty name on the mine tab shows the member's data has loaded. Only then is the
        // settings entry clicked.
        await(() -> text(main, R.id.tv_mine_name).length() > 0);
        return click(main, R.id.tv_mine_setting, SettingActivity.class);
    }

    private static <T extends Activity> T click(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        // The next screen is built from the intent that the click actually launched, so it gets
        // the same extras the app passed.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The next activity of this type that from started. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Started intents of other types are read and thrown away until one for the wanted type
        // turns up, so they are gone for any later call.
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(type.getSimpleName() + " was not started", next);
        return next;
    }

    /** The showing dialog of this type, or null. */
    private static <T extends Dialog> T dialog(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Keeps the last matching dialog that is showing, so with several shown the newest one
            // is returned.
            if (type.isInstance(d) && d.isShowing()) found = type.cast(d);
        }
        return found;
    }

    /**
     * Sets the text directly, with no key events, so any text watchers on the field run but no
     * keyboard is involved.
     */
    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Null when no toast has been shown since the last ShadowToast reset.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Both candidates have six digits, and the one returned never equals the given code.
     */
    private static String wrong(String code) {
        return "111111".equals(code) ? "222222" : "111111";
    }

    private static android.content.SharedPreferences prefs() {
        // The same preferences file that logIn and the app use for the login token.
        return RuntimeEnvironment.getApplication().getSharedPreferences(ApiConstants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
