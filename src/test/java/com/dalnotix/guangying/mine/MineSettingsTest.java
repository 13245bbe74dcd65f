package com.dalnotix.guangying.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.view.Gravity;
import android.widget.CompoundButton;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.server.GyStore;

import org.junit.Test;

import java.time.Duration;

/** Drawer of the Mine tab: J42 privacy, J44 QR code, J45 account, J46 feedback, J47 about. */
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
}
