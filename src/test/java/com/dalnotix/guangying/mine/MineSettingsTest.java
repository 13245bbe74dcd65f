/*
 * Opens the Mine tab's side drawer and runs its entries against the test server. Each test logs in
 * and then calls openDrawer. Entries that start another page are followed by launching the started
 * intent. The results are read back from the store, the saved user data or the server over HTTP.
 */
package com.dalnotix.guangying.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.common.GyWebActivity;
import com.dalnotix.guangying.databinding.MineQrCodeActivityBinding;
import com.dalnotix.guangying.login.LaunchActivity;
import com.dalnotix.guangying.user.GyUserData;
import org.robolectric.shadows.ShadowDialog;
import java.net.HttpURLConnection;
import java.net.URL;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;

import java.time.Duration;

/** Drawer of the Mine tab: privacy, QR code, account, feedback, about. */
public class MineSettingsTest extends GyAppTest {

    /** MainActivity on the Mine tab with the drawer opened from the tab's title button. */
    private MainActivity openDrawer() {
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        main.findViewById(R.id.tv_base_common_right_title).performClick();
        // Robolectric draws nothing, so the drawer's slide (run from computeScroll in draw) is
        // driven here frame by frame.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // At most 100 frames of 16 ms, about 1.6 s of looper time, are run, and the loop stops as
        // soon as the drawer counts as open.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(Gravity.RIGHT); i++) {
            drawer.computeScroll();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        return main;
    }

    @Test
    public void privacySwitchMakesTheAccountPrivateAndPublic() {
        GyStore.User me = loginAs("13942000001", "Pia");
        MainActivity main = openDrawer();
        CompoundButton privacy = main.findViewById(R.id.switch_private);
        privacy.performClick();
        // The test waits for the switch to be enabled again and takes that as the request having
        // finished; privacyType becomes 2 after the first click and 1 after the second.
        waitUntil(privacy::isEnabled);
        synchronized (store()) {
            assertEquals(2, me.privacyType);
        }
        privacy.performClick();
        waitUntil(privacy::isEnabled);
        synchronized (store()) {
            assertEquals(1, me.privacyType);
        }
    }

    @Test
    public void qrCodePageShowsTheServersImage() throws Exception {
        loginAs("13942000002", "Qin");
        MainActivity main = openDrawer();
        main.findViewById(R.id.tv_qrcode).performClick();
        MineQRCodeActivity page = launch(MineQRCodeActivity.class, nextStarted(main)).get();
        // The QR URL is read from the page's data binding and fetched directly, so the check is
        // that the server serves a PNG there.
        MineQrCodeActivityBinding binding = DataBindingUtil.findBinding(page.findViewById(R.id.iv_qr_code));
        HttpURLConnection c = (HttpURLConnection) new URL(binding.getQrCode()).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("image/png", c.getContentType());
    }

    @Test
    public void deletingTheAccountLogsOut() {
        GyStore.User me = loginAs("13942000003", "Del");
        MainActivity main = openDrawer();
        main.findViewById(R.id.tv_account).performClick();
        MineAccountActivity page = launch(MineAccountActivity.class, nextStarted(main)).get();
        page.findViewById(R.id.tv_delete).performClick();
        idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottom_sheet);
        // The row at adapter position 1 of the bottom sheet is clicked, and the test waits for the
        // AlertDialog it opens before confirming with the positive button.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        synchronized (store()) {
            // The deleted account stays in the store, with status 3.
            assertEquals(3, me.status);
        }
        // Either a null or an empty token counts as logged out.
        assertTrue(GyUserData.getToken() == null || GyUserData.getToken().isEmpty());
        assertEquals(LaunchActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void feedbackIsSentToTheServer() {
        GyStore.User me = loginAs("13942000004", "Fay");
        MainActivity main = openDrawer();
        main.findViewById(R.id.tv_feedback).performClick();
        ProfileEditActivity page = launch(ProfileEditActivity.class, nextStarted(main)).get();
        ((EditText) page.findViewById(R.id.et_content)).setText("The map is slow");
        page.findViewById(R.id.rl_common_custom_right).performClick();
        waitUntil(page::isFinishing);
        // The toast is checked once the edit page finishes; then the store's newest feedback must
        // be mine and hold the typed text.
        assertEquals("感谢反馈", latestToast());
        synchronized (store()) {
            GyStore.Feedback last = store().feedbacks.get(store().feedbacks.size() - 1);
            assertEquals(me.id, last.userId);
            assertEquals("The map is slow", last.content);
        }
    }

    @Test
    public void aboutOpensTheServersAgreement() throws Exception {
        loginAs("13942000005", "Abe");
        MainActivity main = openDrawer();
        main.findViewById(R.id.tv_about).performClick();
        MineAboutActivity page = launch(MineAboutActivity.class, nextStarted(main)).get();
        page.findViewById(R.id.text1).performClick();
        Intent web = nextStarted(page);
        assertEquals(GyWebActivity.class.getName(), web.getComponent().getClassName());
        // The agreement link is the server's base URL plus agreement/user, passed in the param_url
        // extra, and fetching it must return HTML.
        String url = web.getStringExtra("param_url");
        assertEquals(server().baseUrl() + "agreement/user", url);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType().startsWith("text/html"));
    }
}
