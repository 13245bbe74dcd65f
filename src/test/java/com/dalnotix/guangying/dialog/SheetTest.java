package com.dalnotix.guangying.dialog;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.GyAppTest;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.home.HomeAdapter;
import com.dalnotix.guangying.login.SplashActivity;
import com.dalnotix.guangying.server.GyStore;

import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Base of the sheet tests: the home feed with one post of another user, and views in any window. */
public abstract class SheetTest extends GyAppTest {

    protected GyStore.User mMe, mAnn;
    protected GyStore.Post mPost;
    protected MainActivity mMain;
    protected RecyclerView mFeed;

    /** Logs in and lets me follow Ann who has a post. */
    protected void seedFeed(String phonePrefix) {
        mMe = loginAs(phonePrefix + "01", "Me");
        mAnn = store().createUser(phonePrefix + "02", "Ann");
        store().follow(mMe, mAnn);
        mPost = store().createPost(mAnn, "sunset");
    }

    /** Starts the app (splash: account, IM login), opens the home feed and returns the post's row. */
    protected View openFeed() {
        SplashActivity splash = launch(SplashActivity.class, new Intent()).get();
        Intent[] main = new Intent[1];
        waitUntil(() -> (main[0] = nextStarted(splash)) != null);
        mMain = launch(MainActivity.class, main[0]).get();
        waitUntil(() -> (mFeed = findList(mMain.getWindow().getDecorView(), HomeAdapter.class)) != null
                && mFeed.getChildCount() > 0);
        return mFeed.getChildAt(0);
    }

    /** Clicks the shown view with the id in the newest window holding one (sheets, dialogs, popups). */
    protected View click(int id) {
        View v = inWindows(id);
        if (v == null) throw new AssertionError("no shown view " + id);
        v.performClick();
        idle();
        return v;
    }

    /** Clicks row i of the list sheet on top (menus, reasons, friends). */
    protected void clickRow(int i) {
        RecyclerView list = (RecyclerView) inWindows(R.id.rv_bottom_sheet);
        waitUntil(() -> list.getChildCount() > i);
        list.getChildAt(i).performClick();
        idle();
    }

    protected View inWindows(int id) {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** The first RecyclerView below root whose adapter is of the type. */
    public static RecyclerView findList(View root, Class<?> adapterType) {
        if (root instanceof RecyclerView && adapterType.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) root).getChildAt(i), adapterType);
                if (found != null) return found;
            }
        }
        return null;
    }
}
