/*
 * Declares the device-side store the app reads and writes between runs. It holds member identity
 * and session values (ids, token, phone, Alipay and WeChat account values), which login route was
 * used, ad display flags and skip counts, cached beans for the mine, news, login and system data,
 * and a few free-form preferences. Most values come as a setter and getter pair, so callers write
 * one field at a time. clearAll is the one method declared for removing them together.
 */
package com.lanvalio.tjpt.core.local;

import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.bean.LoginData;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.bean.SystemData;

/**
 * What the app keeps on the device between runs: the member's login state, cached data and flags.
 */
public interface LocalStore {

    void setCid(String cid);

    void setUid(String uid);

    void setToken(String token);

    void setPhone(String phone);

    void setCollectCount(int collectCount);

    int getCollectCount();

    void setQq(int qq);

    int getQq();

    String getCid();

    String getUid();

    void setAlipayAccount(String alipayAccount);

    void setWxCode(String wxCode);

    String getToken();

    String getPhone();

    String getAlipayAccount();

    String getWxCode();

    String getAlipayAccountNumber();

    void setAlipayAccountNumber(String alipayAccountNumber);

    String getCacheLoginData();

    void setCacheLoginData(String cacheLoginData);

    void setAccountLogin(boolean isAccountLogin);

    boolean isAccountLogin();

    void setWechatLogin(boolean isWechatLogin);

    boolean isWechatLogin();

    void setWxQqLogin(boolean isWxQqLogin);

    boolean isWxQqLogin();

    boolean isRecommended();

    /**
     * Ad types are stored under a key the caller chooses, so several ad slots can each keep their
     * own value; getAdType must be asked with the same key string that was written.
     */
    void setAdType(String key, String adType);

    String getAdType(String key);

    void setDetailSkip(int detailSkip);

    int getDetailSkip();

    void setSplashSkip(int splashSkip);

    int getSplashSkip();

    boolean canShowAd();

    boolean canShowSplash();

    boolean canShowDetail();

    void setCanShowAd(boolean canShowAd);

    void setCanShowSplash(boolean canShowSplash);

    void setCanShowDetail(boolean canShowDetail);

    /**
     * Cached video task text is keyed the same way: a value written here is read back only through
     * getCacheTtVideoTask with the identical key.
     */
    void setCacheTtVideoTask(String key, String cacheTtVideoTask);

    String getCacheTtVideoTask(String key);

    /**
     * The bean accessors take and return whole objects, so callers pass a complete MineData,
     * AdVistoryData, LoginData or SystemData rather than single fields.
     */
    void setMineData(MineData mine);

    MineData getMineData();

    void setAdVistoryData(AdVistoryData stories);

    AdVistoryData getAdVistoryData();

    void setLoginData(LoginData loginData);

    LoginData getLoginData();

    void setSystemData(SystemData systemData);

    SystemData getSystemData();

    void clearAll();

    void setMemberId(int memberId);

    int getMemberId();

    void setRewardIntegral(String rewardIntegral);

    String getRewardIntegral();

    void setRechargeIntegral(String rechargeIntegral);

    String getRechargeIntegral();

    void setCertificationStatus(int certificationStatus);

    int getCertificationStatus();

    void setUserType(int userType);

    int getUserType();

    void setJpushCode(String jpushCode);

    String getJpushCode();

    void setLogoModify(boolean logoModify);

    boolean isReplaceHeadFree();

    /**
     * Free-form string entries for values without a dedicated accessor; getPreference returns what
     * was stored under the same key.
     */
    void putPreference(String key, String value);

    String getPreference(String key);

    void setRealNameStatus(int realNameStatus);

    int getRealNameStatus();

    void setRoomId(String roomId);

    String getRoomId();

    void setAttend(boolean attend);
}
