package com.lanvalio.tjpt.competition;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.lanvalio.tjpt.AppTest;
import com.lanvalio.tjpt.R;
import com.lanvalio.tjpt.dialog.SignUpDialog;
import com.lanvalio.tjpt.dialog.SignupPassDialog;
import com.lanvalio.tjpt.injection.AbstractCountDownTimer;
import com.lanvalio.tjpt.ui.activity.bisai.CompetitionDetailsFragment;
import com.lanvalio.tjpt.ui.activity.bisai.MttActivity;
import com.lanvalio.tjpt.ui.activity.setting.RealyNameActivity;
import com.lanvalio.tjpt.ui.activity.tourmath.RechargeSetMealActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import backend.BackendServer;

import static com.lanvalio.tjpt.competition.CompetitionJobsTest.detailButton;
import static com.lanvalio.tjpt.competition.CompetitionJobsTest.dialogSaying;
import static com.lanvalio.tjpt.competition.CompetitionJobsTest.fragment;
import static com.lanvalio.tjpt.competition.CompetitionJobsTest.fromPage;
import static com.lanvalio.tjpt.competition.CompetitionJobsTest.member;
import static com.lanvalio.tjpt.competition.CompetitionJobsTest.openRoom;
import static com.lanvalio.tjpt.competition.CompetitionJobsTest.roomController;
import static com.lanvalio.tjpt.competition.CompetitionJobsTest.text;
import static com.lanvalio.tjpt.competition.CompetitionJobsTest.ticketOf;
import static com.lanvalio.tjpt.competition.CompetitionJobsTest.tour;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-up rules the room rests on: each refusal code the server gives, the ranked pass bought with points, and answers in any order. */
public class CompetitionRulesTest extends AppTest {

    @After
    public void faceCheckAnswersNotVerified() {
        RPVerify.setResultForTest(RPResult.AUDIT_NOT);
    }

    @Test
    public void eachSignUpRefusalLeadsWhereItShould() throws Exception {
        String id = tour("Code Cup", 60, "{\"ticketNum\":2,\"signUpIntegral\":5000,\"faceCheck\":true}");
        JSONObject m = member("13900000201", 100, "2");
        m.put("realNameStatus", 0);
        MttActivity room = openRoom("Code Cup");
        TextView button = detailButton(room, "报名参赛");

        signUp(button, false, true);
        assertRefusal(room, R.string.realname_dialog_title, RealyNameActivity.class);

        m.put("realNameStatus", 1);
        signUp(button, false, true);
        await(() -> "face check failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(store().find("competitions", id).getJSONObject("room").getJSONArray("faces").contains(m.getIntValue("id")));
        RPVerify.setResultForTest(RPResult.AUDIT_PASS);
        signUp(button, false, true);
        await(() -> "face check passed, please sign up again".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(store().find("competitions", id).getJSONObject("room").getJSONArray("faces").contains(m.getIntValue("id")));

        signUp(button, true, false);
        assertRefusal(room, R.string.ticket_dialog_title, RechargeSetMealActivity.class);
        signUp(button, false, true);
        assertRefusal(room, R.string.intergal_dialog_title, RechargeSetMealActivity.class);

        assertFalse(store().find("competitions", id).getJSONArray("signUps").contains(m.getIntValue("id")));
        assertEquals(1, ticketOf(m).getIntValue("num"));
        assertEquals(100, m.getIntValue("rechargeIntegral"));
    }

    @Test
    public void rankedPassBoughtWithPointsThenSpentOnTheSignUp() throws Exception {
        String id = tour("Ranked Cup", 60, "{\"isSort\":true,\"signUpType\":\"integral\",\"signUpIntegral\":300,\"ticketKind\":\"7\"}");
        JSONObject m = member("13900000202", 1000, null);
        MttActivity room = openRoom("Ranked Cup");
        TextView button = detailButton(room, "报名参赛");
        button.performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof SignUpDialog);
        choice.findViewById(R.id.rb_cs_intergal).performClick();
        choice.findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Dialog pass = ShadowDialog.getLatestDialog();
        assertTrue(pass instanceof SignupPassDialog);
        assertEquals("参赛积分300", ((TextView) pass.findViewById(R.id.chk_cs_intergal)).getText().toString());
        pass.findViewById(R.id.tv_right).performClick();
        await(() -> m.getIntValue("rechargeIntegral") == 700);
        JSONObject ticket = store().findBy("tickets", "memberId", m.getIntValue("id"));
        assertEquals("7", ticket.getString("kind"));
        assertEquals(1, ticket.getIntValue("num"));

        await(() -> "exchanged".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(1100);
        await(() -> true);
        button.performClick();
        await(() -> store().find("competitions", id).getJSONArray("signUps").contains(m.getIntValue("id")));
        assertEquals(0, ticket.getIntValue("num"));
        assertEquals(700, m.getIntValue("rechargeIntegral"));
    }

    /** A cancelled sign-up paid from both pockets gives each back what it paid. */
    @Test
    public void cancelledSignUpRefundsEachPocket() throws Exception {
        String id = tour("Pocket Cup", 120, null);
        JSONObject m = member("13900000203", 60, "2");
        m.put("rewardIntegral", 100);
        MttActivity room = openRoom("Pocket Cup");
        TextView button = detailButton(room, "报名参赛");
        signUp(button, false, true);
        await(() -> store().find("competitions", id).getJSONArray("signUps").contains(m.getIntValue("id")));
        assertEquals("0|60", m.getIntValue("rechargeIntegral") + "|" + m.getIntValue("rewardIntegral"));
        await(() -> "取消报名".equals(button.getText().toString()));
        Thread.sleep(1100);
        button.performClick();
        await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60|100", m.getIntValue("rechargeIntegral") + "|" + m.getIntValue("rewardIntegral"));
    }

    /** The room takes its answers in any order: sign info without the detail, a failed address search, a resume without a stop. */
    @Test
    public void roomTakesAnswersInAnyOrder() throws Exception {
        tour("Order Cup", 60, null);
        member("13900000204", 100, null);
        server.route("competition/getCompetitionDetails", r -> {
            throw new BackendServer.Fail(0, "busy");
        });
        ActivityController<MttActivity> controller;
        try {
            controller = roomController("Order Cup");
            View details = fragment(controller.get(), CompetitionDetailsFragment.class).getView();
            await(() -> "报名参赛".equals(text(details, R.id.sign_up_btn)));
            fromPage(controller.get(), "{\"type\":\"outSignUp\",\"status\":{\"signType\":2}}");
            await(() -> "取消报名".equals(text(details, R.id.sign_up_btn)));
        } finally {
            for (Consumer<BackendServer> area : BackendServer.AREAS) area.accept(server);
        }
        MttActivity room = controller.get();
        // the search's answer without a network: an error code and no result
        room.onRegeocodeSearched(null, 1802);

        AbstractCountDownTimer marquee = ReflectionHelpers.getField(room, "marqueeTimer");
        controller.pause().resume();
        assertTrue(ReflectionHelpers.<Boolean>getField(marquee, "cancelled"));
    }

    /** Taps the sign-up button and pays in the ticket dialog with the boxes as given, confirming. */
    private static void signUp(TextView button, boolean ticket, boolean points) throws InterruptedException {
        Thread.sleep(1100);
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (ticket) dialog.findViewById(R.id.rb_ticket_number).performClick();
        if (!points) dialog.findViewById(R.id.rb_cs_intergal).performClick();
        dialog.findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
    }

    /** The refusal's dialog says why, and its confirm button opens the screen that mends it. */
    private static void assertRefusal(MttActivity room, int reason, Class<?> next) {
        String text = room.getString(reason);
        await(() -> dialogSaying(text) != null);
        dialogSaying(text).findViewById(R.id.tv_right).performClick();
        assertEquals(next.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }
}
