/*
 * Backs a settings and tools view with network calls and device housekeeping. Most methods send
 * the token held by the injected ApiForwarder, run the request through the shared IO-to-main
 * transformers, pass the result to the attached view and register the subscription with the base
 * class for disposal. Other methods clear WebView cookies and storage at most once per local
 * calendar day, upload log files found under the app's external data directory, build a URL from a
 * template and a configured domain, and bind DownloadService to start a download. attachView must
 * precede any call that reaches the view.
 */
package com.lanvalio.tjpt.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

import com.google.gson.Gson;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.api.ApiForwarder;
import com.lanvalio.tjpt.app.DownloadService;
import com.lanvalio.tjpt.app.MoliApplication;
import com.lanvalio.tjpt.base.presenter.BasePresenter;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.SystemData;
import com.lanvalio.tjpt.bean.UpLoadFileBean;
import com.lanvalio.tjpt.contract.SettingContract;
import com.lanvalio.tjpt.core.http.exception.OtherException;
import com.lanvalio.tjpt.utils.RxTransformers;
import com.lanvalio.tjpt.widget.LoadingDialog;
import com.lanvalio.tjpt.widget.ResponseObserver;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import javax.inject.Inject;

public class ToolsPresenter extends BasePresenter<SettingContract.View2>
        implements SettingContract.Presenter {

    private ApiForwarder api;
    /**
     * Four slots filled in order with a base URL, a room id, a member id value and the token. The
     * base is expected to already open a query string so that the first "&" joins onto it.
     */
    private String urlTemplate = "%s&roomId=%s&memberId=%s&token=%s";

    @Inject
    ToolsPresenter(ApiForwarder api) {
        super(api);
        this.api = api;
    }

    public ApiForwarder getApi() {
        return api;
    }

    public String getToken() {
        return api.getToken();
    }

    public int getMemberId() {
        return api.getMemberId();
    }

    public void setMemberId(int memberId) {
        api.setMemberId(memberId);
    }

    @Override
    public void setNotifyEnabled(boolean on) {
    }

    @Override
    public void setDisplayMode(int mode) {
    }

    @Override
    public void loadSettings() {
    }

    /**
     * 每天清除一次cookie
     */
    public void clearDailyCookies() {
        // The date is formatted in the default time zone and compared by string equality with the
        // value stored under COOKIE_DAY_CLEAN. The cleanup therefore runs whenever the stored
        // value differs or is absent, and skips every later call on the same day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = sdf.format(new Date(System.currentTimeMillis()));
        String prevTime = api.getPreference("COOKIE_DAY_CLEAN");
        // currentTime is never null, so the comparison works even when no preference has been
        // stored yet.
        if (!currentTime.equals(prevTime)) {
            // createInstance must come first, because the pre-Lollipop branch calls
            // CookieSyncManager.getInstance, which requires it.
            CookieSyncManager.createInstance(MoliApplication.getInstance().getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();

            // From API 21, flush writes the removals to storage. Older versions rely on
            // CookieSyncManager.sync to do the same.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookie();
                cookieManager.flush();
            } else {
                cookieManager.removeSessionCookie();
                cookieManager.removeAllCookie();
                CookieSyncManager.getInstance().sync();
            }

            // Web storage is wiped after the cookies. The date is recorded only after both steps,
            // so an exception before this point leaves the old date stored and the cleanup runs
            // again on the next call.
            WebStorage.getInstance().deleteAllData();
            api.putPreference("COOKIE_DAY_CLEAN", currentTime);
        }
    }

    /**
     * str must contain "_". Its first segment names the subdirectory, and the whole string goes
     * into the file name. For example, str "a_b", name "n" and app name "App" give the path
     * …/Android/data/<package>/log/a/n_App_a_b.log. An empty str, or one without "_", does
     * nothing.
     */
    public void uploadLogByName(Context context, String str, String name) {
        if (!TextUtils.isEmpty(str) && str.contains("_")) {
            String[] ss = str.split("_");
            //获取当前日志
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            String filename = name + "_" + context.getResources().getString(R.string.app_name);
            String logPath = path + File.separatorChar +
                    "Android" + File.separatorChar +
                    "data" + File.separatorChar +
                    context.getPackageName() + File.separatorChar +
                    "log" + File.separatorChar +
                    ss[0] + File.separatorChar +
                    String.format("%s_%s.log", filename, str);
            Log.i("文件路径", logPath);
            File file = new File(logPath);
            // A missing file is only logged, and no request is sent.
            if (!file.exists()) {
                Log.i("文件", "文件不存在");
                return;
            }
            // The whole file is sent as one multipart part named "file" under its own file name.
            // The empty callbacks ignore the outcome.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            addDisposable(api.uploadPart(api.getToken(), part)
                    .compose(RxTransformers.singleIoMainTransformer())
                    .compose(RxTransformers.responseTransformer())
                    .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                        }

                        @Override
                        public void onFailure(OtherException e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    }));

        }
    }

    /**
     * Builds the same path as uploadLogByName, without the name prefix, from each entry's logTime.
     * Entries with no "_" or no file on disk are skipped one by one through continue, so they
     * never stop the rest. One independent request is sent for each existing file, and each is
     * registered for disposal. A null list throws at strs.size().
     */
    public void uploadLogFiles(Context context, List<UpLoadFileBean> strs) {
        for (int i = 0; i < strs.size(); i++) {
            Log.i("文件", strs.get(i).toString());
            String str = strs.get(i).getLogTime();
            if (!TextUtils.isEmpty(str) && str.contains("_")) {
                String[] ss = str.split("_");
                //获取当前日志
                String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                String filename = context.getResources().getString(R.string.app_name);
                String logPath = path + File.separatorChar +
                        "Android" + File.separatorChar +
                        "data" + File.separatorChar +
                        context.getPackageName() + File.separatorChar +
                        "log" + File.separatorChar +
                        ss[0] + File.separatorChar +
                        String.format("%s_%s.log", filename, str);
                Log.i("文件路径", logPath);
                File file = new File(logPath);
                if (!file.exists()) {
                    Log.i("文件", "文件不存在");
                    continue;
                }
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                addDisposable(api.uploadPart(api.getToken(), part)
                        .compose(RxTransformers.singleIoMainTransformer())
                        .compose(RxTransformers.responseTransformer())
                        .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                            }

                            @Override
                            public void onFailure(OtherException e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
            }
        }
    }

    /**
     * The first format result is the fallback, used when no domain is registered under the key
     * queried below. playerName fills the memberId slot of the template.
     */
    public String buildGameUrl(String roomId, String playerName) {
        String url = String.format(urlTemplate, "http://game.example/?", roomId, playerName, api.getToken());
        HttpUrl httpUrl = RetrofitUrlManager.getInstance().fetchDomain("JokerPoker");
        if (null != httpUrl) {
            // 域名含 "com" 时使用正式环境，否则使用测试环境
            String str = "pro";
            if (!httpUrl.host().contains("com")) {
                str = "dev";
            }
            String str2 = "http://" + httpUrl.host() + ":8002?ver=" + str;
            // For one specific host, a fixed base URL replaces str2. Any other host keeps str2.
            String China = httpUrl.host().contains("192.168.3.190") ? "http://192.168.2.187?ver=dev&user=tester" : str2;

            // This replaces the fallback with the base chosen from the configured domain, keeping
            // the same room id, player value and token.
            url = String.format(urlTemplate, China, roomId, playerName, api.getToken());
        }
        return url;
    }

    /**
     * Sends the platform "android" and the caller's version code. The whole response is passed to
     * the view unparsed, and a failure brings no view update.
     */
    public void fetchVersionInfo(String verCode) {
        addDisposable(api.fetchVersion(api.getToken(),"android",verCode)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        ToolsPresenter.this.view.showVersionInfo(response);
                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }
                }));
    }

    public void scanQrCode(String id) {
        // Loading is shown before the request is subscribed, with an empty message and false as
        // the second argument. The callbacks here do not dismiss it.
        view.showLoading("", false);

        addDisposable(api.scanQrCode(api.getToken(),id)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The raw response goes straight to the view, which is left to interpret
                        // the scan result.
                        ToolsPresenter.this.view.onQrCodeScanned(response);
                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }
                }));
    }


    /**
     * 启动service
     */
     private ServiceConnection serviceConnection;
    /**
     * The connection is created only on the first call and reused after that, so its callback
     * keeps the url captured on that first call. Later calls bind again with the same connection
     * object.
     */
    public void bindDownloadService(Context context,String url) {
        if (serviceConnection == null) {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // The cast expects the binder to be DownloadService.DownloadBinder. The
                    // download starts as soon as the service connects, and its progress callbacks
                    // do nothing.
                    DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
                    DownloadService downloadService = binder.getService();
                    downloadService.startDownload(url, new DownloadService.DownloadCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onSuccess(File file) {

                        }

                        @Override
                        public void onFailure(String error) {

                        }
                    });
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }

            };
        }
        // 绑定服务
        Intent intent = new Intent(context, DownloadService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running, and it stays alive
        // while the binding lasts.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void unbindDownloadService(Context context) {
        // serviceConnection is set only by bindDownloadService, so that call must come first, on
        // the same context.
        context.unbindService(serviceConnection);
    }

    /**
     * 上传文件
     */

    public void uploadPart(MultipartBody.Part part) {
        // Loading is shown before the request. LoadingDialog.dismiss hides it on failure or on
        // completion, while success only forwards the response to the view.
        view.showLoading("", false);
        addDisposable(api.uploadPart(api.getToken(),part)
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        ToolsPresenter.this.view.onFileUploaded(response);
                    }

                    @Override
                    public void onFailure(OtherException e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Works like the system fetch in SystemPresenter, except that a non-positive code does
     * nothing. Only a positive code parses the data and reaches showSystemInfo.
     */
    public void fetchSystemData() {
        addDisposable(api.fetchSystem(api.getToken())
                .compose(RxTransformers.singleIoMainTransformer())
                .compose(RxTransformers.responseTransformer())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.getCode() > 0) {
                            Gson gson = new Gson();
                            SystemData systemData = gson.fromJson(response.getData(), SystemData.class);
                            ToolsPresenter.this.view.showSystemInfo(systemData);
                        }
                    }

                    @Override
                    public void onFailure(OtherException e) {

                    }
                }));
    }
}
