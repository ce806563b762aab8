/*
 * Maps the LocalStore accessors onto keys in one private SharedPreferences file. Setters go
 * through put, which picks the storage type from the value. Getters read back with fixed defaults:
 * "" for text, 0 for ints, false for booleans and null for cached beans. Beans are stored as Gson
 * JSON strings, and keyed setters such as setAdType add a prefix to the caller's key. Writes use
 * apply, so reads see them at once while the disk write runs in the background.
 */
package com.lanvalio.tjpt.core.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanvalio.tjpt.api.ApiConstants;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.bean.LoginData;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.bean.SystemData;

import javax.inject.Inject;

/**
 * LocalStore kept in the shared preferences file ApiConstants.PREFERENCE_NAME (the file the
 * re-login rule clears); cached beans are stored as JSON.
 */
public class DataSource implements LocalStore {

    private final SharedPreferences prefs;
    /**
     * One Gson instance serves both the bean writes in put and the reads in object.
     */
    private final Gson gson = new Gson();

    @Inject
    public DataSource(MoliApplication application) {
        prefs = application.getSharedPreferences(ApiConstants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Booleans and Integers keep their own type. A getter must read a key with the same type it
     * was written with, because SharedPreferences throws ClassCastException on a mismatch.
     */
    private void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value == null || value instanceof String) {
            // A null value removes the key, so text then returns "" and object returns null.
            editor.putString(key, (String) value);
        } else {
            // Every other type, such as a MineData bean, is stored as its JSON text; a Long would
            // also land here as text rather than as a long.
            editor.putString(key, gson.toJson(value));
        }
        editor.apply();
    }

    private String text(String key) {
        // Missing keys read as the empty string, never null.
        return prefs.getString(key, "");
    }

    private <T> T object(String key, Class<T> type) {
        // A missing key gives null. A present value is parsed into the given class, and malformed
        // JSON makes Gson throw.
        String json = prefs.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    @Override
    public void setCid(String cid) {
        put("cid", cid);
    }

    @Override
    public void setUid(String uid) {
        // setMemberId writes this same string key, so the later of the two calls decides what
        // getUid returns.
        put(ApiConstants.KEY_MEMBER_ID, uid);
    }

    @Override
    public void setToken(String token) {
        put(ApiConstants.KEY_LOGIN_TOKEN, token);
    }

    @Override
    public void setPhone(String phone) {
        put(ApiConstants.KEY_ACCOUNT, phone);
    }

    @Override
    public void setCollectCount(int collectCount) {
        put("collect_count", collectCount);
    }

    @Override
    public int getCollectCount() {
        return prefs.getInt("collect_count", 0);
    }

    @Override
    public void setQq(int qq) {
        put("qq", qq);
    }

    @Override
    public int getQq() {
        return prefs.getInt("qq", 0);
    }

    @Override
    public String getCid() {
        return text("cid");
    }

    @Override
    public String getUid() {
        return text(ApiConstants.KEY_MEMBER_ID);
    }

    @Override
    public void setAlipayAccount(String alipayAccount) {
        put("alipay_account", alipayAccount);
    }

    @Override
    public void setWxCode(String wxCode) {
        put("wx_code", wxCode);
    }

    @Override
    public String getToken() {
        return text(ApiConstants.KEY_LOGIN_TOKEN);
    }

    @Override
    public String getPhone() {
        return text(ApiConstants.KEY_ACCOUNT);
    }

    @Override
    public String getAlipayAccount() {
        return text("alipay_account");
    }

    @Override
    public String getWxCode() {
        return text("wx_code");
    }

    @Override
    public String getAlipayAccountNumber() {
        return text("alipay_account_number");
    }

    @Override
    public void setAlipayAccountNumber(String alipayAccountNumber) {
        put("alipay_account_number", alipayAccountNumber);
    }

    @Override
    public String getCacheLoginData() {
        return text("cache_login_data");
    }

    @Override
    public void setCacheLoginData(String cacheLoginData) {
        // A raw string cache, unlike setLoginData, which stores a LoginData bean as JSON under its
        // own key.
        put("cache_login_data", cacheLoginData);
    }

    @Override
    public void setAccountLogin(boolean isAccountLogin) {
        put("account_login", isAccountLogin);
    }

    @Override
    public boolean isAccountLogin() {
        // The login-kind flags are independent booleans; setting one does not clear the others.
        return prefs.getBoolean("account_login", false);
    }

    @Override
    public void setWechatLogin(boolean isWechatLogin) {
        put("wechat_login", isWechatLogin);
    }

    @Override
    public boolean isWechatLogin() {
        return prefs.getBoolean("wechat_login", false);
    }

    @Override
    public void setWxQqLogin(boolean isWxQqLogin) {
        put("wx_qq_login", isWxQqLogin);
    }

    @Override
    public boolean isWxQqLogin() {
        return prefs.getBoolean("wx_qq_login", false);
    }

    @Override
    public boolean isRecommended() {
        return prefs.getBoolean("recommended", false);
    }

    @Override
    public void setAdType(String key, String adType) {
        // The caller's key is prefixed: setAdType("splash", v) writes "ad_type_splash", and
        // getAdType("splash") reads it back.
        put("ad_type_" + key, adType);
    }

    @Override
    public String getAdType(String key) {
        return text("ad_type_" + key);
    }

    @Override
    public void setDetailSkip(int detailSkip) {
        put("detail_skip", detailSkip);
    }

    @Override
    public int getDetailSkip() {
        // Skip counts read 0 when they were never written.
        return prefs.getInt("detail_skip", 0);
    }

    @Override
    public void setSplashSkip(int splashSkip) {
        put("splash_skip", splashSkip);
    }

    @Override
    public int getSplashSkip() {
        return prefs.getInt("splash_skip", 0);
    }

    @Override
    public boolean canShowAd() {
        // The three ad flags read false until their setters write them.
        return prefs.getBoolean("can_show_ad", false);
    }

    @Override
    public boolean canShowSplash() {
        return prefs.getBoolean("can_show_splash", false);
    }

    @Override
    public boolean canShowDetail() {
        return prefs.getBoolean("can_show_detail", false);
    }

    @Override
    public void setCanShowAd(boolean canShowAd) {
        put("can_show_ad", canShowAd);
    }

    @Override
    public void setCanShowSplash(boolean canShowSplash) {
        put("can_show_splash", canShowSplash);
    }

    @Override
    public void setCanShowDetail(boolean canShowDetail) {
        put("can_show_detail", canShowDetail);
    }

    @Override
    public void setCacheTtVideoTask(String key, String cacheTtVideoTask) {
        // Same prefix scheme as setAdType, under "tt_video_task_".
        put("tt_video_task_" + key, cacheTtVideoTask);
    }

    @Override
    public String getCacheTtVideoTask(String key) {
        return text("tt_video_task_" + key);
    }

    @Override
    public void setMineData(MineData mine) {
        // Saved as JSON. getMineData parses it back into a new object, so changes to the returned
        // bean are not stored until it is set again.
        put(ApiConstants.KEY_LOGIN_MINE_DATA, mine);
    }

    @Override
    public MineData getMineData() {
        return object(ApiConstants.KEY_LOGIN_MINE_DATA, MineData.class);
    }

    @Override
    public void setAdVistoryData(AdVistoryData stories) {
        put(ApiConstants.KEY_ADVISORY_DATA, stories);
    }

    @Override
    public AdVistoryData getAdVistoryData() {
        return object(ApiConstants.KEY_ADVISORY_DATA, AdVistoryData.class);
    }

    @Override
    public void setLoginData(LoginData loginData) {
        put(ApiConstants.KEY_LOGIN_DATA, loginData);
    }

    @Override
    public LoginData getLoginData() {
        return object(ApiConstants.KEY_LOGIN_DATA, LoginData.class);
    }

    @Override
    public void setSystemData(SystemData systemData) {
        put("system_data", systemData);
    }

    @Override
    public SystemData getSystemData() {
        return object("system_data", SystemData.class);
    }

    @Override
    public void clearAll() {
        // Removes every key in the file, including the token, the member id and the cached beans,
        // so each getter falls back to its default.
        prefs.edit().clear().apply();
    }

    @Override
    public void setMemberId(int memberId) {
        // Writes the id twice: as an int under "memberId" for getMemberId, and as text under the
        // getUid key. setMemberId(42) makes getMemberId return 42 and getUid return "42".
        put("memberId", memberId);
        // The same id as getUid() reads it (the real-name calls send it as memberId).
        put(ApiConstants.KEY_MEMBER_ID, String.valueOf(memberId));
    }

    @Override
    public int getMemberId() {
        // Reads only the int key, so setUid alone leaves this at 0.
        return prefs.getInt("memberId", 0);
    }

    @Override
    public void setRewardIntegral(String rewardIntegral) {
        put(ApiConstants.KEY_CS_INTERGAL, rewardIntegral);
    }

    @Override
    public String getRewardIntegral() {
        return text(ApiConstants.KEY_CS_INTERGAL);
    }

    @Override
    public void setRechargeIntegral(String rechargeIntegral) {
        put(ApiConstants.KEY_HQ_INTERGAL, rechargeIntegral);
    }

    @Override
    public String getRechargeIntegral() {
        return text(ApiConstants.KEY_HQ_INTERGAL);
    }

    @Override
    public void setCertificationStatus(int certificationStatus) {
        put(ApiConstants.KEY_RZ_STATUS, certificationStatus);
    }

    @Override
    public int getCertificationStatus() {
        // Defaults to 0 when the status was never stored, and after clearAll.
        return prefs.getInt(ApiConstants.KEY_RZ_STATUS, 0);
    }

    @Override
    public void setUserType(int userType) {
        put(ApiConstants.KEY_USER_TYPE, userType);
    }

    @Override
    public int getUserType() {
        return prefs.getInt(ApiConstants.KEY_USER_TYPE, 0);
    }

    @Override
    public void setJpushCode(String jpushCode) {
        put(ApiConstants.KEY_JPUSH_CODE, jpushCode);
    }

    @Override
    public String getJpushCode() {
        return text(ApiConstants.KEY_JPUSH_CODE);
    }

    @Override
    public void setLogoModify(boolean logoModify) {
        put(ApiConstants.KEY_IS_LOGO_MODIFY, logoModify);
    }

    /** Free while the member has not changed the avatar yet (isLogoModify false). */
    @Override
    public boolean isReplaceHeadFree() {
        // Negates the stored flag, so setLogoModify(true) makes this false.
        return !prefs.getBoolean(ApiConstants.KEY_IS_LOGO_MODIFY, false);
    }

    @Override
    public void putPreference(String key, String value) {
        // Free-form keys share the file with the typed accessors, and passing null removes the
        // key.
        put(key, value);
    }

    @Override
    public String getPreference(String key) {
        // Reading a key that holds an int or boolean, such as "collect_count", throws
        // ClassCastException.
        return text(key);
    }

    @Override
    public void setRealNameStatus(int realNameStatus) {
        put("real_name_status", realNameStatus);
    }

    @Override
    public int getRealNameStatus() {
        return prefs.getInt("real_name_status", 0);
    }

    @Override
    public void setRoomId(String roomId) {
        put("room_id", roomId);
    }

    @Override
    public String getRoomId() {
        return text("room_id");
    }

    @Override
    public void setAttend(boolean attend) {
        put(ApiConstants.KEY_LOGIN_IS_ATTEND, attend);
    }
}
