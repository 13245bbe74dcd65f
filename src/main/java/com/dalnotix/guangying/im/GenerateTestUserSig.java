package com.dalnotix.guangying.im;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * IM登录签名: made on the device from the user id, the SDKAppID given to TUIKit.init and a validity
 * period. It carries no secret key, so it is only fit for the local IM service.
 */
public class GenerateTestUserSig {

    /**
     * Must match the SDKAppID passed to TUIKit.init in GyApplication.
     */
    public static final int SDKAPPID = 0;

    /**
     * 签名有效期(秒): 7 days.
     */
    private static final long EXPIRETIME = 604800;

    public static String genTestUserSig(String userId) {
        try {
            JSONObject sig = new JSONObject();
            sig.put("TLS.ver", "2.0");
            sig.put("TLS.identifier", userId);
            sig.put("TLS.sdkappid", SDKAPPID);
            sig.put("TLS.time", System.currentTimeMillis() / 1000);
            sig.put("TLS.expire", EXPIRETIME);
            return Base64.encodeToString(sig.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (JSONException e) {
            return "";
        }
    }
}
