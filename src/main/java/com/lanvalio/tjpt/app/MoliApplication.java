/*
 * Sets up the application process: the static block fixes UI defaults when the class loads,
 * attachBaseContext installs MultiDex, and onCreate starts push, analytics, the Dagger graph,
 * sharing, the X5 web core, lifecycle callbacks, Fresco and preferences in that order. The Dagger
 * component fills activityInjector, which activityInjector() hands to dagger.android for activity
 * injection. setSystemData copies values from a SystemData into public fields that other code
 * reads through getInstance. The memory callbacks shrink Glide's memory cache.
 */
package com.lanvalio.tjpt.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.Choreographer;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.api.ApiModule;
import com.lanvalio.tjpt.di.module.AppModule;
import com.lanvalio.tjpt.bean.SystemData;
import com.lanvalio.tjpt.injection.AppComponent;
import com.lanvalio.tjpt.injection.DaggerAppComponent;
import com.lanvalio.tjpt.utils.FileUtils;
import com.lanvalio.tjpt.utils.SettingsPreferences;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.util.HashMap;

import javax.inject.Inject;

public class MoliApplication extends Application implements HasActivityInjector {

    private static final String TAG = "MoliApplication";
    /**
     * Assigned in onCreate, so it is null before the application is created.
     */
    private static MoliApplication instance;

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    /**
     * These public fields start empty or zero and change only through setSystemData in the shown
     * code.
     */
    public String appKey = "";
    public int launchCount = 0;
    public String channelName = "";
    public String deviceId = "";
    public String userAgent = "";
    public SystemData systemData;

    private static final long FRAME_WINDOW_MILLIS = 160; // FPS采样窗口，毫秒
    /**
     * The same 160 ms window in nanoseconds; 160 * 1000000 = 160,000,000 fits in int before it
     * widens to long.
     */
    private static final long FRAME_WINDOW_NANOS = 160 * 1000000; // 纳秒

    private static final long MILLIS_PER_SECOND = 1000;

    /**
     * Zero means no window is open, so the next frame's timestamp opens one.
     */
    private long frameStartNanos = 0; // FPS监控的起始时间
    private int frameCount = 0; // 帧计数
    int state = 1;

    private static volatile AppComponent appComponent;

    static {
        // Runs once when the class loads, so these defaults are set before any SmartRefreshLayout
        // is inflated; night mode is forced off for the whole app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Used by each SmartRefreshLayout that has no header of its own; it also sets that
        // layout's primary colors.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.black_0, R.color.white);//主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setTextSizeTitle(12.0F);
            }
        });
    }

    /**
     * 获取当前实例
     *
     * @return instance
     */
    public synchronized static MoliApplication getInstance() {
        // Returns null if called before onCreate has run.
        return instance;
    }

    /**
     * Takes the system settings in: the file host, the dialog texts, the album page, the voucher
     * days, and the settings themselves.
     */
    public void setSystemData(SystemData data) {
        // Keeps the whole object, then copies each getter into the field on the left; a null data
        // throws NullPointerException at the first getter.
        systemData = data;
        appKey = data.getFileUrl();
        channelName = data.getRechargeContent();
        deviceId = data.getExchangeContent();
        userAgent = data.getAlbumPath();
        launchCount = data.getChitUseDays();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed right after the base context is attached and before code from
        // secondary dex files runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        FileUtils.getInstance().init(this);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        JAnalyticsInterface.init(this);
        JPushInterface.initCrashHandler(this);
        JAnalyticsInterface.initCrashHandler(this);

        // 配置AppComponent
        instance = this;
        // instance is assigned first because AppModule is built with it.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(instance))
                .apiModule(new ApiModule())
                .build();


        // Fills activityInjector; until this line activityInjector() returns null.
        appComponent.inject(this);

        //这里添加了 devicesType 的参数，这个参数的取值只能是以下两种：
        //UMConfigure.DEVICE_TYPE_PHONE 手机
        //UMConfigure.DEVICE_TYPE_BOX 盒子
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false);

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.lanvalio.tjpt.fileprovider");

        initX5Environment();

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());

        //初始化fresco图片框架
        Fresco.initialize(this);

        SettingsPreferences.initialize(this);

    }

    private void initX5Environment() {
        // These options go to QbSdk before initX5Environment so they apply to that load.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean b) {
                // b reports whether the X5 web view finished loading successfully.
                Log.d("app", " onViewInitFinished is " + b);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void startFpsMonitor() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // Choreographer监控类在低于Android 4.1的系统中是没有的，不做处理即可。
            return;
        }
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                if (frameStartNanos == 0) {
                    frameStartNanos = frameTimeNanos;
                }
                long diffNanos = frameTimeNanos - frameStartNanos;
                if (diffNanos > FRAME_WINDOW_NANOS) {
                    // 窗口结束，给出窗口内平均FPS。
                    double framePerSecond = ((double) (frameCount * MILLIS_PER_SECOND * MILLIS_PER_SECOND)) / diffNanos;
                    Log.d(TAG, String.valueOf(framePerSecond * MILLIS_PER_SECOND));
                    frameCount = 0;
                    // The frame that closes a window is not counted; resetting to zero makes the
                    // next frame open a new window.
                    frameStartNanos = 0;
                } else {
                    // 继续本窗口的FPS测量。
                    ++frameCount;
                }
                // Re-posts itself, so sampling continues on every frame after the monitor starts.
                Choreographer.getInstance().postFrameCallback(this);
            }
        });
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden the whole memory cache is cleared, and trimMemory then runs for
        // every level.
        if (level == android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            //清除缓存
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Returns the injector that appComponent.inject set in onCreate.
        return activityInjector;
    }
}
