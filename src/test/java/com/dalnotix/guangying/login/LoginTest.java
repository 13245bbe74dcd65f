/*
 * Tests login with a phone number and an SMS code. sendCode types the phone, taps the code button
 * and waits for the countdown, and typeCodeAndLogin fills in the code, checks that the login
 * button is enabled and taps it. On success the code is read from the store's smsCodes, the next
 * screen must be MainActivity, and GyUserData must hold the store's token and user id, which also
 * reach the main screen's binding. A wrong code must show the server's toast, start nothing and
 * leave no token.
 */
package com.dalnotix.guangying.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.MainActivityBinding;
import com.dalnotix.guangying.server.GyStore;
import com.dalnotix.guangying.user.GyUserData;

import org.junit.Test;

/** Login with phone and SMS code. */
public class LoginTest extends GyAppTest {

    private LoginActivity sendCode(String phone) {
        LoginActivity login = launch(LoginActivity.class, new Intent()).get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_code).performClick();
        // the countdown starts once the server has sent the code
        waitUntil(() -> ((TextView) login.findViewById(R.id.tv_code)).getText().toString().matches("\\d+s"));
        return login;
    }

    private void typeCodeAndLogin(LoginActivity login, String code) {
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        // Lets the typed code take effect before the login button's enabled state is checked.
        idle();
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        login.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void loggedCodeLogsInAndOpensMainWithTheUser() {
        String phone = "13710000001";
        LoginActivity login = sendCode(phone);
        String code;
        synchronized (store()) {
            // The code the store recorded for this phone, read under its lock.
            code = store().smsCodes.get(phone);
        }
        typeCodeAndLogin(login, code);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(login)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        String userId;
        synchronized (store()) {
            // The user the login created is found by phone number, and its token must equal the
            // one saved locally.
            GyStore.User user = store().users.values().stream().filter(u -> phone.equals(u.telephone)).findFirst().get();
            userId = user.id;
            assertEquals(store().tokenOf(user), GyUserData.getToken());
        }
        assertEquals(userId, GyUserData.getUserInfo().getServerId());
        MainActivity main = launch(MainActivity.class, next[0]).get();
        // The binding attached to the drawer layout carries the user entity the main screen shows.
        assertEquals(userId, ((MainActivityBinding) DataBindingUtil.findBinding(main.findViewById(R.id.drawer_layout))).getEntity().getServerId());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() {
        LoginActivity login = sendCode("13710000002");
        typeCodeAndLogin(login, "000000");
        waitUntil(() -> "验证码错误".equals(latestToast()));
        // Nothing is started, so the user stays on the login screen.
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());
        // No token may be saved, whether it is left null or empty.
        assertTrue(GyUserData.getToken() == null || GyUserData.getToken().isEmpty());
    }
}
