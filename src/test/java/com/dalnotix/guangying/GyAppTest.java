package com.dalnotix.guangying;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.server.GyServer;
import com.dalnotix.guangying.server.GyStore;
import com.dalnotix.guangying.user.GyUserData;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the app against the replacement server, which GyTestRunner started.
 */
@RunWith(GyTestRunner.class)
public abstract class GyAppTest {

    private final List<ActivityController<?>> mLaunched = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        installProviders();
        // utilcode keeps SharedPreferences objects in a static map that outlives each test's app
        SPUtils.getInstance("gy_user_data_sp").clear(true);
        SPUtils.getInstance("gy_message_sp").clear(true);
    }

    /**
     * Creates the content providers the manifest declares, as Android does when the app's process
     * starts (utilcode's provider is what initialises utilcode).
     */
    public static void installProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) return;
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    protected GyServer server() {
        return GyTestRunner.server();
    }

    protected GyStore store() {
        return server().getStore();
    }

    /** A user of the server, logged in on the device as the app does after login. */
    protected GyStore.User loginAs(String phone, String nickname) {
        GyStore.User user = store().createUser(phone, nickname);
        GyUserData.setPrivacyAllow();
        GyUserData.setToken(store().tokenOf(user));
        UserEntity entity = new UserEntity();
        entity.setServerId(user.id);
        entity.setNickname(nickname);
        GyUserData.setUserInfo(entity);
        return user;
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        mLaunched.add(controller);
        idle();
        return controller;
    }

    /** Starts the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        try {
            return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ends the screens the test started, as leaving the app would: their observers of app-wide
     * buses and static live data must not act in the next test, which shares this sandbox.
     */
    @After
    public void endScreens() {
        for (ActivityController<?> controller : mLaunched) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app itself
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row at position (after a layout pass). */
    protected static void clickRow(RecyclerView list, int position) {
        idle();
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The first view of the type in the tree. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Writes a small PNG into the device's Pictures folder, where the picker finds it. */
    protected static File writePicture(String name, int color) throws IOException {
        return writePicture(name, color, 40, 30);
    }

    protected static File writePicture(String name, int color, int width, int height) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Idles the main looper until the condition holds, letting background requests finish (30 s at most). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 30 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Text of the latest toast (GyToastUtils shows its text in the view's android.R.id.message). */
    protected String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    protected Intent nextStarted(Activity from) {
        return shadowOf(from.getApplication()).getNextStartedActivity();
    }
}
