// Stand-in for com.tencent.liteav.login.UserModel (TRTC demo login module, not published):
// a user as the profile lookup hands it over.
package com.tencent.liteav.login;

public class UserModel {
    public String userId;
    public String userName;
    public String userAvatar;
}
