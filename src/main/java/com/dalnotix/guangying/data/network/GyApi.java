/*
 * Defines the endpoint paths the app's network layer requests, as string constants grouped by
 * area: places, subjects, works with their collections, likes and comments, the account's own
 * works, and account, album, friend-chain and other endpoints. Most are paths relative to a base
 * address, with no leading slash. Entries whose names contain S hold a %s placeholder and are
 * templates, not finished paths.
 */
package com.dalnotix.guangying.data.network;

public class GyApi {


    /*--地点--*/
    public static final String PLACE_LIST = "place/list";
    public static final String PLACE_ADD = "place/add";
    /**
     * The %s marks where an id goes: String.format(PLACE_S_GET, "42") gives "place/42/get". Sent
     * unformatted, the path would contain the literal characters %s.
     */
    public static final String PLACE_S_GET = "place/%s/get";
    /*--任务--*/
    public static final String SUBJECT_INFO = "subject/info";
    public static final String SUBJECT_LIST = "subject/list";
    /*--作品--*/
    public static final String PR_LIST = "pr/list";
    /**
     * Collections come as a check (is), a toggle and a list. Likes below have only toggle and
     * list, with no check endpoint.
     */
    public static final String ACCOUNT_COLLECTION_IS = "account/collection/is";
    public static final String ACCOUNT_COLLECTION_TOGGLE = "account/collection/toggle";
    public static final String ACCOUNT_COLLECTION_LIST = "account/collection/list";
    public static final String ACCOUNT_LIKE_LIST = "account/like/list";
    public static final String ACCOUNT_LIKE_TOGGLE = "account/like/toggle";
    /**
     * Deleting a comment carries its id in the path, while submit and list have no placeholder.
     */
    public static final String ACCOUNT_COMMENT_S_DEL = "account/comment/%s/del";
    public static final String ACCOUNT_COMMENT_SUBMIT = "account/comment/submit";
    public static final String ACCOUNT_COMMENT_LIST = "account/comment/list";

    /*--我的作品--*/
    public static final String ACCOUNT_WORK_S_DEL = "account/work/%s/del";
    /**
     * Only deletion of an own work takes an id in the path; create and the three list variants are
     * fixed paths.
     */
    public static final String ACCOUNT_WORK_CREATE = "account/work/create";
    public static final String ACCOUNT_WORK_LIST = "account/work/list";
    /**
     * This path and the sign variant share the account/work/list prefix and differ only in their
     * last segment.
     */
    public static final String ACCOUNT_WORK_LIST_SUBJECT = "account/work/list/subject";
    public static final String ACCOUNT_WORK_LIST_SIGN = "account/work/list/sign";
    /*--用户--*/

    public static final String USER_PROFILE_GET = "user/profile/get";
    /*--其他--*/
    public static final String APP_VERSION = "app/version/android";
    /**
     * This bare "code" path is also the prefix of CODE_SMS_SEND.
     */
    public static final String CODE = "code";
    public static final String CODE_SMS_SEND = "code/sms/send";
    public static final String USER_LIST = "user/list";
    public static final String LOGIN_CODE = "login/code";
    /**
     * Unlike every other entry here, this is a complete https URL, not a path relative to a base
     * address.
     */
    public static final String FILE_UPLOAD = "https://file.photo-service.example/file/upload";
    public static final String REPORT_ADD = "report/add";
    /**
     * Blacklisting uses this add path, ACCOUNT_BLACK_S_DEL with the id in the path, and
     * ACCOUNT_BLACK_IS for the check.
     */
    public static final String ACCOUNT_BLACK_ADD = "account/black/add";
    public static final String ACCOUNT_BLACK_S_DEL = "account/black/%s/del";
    public static final String FEEDBACK_ADD = "feedback/add";
    /**
     * Album endpoints place ids in two ways: delete, info, member add/list/del and resource
     * add/list put the album id in the path through %s. ACCOUNT_ALBUM_RESOURCE_DEL, set, create,
     * list and join/secret have no placeholder.
     */
    public static final String ACCOUNT_ALBUM_S_DEL = "account/album/%s/del";
    public static final String ACCOUNT_ALBUM_SET = "account/album/set";
    public static final String ACCOUNT_ALBUM_CREATE = "account/album/create";
    public static final String ACCOUNT_ALBUM_LIST = "account/album/list";
    public static final String ACCOUNT_ALBUM_JOIN_SECRET = "account/album/join/secret";
    public static final String ACCOUNT_ALBUM_S_MEMBER_DEL = "account/album/%s/member/del";
    public static final String ACCOUNT_ALBUM_S_MEMBER_LIST = "account/album/%s/member/list";
    public static final String ACCOUNT_ALBUM_S_MEMBER_ADD = "account/album/%s/member/add";
    /**
     * Wrapper endpoints follow the same pattern as blacklist, with a %s delete next to fixed list
     * and add paths.
     */
    public static final String ACCOUNT_WRAPPER_S_DEL = "account/wrapper/%s/del";
    public static final String ACCOUNT_WRAPPER_LIST = "account/wrapper/list";
    public static final String ACCOUNT_WRAPPER_ADD = "account/wrapper/add";
    public static final String ACCOUNT_ALBUM_S_INFO = "account/album/%s/info";
    public static final String ACCOUNT_ALBUM_S_RESOURCE_LIST = "account/album/%s/resource/list";
    /**
     * This resource deletion has no placeholder, so no id is part of its path, unlike the
     * neighbouring resource list and add.
     */
    public static final String ACCOUNT_ALBUM_RESOURCE_DEL = "account/album/resource/del";
    public static final String ACCOUNT_ALBUM_S_RESOURCE_ADD = "account/album/%s/resource/add";
    public static final String ACCOUNT_BLACK_IS = "account/black/is";
    public static final String ACCOUNT_DESTROY = "account/destroy";
    public static final String ACCOUNT_NOTIFY_LIST = "account/notify/list";
    /**
     * Profile get and set share one prefix. USER_PROFILE_GET is a separate path under user/.
     */
    public static final String ACCOUNT_PROFILE_GET = "account/profile/get";
    public static final String ACCOUNT_PROFILE_SET = "account/profile/set";
    public static final String ACCOUNT_CODE = "account/code";
    /**
     * All friend-chain endpoints share the account/chain/friends prefix. TOGETHER_COUNT is
     * TOGETHER's path extended by /count.
     */
    public static final String ACCOUNT_CHAIN_FRIENDS_FRIENDS = "account/chain/friends/friends";
    public static final String ACCOUNT_CHAIN_FRIENDS_ALBUM = "account/chain/friends/album";
    public static final String ACCOUNT_CHAIN_FRIENDS_CONTACTS = "account/chain/friends/contacts";
    public static final String ACCOUNT_CHAIN_FRIENDS_RECOMMEND = "account/chain/friends/recommend";
    public static final String ACCOUNT_CHAIN_FRIENDS_TOGETHER = "account/chain/friends/together";
    public static final String ACCOUNT_CHAIN_FRIENDS_TOGETHER_COUNT = "account/chain/friends/together/count";
    /**
     * Friend properties have a matching set and get pair.
     */
    public static final String ACCOUNT_CHAIN_FRIENDS_PROPERTY_SET = "account/chain/friends/property/set";
    public static final String ACCOUNT_CHAIN_FRIENDS_PROPERTY_GET = "account/chain/friends/property/get";
    public static final String ACCOUNT_CHAIN_RELATIONSHIP_LIST = "account/chain/relationship/list";
    public static final String ACCOUNT_CHAIN_CONTACTS_IMPORT = "account/chain/contacts/import";
    public static final String ACCOUNT_SCHOOL_SET = "account/school/set";
    /**
     * Follow and unfollow are both fixed paths; the del here takes no %s, unlike the other
     * deletes.
     */
    public static final String ACCOUNT_FOLLOW_ADD = "account/follow/add";
    public static final String ACCOUNT_FOLLOW_DEL = "account/follow/del";

}
