// Stand-in for the IM service's own side (the cloud behind the Tencent IM SDK): each account's
// profile (nickname and avatar URL), which the app's server registers and keeps up to date there.
// It holds plain strings and is shared outside Robolectric's sandbox, so the replacement server
// (stubs/server) and the SDK stand-in (com.tencent.imsdk.v2) see one service.
package com.tencent.imsdk.service;

import java.util.HashMap;
import java.util.Map;

public final class ImService {

    /** user id -> {nickname, avatar URL} */
    private static final Map<String, String[]> sProfiles = new HashMap<>();

    private ImService() {
    }

    /** Sets a user's nickname and/or avatar URL (a null value is left as it is). */
    public static synchronized void setProfile(String userID, String nickname, String faceUrl) {
        String[] profile = sProfiles.computeIfAbsent(userID, id -> new String[2]);
        profile[0] = nickname != null ? nickname : profile[0];
        profile[1] = faceUrl != null ? faceUrl : profile[1];
    }

    /** A copy of {nickname, avatar URL}; nulls for a user never seen. */
    public static synchronized String[] getProfile(String userID) {
        String[] profile = sProfiles.get(userID);
        return profile == null ? new String[2] : profile.clone();
    }
}
