/*
 * Maps each app operation onto one server call: every method picks a path, packs its arguments
 * into an insertion-ordered parameter map, and hands both to GyHttpRequest together with the type
 * the result should take and the caller's callback, returning the resulting Observable. Structured
 * arguments such as request beans, entities and lists are turned into one JSON string each with
 * GsonUtils, so the server receives a single parameter rather than flattened fields. Most calls
 * put the pair from getTokenPair first; the SMS code, code login, version check and place lookup
 * send no token. ossUpload instead derives an object key from the file's MD5 and wraps
 * OssService's callback in an Observable.
 */
package com.dalnotix.guangying.data.network;

import android.util.Pair;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.dalnotix.guangying.base.BaseRequestBean;
import com.dalnotix.guangying.entity.BaseCommentEntity;
import com.dalnotix.guangying.entity.BaseCompilationEntity;
import com.dalnotix.guangying.entity.BaseMemberEntity;
import com.dalnotix.guangying.entity.BasePostEntity;
import com.dalnotix.guangying.entity.CommentEntity;
import com.dalnotix.guangying.entity.CompilationEntity;
import com.dalnotix.guangying.entity.ContactEntity;
import com.dalnotix.guangying.entity.FeedbackEntity;
import com.dalnotix.guangying.entity.FileEntity;
import com.dalnotix.guangying.entity.FollowEntity;
import com.dalnotix.guangying.entity.LikeEntity;
import com.dalnotix.guangying.entity.MemberEntity;
import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.entity.OssCallbackEntity;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.entity.ReportEntity;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.entity.SchoolEntity;
import com.dalnotix.guangying.entity.SignEntity;
import com.dalnotix.guangying.entity.TopicEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.home.CommentListRequestBean;
import com.dalnotix.guangying.home.FollowListRequestBean;
import com.dalnotix.guangying.home.LikeListRequestBean;
import com.dalnotix.guangying.home.PostListRequestBean;
import com.dalnotix.guangying.mine.CollectionListRequestBean;
import com.dalnotix.guangying.moment.ResourceListRequestBean;
import com.dalnotix.guangying.share.BaseMomentEntity;
import com.dalnotix.guangying.share.MomentListRequestBean;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.utils.oss.OssMergedException;
import com.dalnotix.guangying.utils.oss.OssService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.entity.UpFile;

import static com.blankj.utilcode.util.MapUtils.newLinkedHashMap;

/**
 * 光影数据仓库
 */
public class GyRepository {
    /**
     * The token pair comes first and the target user's id follows; the callback and the returned
     * Observable are typed as a single UserEntity.
     */
    public static Observable<UserEntity> getUserProfile(String userId, GyHttpCallback<UserEntity> callback) {
        return GyHttpRequest.getNew("user/profile/get", newLinkedHashMap(getTokenPair(),
                Pair.create("userId", userId)), UserEntity.class, callback);
    }

    /**
     * The whole request bean is serialized into one "condition" JSON string. The anonymous
     * TypeToken subclass keeps List<UserEntity> available at runtime, which a plain Class cannot
     * do because generic arguments are erased.
     */
    public static Observable<List<UserEntity>> getUserList(BaseRequestBean requestBean, GyHttpCallback<List<UserEntity>> callback) {
        return GyHttpRequest.getNew("user/list", newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                new TypeToken<List<UserEntity>>() {
                }.getType(), callback);
    }

    /**
     * Looks a topic up by its name rather than by an id and goes through postNew, even though it
     * only reads one TopicEntity.
     */
    public static Observable<TopicEntity> getTopicInfo(String name, GyHttpCallback<TopicEntity> callback) {
        return GyHttpRequest.postNew("subject/info", newLinkedHashMap(getTokenPair(),
                Pair.create("name", name)), TopicEntity.class, callback);
    }

    public static Observable<List<TopicEntity>> getTopicList(BaseRequestBean requestBean, GyHttpCallback<List<TopicEntity>> callback) {
        return GyHttpRequest.getNew("subject/list", newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                new TypeToken<List<TopicEntity>>() {
                }.getType(), callback);
    }

    /**
     * The place id is spliced into the path, so "42" gives "place/42/get" and a null id gives
     * "place/null/get". The map is empty, so no token goes with this call.
     */
    public static Observable<PlaceEntity> getPlaceInfo(String placeId, GyHttpCallback<PlaceEntity> callback) {
        return GyHttpRequest.getNew(String.format("place/%s/get", placeId), newLinkedHashMap(),
                PlaceEntity.class, callback);
    }

    /**
     * Same condition-JSON pattern as the other list queries, typed as List<PlaceEntity>.
     */
    public static Observable<List<PlaceEntity>> getPlaceList(BaseRequestBean requestBean, GyHttpCallback<List<PlaceEntity>> callback) {
        return GyHttpRequest.getNew("place/list", newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                new TypeToken<List<PlaceEntity>>() {
                }.getType(), callback);
    }

    /**
     * Creates a place bound to the given bindId and expects the created PlaceEntity back.
     */
    public static Observable<PlaceEntity> addPlace(String bindId, GyHttpCallback<PlaceEntity> callback) {
        return GyHttpRequest.postNew("place/add", newLinkedHashMap(getTokenPair(),
                Pair.create("bindId", bindId)), PlaceEntity.class, callback);
    }

    /**
     * Sends no token, only the phone number and the fixed templateId "login". The raw Observable
     * and callback leave the String result untyped for callers.
     */
    public static Observable sendCode(String phone, GyHttpCallback callback) {
        return GyHttpRequest.postNew("code/sms/send", newLinkedHashMap(Pair.create("telephone", phone),
                Pair.create("templateId", "login")), String.class, callback);
    }

    /**
     * isCover is a boxed Boolean; String.valueOf sends "true" or "false", and a null argument
     * becomes the text "null".
     */
    public static Observable<List<CompilationEntity>> getCompilationsList(String userId, Boolean isCover, GyHttpCallback<List<CompilationEntity>> callback) {
        return GyHttpRequest.getNew("account/wrapper/list", newLinkedHashMap(getTokenPair(),
                Pair.create("userId", userId),
                Pair.create("isCover", String.valueOf(isCover))),
                new TypeToken<List<CompilationEntity>>() {
                }.getType(), callback);
    }

    /**
     * The compilation entity travels as JSON under "wrapperModel". Object.class leaves the
     * response unbound to any entity, so callers should rely only on success or failure.
     */
    public static Observable addCompilation(BaseCompilationEntity compilation, GyHttpCallback callback) {
        return GyHttpRequest.postNew("account/wrapper/add", newLinkedHashMap(getTokenPair(),
                Pair.create("wrapperModel", GsonUtils.toJson(compilation))),
                Object.class, callback);
    }

    /**
     * This and the next three methods share the PostListRequestBean condition and the
     * List<PostEntity> result; only the server path differs, so one bean shape serves the general,
     * topic, recommended and sign listings.
     */
    public static Observable<List<PostEntity>> getPostList(PostListRequestBean requestBean, GyHttpCallback<List<PostEntity>> callback) {
        return GyHttpRequest.getNew("account/work/list", newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                new TypeToken<List<PostEntity>>() {
                }.getType(), callback);
    }

    /**
     * Topic-scoped variant of getPostList; any topic selection must be carried inside the request
     * bean, since no other parameter is added.
     */
    public static Observable<List<PostEntity>> getTopicPostList(PostListRequestBean requestBean, GyHttpCallback<List<PostEntity>> callback) {
        return GyHttpRequest.getNew("account/work/list/subject", newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                new TypeToken<List<PostEntity>>() {
                }.getType(), callback);
    }

    /**
     * Recommended listing; it uses the "pr/list" path outside the account prefix, yet still sends
     * the token.
     */
    public static Observable<List<PostEntity>> getRecommendedPostList(PostListRequestBean requestBean, GyHttpCallback<List<PostEntity>> callback) {
        return GyHttpRequest.getNew("pr/list", newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                new TypeToken<List<PostEntity>>() {
                }.getType(), callback);
    }

    /**
     * Sign-scoped variant; the same bean shape is reused and only the path changes.
     */
    public static Observable<List<PostEntity>> getSignPostList(PostListRequestBean requestBean, GyHttpCallback<List<PostEntity>> callback) {
        return GyHttpRequest.getNew("account/work/list/sign", newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                new TypeToken<List<PostEntity>>() {
                }.getType(), callback);
    }

    /**
     * One request carries the post, its resources and its signs as three separate JSON strings, so
     * all three must be ready before publishing; nothing here uploads files, so resource entities
     * are expected to already describe uploaded content.
     */
    public static Observable releasePost(BasePostEntity postEntity,
                                         List<ResourcesEntity> resourcesEntities,
                                         List<SignEntity> signEntities,
                                         GyHttpCallback callback) {
        return GyHttpRequest.postNew("account/work/create", newLinkedHashMap(getTokenPair(),
                Pair.create("workModel", GsonUtils.toJson(postEntity)),
                Pair.create("resources", GsonUtils.toJson(resourcesEntities)),
                Pair.create("signs", GsonUtils.toJson(signEntities))),
                Object.class, callback);
    }

    /**
     * The post id goes in the path and the body holds only the token.
     */
    public static Observable deletePost(String postId, GyHttpCallback callback) {
        return GyHttpRequest.postNew(String.format("account/work/%s/del", postId), newLinkedHashMap(getTokenPair()),
                Object.class, callback);
    }

    /**
     * Each profile fetch also reports the device's JPush registration id, read from the
     * application context at call time, so the server can tie pushes to the account.
     */
    public static Observable<UserEntity> getAccountInfo(GyHttpCallback<UserEntity> callback) {
        return GyHttpRequest.getNew("account/profile/get", newLinkedHashMap(getTokenPair(),
                Pair.create("pushId", JPushInterface.getRegistrationID(Utils.getApp()))), UserEntity.class, callback);
    }

    /**
     * Keys and values of the map are sent as one JSON object under "setUserModel", so callers
     * choose which profile fields to change by which keys they include.
     */
    public static Observable setAccountInfo(Map<String, String> map, GyHttpCallback callback) {
        return GyHttpRequest.postNew("account/profile/set", newLinkedHashMap(getTokenPair(),
                Pair.create("setUserModel", GsonUtils.toJson(map))), Object.class, callback);
    }

    /**
     * Toggle endpoint: the same bindId and type pair both likes and unlikes, and the Integer
     * result comes back unexplained here. type is sent as decimal text, e.g. 2 becomes "2".
     */
    public static Observable<Integer> doLike(String bindId, int type, GyHttpCallback<Integer> callback) {
        return GyHttpRequest.postNew("account/like/toggle", newLinkedHashMap(getTokenPair(),
                Pair.create("bindId", bindId),
                Pair.create("type", String.valueOf(type))), Integer.class, callback);
    }

    /**
     * Lists likes under the criteria in LikeListRequestBean, serialized as the condition string.
     */
    public static Observable<List<LikeEntity>> getLikeList(LikeListRequestBean requestBean, GyHttpCallback<List<LikeEntity>> callback) {
        return GyHttpRequest.getNew("account/like/list", newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                new TypeToken<List<LikeEntity>>() {
                }.getType(), callback);
    }

    /**
     * Follow relations come back as List<UserEntity>, not as FollowEntity records.
     */
    public static Observable<List<UserEntity>> getFollowList(FollowListRequestBean requestBean, GyHttpCallback<List<UserEntity>> callback) {
        return GyHttpRequest.getNew("account/chain/relationship/list", newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                new TypeToken<List<UserEntity>>() {
                }.getType(), callback);
    }

    /**
     * Adding a follow names only the target user; the follower is taken from the token.
     */
    public static Observable<FollowEntity> addFollow(String userId, GyHttpCallback<FollowEntity> callback) {
        return GyHttpRequest.postNew("account/follow/add",
                newLinkedHashMap(getTokenPair(), Pair.create("userId", userId)), FollowEntity.class,
                callback);
    }

    /**
     * Removing a follow names both ends of the relation explicitly, unlike addFollow.
     */
    public static Observable<FollowEntity> removeFollow(String fromId, String toId, GyHttpCallback<FollowEntity> callback) {
        return GyHttpRequest.postNew("account/follow/del", newLinkedHashMap(getTokenPair(),
                Pair.create("fromId", fromId),
                Pair.create("toId", toId)), FollowEntity.class, callback);
    }

    /**
     * Comment paging and filtering live entirely in CommentListRequestBean.
     */
    public static Observable<List<CommentEntity>> getCommentList(CommentListRequestBean requestBean, GyHttpCallback<List<CommentEntity>> callback) {
        return GyHttpRequest.getNew("account/comment/list", newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                new TypeToken<List<CommentEntity>>() {
                }.getType(), callback);
    }

    /**
     * The comment travels as JSON under "comment" and the server returns the stored CommentEntity,
     * which callers can show without a refetch.
     */
    public static Observable<CommentEntity> submitComment(BaseCommentEntity commentModel, GyHttpCallback<CommentEntity> callback) {
        return GyHttpRequest.postNew("account/comment/submit", newLinkedHashMap(getTokenPair(),
                Pair.create("comment", GsonUtils.toJson(commentModel))),
                CommentEntity.class, callback);
    }

    /**
     * The comment id goes in the path, matching deletePost's layout.
     */
    public static Observable deleteComment(String commentId, GyHttpCallback callback) {
        return GyHttpRequest.postNew(String.format("account/comment/%s/del", commentId), newLinkedHashMap(getTokenPair()),
                Object.class, callback);
    }

    /**
     * Collection counterpart of doLike, with the same bindId, type and Integer toggle shape.
     */
    public static Observable<Integer> doCollect(String bindId, int type, GyHttpCallback<Integer> callback) {
        return GyHttpRequest.postNew("account/collection/toggle", newLinkedHashMap(getTokenPair(),
                Pair.create("bindId", bindId),
                Pair.create("type", String.valueOf(type))), Integer.class, callback);
    }

    /**
     * The request's type picks how the response list is read: 1 gives List<PostEntity>, 2 gives
     * List<TopicEntity>, and any other value, e.g. 3 or 0, gives List<PlaceEntity>. The return
     * type is a raw List, so callers must cast its elements to match the type they asked for.
     */
    public static Observable<List> getCollectionList(CollectionListRequestBean requestBean, GyHttpCallback<List> callback) {
        return GyHttpRequest.getNew("account/collection/list", newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                requestBean.getType() == 1 ? new TypeToken<List<PostEntity>>() {
                }.getType() :
                        requestBean.getType() == 2 ? new TypeToken<List<TopicEntity>>() {
                        }.getType() :
                                new TypeToken<List<PlaceEntity>>() {
                                }.getType(), callback);
    }

    /**
     * Uses the same bindId and type pair as doCollect to ask whether the item is currently
     * collected, typed as Boolean.
     */
    public static Observable<Boolean> isCollect(String bindId, int type, GyHttpCallback<Boolean> callback) {
        return GyHttpRequest.getNew("account/collection/is", newLinkedHashMap(getTokenPair(),
                Pair.create("bindId", bindId),
                Pair.create("type", String.valueOf(type))), Boolean.class, callback);
    }

    /**
     * Takes no arguments besides the token; the server alone picks the recommended users.
     */
    public static Observable<List<RecommendedUserEntity>> getRecommendedUsers(GyHttpCallback<List<RecommendedUserEntity>> callback) {
        return GyHttpRequest.getNew("account/chain/friends/recommend", newLinkedHashMap(getTokenPair()),
                new TypeToken<List<RecommendedUserEntity>>() {
                }.getType(), callback);
    }

    /**
     * Returns only a count for the given user, which is cheaper than getCommonFriends when just a
     * number is shown.
     */
    public static Observable<Integer> getCommonFriendsCount(String user, GyHttpCallback<Integer> callback) {
        return GyHttpRequest.getNew("account/chain/friends/together/count", newLinkedHashMap(getTokenPair(),
                Pair.create("userId", user)), Integer.class, callback);
    }

    /**
     * The types argument is sent under the key "options", and count limits how many shared friends
     * are requested.
     */
    public static Observable<List<UserEntity>> getCommonFriends(String friend, int count, int types, GyHttpCallback<List<UserEntity>> callback) {
        return GyHttpRequest.getNew("account/chain/friends/together", newLinkedHashMap(getTokenPair(),
                Pair.create("userId", friend),
                Pair.create("count", String.valueOf(count)),
                Pair.create("options", String.valueOf(types))),
                new TypeToken<List<UserEntity>>() {
                }.getType(),

                callback);
    }

    /**
     * Reads one per-friend property chosen by the integer type; the result stays an untyped
     * Object.
     */
    public static Observable getOthersProperty(String userId, int type, GyHttpCallback callback) {
        return GyHttpRequest.getNew("account/chain/friends/property/get", newLinkedHashMap(getTokenPair(),
                Pair.create("userId", userId),
                Pair.create("type", String.valueOf(type))), Object.class, callback);
    }

    /**
     * The remark text is sent under the generic key "value", so the same endpoint can store
     * whichever property type selects.
     */
    public static Observable setOthersProperty(String userId, int type, String remark, GyHttpCallback callback) {
        return GyHttpRequest.postNew("account/chain/friends/property/set", newLinkedHashMap(getTokenPair(),
                Pair.create("userId", userId),
                Pair.create("type", String.valueOf(type)),
                Pair.create("value", remark)), Object.class, callback);
    }

    /**
     * The whole contact list goes in one request as a JSON array string under "contactsList", so
     * request size grows with the number of contacts.
     */
    public static Observable importContacts(List<ContactEntity> contacts, GyHttpCallback callback) {
        return GyHttpRequest.postNew("account/chain/contacts/import", newLinkedHashMap(getTokenPair(),
                Pair.create("contactsList", GsonUtils.toJson(contacts))),
                Object.class, callback);
    }

    /**
     * count is sent as text and limits how many contact-matched users come back.
     */
    public static Observable<List<RecommendedUserEntity>> getFriendsInContact(int count, GyHttpCallback<List<RecommendedUserEntity>> callback) {
        return GyHttpRequest.getNew("account/chain/friends/contacts", newLinkedHashMap(getTokenPair(),
                Pair.create("count", String.valueOf(count))),
                new TypeToken<List<RecommendedUserEntity>>() {
                }.getType(),

                callback);
    }

    /**
     * Unlike most other list queries this one goes through postNew, while still passing the bean
     * as a "condition" JSON string.
     */
    public static Observable<List<MomentEntity>> getMomentList(MomentListRequestBean requestBean,
                                                               GyHttpCallback<List<MomentEntity>> callback) {
        return GyHttpRequest.postNew("account/album/list", newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                new TypeToken<List<MomentEntity>>() {
                }.getType(), callback);
    }

    /**
     * The moment id goes in the path and options travels as decimal text; the bits or values it
     * accepts are decided by the server.
     */
    public static Observable<MomentEntity> getMomentInfo(String momentId,
                                                         int options,
                                                         GyHttpCallback<MomentEntity> callback) {
        return GyHttpRequest.getNew(String.format("account/album/%s/info", momentId),
                newLinkedHashMap(getTokenPair(),
                        Pair.create("options", String.valueOf(options))), MomentEntity.class,
                callback);
    }

    /**
     * Joins by a shared secret string rather than a moment id, and the joined MomentEntity comes
     * back.
     */
    public static Observable<MomentEntity> joinMoment(String secret, GyHttpCallback<MomentEntity> callback) {
        return GyHttpRequest.postNew("account/album/join/secret", newLinkedHashMap(getTokenPair(),
                Pair.create("secret", secret)), MomentEntity.class, callback);
    }

    /**
     * Creation sends the moment, its initial members and its initial resources together as three
     * JSON strings. The wildcard lets callers pass lists of any BaseMemberEntity subtype.
     */
    public static Observable<MomentEntity> createMoment(BaseMomentEntity baseMomentEntity,
                                                        List<? extends BaseMemberEntity> members,
                                                        List<ResourcesEntity> resources,
                                                        GyHttpCallback<MomentEntity> callback) {
        return GyHttpRequest.postNew("account/album/create", newLinkedHashMap(getTokenPair(),
                Pair.create("albumModel", GsonUtils.toJson(baseMomentEntity)),
                Pair.create("members", GsonUtils.toJson(members)),
                Pair.create("resources", GsonUtils.toJson(resources))
        ), MomentEntity.class, callback);
    }

    /**
     * The moment id is sent twice, spliced into the path and repeated as "albumId" in the body.
     */
    public static Observable deleteMoment(String momentId, GyHttpCallback callback) {
        return GyHttpRequest.postNew(String.format("account/album/%s/del", momentId),
                newLinkedHashMap(getTokenPair(),
                        Pair.create("albumId", momentId)), Object.class, callback);
    }

    /**
     * Updates a moment from the serialized entity alone; the moment id is not passed separately.
     */
    public static Observable setMoment(BaseMomentEntity baseMomentEntity, GyHttpCallback callback) {
        return GyHttpRequest.postNew("account/album/set",
                newLinkedHashMap(getTokenPair(),
                        Pair.create("albumModel", GsonUtils.toJson(baseMomentEntity))),
                Object.class,
                callback);
    }

    /**
     * The moment id goes in the path, while paging and filters travel in the condition JSON.
     */
    public static Observable<List<ResourcesEntity>> getMomentResources(String momentId,
                                                                       ResourceListRequestBean requestBean,
                                                                       GyHttpCallback<List<ResourcesEntity>> callback) {
        return GyHttpRequest.getNew(String.format("account/album/%s/resource/list", momentId), newLinkedHashMap(getTokenPair(),
                Pair.create("condition", GsonUtils.toJson(requestBean))),
                new TypeToken<List<ResourcesEntity>>() {
                }.getType(), callback);
    }

    /**
     * Adds one resource at a time; callers adding several must issue one request per resource.
     */
    public static Observable addMomentResource(String momentId, ResourcesEntity resourceEntity, GyHttpCallback callback) {
        return GyHttpRequest.postNew(String.format("account/album/%s/resource/add", momentId),
                newLinkedHashMap(getTokenPair(),
                        Pair.create("resourceModel", GsonUtils.toJson(resourceEntity))),
                Object.class,
                callback);
    }

    /**
     * Unlike adding, deletion puts the resource id in the body and uses no moment id.
     */
    public static Observable deleteMomentResource(String resourceId, GyHttpCallback callback) {
        return GyHttpRequest.postNew("account/album/resource/del",
                newLinkedHashMap(getTokenPair(),
                        Pair.create("resourceId", resourceId)),
                Object.class,
                callback);
    }

    /**
     * The role argument is sent under the key "status".
     */
    public static Observable<List<MemberEntity>> getMomentMember(String momentId,
                                                                 String role,
                                                                 GyHttpCallback<List<MemberEntity>> callback) {
        return GyHttpRequest.getNew(String.format("account/album/%s/member/list", momentId),
                newLinkedHashMap(getTokenPair(),
                        Pair.create("status", role)),
                new TypeToken<List<MemberEntity>>() {
                }.getType(),
                callback);
    }

    /**
     * Adds several members in one call as a JSON array, unlike resources, which are added one by
     * one.
     */
    public static Observable addMomentMember(String momentId,
                                             List<? extends BaseMemberEntity> memberEntities,
                                             GyHttpCallback callback) {
        return GyHttpRequest.postNew(String.format("account/album/%s/member/add", momentId),
                newLinkedHashMap(getTokenPair(),
                        Pair.create("members", GsonUtils.toJson(memberEntities))),
                Object.class,
                callback);
    }

    /**
     * Members are removed by user id only, sent as a JSON string array under "memberIds".
     */
    public static Observable removeMomentMember(String momentId, List<String> userIds, GyHttpCallback callback) {
        return GyHttpRequest.postNew(String.format("account/album/%s/member/del", momentId),
                newLinkedHashMap(getTokenPair(),
                        Pair.create("memberIds", GsonUtils.toJson(userIds))),
                Object.class,
                callback);
    }

    /**
     * Sends only the token, so the account affected is whichever one that token belongs to.
     */
    public static Observable deleteAccount(GyHttpCallback callback) {
        return GyHttpRequest.postNew("account/destroy",
                newLinkedHashMap(getTokenPair()),
                Object.class,
                callback);
    }

    /**
     * Asks about a single user and returns a Boolean.
     */
    public static Observable<Boolean> isInBlackList(String userId, GyHttpCallback<Boolean> callback) {
        return GyHttpRequest.getNew("account/black/is",
                newLinkedHashMap(getTokenPair(),
                        Pair.create("userId", userId)),
                Boolean.class,
                callback);
    }

    /**
     * Removal puts the user id in the path, whereas addBlacklist sends it as a parameter.
     */
    public static Observable removeBlackList(String userId, GyHttpCallback callback) {
        return GyHttpRequest.postNew(String.format("account/black/%s/del", userId),
                newLinkedHashMap(getTokenPair()),
                Object.class,
                callback);
    }

    /**
     * Counterpart to removeBlackList, with the id sent as "userId" in the body.
     */
    public static Observable addBlacklist(String userId, GyHttpCallback callback) {
        return GyHttpRequest.postNew("account/black/add",
                newLinkedHashMap(getTokenPair(),
                        Pair.create("userId", userId)),
                Object.class,
                callback);
    }

    /**
     * The school entity is serialized as a whole under "setSchoolModel".
     */
    public static Observable setSchool(SchoolEntity schoolEntity, GyHttpCallback callback) {
        return GyHttpRequest.postNew("account/school/set",
                newLinkedHashMap(getTokenPair(),
                        Pair.create("setSchoolModel", GsonUtils.toJson(schoolEntity))),
                Object.class,
                callback);
    }

    /**
     * The report entity is serialized under "reportModel"; the response is left untyped.
     */
    public static Observable addReport(ReportEntity reportEntity, GyHttpCallback callback) {
        return GyHttpRequest.postNew("report/add",
                newLinkedHashMap(getTokenPair(),
                        Pair.create("reportModel", GsonUtils.toJson(reportEntity))),
                Object.class,
                callback);
    }

    /**
     * Sends no token, only the phone, the SMS code and a fixed type of "1"; the result is a String
     * for the caller to handle.
     */
    public static Observable<String> loginByCode(String phone,
                                                 String code,
                                                 GyHttpCallback<String> callback) {
        return GyHttpRequest.postNew("login/code",
                newLinkedHashMap(Pair.create("telephone", phone),
                        Pair.create("code", code),
                        Pair.create("type", String.valueOf(1))),
                String.class,
                callback);
    }

    /**
     * Feedback follows the same single-entity JSON pattern as addReport.
     */
    public static Observable addFeedback(FeedbackEntity feedbackEntity, GyHttpCallback callback) {
        return GyHttpRequest.postNew("feedback/add", newLinkedHashMap(getTokenPair(),
                Pair.create("feedbackModel", GsonUtils.toJson(feedbackEntity))),
                Object.class, callback);
    }

    /**
     * Uploads to a fixed absolute URL instead of a path relative to the other endpoints. The file
     * goes in the multipart field "file", and progress is reported through the RxJava consumer.
     */
    @Deprecated
    public static Observable<FileEntity> upload(File file, Consumer<Progress> progressConsumer, GyHttpCallback<FileEntity> callback) {
        return GyHttpRequest.uploadNew("https://uploads.example/file/upload",
                new UpFile("file",
                        file), progressConsumer, FileEntity.class, callback);
    }

    /**
     * Nothing is hashed or uploaded until subscription, because Observable.create runs the block
     * per subscriber; two subscriptions upload the file twice. A success emits one
     * OssCallbackEntity and then completes.
     */
    public static Observable<OssCallbackEntity> ossUpload(String filePath,
                                                          OSSProgressCallback<PutObjectRequest> progressCallback) {
        return Observable.create(emitter -> {
            // The object key is built from the file's contents, so identical files always map to
            // the same key.
            StringBuilder objectKey = new StringBuilder();
            try {
                // The MD5 hex digest is split into first character, next two characters, then the
                // full hash; a digest starting "3f2a" gives "3/f2/3f2a…", spreading objects across
                // nested prefixes.
                String md5Str = BinaryUtil.calculateMd5Str(filePath);
                objectKey.append(md5Str.substring(0, 1))
                        .append("/")
                        .append(md5Str.substring(1, 3))
                        .append("/")
                        .append(md5Str);
            } catch (IOException e) {
                // If the file cannot be read the error goes to the subscriber and the method
                // returns, so no upload starts with an empty key.
                e.printStackTrace();
                emitter.onError(e);
                return;
            }

            // The key is upper-cased before upload, so "3/f2/3f2a…" becomes "3/F2/3F2A…".
            OssService.getInstance().uploadFile(objectKey.toString().toUpperCase(),
                    filePath,
                    new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        // The server callback body carries the entity in its "data" field
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            try {
                                // Parses the server callback body as JSON, takes its "data" member
                                // and parses that again into OssCallbackEntity; a body without
                                // "data" fails at get(...).toString() and lands in the catch
                                // below.
                                OssCallbackEntity callbackEntity = GsonUtils.fromJson(GsonUtils.fromJson(
                                        result.getServerCallbackReturnBody(),
                                        JsonObject.class)
                                                .get("data")
                                                .toString(),
                                        OssCallbackEntity.class);
                                // onNext comes before onComplete, so subscribers receive exactly
                                // one item.
                                emitter.onNext(callbackEntity);
                                emitter.onComplete();
                            } catch (Exception e) {
                                // Any parse failure, including a null body or missing "data",
                                // becomes an OssMergedException with a fixed message; the original
                                // exception is not attached.
                                emitter.onError(new OssMergedException("gson parse error"));
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request,
                                              ClientException clientException,
                                              ServiceException serviceException) {
                            // Both exception arguments are passed along as given, so the single
                            // error the subscriber sees carries whichever of them the SDK
                            // supplied.
                            emitter.onError(new OssMergedException(clientException,
                                    serviceException));
                        }
                    },
                    progressCallback);
        });
    }


    /**
     * Sends no token, only the version name. The raw LinkedTreeMap.class means the response is
     * read as a generic map, and the callback's String value type is not checked when parsing.
     */
    public static Observable checkUpdate(String name, GyHttpCallback<LinkedTreeMap<String, String>> callback) {
        return GyHttpRequest.getNew("app/version/android", newLinkedHashMap(
                Pair.create("version", name)),
                LinkedTreeMap.class,
                callback);
    }

    /**
     * Reads the token from GyUserData on every call, so each request is built with whatever token
     * is stored at that moment; a request built after logout carries the current, possibly null,
     * token.
     */
    public static Pair<String, String> getTokenPair() {
        return Pair.create("token", GyUserData.getToken());
    }
}
