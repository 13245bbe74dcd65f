package com.dalnotix.guangying;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnotix.guangying.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * The host's part of running the app: launches SplashActivity, follows the activities the app
 * starts, and carries out commands (README "Start"). Not a test: Surefire runs only *Test classes.
 */
@RunWith(GyTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {

    private final Deque<ActivityController<? extends Activity>> mStack = new ArrayDeque<>();
    private Toast mToast;

    @Test
    public void run() throws Exception {
        System.out.println("Server: " + GyTestRunner.server().baseUrl());
        GyAppTest.installProviders();
        // as on a device, the shared storage (Pictures, Downloads) is there
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Frames come with the clock (about 60 a second), not at once: a screen that asks for a
        // new layout in every frame would otherwise never let the looper go idle.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        mStack.push(Robolectric.buildActivity(SplashActivity.class).setup());
        settle(300);
        String given = System.getProperty("app.commands", "");
        if (!given.isEmpty()) {
            for (String command : given.split("\\s+")) {
                carryOut(command);
            }
            return;
        }
        System.out.println("Commands: screen | click:ID | type:ID=TEXT | back | idle[:MS] | shot:FILE.png | quit");
        carryOut("screen");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            if (!line.trim().isEmpty()) carryOut(line.trim());
        }
    }

    private void carryOut(String command) throws Exception {
        System.out.println("> " + command);
        String arg = command.contains(":") ? command.substring(command.indexOf(':') + 1) : "";
        try {
            if (command.equals("screen")) {
                settle(500);
                printScreen();
            } else if (command.startsWith("click:")) {
                View view = find(arg);
                if (!view.isEnabled()) throw new IllegalStateException(arg + " is not enabled");
                view.performClick();
                settle(300);
            } else if (command.startsWith("type:")) {
                String[] idAndText = arg.split("=", 2);
                ((EditText) find(idAndText[0])).setText(idAndText.length > 1 ? idAndText[1] : "");
                settle(100);
            } else if (command.equals("back")) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else top().onBackPressed();
                settle(300);
            } else if (command.startsWith("idle")) {
                settle(arg.isEmpty() ? 1000 : Integer.parseInt(arg));
            } else if (command.startsWith("shot:")) {
                settle(500);
                Bitmap bitmap = draw();
                try (FileOutputStream out = new FileOutputStream(arg)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + arg);
            } else {
                System.out.println("unknown command");
            }
        } catch (RuntimeException e) {
            System.out.println("failed: " + e);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != mToast) {
            mToast = toast;
            System.out.println("Toast:");
            if (toast.getView() == null) System.out.println("  \"" + ShadowToast.getTextOfLatestToast() + "\"");
            else print(toast.getView(), "  ");
        }
    }

    /** Runs the main looper for about ms milliseconds, letting background work finish, and follows started or finished activities. */
    private void settle(int ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        long last = System.currentTimeMillis();
        do {
            Thread.sleep(20);
            // the app's clock moves with the time spent here
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            Intent next;
            while ((next = shadowOf(top().getApplication()).getNextStartedActivity()) != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                mStack.peek().pause().stop();
                mStack.push(Robolectric.buildActivity(type, next).setup());
                shadowOf(Looper.getMainLooper()).idle();
                end = Math.max(end, System.currentTimeMillis() + 300); // lets the new screen lay out
            }
            ActivityController<? extends Activity> shown = mStack.peek();
            for (Iterator<ActivityController<? extends Activity>> it = mStack.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> controller = it.next();
                if (controller.get().isFinishing()) {
                    it.remove();
                    if (controller == shown) controller.pause().stop();
                    controller.destroy();
                }
            }
            if (mStack.isEmpty()) {
                System.out.println("The app has closed.");
                System.exit(0);
            }
            if (mStack.peek() != shown) mStack.peek().restart().resume();
            draw();
        } while (System.currentTimeMillis() < end);
    }

    /** Draws the screen, as a device does each frame (what moves in draw, e.g. an opening drawer, moves on). */
    private Bitmap draw() {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private Activity top() {
        return mStack.peek().get();
    }

    private View find(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        if (id == 0) id = top().getResources().getIdentifier(idName, "id", "android");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
        if (view == null) view = top().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view with id " + idName);
        return view;
    }

    private void printScreen() {
        System.out.println("Activity: " + top().getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        print(top().getWindow().getDecorView(), "");
    }

    private void print(View view, String indent) {
        // only what is on screen (not the pages of a pager that are off to the side)
        if (view.getVisibility() != View.VISIBLE || view.isLaidOut() && !view.getGlobalVisibleRect(new Rect())) return;
        String id = "";
        if (view.getId() > 0) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId()) + " ";
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || hint != null || !id.isEmpty())
                System.out.println(indent + id + view.getClass().getSimpleName() + " \"" + text + "\"" + (text.length() == 0 && hint != null ? " (hint \"" + hint + "\")" : ""));
        } else if (!id.isEmpty() && view.isClickable()) {
            System.out.println(indent + id + view.getClass().getSimpleName() + " (clickable)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
