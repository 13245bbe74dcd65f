// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit, TUIKit; not served).
// Starts the IM service stand-in and logs users in and out of it.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

public class TUIKit {

    private static final String MODULE = "TUIKit";

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        ConversationManagerKit.getInstance().destroyConversation();
        TUIKitConfigs.getConfigs().setSdkConfig(configs.getSdkConfig());
        TUIKitConfigs.getConfigs().setCustomFaceConfig(configs.getCustomFaceConfig());
        TUIKitConfigs.getConfigs().setGeneralConfig(configs.getGeneralConfig());
        V2TIMManager.getInstance().initSDK(context, sdkAppID, configs.getSdkConfig());
    }

    public static TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs();
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, relay(callback));
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(relay(callback));
    }

    /** Hands the service's answer on to the kit's callback. */
    private static V2TIMCallback relay(IUIKitCallBack callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        };
    }

    /** Drops the kit's watchers; the service itself stays started, so a later login works. */
    public static void unInit() {
        ConversationManagerKit.getInstance().destroyConversation();
    }
}
