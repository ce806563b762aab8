/*
 * Seeds a stored login token that the backend will not accept, opens the main screen and polls
 * until the prompt is up. It then checks that the token has been removed from preferences and that
 * the prompt's right-hand button starts the login screen.
 */
package com.lanvalio.tjpt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.lanvalio.tjpt.api.ApiConstants;
import com.lanvalio.tjpt.dialog.OutsideTouchDialog;
import com.lanvalio.tjpt.ui.activity.MainActivity;
import com.lanvalio.tjpt.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The re-login rule every presenter's call rests on: a request answered with code -10 (an expired
 * login) clears the stored login and prompts for a new one, whose button opens the login screen.
 */
public class ReloginTest extends AppTest {

    @Test
    public void expiredLoginClearsStoreAndLeadsToLogin() {
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiConstants.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit().putString(ApiConstants.KEY_LOGIN_TOKEN, "expired").commit();
        // setup runs the full lifecycle, so the main screen's first requests go out carrying the
        // token seeded above.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> reloginDialog() != null);

        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences(ApiConstants.PREFERENCE_NAME, Context.MODE_PRIVATE)
                .contains(ApiConstants.KEY_LOGIN_TOKEN));
        reloginDialog().findViewById(R.id.tv_right).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Other activities may be started before the login screen, so the started queue is drained
        // until the login screen turns up. If it never does, next ends as null and the assertion
        // below fails with a NullPointerException.
        while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The first showing OutsideTouchDialog is taken as the prompt; the result is null while none
     * is up, which is the case the await above polls on.
     */
    private static Dialog reloginDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof OutsideTouchDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }
}
