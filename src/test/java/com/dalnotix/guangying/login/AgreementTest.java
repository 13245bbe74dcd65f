/*
 * Checks every place that links to the user agreement and the privacy page: the splash dialog's
 * message, the agreement text on LaunchActivity and LoginActivity, and the two entries of
 * MineAboutActivity. Each link must start GyWebActivity with S_BASE_URL plus the page path. The
 * privacy intent is then launched to check that the WebView loads that URL and that the title is
 * shown, and the URL itself must return the privacy heading.
 */
package com.dalnotix.guangying.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.common.GyWebActivity;
import com.dalnotix.guangying.data.network.GyNetEnvironment;
import com.dalnotix.guangying.mine.MineAboutActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Agreement and privacy pages. */
public class AgreementTest extends GyAppTest {

    /**
     * Page paths appended to S_BASE_URL in the expected intents.
     */
    private static final String USER = "agreement/user", PRIVACY = "agreement/privacy";

    /**
     * Fires the link-th ClickableSpan in text order, 0 being the agreement and 1 the privacy page,
     * then returns the intent the activity started.
     */
    private Intent clickLink(Activity from, TextView text, int link) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[link].onClick(text);
        return nextStarted(from);
    }

    private void assertOpens(Intent intent, String page) {
        assertEquals(GyWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(GyNetEnvironment.S_BASE_URL + page, intent.getStringExtra("param_url"));
    }

    @Test
    public void everyLinkOpensTheServersPage() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent()).get();
        // The splash screen first shows an AlertDialog whose message text carries the two links.
        TextView message = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message);
        assertOpens(clickLink(splash, message, 0), USER);
        assertOpens(clickLink(splash, message, 1), PRIVACY);
        for (Class<? extends Activity> type : new Class[]{LaunchActivity.class, LoginActivity.class}) {
            Activity activity = launch(type, new Intent()).get();
            assertOpens(clickLink(activity, activity.findViewById(R.id.tv_agreement), 0), USER);
            assertOpens(clickLink(activity, activity.findViewById(R.id.tv_agreement), 1), PRIVACY);
        }
        // The about screen is opened only after a login.
        loginAs("13720000001", "Ann");
        MineAboutActivity about = launch(MineAboutActivity.class, new Intent()).get();
        about.findViewById(R.id.text1).performClick();
        assertOpens(nextStarted(about), USER);
        about.findViewById(R.id.text2).performClick();
        Intent privacy = nextStarted(about);
        assertOpens(privacy, PRIVACY);

        GyWebActivity web = launch(GyWebActivity.class, privacy).get();
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(privacy.getStringExtra("param_url"), url);
        assertEquals(privacy.getStringExtra("param_title"), ((TextView) web.findViewById(R.id.tv_base_title_content)).getText().toString());
        // The page is read over its URL with plain Java, so whatever serves S_BASE_URL must answer
        // with the privacy heading.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>隐私条款</h2>"));
        }
    }
}
