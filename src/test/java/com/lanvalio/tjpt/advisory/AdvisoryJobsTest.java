/*
 * Six end-to-end jobs drive the advisory screens by clicks, then check both what the screens show
 * and what the backend store recorded. Where a job needs particular data, it seeds or edits the
 * store before opening its screens. Answers come back on other threads, so the jobs poll with
 * await. Robolectric only records started activities, so each job follows them by hand and passes
 * their results back with receiveResult. Jobs that open the offline board destroy the shared
 * socket in a finally block, so the next test never inherits it.
 */
package com.lanvalio.tjpt.advisory;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.api.ApiConstants;
import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.bean.CardTypeBean;
import com.lanvalio.tjpt.component.LinePathView;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.dialog.ShareDialog;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardPackageActivity;
import com.lanvalio.tjpt.ui.activity.CardPackage.AdCardUseActivity;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdOfflineUserActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdStateMentActivity;
import com.lanvalio.tjpt.ui.activity.advistory.AdVistoryDetailActivity;
import com.lanvalio.tjpt.ui.activity.advistory.CheckIntergalActivity;
import com.lanvalio.tjpt.ui.activity.advistory.CustomerServiceActivity;
import com.lanvalio.tjpt.ui.activity.advistory.PlayerVideoActivity;
import com.lanvalio.tjpt.ui.activity.advistory.RefereeActivity;
import com.lanvalio.tjpt.ui.activity.advistory.ServingActivity;
import com.lanvalio.tjpt.ui.activity.advistory.SignatureActivity;
import com.lanvalio.tjpt.ui.activity.advistory.WebViewActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyUploadActivity;
import com.lanvalio.tjpt.ui.activity.setting.SettingActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The advisory screens' jobs, each run from the main screen against the backend replacement. */
public class AdvisoryJobsTest extends AdvisoryTest {

    /** Job 1: the services lists (serve, taxi, travel) and a news item's detail page with its share. */
    @Test
    public void servicesListsAndNewsDetailWithShare() throws Exception {
        MainActivity main = home("13800000001");
        int[] entries = {R.id.tv_home_server, R.id.tv_home_cart, R.id.tv_home_ly};
        String[] titles = {"Airport pickup", "Club shuttle", "City tour"};
        // Holds the screen of the last entry, the third, whose list is used for the detail step
        // below.
        ServingActivity serve = null;
        // Each entry opens ServingActivity with a list expected to hold one news row, whose title
        // is matched by index; for example, the second entry must show the second title.
        for (int i = 0; i < entries.length; i++) {
            serve = open(main, entries[i], ServingActivity.class);
            List<?> rows = rows(serve.findViewById(R.id.recycler_view));
            assertEquals(1, rows.size());
            assertEquals(titles[i], ((AdVistoryData.newsData) rows.get(0)).getTitle());
        }

        // Tapping the only row of the third list opens its detail page.
        clickRow(serve.findViewById(R.id.recycler_view), 0);
        AdVistoryDetailActivity detail = started(serve, AdVistoryDetailActivity.class);
        // The share button appearing shows that the detail answer has arrived and been rendered.
        await(() -> detail.findViewById(R.id.toolbar_right).isShown());
        // The page is the web view added as the container's first child, and its last
        // loadDataWithBaseURL call carries the article body.
        WebView page = (WebView) ((ViewGroup) detail.findViewById(R.id.web_view)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("A guided city tour"));

        detail.findViewById(R.id.toolbar_right).performClick();
        ShareDialog share = dialog(ShareDialog.class);
        // The screenshot draws the share dialog over the dimmed detail screen.
        screenshot(detail, share, "advisory-share");
        ((ViewGroup) share.findViewById(R.id.platform_container)).getChildAt(0).performClick();
        // The first platform's share finishes asynchronously, so the toast is awaited before its
        // text is compared.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
    }

    /** Job 2: the offline tournaments by date, the live board fed by the websocket and its four tabs. */
    @Test
    public void offlineTournamentsBoardAndTabs() throws Exception {
        // With member 2 already signed up, the board is expected to show 1/1; adding member 1
        // later must move the count to 2/2.
        store().find("competitions", "201").getJSONArray("signUps").add(2);
        MainActivity main = home("13800000001");
        // the member id the app keeps from its login, which the board's "open" names
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiConstants.PREFERENCE_NAME, 0).edit().putInt("memberId", 1).commit();
        // The board's socket is destroyed in finally, so a failed assertion cannot leave it
        // running into the next test.
        AdOfflineUserActivity board = board(main);
        try {
            // Once level 1 shows, the board's first answer has filled it, and the fixed values
            // below can be read.
            await(() -> "1".equals(((TextView) board.findViewById(R.id.current_level)).getText().toString()));
            screenshot(board, "advisory-offline-board");
            assertEquals("Club Championship", ((TextView) board.findViewById(R.id.subtitle_title)).getText().toString());
            assertEquals("50/100", ((TextView) board.findViewById(R.id.jc_intergal)).getText().toString());
            assertEquals("100/200", ((TextView) board.findViewById(R.id.next_level)).getText().toString());
            assertEquals("1/1", ((TextView) board.findViewById(R.id.cs_people)).getText().toString());
            // A sign-up made elsewhere, then a seat a referee gave, reach the open board with the next heartbeats.
            store().find("competitions", "201").getJSONArray("signUps").add(1);
            // Advancing ten seconds of looper time runs the delayed heartbeat without waiting in
            // real time; the await then lets its answer arrive.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            await(() -> "2/2".equals(((TextView) board.findViewById(R.id.cs_people)).getText().toString()));
            store().list("promotions").add(JSONObject.parseObject("{\"competitionId\":201,\"memberId\":1,\"roomNo\":\"1\",\"seatIdx\":\"3\"}"));
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            // The test expects a seat text built from roomNo 1 and seatIdx 3 once a later
            // heartbeat carries the promotion.
            await(() -> "1桌3号".equals(((TextView) board.findViewById(R.id.claim_seat)).getText().toString()));

            // Each tab is reached by its radio button and read only from its own fragment's view,
            // because ids such as recycler_view appear in more than one tab.
            View format = tab(board, R.id.saiz_rabtn, "OfflineSaizFragment");
            await(() -> "Club Championship".contentEquals(((TextView) format.findViewById(R.id.competition_name)).getText()));
            assertEquals("10000", ((TextView) format.findViewById(R.id.init_intergal)).getText().toString());
            View levels = tab(board, R.id.level_rb, "OfflineLevelFragment");
            // The level table is expected to hold 12 rows from the seed data.
            assertEquals(12, rows(levels.findViewById(R.id.recycler_view)).size());
            View players = tab(board, R.id.player_rb, "OfflinePlayerFragment");
            await(() -> texts(players).contains("River"));
            View referees = tab(board, R.id.referee_rb, "OfflineRefereeFragment");
            assertEquals(2, rows(referees.findViewById(R.id.recycler_view)).size());
            assertTrue(texts(referees).contains("Zhang Wei"));
        } finally {
            socket.destroy();
        }
    }

    /** Job 3: offline sign-up, then the statement (after its countdown), the signature drawn and uploaded; leaving the board. */
    @Test
    public void offlineSignUpStatementSignatureAndLeave() {
        // Member 1 is not yet signed up for competition 201 here, so the board first shows the
        // sign-up layout.
        AdOfflineUserActivity board = board(home("13800000001"));
        try {
            await(() -> board.findViewById(R.id.sign_layout).isShown());
            board.findViewById(R.id.tv_sign).performClick();
            // The sign-up is confirmed through the right-hand button of the prompt that the sign
            // tap raises.
            dialog(OutsideTouchDialog.class).findViewById(R.id.tv_right).performClick();
            await(() -> board.findViewById(R.id.tv_check_intergal).isShown());
            assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
            // No loading dialog may still be showing once the check-points button is visible.
            assertFalse(loading());
            assertTrue(store().find("competitions", "201").getJSONArray("signUps").contains(1));
            // The member's two point balances must total 1450 after signing up.
            assertEquals(1450, store().find("members", 1).getIntValue("rechargeIntegral") + store().find("members", 1).getIntValue("rewardIntegral"));

            board.findViewById(R.id.tv_check_intergal).performClick();
            AdStateMentActivity statement = started(board, AdStateMentActivity.class);
            TextView agree = statement.findViewById(R.id.tv_agree);
            // The agree button stays unclickable until the statement's countdown ends, and six
            // seconds of looper time are enough to pass it.
            assertFalse(agree.isClickable());
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            assertTrue(agree.isClickable());
            assertEquals("Li Ming", ((EditText) statement.findViewById(R.id.ed_name)).getText().toString());
            agree.performClick();

            SignatureActivity sign = started(statement, SignatureActivity.class);
            LinePathView pad = sign.findViewById(R.id.path_view);
            texts(pad.getRootView());
            // Draws one stroke, with x and y growing with the action constant. DOWN (0), MOVE (2)
            // and UP (1) give the points 100,100, then 200,260, then 150,180.
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100 + action * 50, 100 + action * 80, 0));
            }
            sign.findViewById(R.id.tv_submit).performClick();
            // The signature activity finishes once the submitted drawing has been handled.
            await(sign::isFinishing);
            JSONObject saved = store().list("signatures").getJSONObject(0);
            assertEquals(201, saved.getIntValue("competitionId"));
            assertEquals(1, saved.getIntValue("memberId"));
            // signPath is stored as files/ followed by the name, so the prefix is cut off to find
            // the saved image in the store's folder and check that it is not empty.
            assertTrue(new File(store().files, saved.getString("signPath").substring("files/".length())).length() > 0);

            // Each result is passed back by hand, starting with the signature's result to the
            // statement, which must then finish.
            shadowOf(statement).receiveResult(sign.getIntent(), shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
            assertTrue(statement.isFinishing());
            ((TextView) board.findViewById(R.id.tv_name)).setText("");
            // The name was blanked just before, so seeing it return after this OK result shows
            // that the board reloaded its data.
            shadowOf(board).receiveResult(statement.getIntent(), Activity.RESULT_OK, new Intent());
            await(() -> "Li Ming".contentEquals(((TextView) board.findViewById(R.id.tv_name)).getText()));
            assertTrue(board.findViewById(R.id.code_layout).isShown());

            // The open board lists member 1 among the competition's viewers, and leaving by the
            // back image must remove it on the server.
            await(() -> store().find("competitions", "201").getJSONArray("viewers").contains(1));
            board.findViewById(R.id.back_img).performClick();
            assertTrue(board.isFinishing());
            await(() -> !store().find("competitions", "201").getJSONArray("viewers").contains(1));
        } finally {
            socket.destroy();
        }
    }

    /** Job 4: the avatar face check (its not-verified answer, then a verified one) and the upload path. */
    @Test
    public void avatarFaceCheckAndUploadPath() throws InterruptedException {
        // Member 2 has no avatar yet, so the sign tap is refused with a toast and raises no
        // confirmation prompt.
        AdOfflineUserActivity board = board(home("13800000002"));
        try {
            await(() -> board.findViewById(R.id.add_logo).isShown());
            board.findViewById(R.id.tv_sign).performClick();
            assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
            assertNull(dialog(OutsideTouchDialog.class));
            board.findViewById(R.id.upload_layout).performClick();
            // With the not-passed face result in force, the check fails, no certification logo is
            // stored and no loading is left up.
            await(() -> "face not verified".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(store().find("members", 2).getString("certificationLogo"));
            assertFalse(loading());

            // From here the face check passes, and member 2 has an avatar path that is expected to
            // end up as certificationLogo.
            RPVerify.setResultForTest(RPResult.AUDIT_PASS);
            store().find("members", 2).put("logo", "files/avatar2.png");
            Thread.sleep(1000);
            board.findViewById(R.id.upload_layout).performClick();
            await(() -> "avatar gathered".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("files/avatar2.png", store().find("members", 2).getString("certificationLogo"));
            assertFalse(loading());
        } finally {
            // The face result is restored in finally, so later tests again get the not-passed
            // answer.
            RPVerify.setResultForTest(RPResult.AUDIT_NOT);
            socket.destroy();
        }

        // Without a certification logo, member 1's upload tap is expected to start the upload
        // screen for a result, with isJump set to setting.
        store().find("members", 1).remove("certificationLogo");
        AdOfflineUserActivity uploader = board(home("13800000001"));
        try {
            await(() -> uploader.findViewById(R.id.add_logo).isShown());
            uploader.findViewById(R.id.upload_layout).performClick();
            Intent upload = shadowOf(uploader).getNextStartedActivityForResult().intent;
            assertEquals(RealyUploadActivity.class.getName(), upload.getComponent().getClassName());
            assertEquals("setting", upload.getStringExtra("isJump"));
        } finally {
            socket.destroy();
        }
    }

    /** Job 5: a referee scans a player's code and enters the chips; the referee card (from settings) lists them. */
    @Test
    public void refereeEntersChipsAndSeesThemFromTheCard() {
        // Member 2 is signed up and given a name, so the scanned code for competition 201 and
        // member 2 matches a signed-up player.
        store().find("competitions", "201").getJSONArray("signUps").add(2);
        store().find("members", 2).put("name", "Wang Fang");
        MainActivity main = home("13800000001");
        // The scanner's static result is set before the scan and cleared in finally, so no later
        // scan returns it.
        CaptureActivity.scannedCode = "offline:201:2";
        try {
            main.findViewById(R.id.main_scan).performClick();
            CaptureActivity scan = started(main, CaptureActivity.class);
            // The scanner's result is handed back to the main screen by hand; the scoring screen
            // is started only after that, so it is awaited.
            shadowOf(main).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        } finally {
            CaptureActivity.scannedCode = null;
        }
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        RefereeActivity.RefereeScoringActivity scoring = started(main, RefereeActivity.RefereeScoringActivity.class);
        assertEquals("Club Championship", ((TextView) scoring.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) scoring.findViewById(R.id.edit_intergal)).setText("25000");
        // Submitting 25000 chips closes the scoring screen once the save is confirmed.
        scoring.findViewById(R.id.tv_sure).performClick();
        await(scoring::isFinishing);
        assertEquals("chips saved", ShadowToast.getTextOfLatestToast());

        SettingActivity settings = open(main, R.id.tv_mine_setting, SettingActivity.class);
        await(() -> settings.findViewById(R.id.is_referee).isShown());
        // The referee entry in settings is awaited until it shows before it is tapped to open the
        // card.
        RefereeActivity card = open(settings, R.id.is_referee, RefereeActivity.class);
        assertEquals("Club Championship", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(((ImageView) card.findViewById(R.id.iv_qrcode_pay)).getDrawable());
        CheckIntergalActivity chips = open(card, R.id.tv_check_intergal, CheckIntergalActivity.class);
        // The chips list must hold just the one entry made above, with the player's name and the
        // amount among its texts.
        List<?> rows = rows(chips.findViewById(R.id.recycler_view));
        assertEquals(1, rows.size());
        String shown = texts(chips.findViewById(R.id.recycler_view));
        assertTrue(shown, shown.contains("Wang Fang") && shown.contains("25000") && shown.contains("Li Ming"));
    }

    /** Job 6: customer-service contacts (from a voucher's goods), the live video, and a web page with share and file chooser. */
    @Test
    public void customerServiceLiveVideoAndWebPage() {
        MainActivity main = home("13800000001");
        AdCardPackageActivity cards = open(main, R.id.tv_card_package, AdCardPackageActivity.class);
        RecyclerView wallet = cards.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        List<?> tickets = rows(wallet);
        // Walks the wallet rows to the first one of type chit; if there is none, the walk runs
        // past the end and throws IndexOutOfBoundsException.
        int chit = 0;
        while (!"chit".equals(((CardTypeBean.DataBean) tickets.get(chit)).getType())) {
            chit++;
        }
        clickRow(wallet, chit);
        AdCardUseActivity goods = started(cards, AdCardUseActivity.class);
        RecyclerView goodsList = goods.findViewById(R.id.recycler_view);
        rows(goodsList);
        clickRow(goodsList, 0);
        CustomerServiceActivity service = started(goods, CustomerServiceActivity.class);
        RecyclerView contacts = service.findViewById(R.id.recycler_view);
        // Two contacts are expected, and tapping the first starts a dial intent with its number
        // rather than placing a call.
        assertEquals(2, rows(contacts).size());
        clickRow(contacts, 0);
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // The live video's path must be the server's base URL plus files/live.mp4, read from the
        // first child of surface_view.
        PlayerVideoActivity live = open(main, R.id.tv_home_live, PlayerVideoActivity.class);
        TextView text = live.findViewById(R.id.tv_data);
        await(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().startsWith("Club Championship final table"));
        VideoView video = (VideoView) ((ViewGroup) live.findViewById(R.id.surface_view)).getChildAt(0);
        assertEquals(server.baseUrl() + "files/live.mp4", shadowOf(video).getVideoPath());

        // The album on the home screen shows only after its answer, so it is awaited before its
        // first item is tapped.
        ViewGroup album = main.findViewById(R.id.tournament_album);
        await(() -> album.isShown());
        texts(album);
        ((ViewGroup) album.getChildAt(0)).getChildAt(0).performClick();
        WebViewActivity web = started(main, WebViewActivity.class);
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.web_view)).getChildAt(0);
        assertEquals(server.baseUrl() + "files/album.html", shadowOf(page).getLastLoadedUrl());
        web.findViewById(R.id.toolbar_right).performClick();
        ((ViewGroup) dialog(ShareDialog.class).findViewById(R.id.platform_container)).getChildAt(1).performClick();
        // Unlike job 1's toast, this share toast is read at once without waiting.
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());

        // The one-slot array lets the lambda store the picked URIs for the check below.
        Uri[][] picked = new Uri[1][];
        // The file chooser is called directly on the page's chrome client, as a web page would
        // call it, with an images-only request.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> picked[0] = uris, imagesOnly());
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // A single content URI returned as the chooser's data must reach the callback as its only
        // element.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/images/7")));
        assertEquals(Uri.parse("content://media/images/7"), picked[0][0]);
    }

    /** Checks the tab's button and returns the view of the fragment it shows. */
    private static View tab(AdOfflineUserActivity board, int button, String tag) {
        ((RadioButton) board.findViewById(button)).performClick();
        // The view is taken from the fragment under this tag, and the wait covers a tab switch
        // that finishes after the click returns.
        View view = board.getSupportFragmentManager().findFragmentByTag(tag).getView();
        await(() -> view.getVisibility() == View.VISIBLE);
        return view;
    }
}
