/*
 * Installs itself as the process-wide uncaught exception handler, writes a crash report to
 * external storage, then passes the exception to the handler that was installed before it. init
 * must run before any crash is handled: it records the previous default handler and keeps the
 * application context used for the package name and version. The report holds the time, app
 * version, OS and device details, and the stack trace. If there was no previous handler, the
 * process is killed directly.
 */
package com.lanvalio.tjpt.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：捕获程序崩溃日志
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * The handler replaced by init. Calling init twice would store this instance here, and
     * uncaughtException would then call itself.
     */
    private static Thread.UncaughtExceptionHandler defaultHandler;

    private Context context;

    private static CrashHandler INSTANCE = new CrashHandler();

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    private static final boolean DEBUG = true;

    private static final String TAG = "CrashHandler";

    private static final String FILE_PREFIX = "molicrash";

    private static final String FILE_SUFFIX = ".trace";

    private static final String CRASH_DIR = Environment.getExternalStorageDirectory().getPath() + File.separator + "crash";

    public void init(Context context) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Only the application context is kept, so the singleton does not hold whatever context
        // the caller passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        // Failures while writing the log are caught, so the exception still reaches the previous
        // handler or the kill below.
        try {
            saveCrashLog(e);
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        if (DEBUG) {
            e.printStackTrace();
        }

        // Passing the exception on lets the system's default behaviour, such as terminating the
        // app, still happen after logging.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            Process.killProcess(Process.myPid());
        }
    }

    private void release() {
    }

    private void saveCrashLog(Throwable e) throws PackageManager.NameNotFoundException, IOException {
        PrintWriter writer;
        // With external storage not mounted, no report is written, but the exception is still
        // passed on.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        //时间戳
        long currentMillis = System.currentTimeMillis();
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(currentMillis));
        //存放地址
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "Android" + File.separatorChar + "data" + File.separatorChar + context.getPackageName() + File.separatorChar + "crash_log";
        //判断文件是否存在
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        //创建文件
        File file = new File(dir, FILE_PREFIX + currentTime + FILE_SUFFIX);

        // The file name embeds the "yyyy-MM-dd HH:mm:ss" timestamp, spaces and colons included,
        // between FILE_PREFIX and FILE_SUFFIX.
        writer = new PrintWriter(new BufferedWriter(new FileWriter(file)));

        Log.e("错误日志文件路径", file.getAbsolutePath() + "");

        writer.println(currentTime);

        // A NameNotFoundException here stops the report after the time line; uncaughtException
        // catches it.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);

        writer.println("App Version:" + packageInfo.versionName+"_"+packageInfo.versionCode);

        writer.println("OS version:"+Build.VERSION.RELEASE+"_"+Build.VERSION.SDK_INT);
        writer.println("Vendor:"+Build.MANUFACTURER);
        writer.println("Model:"+Build.MODEL);
        writer.println("CPU ABI:"+Build.CPU_ABI);

        e.printStackTrace(writer);

        writer.close();
    }
}
