// Stand-in for com.luck.picture.lib.immersive.ImmersiveManage (PictureSelector as bundled with
// InsGallery, not served): colours the status and navigation bars of an activity.
package com.luck.picture.lib.immersive;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public final class ImmersiveManage {

    private ImmersiveManage() {
    }

    /**
     * @param isMarginStatusBar     content stays below the status bar (false: drawn behind it)
     * @param isMarginNavigationBar content stays above the navigation bar (false: drawn behind it)
     * @param isDarkStatusBarIcon   dark status bar icons, for a light status bar colour
     */
    public static void immersiveAboveAPI23(AppCompatActivity activity, boolean isMarginStatusBar,
                                           boolean isMarginNavigationBar, int statusBarColor,
                                           int navigationBarColor, boolean isDarkStatusBarIcon) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);

        int flags = View.SYSTEM_UI_FLAG_VISIBLE;
        if (!isMarginStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (!isMarginNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (isDarkStatusBarIcon && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
