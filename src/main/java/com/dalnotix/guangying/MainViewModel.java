/*
 * Backs the main screen's side drawer and its account actions. Each drawer entry opens its page
 * and then closes the right-hand drawer. The privacy switch handler sends the new setting to the
 * server and keeps the switch disabled until the reply comes. It then either saves the value in
 * the cached user or flips the switch back. logout tears down the IM session, stored credentials
 * and push state, then restarts at the launch screen, and checkUpdate offers an update link in a
 * dialog.
 */
package com.dalnotix.guangying;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.view.Gravity;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.internal.LinkedTreeMap;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.login.LaunchActivity;
import com.dalnotix.guangying.mine.MineAboutActivity;
import com.dalnotix.guangying.mine.MineAccountActivity;
import com.dalnotix.guangying.mine.MineCollectionActivity;
import com.dalnotix.guangying.mine.MineQRCodeActivity;
import com.dalnotix.guangying.mine.ProfileEditActivity;
import com.dalnotix.guangying.user.GyUserData;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.Map;

public class MainViewModel extends AbstractViewModel {
    public MainViewModel(Application application) {
        super(application);
    }

    public void startCollectionPage(DrawerLayout drawerLayout) {
        ActivityUtils.startActivity(MineCollectionActivity.class);
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    public void startFeedbackPage(DrawerLayout drawerLayout) {
        // Feedback reuses the profile edit screen in its feedback mode and, unlike the other
        // entries, starts it with the drawer's Context.
        ProfileEditActivity.actionStart(drawerLayout.getContext(), ProfileEditActivity.PARAM_EDIT_TYPE_FEEDBACK, null);
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    public void startAccountPage(DrawerLayout drawerLayout) {
        ActivityUtils.startActivity(MineAccountActivity.class);
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    public void startQRCodePage(DrawerLayout drawerLayout) {
        ActivityUtils.startActivity(MineQRCodeActivity.class);
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    public void startAbout(DrawerLayout drawerLayout) {
        ActivityUtils.startActivity(MineAboutActivity.class);
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * Static, so it needs no view model instance. Local cleanup runs from both the success and the
     * error callback, so a failed IM logout still signs the user out of the app.
     */
    public static void logout() {
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                onAction();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                onAction();
            }

            // Shuts down the IM kit, drops the cached user and token, and stops push and its
            // notifications before opening the launch screen. NEW_TASK is required when starting
            // from the application context, and with CLEAR_TASK it removes the old task's
            // activities, so Back cannot return to signed-in screens.
            void onAction() {
                TUIKit.unInit();
                GyUserData.setUserInfo(null);
                GyUserData.setToken(null);
                JPushInterface.stopPush(Utils.getApp());
                JPushInterface.clearAllNotifications(Utils.getApp());
                ActivityUtils.startActivity(new Intent(Utils.getApp(), LaunchActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    /**
     * 隐私开关切换事件
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // While a request is pending the switch is disabled, so a change then is the rollback.
        if (!buttonView.isEnabled()) {
            return;
        }
        // Example: switching on gives isChecked true, so privacy_type is sent as "2" and oldValue
        // is false; switching off sends "1".
        boolean oldValue = !isChecked;
        Map<String, String> params = MapUtils.newHashMap(Pair.create("privacy_type", String.valueOf(isChecked ? 2 : 1)));
        GyRepository.setAccountInfo(params, new GyHttpCallback(MainViewModel.this) {
            @Override
            protected void onSuccess(Object data) {
                UserEntity user = GyUserData.getUserInfo();
                user.setPrivacy_type(isChecked ? 2 : 1);
                GyUserData.setUserInfo(user);
                buttonView.setEnabled(true);
            }

            @Override
            protected void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // While the switch is still disabled, the change event this triggers returns early
                // at the guard above, so the rollback sends no second request.
                buttonView.setChecked(oldValue);
                buttonView.setEnabled(true);
            }
        });
        // The switch is disabled after the request is handed over, and each callback enables it
        // again.
        buttonView.setEnabled(false);
    }

    public void checkUpdate() {
        // The installed version name goes to the server, which answers with a string map; the
        // dialog reads its message and url entries.
        GyRepository.checkUpdate(AppUtils.getAppVersionName(), new GyHttpCallback<LinkedTreeMap<String, String>>(this) {

            @Override
            protected void onSuccess(LinkedTreeMap<String, String> response) {
                // The dialog is built on the topmost activity because the view model holds none of
                // its own. Its dim level comes from the QMUI bottom sheet theme attribute.
                new AlertDialog.Builder(ActivityUtils.getTopActivity())
                        .setMessage(response.get("message"))
                        .setNegativeButton("暂不更新", null)
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri updateUri = Uri.parse(response.get("url"));
                            intent.setData(updateUri);
                            // The chooser opens only when some installed app can handle the VIEW
                            // intent for the link; otherwise the button just closes the dialog.
                            if (intent.resolveActivity(getApplication().getPackageManager()) != null) {
                                ActivityUtils.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                            }
                        })
                        .show()
                        .getWindow()
                        .setDimAmount(QMUIResHelper.getAttrFloatValue(getApplication().getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
            }

            // Failures are ignored: unlike the privacy handler, super.onFailure is not called
            // here.
            @Override
            protected void onFailure(Throwable throwable) {

            }
        });
    }

}
