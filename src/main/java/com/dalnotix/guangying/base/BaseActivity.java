/*
 * Base activity that gives each screen a lazily built loading dialog, which a tap outside does not
 * dismiss, and styles the status bar in onCreate.
 */
package com.dalnotix.guangying.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.dalnotix.guangying.R;
import com.luck.picture.lib.immersive.ImmersiveManage;

public class BaseActivity extends AppCompatActivity {

    private ProgressDialog mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoadingView();
        setStatusBar();
    }

    protected void setStatusBar() {
        ImmersiveManage.immersiveAboveAPI23(this
                , true, true, ColorUtils.getColor(R.color.color_fafafa)
                , ColorUtils.getColor(R.color.color_000000), true);
    }

    /**
     * Safe to call repeatedly: the dialog is built once and reused, and showLoading calls this
     * too, so showing works even if an override skips onCreate's call.
     */
    public void initLoadingView() {
        if (mLoadingView == null) {
            mLoadingView = new ProgressDialog(this);
            mLoadingView.setIndeterminateDrawable(ResourceUtils.getDrawable(R.drawable.base_loading_rotate));
            mLoadingView.setCanceledOnTouchOutside(false);
        }
    }

    public void showLoading(CharSequence msg) {
        initLoadingView();
        mLoadingView.setMessage(msg);
        mLoadingView.show();
    }

    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.dismiss();
        }
    }

    /**
     * Dismisses the dialog before the activity is destroyed, so its window is not left attached to
     * a dead activity.
     */
    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
