/*
 * Carries moment-list request parameters on top of BaseRequestBean: a bitmask of options and two
 * user ids.
 */
package com.dalnotix.guangying.share;

import com.dalnotix.guangying.base.BaseRequestBean;

public class MomentListRequestBean extends BaseRequestBean {

    /**
     * Each flag occupies its own bit, so flags combine with | and are tested with &.
     * OPTIONS_UPDATE (4) is the only flag left out of the default.
     */
    public static int OPTIONS_USER = 1 << 1;
    public static int OPTIONS_MEMBER = 1 << 3;
    public static int OPTIONS_UPDATE = 1 << 2;
    public static int OPTIONS_COVER = 1 << 4;
    public static int OPTIONS_LIKE = 1 << 5;
    public static int OPTIONS_LOCATION = 1 << 6;

    private static final int OPTIONS = 1;
    /**
     * The default mask is 2|8|16|32|64 = 122.
     */
    private int options = OPTIONS_USER | OPTIONS_MEMBER | OPTIONS_COVER | OPTIONS_LIKE | OPTIONS_LOCATION;
    private String user_id;
    private String together_uid;

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTogether_uid() {
        return together_uid;
    }

    public void setTogether_uid(String together_uid) {
        this.together_uid = together_uid;
    }
}
