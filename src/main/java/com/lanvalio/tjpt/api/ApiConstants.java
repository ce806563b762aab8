/*
 * Holds the app's shared constants: the keys under which user, login, push, settings, cookie and
 * page values are saved, the preference file and database names, status codes, timings, cache
 * directories and two display tables. Most values are compile-time constants; the cache paths and
 * the two arrays are computed when the class is initialized.
 */
package com.lanvalio.tjpt.api;

import android.graphics.Color;

import com.lanvalio.tjpt.app.MoliApplication;

import java.io.File;

/**
 * <pre>
 * desc   : 常量类
 * </pre>
 */
public class ApiConstants {

    /**
     * 用于保存用户基本信息的 key
     */
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_MEMBER_ID = "member_id";
    public static final String KEY_CS_INTERGAL = "csIntergal";
    public static final String KEY_HQ_INTERGAL = "hqIntergal";
    public static final String KEY_RZ_STATUS = "rzStatus";
    public static final String KEY_USER_TYPE = "userType";
    public static final String KEY_ROOM_ID = "roomId";

    /**
     * 用于保存用户登录 Token 的 key
     */
    public static final String KEY_LOGIN_TOKEN = "login_token";

    /**
     * 用于保存极光推送 registrationId 的 key
     */
    public static final String KEY_JPUSH_CODE = "jpush_code";

    /**
     * 用于保存登录获取的个人信息的 key
     */
    public static final String KEY_LOGIN_MINE_DATA = "login_minedata";

    /**
     * 用于保存登录信息的 Key
     */
    public static final String KEY_LOGIN_DATA = "login_logindata";

    public static final String KEY_ADVISORY_DATA = "advistory_data";

    public static final String KEY_ONLINE_DATA = "online_onlinedata";

    /**
     * A prefix rather than a whole key: appending a suffix such as "7" gives
     * "game_bringin_type_7".
     */
    public static final String KEY_GAME_BRINGIN_TYPE_PREFIX = "game_bringin_type_";

    public static final String KEY_PASSWORD = "password";
    public static final String KEY_LOGIN_STATUS = "login_status";
    public static final String KEY_LOGIN_IS_ATTEND = "login_isattend";
    public static final String KEY_IS_LOGO_MODIFY = "isLogoModify";
    public static final String KEY_AUTO_CACHE_STATE = "auto_cache_state";
    public static final String KEY_NO_IMAGE_STATE = "no_image_state";
    public static final String KEY_NIGHT_MODE_STATE = "night_mode_state";

    /**
     * Has no access modifier, so only code in com.lanvalio.tjpt.api can read it.
     */
    static final String DEFAULT_TOKEN_SEED = "REPLACE_WITH_YOUR_ID";
    /**
     * 用于保存在 SharedPreference 的文件的 Name
     */
    public static final String PREFERENCE_NAME = "my_shared_preference";


    public static final String APK_DOWNLOAD_URL = "https://downloads.example/app/release/app-release.apk";
    public static final String KEY_COOKIE = "Cookie";
    public static final String COOKIE_COCOS_VERSION_KEY = "COOKIE_COCOS_VERSION";
    public static final String COOKIE_DAY_CLEAN_KEY = "COOKIE_DAY_CLEAN";
    public static final String HOME_TAB_POSITION_KEY = "HOME_CURRENT_TAB_POSITION";

    public static final int STATUS_0 = 0;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;
    public static final int STATUS_5 = 5;
    public static final int STATUS_6 = 6;

    /**
     * Has the same value, 0, as STATUS_0, so a comparison cannot tell the two apart.
     */
    public static final int STATUS_NONE = 0x00;

    public static final long DURATION_ONE_MILLIS = 1;
    public static final long DELAY_MILLIS = 1000 * 2; // 2 秒
    public static final long INTERVAL_SECONDS = 60;
    public static final long RETRY_COUNT = 5; // 重试次数
    public static final String DATABASE_NAME = "poke_queen.db"; // 数据库名
    public static final String KEY_CURRENT_PAGE = "current_page"; // 当前页
    public static final String KEY_PROJECT_CURRENT_PAGE = "project_current_page"; // Project 当前页
    /**
     * 网络缓存的文件路径
     */
    public static final String DATA_CACHE_DIR = MoliApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    /**
     * DATA_CACHE_DIR calls MoliApplication.getInstance() during class initialization, so that
     * instance must exist before any non-constant field here is first read. Reading the literal
     * constants is inlined and does not trigger initialization. The result is "<app cache
     * dir>/data/NetCache".
     */
    public static final String NET_CACHE_DIR = DATA_CACHE_DIR + "/NetCache";



    /**
     * Seven colors parsed from "#RRGGBB" strings, which Color.parseColor turns into fully opaque
     * ARGB ints.
     */
    public static final int[] TAG_COLORS = new int[]{Color.parseColor("#90C5F0"), Color.parseColor("#91CED5"),
            Color.parseColor("#F88F55"), Color.parseColor("#C0AFD0"), Color.parseColor("#E78F8F"),
            Color.parseColor("#67CCB7"), Color.parseColor("#F6BC7E")};

    /**
     * Fourteen fixed Chinese labels for game statistics, kept in this order.
     */
    public static final String[] GAME_STAT_LABELS = new String[]{"局数", "盈亏", "手数", "入池率", "翻牌前加注", "均场战绩", "主动入池率"
            , "加注入池率", "看翻牌率", "翻牌后胜率", "摊牌率", "摊牌胜率", "3BET", "激进度"};

}
