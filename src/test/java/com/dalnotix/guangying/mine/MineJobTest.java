package com.dalnotix.guangying.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotix.guangying.GyAppTest;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the profile and social job tests. */
abstract class MineJobTest extends GyAppTest {

    MineActivity openProfile(String userId) {
        return launch(MineActivity.class, new Intent().putExtra(MineActivity.PARAM_USER_ID, userId)).get();
    }

    /** The shown view whose text is exactly the given one, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the text, or the nearest ancestor that listens for clicks. */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Content of the latest dialog (bottom sheets included). */
    static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }
}
