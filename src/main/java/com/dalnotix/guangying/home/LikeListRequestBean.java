/*
 * Request parameters for a like list; options starts at OPTIONS_FOLLOW, which is 2. OPTIONS_FOLLOW
 * is static and not final, so changing it alters the default for every instance created afterward.
 */
package com.dalnotix.guangying.home;

import com.dalnotix.guangying.base.BaseRequestBean;

public class LikeListRequestBean extends BaseRequestBean {

    public static int OPTIONS_FOLLOW = 2;

    private static final int OPTIONS = 1;

    private int options = OPTIONS_FOLLOW;

    private String bind_id;

    /**
     * 自己id
     */
    private String self_uid;

    /**
     * A Boolean object rather than a primitive, so it can stay null when it is never set.
     */
    private Boolean is_friend;

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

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
