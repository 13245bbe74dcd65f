// Stand-in for com.tencent.liteav.login.ProfileManager (TRTC demo login module, not published):
// looks users up in the IM service stand-in's profiles.
package com.tencent.liteav.login;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

public class ProfileManager {

    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }

    private static final ProfileManager sInstance = new ProfileManager();

    public static ProfileManager getInstance() {
        return sInstance;
    }

    public void getUserInfoByUserId(String userId, GetUserInfoCallback callback) {
        if (TextUtils.isEmpty(userId)) {
            callback.onFailed(-1, "no user id");
            return;
        }
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                UserModel model = new UserModel();
                model.userId = infos.get(0).getUserID();
                model.userName = infos.get(0).getNickName();
                model.userAvatar = infos.get(0).getFaceUrl();
                callback.onSuccess(model);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }
}
