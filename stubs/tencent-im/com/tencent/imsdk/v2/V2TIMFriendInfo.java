// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; the served SDK runs only in native code).
// What the logged-in user keeps about another user: the remark, plus that user's profile.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {

    private String userID;
    private String friendRemark;
    V2TIMUserFullInfo userProfile;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
