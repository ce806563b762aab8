/*
 * Exercises two components outside the lists. SignatureActivity is built for competition 101, and
 * its LinePathView pad is drawn on with synthetic touches. The signature tests check that clearing
 * empties the pad and blocks submission, and that a drawn stroke ends up as an image file filed
 * under member 1's signatures in the store. The last test starts the offline timer socket backend
 * and binds WebsocketService directly. It records each message the listener gets as "senOpen:cmd"
 * and replies to a heartbeat with an open command.
 */
package com.lanvalio.tjpt.lists;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.component.LinePathView;
import com.lanvalio.tjpt.component.websocket.WebsocketService;
import com.lanvalio.tjpt.ui.activity.advistory.SignatureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import backend.OfflineTimerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signature pad as the statement screen uses it, and the offline board's socket service. */
public class ComponentsTest extends ListTest {

    private static SignatureActivity signatureScreen() {
        // The competition id goes in as the string "101", while the store later files the
        // signature under the number 101.
        Intent intent = new Intent().putExtra("competitionId", "101");
        return Robolectric.buildActivity(SignatureActivity.class, intent).setup().get();
    }

    /** A stroke along y = 60 from x = 20 to x = 200, drawn by touch. */
    private static void drawStroke(LinePathView pad) {
        // All events share down time t, and each move's event time is t plus its x, so the stroke
        // advances 20 px per step.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 60, 0));
        for (int x = 40; x <= 200; x += 20) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 60, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 200, 60, 0));
    }

    @Test
    public void clearedPadIsNotSubmitted() {
        logIn("13800000001");
        SignatureActivity screen = signatureScreen();
        LinePathView pad = screen.findViewById(R.id.path_view);
        // Counts uploads first, so the final check proves that this submit added none.
        int uploads = store().list("uploads").size();
        drawStroke(pad);
        assertTrue(pad.getTouched());
        screen.findViewById(R.id.tv_clear).performClick();
        assertFalse(pad.getTouched());
        // After clearing, a pixel on the stroke's path is white again.
        assertEquals(Color.WHITE, pad.signBitmap.getPixel(100, 60));
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("您没有签名~", ShadowToast.getTextOfLatestToast());
        assertEquals(uploads, store().list("uploads").size());
    }

    @Test
    public void drawnSignatureIsSavedUploadedAndFiledForTheCompetition() {
        logIn("13800000001");
        SignatureActivity screen = signatureScreen();
        drawStroke(screen.findViewById(R.id.path_view));
        screen.findViewById(R.id.tv_submit).performClick();
        // Saving and uploading finish later, so this waits for the screen to finish before reading
        // its result.
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        JSONObject signature = store().findBy("signatures", "competitionId", 101);
        assertEquals(1, signature.getIntValue("memberId"));
        // signPath begins with "files/", which is stripped to find the file under the store's
        // files directory.
        File saved = new File(store().files, signature.getString("signPath").substring("files/".length()));
        Bitmap image = BitmapFactory.decodeFile(saved.getPath());
        // A pixel on the stroke is dark (red below 100), while one 60 px below it stays light (red
        // above 200).
        assertTrue(Color.red(image.getPixel(100, 60)) < 100);
        assertTrue(Color.red(image.getPixel(100, 120)) > 200);
    }

    @Test
    public void socketServiceHandsMessagesToTheBoundListenerAndCarriesItsReplies() throws Exception {
        // The backend starts before the service is created, so the service has a socket to connect
        // to.
        OfflineTimerSocket.start();
        ServiceController<WebsocketService> controller = Robolectric.buildService(WebsocketService.class).create();
        // The binder comes from calling onBind directly instead of going through a
        // ServiceConnection.
        WebsocketService service = ((WebsocketService.LocalBinder) controller.get().onBind(new Intent())).getService();
        List<String> got = new CopyOnWriteArrayList<>();
        service.setMessageListener((response, webSocket, senOpen) -> {
            String cmd = JSON.parseObject(response).getString("cmd");
            got.add(senOpen + ":" + cmd);
            // Replies only to a heartbeat marked senOpen 0; the answer to the open command then
            // arrives marked senOpen 1.
            if (senOpen == 0 && cmd.equals("HEART")) {
                webSocket.send("{\"cmd\":\"OFFLINE_TIMER\",\"data\":{\"action\":\"open\",\"content\":{\"memberId\":1,\"competitionId\":101}}}");
            }
        });
        // Runs the main-looper tasks posted up to ten seconds ahead, then waits for the reply from
        // the socket.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        await(() -> got.contains("1:OFFLINE_TIMER"));
        assertEquals("0:HEART", got.get(0));
        // Destroying the service ends it before the next test runs.
        controller.destroy();
    }
}
