package com.dalnotix.guangying;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnotix.guangying.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The host's part of running the app on a phone-sized device: launches SplashActivity, follows the
 * activities the app starts (handing results back), and carries out commands (README "Start").
 * Not a test: Surefire runs only *Test classes.
 */
@RunWith(GyTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class AppSession {

    private static final String[] ACTIONS = {"search", "send", "done", "go", "next"};
    private static final int[] ACTION_CODES = {EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND,
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT};

    private final Deque<ActivityController<? extends Activity>> mStack = new ArrayDeque<>();
    /** A screen started for a result: the intent it was started with, and the screen to hand it to. */
    private final Map<Activity, Pair<Activity, Intent>> mResultTo = new HashMap<>();
    private Toast mToast;
    private Bitmap mFrame;
    private View mFocused;

    @Test
    public void run() throws Exception {
        System.out.println("Server: " + GyTestRunner.server().baseUrl());
        GyAppTest.installProviders();
        Application app = RuntimeEnvironment.getApplication();
        // the device's user allows what the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Robolectric.buildContentProvider(DeviceContacts.class).create(ContactsContract.AUTHORITY);
        // apps a phone has beside this one: a browser for links, WeChat to paste a moment's code in
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("http");
        links.addDataScheme("https");
        installApp(new ComponentName("com.android.browser", "com.android.browser.Browser"), links);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        installApp(new ComponentName("com.tencent.mm", "com.tencent.mm.Launcher"), launcher);
        // as on a device, the shared storage (Pictures, Downloads) is there, kept between starts
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get("target/device").toAbsolutePath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        listPictures();
        // Frames come with the clock (about 60 a second), not at once: a screen that asks for a
        // new layout in every frame would otherwise never let the looper go idle.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // View animations advance and end in the frames drawn here, as on a device (where a view's
        // onAnimationEnd comes from its parent's draw), not in a runner of their own.
        ShadowView.setUseRealViewAnimations(true);
        mStack.push(Robolectric.buildActivity(SplashActivity.class).setup());
        settle(300);
        String given = System.getProperty("app.commands", "");
        if (!given.isEmpty()) {
            for (String command : given.split("\\s+")) {
                carryOut(command);
            }
            return;
        }
        System.out.println("Commands: screen | click:ID[@N] | longclick:ID[@N] | tap:X,Y | swipe:X1,Y1,X2,Y2 | type:ID=TEXT"
                + " | key:ID=search|send|done|go|next | contact:NAME=PHONE | back | reopen | idle[:MS] | shot:FILE.png | quit");
        carryOut("screen");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            if (!line.trim().isEmpty()) carryOut(line.trim());
        }
    }

    private static void installApp(ComponentName activity, IntentFilter filter) throws Exception {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(activity);
        packages.addIntentFilterForActivity(activity, filter);
    }

    /** Prints the device's Pictures folder; a video there gets a plain first frame, since this host decodes none. */
    private void listPictures() {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        System.out.println("Pictures folder of the device: " + folder);
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            System.out.println("  " + file.getName());
            String name = file.getName().toLowerCase();
            if (name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv") || name.endsWith(".webm")) {
                Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.DKGRAY);
                ShadowMediaMetadataRetriever.addFrame(file.getPath(), 0, frame);
                ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
                ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
            }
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
                if (view.isClickable()) {
                    view.performClick();
                } else { // a row of a list takes no clicks itself: a finger taps its middle
                    touchMiddle(view, 1);
                }
                settle(300);
            } else if (command.startsWith("longclick:")) {
                // a finger held on the view's middle: the view under it that takes long presses gets it
                touchMiddle(find(arg), ViewConfiguration.getLongPressTimeout() / 16 + 10);
                settle(300);
            } else if (command.startsWith("tap:") || command.startsWith("swipe:")) {
                String[] at = arg.split(",");
                float[] p = new float[at.length];
                for (int i = 0; i < at.length; i++) p[i] = Float.parseFloat(at[i].trim());
                if (command.startsWith("tap:")) touch(p[0], p[1], p[0], p[1], 1);
                else touch(p[0], p[1], p[2], p[3], 12);
                settle(300);
            } else if (command.startsWith("type:")) {
                String[] idAndText = arg.split("=", 2);
                type((EditText) find(idAndText[0]), idAndText.length > 1 ? idAndText[1] : "");
            } else if (command.startsWith("key:")) {
                String[] idAndKey = arg.split("=", 2);
                int i = List.of(ACTIONS).indexOf(idAndKey.length > 1 ? idAndKey[1] : "");
                if (i < 0) throw new IllegalArgumentException("key is one of " + String.join(", ", ACTIONS));
                ((TextView) find(idAndKey[0])).onEditorAction(ACTION_CODES[i]);
                settle(300);
            } else if (command.startsWith("contact:")) {
                String[] nameAndPhone = arg.split("=", 2);
                DeviceContacts.ENTRIES.add(new String[]{nameAndPhone[0], nameAndPhone.length > 1 ? nameAndPhone[1] : ""});
                System.out.println("address book: " + DeviceContacts.ENTRIES.size() + " entries");
            } else if (command.equals("back")) {
                back();
                settle(300);
            } else if (command.equals("reopen")) {
                for (boolean shown = true; !mStack.isEmpty(); shown = false) end(mStack.pop(), shown);
                mResultTo.clear();
                mStack.push(Robolectric.buildActivity(SplashActivity.class).setup());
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
            else for (View view : shownViews(toast.getView())) print(view, "  ", new HashMap<>());
        }
    }

    /** Types like a keyboard: focuses the field (cursor at its end) and puts each character in at the cursor; no text clears it. */
    private void type(EditText field, String text) throws Exception {
        if (text.isEmpty()) {
            field.setText("");
        } else if (!field.hasFocus()) {
            field.requestFocus();
            field.setSelection(field.length());
        }
        InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            keyboard.commitText(new String(Character.toChars(text.codePointAt(i))), 1);
            settle(20);
        }
        settle(100);
    }

    /** Back goes to the topmost dialog, sheet or popup, else to the screen. */
    private void back() {
        List<View> windows = windows();
        View window = windows.get(windows.size() - 1);
        if (window == top().getWindow().getDecorView()) {
            top().onBackPressed();
        } else {
            long now = SystemClock.uptimeMillis();
            window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        }
    }

    /**
     * A finger put down at (x1, y1), moved to (x2, y2) in the given number of 16 ms steps and lifted,
     * in screenshot pixels. As Android does, the topmost window that takes the touch gets it: one
     * under the point, or a modal one (a dialog) wherever it is; a popup that watches for touches
     * outside it is told of them.
     */
    private void touch(float x1, float y1, float x2, float y2, int steps) {
        List<View> windows = windows();
        View target = null;
        int[] at = new int[2];
        long down = SystemClock.uptimeMillis();
        for (int i = windows.size() - 1; i >= 0 && target == null; i--) {
            View window = windows.get(i);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            at = origin(window);
            boolean inside = new Rect(at[0], at[1], at[0] + window.getWidth(), at[1] + window.getHeight()).contains((int) x1, (int) y1);
            boolean modal = (params.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
            if (inside || modal) {
                target = window;
            } else if ((params.flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_OUTSIDE, x1 - at[0], y1 - at[1], 0));
            }
        }
        if (target == null) throw new IllegalStateException("no window takes a touch there");
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1 - at[0], y1 - at[1], 0));
        for (int i = 1; i <= steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            updateFocus();
            float x = x1 + (x2 - x1) * i / steps, y = y1 + (y2 - y1) * i / steps;
            int action = i == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            target.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x - at[0], y - at[1], 0));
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
                ShadowActivity.IntentForResult forResult = shadowOf(top()).peekNextStartedActivityForResult();
                boolean wantsResult = forResult != null && forResult.intent == next;
                if (wantsResult) shadowOf(top()).getNextStartedActivityForResult();
                Class<? extends Activity> type = appActivity(next);
                if (type == null) {
                    Intent shown = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
                    System.out.println("opens outside the app: " + shown.getAction() + (shown.getDataString() != null ? " " + shown.getDataString() : "")
                            + (shown.getComponent() != null ? " " + shown.getComponent().flattenToShortString() : ""));
                    continue;
                }
                Activity from = top();
                mStack.peek().pause().stop();
                mStack.push(Robolectric.buildActivity(type, next).setup());
                if (wantsResult) mResultTo.put(top(), Pair.create(from, next));
                shadowOf(Looper.getMainLooper()).idle();
                end = Math.max(end, System.currentTimeMillis() + 300); // lets the new screen lay out
            }
            ActivityController<? extends Activity> shown = mStack.peek();
            for (Iterator<ActivityController<? extends Activity>> it = mStack.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> controller = it.next();
                if (controller.get().isFinishing()) {
                    it.remove();
                    end(controller, controller == shown);
                }
            }
            if (mStack.isEmpty()) {
                System.out.println("The app has closed.");
                System.exit(0);
            }
            if (mStack.peek() != shown) {
                mStack.peek().restart();
                shadowOf(Looper.getMainLooper()).idle();
                mStack.peek().resume();
            }
            updateFocus();
            draw();
        } while (System.currentTimeMillis() < end);
    }

    /**
     * As the window manager does, the topmost window that can take focus has it and the one that
     * had it loses it (a view pressed in a window that loses focus is no longer pressed, so a
     * popup shown by a long press keeps the lifted finger from clicking too).
     */
    private void updateFocus() {
        List<View> windows = windows();
        View focused = null;
        for (int i = windows.size() - 1; i >= 0 && focused == null; i--) {
            if ((((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) focused = windows.get(i);
        }
        if (focused == mFocused) return;
        if (mFocused != null && mFocused.getViewRootImpl() != null) mFocused.getViewRootImpl().windowFocusChanged(false);
        if (focused != null && focused.getViewRootImpl() != null) focused.getViewRootImpl().windowFocusChanged(true);
        mFocused = focused;
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's activity class an intent starts, or null when it opens something outside the app. */
    private Class<? extends Activity> appActivity(Intent intent) {
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = top().getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null && top().getPackageName().equals(info.activityInfo.packageName)) name = info.activityInfo.name;
        }
        try {
            return name == null ? null : Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Ends a screen as Android does: its windows (dialogs, sheets and the popups over them) go with
     * it, and a result it was started for goes to the screen that asked for it.
     */
    private void end(ActivityController<? extends Activity> controller, boolean shown) {
        Activity activity = controller.get();
        if (shown) controller.pause().stop();
        controller.destroy();
        for (View window : windowsOf(activity, false)) WindowManagerGlobal.getInstance().removeView(window, true);
        Pair<Activity, Intent> to = mResultTo.remove(activity);
        if (to != null && !to.first.isDestroyed()) {
            shadowOf(to.first).receiveResult(to.second, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        }
    }

    /**
     * The windows on screen, bottom first: the top screen's own window, its dialogs and sheets, and
     * the popups over any of them.
     */
    private List<View> windows() {
        List<View> windows = windowsOf(top(), true);
        // the screen's own window lies under its dialogs, which may have been added before it
        windows.remove(top().getWindow().getDecorView());
        windows.add(0, top().getWindow().getDecorView());
        return windows;
    }

    /**
     * A screen's windows in the order they were added (its own, its dialogs and sheets, the popups
     * over any of them): the shown ones, or all.
     */
    private static List<View> windowsOf(Activity activity, boolean shownOnly) {
        List<View> windows = new ArrayList<>();
        Set<IBinder> tokens = new HashSet<>();
        tokens.add(activity.getWindow().getAttributes().token);
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if ((!shownOnly || window.getVisibility() == View.VISIBLE)
                    && tokens.contains(((WindowManager.LayoutParams) window.getLayoutParams()).token)) {
                windows.add(window);
                if (window.getWindowToken() != null) tokens.add(window.getWindowToken());
            }
        }
        return windows;
    }

    /** Where a window stands on the screen, placed by its gravity and offsets as the window manager does. */
    private int[] origin(View window) {
        if (!(window.getLayoutParams() instanceof WindowManager.LayoutParams)) return new int[2]; // a toast's, not shown in a window here
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        Rect screen = new Rect(0, 0, top().getResources().getDisplayMetrics().widthPixels, top().getResources().getDisplayMetrics().heightPixels);
        Rect frame = new Rect();
        Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), screen, params.x, params.y, frame);
        return new int[]{frame.left, frame.top};
    }

    /** A finger on the view's middle for that many frames; the view under it that takes the touch gets it. */
    private void touchMiddle(View view, int frames) {
        int[] at = onScreen(view);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        touch(x, y, x, y, frames);
    }

    /** Where a view stands on the screen. */
    private int[] onScreen(View view) {
        int[] at = origin(view.getRootView());
        int[] inWindow = new int[2];
        view.getLocationInWindow(inWindow);
        return new int[]{at[0] + inWindow[0], at[1] + inWindow[1]};
    }

    /** Draws the screen into one reused bitmap, as a device does each frame (what moves in draw, e.g. an opening drawer, moves on). */
    private Bitmap draw() {
        int width = Math.max(top().getResources().getDisplayMetrics().widthPixels, 1);
        int height = Math.max(top().getResources().getDisplayMetrics().heightPixels, 1);
        if (mFrame == null || mFrame.getWidth() != width || mFrame.getHeight() != height) {
            mFrame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        mFrame.eraseColor(Color.BLACK);
        Canvas canvas = new Canvas(mFrame);
        int[] at;
        for (View window : windows()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            at = origin(window);
            // the time a frame's views animate to, as ViewRootImpl sets it before it draws
            Object attachInfo = ReflectionHelpers.getField(window, "mAttachInfo");
            if (attachInfo != null) ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        return mFrame;
    }

    private Activity top() {
        return mStack.peek().get();
    }

    /** The view with that id (ID), or the N-th shown one (ID@N), in the topmost window that has it; the id is named as the screen prints it, the app's or Android's. */
    private View find(String idAndIndex) {
        String[] parts = idAndIndex.split("@", 2);
        int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            for (View view : shownViews(windows.get(i))) {
                if (parts[0].equals(idName(view)) && --n == 0) return view;
            }
        }
        // a view out of sight (below a scrolled page's fold) can still be clicked by its id
        int id = top().getResources().getIdentifier(parts[0], "id", top().getPackageName());
        if (id == 0) id = top().getResources().getIdentifier(parts[0], "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + parts[0]);
        for (int i = windows.size() - 1; i >= 0 && parts.length == 1; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null) return view;
        }
        throw new IllegalArgumentException("no shown view " + idAndIndex);
    }

    /** The name of a view's resource id, or null (no id, or one set in code). */
    private static String idName(View view) {
        if (view.getId() <= 0 || (view.getId() >>> 24) == 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The views on screen in a window, in drawing order (not the pages of a pager that are off to the side). */
    private List<View> shownViews(View root) {
        List<View> views = new ArrayList<>();
        addShown(root, views);
        return views;
    }

    private void addShown(View view, List<View> views) {
        if (view.getVisibility() != View.VISIBLE || view.isLaidOut() && !view.getGlobalVisibleRect(new Rect())) return;
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) addShown(group.getChildAt(i), views);
        }
    }

    /** The top screen and the windows over it, topmost first; an id shown more than once is numbered (ID@N). */
    private void printScreen() {
        System.out.println("Activity: " + top().getClass().getName());
        List<View> windows = windows();
        Map<String, Integer> seen = new HashMap<>();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            String indent = window == top().getWindow().getDecorView() ? "" : "  ";
            if (!indent.isEmpty()) System.out.println("Window over it (" + window.getClass().getSimpleName() + "):");
            for (View view : shownViews(window)) print(view, indent, seen);
        }
    }

    private void print(View view, String indent, Map<String, Integer> seen) {
        String id = idName(view);
        if (id != null) {
            int n = seen.merge(id, 1, Integer::sum);
            id = "#" + id + (n > 1 ? "@" + n : "") + " ";
        } else {
            id = "";
        }
        int[] at = onScreen(view);
        String where = " [" + (at[0] + view.getWidth() / 2) + "," + (at[1] + view.getHeight() / 2) + "]";
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || hint != null || !id.isEmpty())
                System.out.println(indent + id + view.getClass().getSimpleName() + " \"" + text + "\"" + (text.length() == 0 && hint != null ? " (hint \"" + hint + "\")" : "") + where);
        } else if (!id.isEmpty() && view.isClickable()) {
            System.out.println(indent + id + view.getClass().getSimpleName() + " (clickable)" + where);
        }
    }
}
