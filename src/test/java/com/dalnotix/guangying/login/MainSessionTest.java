/*
 * Drives MainActivity after loginAs to check two session events: the update prompt, which depends
 * on the store's latestVersion, and logout from the Mine tab's drawer. Writes to the store are
 * made while holding the store's own monitor, as in the other tests. The update test resets the
 * version in finally, so a failed assertion cannot leave a newer version for the tests that
 * follow.
 */
package com.dalnotix.guangying.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.user.GyUserData;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Update prompt, logout from the drawer (the forced logout is in data.network.GyResponseTest). */
public class MainSessionTest extends GyAppTest {

    /**
     * Sets the version the store reports as the latest; null restores the state where no update is
     * offered.
     */
    private void setLatestVersion(String version) {
        synchronized (store()) {
            store().latestVersion = version;
        }
    }

    @Test
    public void newerVersionOnTheServerPromptsAnUpdate() throws Exception {
        loginAs("13730000001", "Ann");
        // With a major number of 99 the installed version compares lower, so the prompt is
        // expected.
        setLatestVersion("99.0.0");
        try {
            launch(MainActivity.class, new Intent());
            // The dialog shows only after the version check answers, so the test polls until an
            // AlertDialog is the latest dialog and is showing.
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("99.0.0"));
            assertEquals("暂不更新", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        } finally {
            // This runs even when an assertion fails, so no later test starts with an update
            // pending.
            setLatestVersion(null);
        }
    }

    @Test
    public void noNewerVersionShowsNothing() throws Exception {
        loginAs("13730000002", "Bob");
        launch(MainActivity.class, new Intent());
        // Nothing signals the end of the version check, so the test waits a fixed second and then
        // drains the main looper; a null latest dialog also passes.
        Thread.sleep(1000);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }

    @Test
    public void logoutFromTheDrawerGoesToWelcome() {
        loginAs("13730000003", "Cat");
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        // Shown, the Mine tab rebinds its title bar in every layout, asking for a new frame each
        // time; with frames only when the clock moves, idle() can end.
        ShadowChoreographer.setPaused(true);
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        // the Mine tab's title button opens the drawer
        main.findViewById(R.id.tv_base_common_right_title).performClick();
        idle();
        main.findViewById(R.id.tv_logout).performClick();
        // The one-element array lets the lambda hand back the intent it found for the assertions
        // after the wait.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(main)) != null);
        assertEquals(LaunchActivity.class.getName(), next[0].getComponent().getClassName());
        // CLEAR_TASK drops the task that holds MainActivity, so back cannot return to the main
        // screen after logout.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // A removed token and an emptied token both count as logged out.
        assertTrue(GyUserData.getToken() == null || GyUserData.getToken().isEmpty());
        // The IM session must end as well, leaving no login user.
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }
}
