/*
 * Request parameters for fetching a post list: filters such as user, place, subject and group key,
 * plus a bitmask of option flags that starts fully set.
 */
package com.dalnotix.guangying.home;

import com.dalnotix.guangying.base.BaseRequestBean;

public class PostListRequestBean extends BaseRequestBean {

    /**
     * 0x0040 << 1 is 0x0080 (128), the highest flag.
     */
    public static int OPTIONS_IS_COLLECTION = 0x0040 << 1;
    public static int OPTIONS_IS_LIKE = 0x0040;
    public static int OPTIONS_PLACE = 0x0020;
    public static int OPTIONS_SIGNS = 0x0010;
    public static int OPTIONS_COMMENT = 0x0008;
    public static int OPTIONS_LIKE_FRIENDS = 0x0004;
    public static int OPTIONS_USER = 0x0002;

    /**
     * The lowest bit is kept private and left out of OPTIONS_ALL.
     */
    private static final int OPTIONS = 0x0001;
    /**
     * The flags OR to 0x00FE (254). They are non-final, so this sum is taken once at class init,
     * and later reassignment of a flag does not change it.
     */
    public static final int OPTIONS_ALL = OPTIONS_USER | OPTIONS_LIKE_FRIENDS | OPTIONS_COMMENT | OPTIONS_SIGNS
            | OPTIONS_PLACE | OPTIONS_IS_LIKE | OPTIONS_IS_COLLECTION;

    /**
     * Every flag is set by default. To drop one, clear its bit; for example, OPTIONS_ALL &
     * ~OPTIONS_COMMENT is 254 - 8 = 246.
     */
    private int options = OPTIONS_ALL;

    private String self_uid;
    private String user_id;
    private String place_id;
    private boolean is_sign;
    private String subject_id;
    private String group_key;
    private String follow_type;
    private String wrapper_id;

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

    public String getSelf_uid() {
        return self_uid;
    }

    public void setSelf_uid(String self_uid) {
        this.self_uid = self_uid;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getGroup_key() {
        return group_key;
    }

    public void setGroup_key(String group_key) {
        this.group_key = group_key;
    }

    public String getFollow_type() {
        return follow_type;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }

    public String getWrapper_id() {
        return wrapper_id;
    }

    public void setWrapper_id(String wrapper_id) {
        this.wrapper_id = wrapper_id;
    }
}
