/*
 * Drives the offline-tournament board, the main screen's scanner and a web banner under
 * Robolectric against the store() records, checking how refusals and closed states reach the
 * screen. Each test first edits store records and then walks the UI through the AdvisoryTest
 * helpers. Because board(...) sets the inherited socket field, every block that opens a board
 * destroys that service in a finally before the next board is opened. signUp and confirmSignUp
 * share one sequence: wait for the sign area, pause, tap sign, confirm, then wait for a second
 * OutsideTouchDialog that is not the confirming one.
 */
package com.lanvalio.tjpt.advisory;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.api.ApiConstants;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineUserActivity;
import com.lanvalio.tjpt.ui.activity.advistory.RefereeActivity;
import com.lanvalio.tjpt.ui.activity.advistory.WebViewActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyNameActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeSetMealActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the advisory jobs rest on. */
public class AdvisoryRulesTest extends AdvisoryTest {

    /** Sign-up answers -12 (real name missing), -14 (not enough tickets), a full tournament and -17 (not enough points) each lead on. */
    @Test
    public void eachSignUpRefusalLeadsOn() {
        // Member 2 is edited step by step so that the refusals come in order: the logo is set now,
        // realNameStatus later. The real-name refusal therefore shows first, and the ticket
        // refusal follows.
        JSONObject member = store().find("members", 2);
        member.put("certificationLogo", "files/avatar2.png");
        // A signUpType of "ticket" sends sign-up through the ticket check; the second half of this
        // test switches it to "ticket_integral".
        store().find("competitions", "201").put("signUpType", "ticket");
        AdOfflineUserActivity board = board(home("13800000002"));
        // The tournament now asks two tickets; River holds one, and the count the app sends (one, from the list) does not count.
        store().find("competitions", "201").put("ticketNum", 2);
        // The finally destroys the socket even when an assertion fails, so the next board(...)
        // binds a fresh service.
        try {
            OutsideTouchDialog refusal = signUp(board);
            assertEquals(board.getString(R.string.realname_dialog_title), content(refusal));
            refusal.findViewById(R.id.tv_right).performClick();
            assertEquals(RealyNameActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());

            // With real name now set, the same board fails on the next rule, the ticket count.
            member.put("realNameStatus", 1);
            refusal = signUp(board);
            assertEquals("票数量不足", content(refusal));
            refusal.findViewById(R.id.tv_right).performClick();
            // The right button of the ticket refusal starts no screen.
            assertNull(shadowOf(board).getNextStartedActivity());
            // The member's T2001 count stays at 1, so the refused sign-up spent no ticket.
            assertEquals(1, store().findBy("tickets", "ticketId", "T2001").getIntValue("num"));
        } finally {
            socket.destroy();
        }

        // A second board is opened only after the first socket was destroyed above.
        store().find("competitions", "201").put("signUpType", "ticket_integral");
        board = board(home("13800000002"));
        try {
            // A limit of 0 makes the tournament full, which answers with a toast rather than a
            // dialog; the limit is then raised to 60 so the next attempt reaches the points check.
            store().find("competitions", "201").put("signUpPeoples", 0);
            confirmSignUp(board);
            await(() -> "the competition is full".equals(ShadowToast.getTextOfLatestToast()));
            store().find("competitions", "201").put("signUpPeoples", 60);
            OutsideTouchDialog refusal = signUp(board);
            assertEquals(board.getString(R.string.intergal_dialog_title), content(refusal));
            refusal.findViewById(R.id.tv_right).performClick();
            assertEquals(RechargeSetMealActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
            // After the points refusal, member 2 is not in signUps and still holds 80 reward
            // points, so nothing was charged.
            assertFalse(store().find("competitions", "201").getJSONArray("signUps").contains(2));
            assertEquals(80, member.getIntValue("rewardIntegral"));
        } finally {
            socket.destroy();
        }
    }

    /** Confirms the sign-up and returns the dialog the answer opens. */
    private static OutsideTouchDialog signUp(AdOfflineUserActivity board) {
        OutsideTouchDialog confirm = confirmSignUp(board);
        // The confirming dialog can still be the latest one showing, so the identity check waits
        // for a different dialog.
        await(() -> dialog(OutsideTouchDialog.class) != null && dialog(OutsideTouchDialog.class) != confirm);
        return dialog(OutsideTouchDialog.class);
    }

    /** Taps sign-up and confirms it; returns the confirming dialog. */
    private static OutsideTouchDialog confirmSignUp(AdOfflineUserActivity board) {
        // The sign area appears only after the board has loaded. The one-second wall-clock pause
        // comes before the tap, and an interrupt fails the test with IllegalStateException.
        await(() -> board.findViewById(R.id.sign_layout).isShown());
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        board.findViewById(R.id.tv_sign).performClick();
        // dialog() returns the newest OutsideTouchDialog still showing, here the confirmation
        // opened by the tap.
        OutsideTouchDialog confirm = dialog(OutsideTouchDialog.class);
        confirm.findViewById(R.id.tv_right).performClick();
        return confirm;
    }

    /**
     * Reads the message text of a refusal or confirmation dialog.
     */
    private static String content(OutsideTouchDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    /** Once the tournament runs and sign-up has closed, the board shows the level reached, the closed sign-up and no sign button. */
    @Test
    public void runningBoardShowsLevelAndClosedSignUp() {
        // The start time is set two hours and thirty seconds in the past, in the same "yyyy-MM-dd
        // HH:mm:ss" form that board(...) cuts to its date.
        store().find("competitions", "201").put("startTime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 2 * 3600_000L - 30_000L)));
        AdOfflineUserActivity board = board(home("13800000001"));
        try {
            // Waiting on the level text lets the board finish loading before the other fields are
            // read.
            await(() -> "13".equals(((TextView) board.findViewById(R.id.current_level)).getText().toString()));
            assertEquals("已截止", ((TextView) board.findViewById(R.id.jz_title)).getText().toString());
            assertEquals("00:00:00", ((TextView) board.findViewById(R.id.yc_time)).getText().toString());
            assertEquals("650/1300", ((TextView) board.findViewById(R.id.jc_intergal)).getText().toString());
            // Only the minutes are fixed, because the seconds depend on how long the test has run.
            assertTrue(((TextView) board.findViewById(R.id.time_tv)).getText().toString().matches("09:\\d\\d"));
            assertTrue(((TextView) board.findViewById(R.id.time_rest)).getText().toString().matches("29:\\d\\d"));
            assertFalse(board.findViewById(R.id.sign_layout).isShown());
        } finally {
            socket.destroy();
        }
    }

    /** An entry the venue's desk printed turns the print prompt into the seat desk's: on the open board with the next heartbeat, on a reopened one from the sign status. */
    @Test
    public void printedEntryLeadsToTheSeatDesk() {
        // Member 1 is signed up and also stored as memberId in the app preferences; commit writes
        // it before the board opens.
        store().find("competitions", "201").getJSONArray("signUps").add(1);
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiConstants.PREFERENCE_NAME, 0).edit().putInt("memberId", 1).commit();
        AdOfflineUserActivity board = board(home("13800000001"));
        // Builds the seat-desk prompt expected for seat "【A】".
        String claimSeat = board.getString(R.string.please_claim_seat_txt, "【A】");
        try {
            // Before printing, the board shows the print prompt and level 1.
            await(() -> board.getString(R.string.please_print_content, "【A】").equals(claim(board))
                    && "1".equals(((TextView) board.findViewById(R.id.current_level)).getText().toString()));
            store().find("competitions", "201").getJSONArray("printed").add(1);
            // Runs the main looper ten seconds ahead so that the board's next heartbeat fires and
            // reads the new printed entry.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            await(() -> claimSeat.equals(claim(board)));
            // Backing out closes this board. The reopened one must show the seat prompt from the
            // sign status alone.
            board.findViewById(R.id.back_img).performClick();
        } finally {
            socket.destroy();
        }
        AdOfflineUserActivity reopened = board(home("13800000001"));
        try {
            await(() -> claimSeat.equals(claim(reopened)));
        } finally {
            socket.destroy();
        }
    }

    private static String claim(AdOfflineUserActivity board) {
        return ((TextView) board.findViewById(R.id.claim_seat)).getText().toString();
    }

    /** A scan by a member without a referee card, or of an unknown code, only tells why; bad chips keep the entry open. */
    @Test
    public void scanAndChipEntryRefusals() {
        // Member 2 is signed up, so a code naming tournament 201 and member 2 can be scored.
        store().find("competitions", "201").getJSONArray("signUps").add(2);
        // Member 2 holds no referee card, so the scan ends in a toast and opens no screen.
        assertEquals("only referees may do this", scan(home("13800000002"), "offline:201:2"));
        MainActivity main = home("13800000001");
        assertEquals("unknown code", scan(main, "dealer:1"));

        // Member 1's scan of the same code opens the scoring screen instead of a toast.
        scan(main, "offline:201:2");
        RefereeActivity.RefereeScoringActivity scoring = started(main, RefereeActivity.RefereeScoringActivity.class);
        // An empty chip field is refused with a prompt toast.
        scoring.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入计分", ShadowToast.getTextOfLatestToast());
        ((EditText) scoring.findViewById(R.id.edit_intergal)).setText("lots");
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Non-numeric chips are refused, the screen stays open and no promotion is written.
        scoring.findViewById(R.id.tv_sure).performClick();
        await(() -> "chips must be a whole number".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scoring.isFinishing());
        assertTrue(store().list("promotions").isEmpty());
    }

    /** Scans the code through the main screen's scanner; returns the toast shown, or null when a screen opened. */
    private static String scan(MainActivity main, String code) {
        // Clearing toasts first means the returned text can only come from this scan.
        ShadowToast.reset();
        // The scanner reads the static scannedCode. The finally clears it even on failure, so
        // later scans do not reuse it.
        CaptureActivity.scannedCode = code;
        try {
            main.findViewById(R.id.main_scan).performClick();
            CaptureActivity scanner = started(main, CaptureActivity.class);
            // Feeds the scanner's result back to the main screen, as the system would on return.
            shadowOf(main).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        } finally {
            CaptureActivity.scannedCode = null;
        }
        // peekNextStartedActivity leaves the started intent in place, so a later started(...) can
        // still take it.
        await(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(main).peekNextStartedActivity() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A web banner opens its page without share; a cancelled file choice answers the page with nothing. */
    @Test
    public void webBannerHasNoShareAndCancelledChoiceAnswersNothing() {
        MainActivity main = home("13800000001");
        ViewGroup banner = main.findViewById(R.id.banner_game_texas);
        await(banner::isShown);
        // texts is called here for its layout pass, which lets the banner's child be clicked; the
        // returned string is unused.
        texts(banner);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(1).performClick();
        WebViewActivity web = started(main, WebViewActivity.class);
        // The page is the first child of the web_view container.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.web_view)).getChildAt(0);
        assertEquals(server.baseUrl() + "files/event.html", shadowOf(page).getLastLoadedUrl());
        assertFalse(web.findViewById(R.id.toolbar_right).isShown());

        // A one-cell array lets the lambda write its result. It starts as Uri.EMPTY, so a null
        // afterwards proves that the callback ran with nothing.
        Uri[][] picked = {{Uri.EMPTY}};
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> picked[0] = uris, imagesOnly());
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        // Cancelling the chooser with no data must answer the page's callback with null.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(picked[0]);
    }
}
