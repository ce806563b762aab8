/*
 * onCreate opens the socket and starts the heartbeat. OkHttp callbacks arrive on its own threads,
 * and reconnects hop to the main looper, where the heartbeat and delayed connects also run. The
 * webSocket field marks the live connection, and callbacks from any older socket are ignored.
 * onDestroy sets stopped, cancels pending work, closes the socket and shuts down the client's
 * executor.
 */
package com.lanvalio.tjpt.component.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.lanvalio.tjpt.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Bound service holding one OkHttp WebSocket to AppConfig.socketUrl. It sends a {"cmd":"HEART"}
 * heartbeat at a fixed interval, reconnects after a failure, and hands every text message to the
 * bound client's MessageListener with senOpen = 0 for the first message of each connection and 1
 * after it (the client sends its "open" request on senOpen 0).
 */
public class WebsocketService extends Service {

    private static final long HEART_INTERVAL_MS = 10_000L;
    private static final long RECONNECT_DELAY_MS = 5_000L;
    private static final String HEART = "{\"cmd\":\"HEART\"}";

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Protocol-level pings every 30 s run alongside the 10 s text heartbeat.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build();
    private WebSocket webSocket;
    private MessageListener messageListener;
    private int senOpen;
    private boolean stopped;

    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            // Skips sending while there is no socket, which is the case between a failure and the
            // reconnect. It still reschedules itself until onDestroy removes it.
            if (webSocket != null) {
                webSocket.send(HEART);
            }
            handler.postDelayed(this, HEART_INTERVAL_MS);
        }
    };

    public class LocalBinder extends Binder {
        public WebsocketService getService() {
            return WebsocketService.this;
        }
    }

    public interface MessageListener {
        void onMessage(String response, WebSocket webSocket, int senOpen);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        connect();
        handler.postDelayed(heartbeat, HEART_INTERVAL_MS);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    private void connect() {
        // Reset so that the first message of the new connection reaches the listener with 0.
        senOpen = 0;
        // A tjpt.socket.url system property, when set, takes precedence over AppConfig.socketUrl.
        Request request = new Request.Builder().url(System.getProperty("tjpt.socket.url", AppConfig.socketUrl)).build();
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                socket.send(HEART);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                // Read once into a local so a concurrent setMessageListener(null) cannot null it
                // between the check and the call.
                MessageListener listener = messageListener;
                if (listener != null) {
                    listener.onMessage(text, socket, senOpen);
                    // Advances only when a listener got the message, so the first delivered
                    // message is the one that gets 0.
                    senOpen = 1;
                }
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                reconnect(socket);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                reconnect(socket);
            }
        });
    }

    private void reconnect(WebSocket socket) {
        handler.post(() -> {
            // Only the current socket triggers a reconnect. Clearing the field makes any later
            // callback from the same socket do nothing, and stopped blocks reconnects after
            // onDestroy.
            if (!stopped && socket == webSocket) {
                webSocket = null;
                handler.postDelayed(this::connect, RECONNECT_DELAY_MS);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Set before closing so that the onClosed this close triggers does not schedule a
        // reconnect.
        stopped = true;
        handler.removeCallbacksAndMessages(null);
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
        client.dispatcher().executorService().shutdown();
        super.onDestroy();
    }
}
