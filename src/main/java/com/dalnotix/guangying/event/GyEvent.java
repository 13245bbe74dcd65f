/*
 * Collects the string keys that name app-wide events: post creation, progress, location and
 * deletion, main-page and member changes, compilation, profile, member, share and social-tab
 * refreshes, resource deletion and remark changes. The class is final and holds only constants, so
 * a sender and a receiver agree on an event by using the same string value.
 */
package com.dalnotix.guangying.event;

public final class GyEvent {

    //发送朋友圈
    public static final String POST_CREATE_EVENT_START = "post_create_start";
    public static final String POST_CREATE_EVENT_PROGRESS = "post_create_progress";
    public static final String POST_CREATE_EVENT_LOCATION = "post_create_location_changed";

    public static final String POST_DELETE_EVENT = "post_delete_event";

    //主页面更新事件
    public static final String MOMENT_MAIN_EVENT_INFO_CHANGED = "moment_main_info_changed";
    public static final String MOMENT_MAIN_EVENT_MEMBER_CHANGED = "moment_main_member_changed";

    //创建合辑
    public static final String POST_CREATE_EVENT_COMPILATION = "post_create_compilation_changed";
    //刷新合辑
    public static final String COMPILATION_EVENT_REFRESH = "compilation_refresh";

    //刷新用户信息
    public static final String PROFILE_EVENT_REFRESH = "profile_refresh";

    //刷新朋友圈
    public static final String MOMENT_MEMBER_EVENT_REFRESH = "moment_member_refresh";
    /**
     * This key has a %s placeholder and is meant to be filled by String.format, giving one
     * distinct key per argument; for example, the argument "42" yields "mine_refresh_42".
     */
    public static final String MINE_OTHER_EVENT_REFRESH = "mine_refresh_%s";

    public static final String MOMENT_RELEASE_ADD_MEMBER = "moment_release_add_member";

    public static final String MINE_USER_ENTITY = "mine_user_entity";


    public static final String MOMENT_RESOURCE_DELETE = "moment_resource_delete";

    public static final String SHARE_MOMENT_EVENT_REFRESH = "share_moment_refresh";

    public static final String IM_REMARK_EVENT="im_remark_changed";

    public static final String MINE_SOCIAL_TAB_REFRESH="mine_social_tab_refresh";
}
