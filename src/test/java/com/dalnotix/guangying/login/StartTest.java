/*
 * Covers the start-up path from SplashActivity. On a first run a privacy dialog appears and leads
 * to LaunchActivity. A saved valid token loads the account, logs into IM and opens a LitePal
 * database for that user before MainActivity starts. A rejected token leads to LaunchActivity and
 * is cleared. The welcome screen's three-image banner and its agreement-gated login button are
 * checked too. Each test reads the intent that the launched activity started; it does not run the
 * next activity.
 */
package com.dalnotix.guangying.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.CheckBox;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.server.GyStore;
import com.dalnotix.guangying.user.GyUserData;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Start (account, IM login, per-user database), welcome. */
public class StartTest extends GyAppTest {

    @Test
    public void firstRunAsksForPrivacyThenGoesToWelcome() {
        SplashActivity splash = launch(SplashActivity.class, new Intent()).get();
        // No consent is stored yet, so the dialog is already showing when launch returns and no
        // wait is needed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button gives consent; idle() then lets the splash move on to the welcome
        // screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(GyUserData.getPrivacyAllow());
        assertEquals(LaunchActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void savedTokenLoadsTheAccountAndOpensMain() {
        // loginAs prepares a saved session for a store user, so the splash takes the saved-token
        // branch.
        GyStore.User user = loginAs("13900000001", "Ann");
        SplashActivity splash = launch(SplashActivity.class, new Intent()).get();
        Intent[] next = new Intent[1];
        // The account is fetched before Main is started, so the test polls until an intent
        // appears.
        waitUntil(() -> (next[0] = nextStarted(splash)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(user.id, GyUserData.getUserInfo().getServerId());
        assertEquals(user.id, V2TIMManager.getInstance().getLoginUser());
        // The database file is named after the server id: a user id X gives a path ending in
        // message_X.db.
        assertTrue(LitePal.getDatabase().getPath().endsWith("message_" + user.id + ".db"));
    }

    @Test
    public void welcomeBannerPagesItsThreeImages() {
        LaunchActivity launch = launch(LaunchActivity.class, new Intent()).get();
        // The banner's first child is the ViewPager2, whose own first child is the RecyclerView
        // that holds the pages.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) launch.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        // Moving the main looper's clock 3 seconds forward is enough for one automatic turn, from
        // page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Images load asynchronously, so the test polls until the first page's ImageView has a
        // drawable.
        waitUntil(() -> ((ImageView) pages.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void rejectedTokenGoesToWelcomeAndClearsIt() {
        // With consent already given the splash skips the dialog and goes straight to checking the
        // token.
        GyUserData.setPrivacyAllow();
        GyUserData.setToken("not-a-token");
        SplashActivity splash = launch(SplashActivity.class, new Intent()).get();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(splash)) != null);
        assertEquals(LaunchActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(GyUserData.getToken() == null || GyUserData.getToken().isEmpty());
    }

    @Test
    public void welcomeRefusesLoginUntilTheAgreementIsChecked() {
        LaunchActivity launch = launch(LaunchActivity.class, new Intent()).get();
        CheckBox agreement = launch.findViewById(R.id.tv_agreement);
        // The box is unticked explicitly, so the test does not depend on its default state.
        agreement.setChecked(false);
        launch.findViewById(R.id.tv_login).performClick();
        idle();
        // No activity is started; the toast asks the user to tick the agreement.
        assertNull(nextStarted(launch));
        assertEquals("请勾选同意《用户协议》和《隐私条款》", latestToast());
        agreement.setChecked(true);
        launch.findViewById(R.id.tv_login).performClick();
        // No idle is needed here, because the intent is started during the click itself.
        assertEquals(LoginActivity.class.getName(), nextStarted(launch).getComponent().getClassName());
    }
}
