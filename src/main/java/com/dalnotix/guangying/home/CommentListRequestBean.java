/*
 * Request body for a comment list, adding to BaseRequestBean a bind id, the caller's uid, a
 * nullable friend flag and an options value.
 */
package com.dalnotix.guangying.home;

import com.dalnotix.guangying.base.BaseRequestBean;

public class CommentListRequestBean  extends BaseRequestBean {
    public static int OPTIONS_FOLLOW = 2;
    private static final int OPTIONS = 1;
    /**
     * Starts as OPTIONS_FOLLOW, which is 2 unless reassigned, because that static is not final and
     * a later reassignment changes the default of beans created after it.
     */
    private int options  = OPTIONS_FOLLOW;

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

    private  String bind_id;
    private  String  self_uid;
    /**
     * A boxed Boolean, so it stays null until set rather than defaulting to false.
     */
    private Boolean is_friend;

    public String getBind_id() {
        return bind_id;
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public String getSelf_uid() {
        return self_uid;
    }

    public void setSelf_uid(String self_uid) {
        this.self_uid = self_uid;
    }

    public Boolean getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(Boolean is_friend) {
        this.is_friend = is_friend;
    }

}
