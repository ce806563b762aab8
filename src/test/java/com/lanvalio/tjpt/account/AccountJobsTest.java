package com.lanvalio.tjpt.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanvalio.tjpt.AppTest;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.api.ApiConstants;
import com.lanvalio.tjpt.dialog.GenderSelectDialog;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.PhoneTypeDialog;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.login.ForgetPswActivity;
import com.lanvalio.tjpt.ui.activity.login.LoginActivity;
import com.lanvalio.tjpt.ui.activity.login.RegisterActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyUploadActivity;
import com.lanvalio.tjpt.ui.activity.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account and settings jobs, each run from the login screen or from the mine tab's settings
 * against the backend replacement, and the server's refusals they rest on.
 */
public class AccountJobsTest extends AppTest {

    static {
        System.setProperty("tjpt.jpush.url", server.baseUrl());
    }

    @Test
    public void registerWithAreaCodeAndSmsThenRealNameStep() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity reg = click(login, R.id.tv_register, RegisterActivity.class);
        reg.findViewById(R.id.phone_type).performClick();
        PhoneTypeDialog areas = dialog(PhoneTypeDialog.class);
        RecyclerView list = areas.findViewById(R.id.recycler_view);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("+852", text(reg, R.id.type_number));

        type(reg, R.id.register_edit_account_phone, "91230001");
        reg.findViewById(R.id.register_tv_getcode).performClick();
        await(() -> Store.smsCode("91230001") != null);
        type(reg, R.id.register_edit_code, wrong(Store.smsCode("91230001")));
        type(reg, R.id.register_edit_psw, "secret123");
        type(reg, R.id.register_edit_psw1, "secret123");
        reg.findViewById(R.id.register_tv_register).performClick();
        await(() -> "wrong verification code".equals(toast()));
        assertNull(store().findBy("members", "tel", "91230001"));

        Thread.sleep(1100);
        type(reg, R.id.register_edit_code, Store.smsCode("91230001"));
        reg.findViewById(R.id.register_tv_register).performClick();
        await(() -> dialog(OutsideTouchDialog.class) != null);
        JSONObject member = store().findBy("members", "tel", "91230001");
        assertEquals("852", member.getString("telPrefix"));
        dialog(OutsideTouchDialog.class).findViewById(R.id.tv_right).performClick();
        dialog(GenderSelectDialog.class).findViewById(R.id.tv_popup_female).performClick();
        Intent next = started(reg, RealyUploadActivity.class);
        assertEquals(1, next.getIntExtra("type", 0));
        RealyUploadActivity upload = Robolectric.buildActivity(RealyUploadActivity.class, next).setup().get();
        assertEquals(upload.getString(R.string.realy_area_txt), text(upload, R.id.tv_area));
    }

    @Test
    public void logInRefusedThenRememberedAndLoggedOutFromSettings() throws Exception {
        member("13900000021", "password21");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_account, "13900000021");
        type(login, R.id.edit_psw, "password99");
        login.findViewById(R.id.tv_login).performClick();
        await(() -> "wrong phone or password".equals(toast()));
        assertNull(shadowOf(login).peekNextStartedActivity());

        Thread.sleep(1100);
        type(login, R.id.edit_psw, "password21");
        login.findViewById(R.id.tv_login).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(login, MainActivity.class)).setup().get();
        assertEquals("13900000021", text(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.edit_account));

        SettingActivity settings = settings(main);
        await(() -> text(settings, R.id.phone_number).length() > 0);
        assertEquals("139****0021", text(settings, R.id.phone_number));
        String token = prefs().getString(ApiConstants.KEY_LOGIN_TOKEN, "");
        settings.findViewById(R.id.tv_login_out).performClick();
        dialog(OutsideTouchDialog.class).findViewById(R.id.tv_right).performClick();
        await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        started(settings, LoginActivity.class);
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
        type(forget, R.id.forget_edit_code, Store.smsCode("13900000022"));
        type(forget, R.id.forget_edit_psw, "newpass22");
        type(forget, R.id.forget_edit_psw_sure, "newpass22");
        forget.findViewById(R.id.forget_tv_commit).performClick();
        await(() -> dialog(OutsideTouchDialog.class) != null);
        assertEquals("newpass22", store().findBy("members", "tel", "13900000022").getString("pwd"));
        dialog(OutsideTouchDialog.class).findViewById(R.id.tv_right).performClick();

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, started(forget, LoginActivity.class)).setup().get();
        type(again, R.id.edit_account, "13900000022");
        type(again, R.id.edit_psw, "newpass22");
        again.findViewById(R.id.tv_login).performClick();
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        started(again, MainActivity.class);
    }

    // ---- helpers ----

    /** A member on the server with this phone and password (no real name yet). */
    private static JSONObject member(String tel, String pwd) {
        JSONObject m = new JSONObject(true);
        m.putAll(store().db.getJSONObject("newMember"));
        m.put("id", store().nextId("members"));
        m.put("tel", tel);
        m.put("telPrefix", "86");
        m.put("pwd", pwd);
        m.put("nickName", "user" + tel.substring(7));
        store().list("members").add(m);
        return m;
    }

    /** The main screen's settings, reached from the mine tab. */
    private static SettingActivity settings(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(R.id.main_tab_mine);
        await(() -> text(main, R.id.tv_mine_name).length() > 0);
        return click(main, R.id.tv_mine_setting, SettingActivity.class);
    }

    private static <T extends Activity> T click(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The next activity of this type that from started. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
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
            if (type.isInstance(d) && d.isShowing()) found = type.cast(d);
        }
        return found;
    }

    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String wrong(String code) {
        return "111111".equals(code) ? "222222" : "111111";
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(ApiConstants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
