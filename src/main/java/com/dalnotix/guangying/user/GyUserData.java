/*
 * Keeps the user's token, profile and privacy consent in one SharedPreferences file reached
 * through getInstance. setUserInfo caches the profile in sUserEntity, stores it as JSON and posts
 * it on the "mine_user_entity" bus. getUserInfo parses the stored JSON only while that cache is
 * null.
 */
package com.dalnotix.guangying.user;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.entity.UserEntity;

public class GyUserData {

    private static final String GY_USER_DATA_SP = "gy_user_data_sp";
    // 用户token
    public static final String USER_DATA_TOKEN_KEY = "token";

    public static final String USER_DATA_INFO_KEY = "info";

    //用户隐私同意情况
    public static final String USER_PRIVACY_KEY = "privacy";


    private static SPUtils sDefaultSPUtils = null;
    private static UserEntity sUserEntity = null;


    public static SPUtils getInstance() {
        // sDefaultSPUtils is not assigned in this class, so this branch returns the SPUtils for
        // the named file.
        if (sDefaultSPUtils == null) {
            return SPUtils.getInstance(GY_USER_DATA_SP);
        }
        return sDefaultSPUtils;
    }


    public static void setToken(String data) {
        getInstance().put(USER_DATA_TOKEN_KEY, data);
    }

    public static String getToken() {
        return getInstance().getString(USER_DATA_TOKEN_KEY);
    }

    /**
     * 设置用户信息
     *
     * @param userEntity 用户信息
     */
    public static void setUserInfo(UserEntity userEntity) {
        // Caching before the post lets an observer that calls getUserInfo in response see the new
        // profile.
        sUserEntity = userEntity;
        getInstance().put(USER_DATA_INFO_KEY, GsonUtils.toJson(userEntity));
        // 发送用户信息更新消息
        LiveEventBus.get("mine_user_entity").post(userEntity);
    }

    /**
     * 获取用户信息 UserEntity
     *
     * @return UserEntity
     */
    public static UserEntity getUserInfo() {
        UserEntity userEntity = sUserEntity;
        if (sUserEntity == null) {
            String s = getInstance().getString(USER_DATA_INFO_KEY);
            userEntity = GsonUtils.fromJson(s, UserEntity.class);
            sUserEntity = userEntity;
        }
        // The blank fallback is not cached, so the next call reads storage again.
        if (userEntity == null) {
            userEntity = new UserEntity();
        }
        return userEntity;
    }

    public static void setPrivacyAllow(){
        getInstance().put(USER_PRIVACY_KEY, true);
    }

    /**
     * Only setPrivacyAllow writes this key, and it always writes true.
     */
    public static boolean getPrivacyAllow(){
        return getInstance().getBoolean(USER_PRIVACY_KEY);
    }

}
