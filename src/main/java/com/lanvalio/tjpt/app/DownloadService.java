/*
 * Downloads a file from a URL into the external storage root, shows progress in a notification,
 * then launches the package installer for it. startDownload wraps downloadApk in an RxJava
 * Observable subscribed on the io scheduler. Its emitter receives integer percentages, which the
 * observer forwards on the main thread to the optional DownloadCallback. downloadApk makes a plain
 * OkHttp GET. On a request failure, a missing body or an exception while writing, resumeDownload
 * asks again with a Range header and writes into the same file from the saved offset. The fields
 * downloadedBytes, totalBytes, downloadFile and notificationBuilder carry one download's state
 * between these steps. The service is reached either by an intent with "apk_url" or through
 * DownloadBinder.
 */
package com.lanvalio.tjpt.app;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.lanvalio.tjpt.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadService extends Service {

    public DownloadService() {
    }

    Context appContext;
    /**
     * A fixed id, so every notify during a download updates the same notification and cancel
     * removes it.
     */
    private final int NOTIFICATION_ID = 0x00010001;
    private NotificationManager notificationManager = null;
    private NotificationCompat.Builder notificationBuilder;

    /**
     * Bytes written so far. resumeDownload uses it both as the Range start and as the file offset
     * to seek to.
     */
    private long downloadedBytes = 0;
    /**
     * Taken from the first response's content length. resumeDownload reuses it as the total for
     * percentages rather than reading the ranged response's length.
     */
    private long totalBytes = 0;
    private DownloadCallback callback;
    /**
     * Set just before onComplete so the observer's onSuccess receives the finished file.
     */
    private File downloadFile;

    /**
     * onCreate falls back to the application context only when no context was given here.
     */
    public DownloadService(Context context) {
        this.appContext = context;
    }

    @Override
    public void onCreate() {
        // onCreate runs only when the system creates the service, so notificationManager stays
        // null until then, and downloadApk and the observer both use it.
        notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
        if (appContext == null) appContext = getApplicationContext();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        // A null intent arrives when the system restarts the service with no pending intent; there
        // is no URL, so the service stops.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The URL comes from the "apk_url" extra; its last path segment becomes the file name.
        String apkUrl = intent.getStringExtra("apk_url");
        startDownload(apkUrl);
        return super.onStartCommand(intent, flag, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    /**
     * Downloads url and reports to callback on the main thread; the finished file is then installed.
     */
    public void startDownload(String url, DownloadCallback callback) {
        // The callback stays in the field, so later downloads started through onStartCommand
        // report to it as well.
        this.callback = callback;
        startDownload(url);
    }

    private void startDownload(String apkUrl) {

        // Observable.create defers downloadApk until subscription, which subscribeOn moves to an
        // io thread. The OkHttp callbacks then call the emitter from OkHttp's own threads, and
        // observeOn brings every event back to the main thread.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {

                downloadApk(apkUrl, e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the thread that calls startDownload, before the
                        // request is made, so onStart comes before any progress.
                        if (callback != null) callback.onStart();
                    }

                    @Override
                    public void onNext(Object o) {

                        // The Observer is raw, so the item is cast back to the Integer percentage
                        // the emitter sends.
                        Integer progress = (Integer) o;
                        handleProgress(progress);

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The progress notification is removed before the callback hears of the
                        // failure; only the throwable's message is passed on.
                        notificationManager.cancel(NOTIFICATION_ID);
                        if (callback != null) callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Success hands the file to the callback, posts the finished text,
                        // vibrates for one second and stops the service. It then cancels that same
                        // notification, so the finished text is replaced almost at once.
                        if (callback != null) callback.onSuccess(downloadFile);
                        notificationBuilder.setContentText("下载完成,请点击安装");
                        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(1000);
                        stopSelf();

                        notificationManager.cancel(NOTIFICATION_ID);

                    }

                    public void handleProgress(Integer progress) {
                        if (callback != null) callback.onProgress(progress);
                    }
                });

    }

    /**
     * Builds the progress notification on the package-named channel, then enqueues an asynchronous
     * GET. This method returns at once, and the emitter is fed from the OkHttp callback.
     */
    private void downloadApk(String url, ObservableEmitter<Integer> emitter) {
        //实现以通知的形式
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), appContext.getPackageName())
                .setSmallIcon(R.mipmap.logo)
                .setTicker("正在下载新版本")
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("正在下载,请稍后...")
                .setNumber(0)
                .setAutoCancel(true)
                .setChannelId(appContext.getPackageName());

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

        // Splitting on "/" leaves the file name as the last piece: a URL ending in /files/v2.apk
        // gives "v2.apk".
        final String[] filePath = url.split("/");
        OkHttpClient break_point_okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = break_point_okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                resumeDownload(url, emitter);

            }

            @Override
            public void onResponse(Call call, Response response) {

                // An HTTP error status ends the download with an error; no resume is tried for it.
                if (!response.isSuccessful()) {
                    response.close();
                    // tryOnError drops the error when the observer has already gone, instead of
                    // passing it to the global RxJava error handler.
                    emitter.tryOnError(new IOException("HTTP " + response.code()));
                    return;
                }
                if (response.body() == null) {
                    resumeDownload(url, emitter);
                    return;
                }
                byte[] buf = new byte[2048];
                int len = 0;
                InputStream is = null;
                FileOutputStream fos = null;

                try {

                    is = response.body().byteStream();

                    // createDownloadFile deletes any earlier file of that name, so a fresh
                    // download starts from an empty file.
                    File file = createDownloadFile(filePath[filePath.length - 1]);
                    fos = new FileOutputStream(file);
                    long total = response.body().contentLength();
                    totalBytes = total;
                    long current = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        current += len;
                        // The percentage comes from bytes so far: 512000 of 2048000 gives 0.25 *
                        // 100 = 25. The float result is truncated, and one event goes out per
                        // buffer read, so the same value often repeats.
                        int progress = (int) (current * 1.0f / total * 100);

                        emitter.onNext(progress);

                        downloadedBytes = current;
                        // The notification's progress bar takes ints, so the long counts are cast;
                        // formatProgress supplies the percentage text shown beside it.
                        notificationBuilder.setProgress((int) total, (int) downloadedBytes, false);
                        notificationBuilder.setContentInfo(formatProgress((int) downloadedBytes, (int) total));
                        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

                    }
                    // downloadFile is set only after the flush, and onComplete is emitted before
                    // installApk, so the callback hears of success before the installer is
                    // started.
                    fos.flush();
                    downloadFile = file;
                    emitter.onComplete();

                    installApk(appContext, file);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while streaming, including a null file from
                    // createDownloadFile, hands over to resumeDownload, which continues from
                    // downloadedBytes.
                    resumeDownload(url, emitter);
                } finally {
                    // Streams are closed on every path; errors from close are only printed.
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Runs the same streaming loop as downloadApk, but starts at downloadedBytes and uses the
     * earlier totalBytes. It rebuilds the file from the URL's last segment, the same path
     * createDownloadFile used.
     */
    private void resumeDownload(String url, ObservableEmitter<Integer> emitter) {

        final String[] filePath = url.split("/");
        OkHttpClient break_point_okHttpClient = new OkHttpClient();
        // 从已下载的位置继续请求剩余部分，再失败时报告错误
        Request request = new Request.Builder()
                .url(url)
                .addHeader("RANGE", "bytes=" + downloadedBytes + "-")
                .build();
        // HTTP header names are case-insensitive, so "RANGE" acts as Range. With 1048576 bytes
        // saved it asks for "bytes=1048576-", the rest of the file.
        Call call = break_point_okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                emitter.tryOnError(e);

            }

            @Override
            public void onResponse(Call call, Response response) {

                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    emitter.tryOnError(new IOException("HTTP " + response.code()));
                    return;
                }
                byte[] buf = new byte[2048];
                int len = 0;
                InputStream is = null;
                RandomAccessFile fos = null;

                try {

                    is = response.body().byteStream();
                    String path = Environment.getExternalStorageDirectory().getPath();
                    File file = new File(path, filePath[filePath.length - 1]);
                    // "rwd" opens the file for reading and writing, with content writes pushed to
                    // the device synchronously. seek places writing at downloadedBytes, so the
                    // bytes before it are kept.
                    fos = new RandomAccessFile(file, "rwd");
                    fos.seek(downloadedBytes);
                    long total = totalBytes;
                    // current starts at the saved count, so percentages carry on: 1048576 saved of
                    // a 2097152 total reads 50 before any new byte arrives.
                    long current = downloadedBytes;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        current += len;
                        int progress = (int) (current * 1.0f / total * 100);

                        emitter.onNext(progress);

                        downloadedBytes = current;
                        notificationBuilder.setProgress((int) total, (int) downloadedBytes, false);
                        notificationBuilder.setContentInfo(formatProgress((int) downloadedBytes, (int) total));
                        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

                    }
                    downloadFile = file;
                    emitter.onComplete();

                    installApk(appContext, file);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.tryOnError(e);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Creates an empty file of this name in the external storage root, deleting an older one
     * first. It returns null if creation throws.
     */
    private File createDownloadFile(String name) {
        String path = Environment.getExternalStorageDirectory().getPath();
        File file = new File(path, name);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * A bound client calls getService to reach this instance, then calls startDownload(url,
     * callback) to register its callback.
     */
    public class DownloadBinder extends Binder {

        public DownloadService getService() {
            return DownloadService.this;

        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder returns the same service instance.
        return new DownloadBinder();
    }

    /**
     * onProgress, onSuccess and onFailure arrive on the main thread; onStart arrives on the thread
     * that called startDownload.
     */
    public interface DownloadCallback {
        void onStart();

        void onProgress(int progress);

        void onSuccess(File file);

        void onFailure(String error);
    }


    /**
     * 安装apk
     */
    public void installApk(Context context, File file) {
        // With no context there is nothing to start the installer from, so the call just returns.
        if (context == null) {
            return;
        }
        // The authority is the package name plus ".fileprovider" (com.example gives
        // com.example.fileprovider). getUriForFile throws if the app declares no FileProvider with
        // that authority.
        Uri uri = FileProvider.getUriForFile(context, getApplicationContext().getPackageName() + ".fileprovider",
                file);
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
        // The app's own process is killed right after the installer is started, ending this
        // service and every activity with it.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Formats a ratio as a two-decimal percentage: 524288 of 2097152 gives "25.00%".
     */
    private String formatProgress(int progress, int totalBytes) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00%");
        return decimalFormat.format(progress * 1.0 / totalBytes);
    }

}
