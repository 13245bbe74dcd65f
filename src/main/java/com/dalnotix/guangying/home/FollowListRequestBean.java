/*
 * Request body for a follow or fans list that carries a type string, a mode, the target user id,
 * the caller's uid and an options value on top of BaseRequestBean.
 */
package com.dalnotix.guangying.home;

import com.dalnotix.guangying.base.BaseRequestBean;

public class FollowListRequestBean  extends BaseRequestBean {
    /**
     * These are the named values for setMode, but mode is a plain int that starts at 0 and setMode
     * accepts any value.
     */
    public static final int MODE_FOLLOW = 1;
    public static final int MODE_FANS = 2;

    public static int OPTIONS_FOLLOW = 2;
    private static final int OPTIONS = 1;

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    private String user_id;
    private  String  self_uid;

    /**
     * Unlike CommentListRequestBean, options starts at 0 here and not at OPTIONS_FOLLOW until
     * setOptions is called.
     */
    private  int options;
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSelf_uid() {
        return self_uid;
    }

    public void setSelf_uid(String self_uid) {
        this.self_uid = self_uid;
    }
    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

}
