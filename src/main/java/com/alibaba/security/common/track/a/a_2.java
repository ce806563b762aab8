/*
 * Collects tracking logs in memory and passes them to an uploader in batches. A batch is sent when
 * the cached count reaches the strategy's cache size, or when a main-thread timer fires every 10
 * seconds. Appending to the cache and clearing it both happen on one single-thread executor, so
 * batch work runs in order. a(Context, strategy) starts the timer, the Handler subclass calls b()
 * on each tick to flush and re-arm it, and c() flushes once without re-arming, then clears the
 * handler 20 seconds later.
 */
package com.alibaba.security.common.track.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.security.common.c.k;
import com.alibaba.security.common.track.RPTrack;
import com.alibaba.security.common.track.model.LastExitTrackMsg;
import com.alibaba.security.common.track.model.TrackLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * RPSDK埋点日志管理
 *
 */

public class a_2 {

    private static final String a = "RPTrackManager";

    /**
     * Default cache size used by g() when no strategy is given; with 10, the tenth queued log
     * uploads all ten.
     */
    private static final int b = 10;

    /**
     * Message code for the periodic flush; each re-arm removes pending ones before sending, so at
     * most one tick from these paths stays queued.
     */
    private static final int c = 1;

    /**
     * Delay in milliseconds between periodic flush ticks.
     */
    private static final int d = 10000;

    // debug开关，只有debug为true的时候才会输出埋点日志
    private static boolean e;

    private LastExitTrackMsg f;

    private Context g;

    private com.alibaba.security.common.track.b.a_2 k_2;

    private b l = new b(this);

    /**
     * Pending logs; they are added and cleared only from tasks on the executor.
     */
    private List<TrackLog> i = new ArrayList<TrackLog>();

    private RPTrack.TrackStrategy h = g();

    /**
     * One worker thread with an unbounded queue, so appends and flushes run one at a time in the
     * order they were submitted.
     */
    private ExecutorService j = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue());

    public static a_2 a() {
        return a_3.a;
    }

    private a_2() {
    }

    public void a(Context context, RPTrack.TrackStrategy strategy) {
        this.g = context;
        this.h = (strategy == null) ? g() : strategy;
        // 做一次周期性上传检查
        l.removeMessages(c);
        l.sendEmptyMessageDelayed(c, d);
    }

    public void a(com.alibaba.security.common.track.b.a_2 uploader) {
        this.k_2 = uploader;
    }

    public void a(final TrackLog log) {
        if (e) {
            com.alibaba.security.common.b.a_2.a(a, "track log: " + k.a(log));
        }
        j.execute(new Runnable() {
            @Override
            public void run() {
                i.add(log);
                if (i.size() >= h.getTrackCacheSize()) {
                    f();
                }
            }
        });
    }

    private void f() {
        if (i.isEmpty()) {
            return;
        }

        if (e) {
            com.alibaba.security.common.b.a_2.a(a, "upload track now: " + i.size());
        }

        // Collections.copy needs a destination at least as long as the source, so the list is
        // pre-filled with as many nulls as i holds; the uploader gets its own list, which clearing
        // i leaves intact.
        ArrayList<TrackLog> uploading = new ArrayList<TrackLog>(Arrays.asList(new TrackLog[i.size()]));
        Collections.copy(uploading, i);
        // Without an uploader the logs stay cached and go out with a later flush.
        if (null != k_2) {
            k_2.upload(uploading);
            i.clear();
        }

    }

    public void b() {
        a(false);
    }

    private void a(final boolean isReleaseCall) {
        // An empty cache returns without re-arming the timer, so the periodic ticks stop until
        // a(Context, strategy) schedules one again.
        if (i.isEmpty()) {
            return;
        }
        j.execute(new Runnable() {
            @Override
            public void run() {
                if (e) {
                    com.alibaba.security.common.b.a_2.a(a, "upload track now do: " + i.size());
                }
                f();
                l.removeMessages(c);
                // A release flush leaves the timer off.
                if (!isReleaseCall) {
                    l.sendEmptyMessageDelayed(c, d);
                }
            }
        });
    }

    public void c() {
        if (e) {
            com.alibaba.security.common.b.a_2.a(a, "release");
        }
        a(true);
        /* 延迟20s后清除handler中的所有回调和消息 */
        l.postDelayed(new Runnable() {
            @Override
            public void run() {
                l.removeCallbacksAndMessages(null);
            }
        }, 20000L);
    }

    private RPTrack.TrackStrategy g() {
        return new RPTrack.TrackStrategy.Builder().setTrackCacheSize(b).build();
    }

    public void a(LastExitTrackMsg lastExitMsg) {
        this.f = lastExitMsg;
    }

    public LastExitTrackMsg d() {
        return this.f;
    }

    private static class b extends Handler {
        private final a_2 a;

        public b(a_2 manager) {
            super(Looper.getMainLooper());
            this.a = manager;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            a.b();
        }
    }

    /**
     * Holder class: the JVM creates the single instance when a() first reads this field.
     */
    private static final class a_3 {
        private static final a_2 a = new a_2();
    }

}
