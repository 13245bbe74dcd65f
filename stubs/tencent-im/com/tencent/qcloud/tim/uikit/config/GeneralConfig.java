// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit, TUIKit; not served).
// General settings: read receipts shown in the chat, and the logged-in user's name and avatar.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {

    private boolean showRead;
    private String userNickname;
    private String userFaceUrl;

    public boolean isShowRead() {
        return showRead;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }
}
