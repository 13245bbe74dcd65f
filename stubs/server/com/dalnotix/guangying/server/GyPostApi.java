// Replacement of the app's server for this machine: posts ("work") with resources, tags, topics and
// places; likes, comments, collections; topics and places; compilations ("wrapper").
package com.dalnotix.guangying.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.dalnotix.guangying.server.GyServer.ApiError;
import com.dalnotix.guangying.server.GyServer.Req;
import com.dalnotix.guangying.server.GyStore.Album;
import com.dalnotix.guangying.server.GyStore.Comment;
import com.dalnotix.guangying.server.GyStore.FileRec;
import com.dalnotix.guangying.server.GyStore.Mark;
import com.dalnotix.guangying.server.GyStore.Place;
import com.dalnotix.guangying.server.GyStore.Poi;
import com.dalnotix.guangying.server.GyStore.Post;
import com.dalnotix.guangying.server.GyStore.Resource;
import com.dalnotix.guangying.server.GyStore.Sign;
import com.dalnotix.guangying.server.GyStore.Topic;
import com.dalnotix.guangying.server.GyStore.User;
import com.dalnotix.guangying.server.GyStore.Wrapper;

import static com.dalnotix.guangying.server.GyServer.BAD_PARAM;
import static com.dalnotix.guangying.server.GyServer.FORBIDDEN;
import static com.dalnotix.guangying.server.GyServer.NOT_FOUND;
import static com.dalnotix.guangying.server.GyServer.i;
import static com.dalnotix.guangying.server.GyServer.s;

/** Posts and what hangs on them. */
class GyPostApi {
    private final GyStore mStore;

    GyPostApi(GyServer server, GyStore store) {
        mStore = store;
        server.route("account/work/list", true, r -> postList(r, "work"));
        server.route("pr/list", true, r -> postList(r, "recommend"));
        server.route("account/work/list/subject", true, r -> postList(r, "subject"));
        server.route("account/work/list/sign", true, r -> postList(r, "sign"));
        server.route("account/work/create", true, this::create);
        server.route("account/work/([^/]+)/del", true, this::delete);
        server.route("account/like/toggle", true, this::likeToggle);
        server.route("account/like/list", true, this::likeList);
        server.route("account/comment/list", true, this::commentList);
        server.route("account/comment/submit", true, this::commentSubmit);
        server.route("account/comment/([^/]+)/del", true, this::commentDelete);
        server.route("account/collection/toggle", true, this::collectToggle);
        server.route("account/collection/is", true,
                r -> mStore.findMark(mStore.collections, r.me.id, r.need("bindId"), r.integer("type", 1)) != null);
        server.route("account/collection/list", true, this::collectList);
        server.route("subject/info", true, this::topicInfo);
        server.route("subject/list", true, this::topicList);
        server.route("place/([^/]+)/get", false, r -> GyViews.place(mStore, place(r.path(1))));
        server.route("place/list", true, this::placeList);
        server.route("place/add", true, this::placeAdd);
        server.route("account/wrapper/list", true, this::wrapperList);
        server.route("account/wrapper/add", true, this::wrapperAdd);
        server.route("account/wrapper/([^/]+)/del", true, this::wrapperDelete);
    }

    // ---------------------------------------------------------------- posts

    /**
     * Post lists. Condition filters: ids, user_id (author; tagged user on the sign list), place_id,
     * wrapper_id, subject_id (topic list), follow_type ("1,2" followed users, "2" friends, both
     * with the viewer's own posts), group_key "place_id" (newest post per place + work_count).
     */
    private Object postList(Req r, String kind) {
        JsonObject c = r.cond();
        User me = r.me;
        Set<String> ids = new LinkedHashSet<>();
        if (c.has("ids") && c.get("ids").isJsonArray()) {
            for (JsonElement e : c.getAsJsonArray("ids")) {
                ids.add(e.getAsString());
            }
        }
        String userId = s(c, "user_id");
        String placeId = s(c, "place_id");
        String wrapperId = s(c, "wrapper_id");
        String followType = s(c, "follow_type");
        String topic = null;
        if ("subject".equals(kind)) {
            Topic t = mStore.topics.get(s(c, "subject_id"));
            if (t == null) {
                throw new ApiError(NOT_FOUND, "话题不存在");
            }
            topic = t.name;
        }
        List<Post> list = new ArrayList<>();
        for (Post p : mStore.postsNewestFirst()) {
            if (!mStore.canSee(me, p) || (!ids.isEmpty() && !ids.contains(p.id))
                    || (placeId != null && !placeId.equals(p.placeId))
                    || (wrapperId != null && !wrapperId.equals(p.wrapperId))
                    || (topic != null && !GyStore.titleMarks(p.title, "#", "text").contains(topic))) {
                continue;
            }
            if (userId != null) {
                boolean tagged = false;
                for (Sign g : p.signs) {
                    tagged |= g.userId.equals(userId);
                }
                if ("sign".equals(kind) ? !tagged : !userId.equals(p.userId)) {
                    continue;
                }
            }
            if (followType != null && !p.userId.equals(me.id)
                    && !(followType.contains("1") ? mStore.follows(me.id, p.userId) : mStore.isFriend(me.id, p.userId))) {
                continue;
            }
            if ("recommend".equals(kind) && p.privacyType != 1) {
                continue;
            }
            list.add(p);
        }
        Map<String, Integer> perPlace = new LinkedHashMap<>();
        if ("place_id".equals(s(c, "group_key"))) {
            List<Post> firsts = new ArrayList<>();
            for (Post p : list) {
                if (p.placeId != null && mStore.places.containsKey(p.placeId)) {
                    if (!perPlace.containsKey(p.placeId)) {
                        firsts.add(p);
                    }
                    perPlace.merge(p.placeId, 1, Integer::sum);
                }
            }
            list = firsts;
        }
        JsonArray a = new JsonArray();
        for (Post p : GyServer.page(list, c)) {
            JsonObject o = GyViews.post(mStore, p, me);
            if (!perPlace.isEmpty()) {
                o.add("work_count", GyServer.str(perPlace.get(p.placeId)));
            }
            a.add(o);
        }
        return a;
    }

    /** workModel {type, title, privacy_type, wrapper_id, place_id}, resources, signs. */
    private Object create(Req r) {
        JsonObject m = r.obj("workModel");
        JsonArray resources = r.arr("resources");
        if (resources.size() == 0) {
            throw new ApiError(BAD_PARAM, "请选择照片或视频");
        }
        Post p = new Post();
        p.seq = mStore.nextSeq();
        p.id = "p" + p.seq;
        p.userId = r.me.id;
        p.title = s(m, "title") == null ? "" : s(m, "title");
        p.privacyType = i(m, "privacy_type", 1);
        if (p.privacyType < 1 || p.privacyType > 3) {
            throw new ApiError(BAD_PARAM, "谁可以看的设置不正确");
        }
        p.placeId = s(m, "place_id");
        if (p.placeId != null) {
            place(p.placeId);
        }
        p.wrapperId = s(m, "wrapper_id");
        if (p.wrapperId != null) {
            Wrapper w = mStore.wrappers.get(p.wrapperId);
            if (w == null || !w.userId.equals(r.me.id)) {
                throw new ApiError(NOT_FOUND, "合集不存在");
            }
        }
        p.createdTime = GyStore.now();
        Map<String, String> resourceByFile = new LinkedHashMap<>();
        for (JsonElement e : resources) {
            Resource res = resource(mStore, e, p.id, 1, r.me.id, p.resources.size());
            p.resources.add(res);
            resourceByFile.put(res.fileId, res.id);
        }
        p.type = p.resources.get(0).fileType;
        for (JsonElement e : r.arr("signs")) {
            JsonObject so = e.getAsJsonObject().deepCopy();
            Sign g = new Sign();
            g.id = mStore.nextId("s");
            g.postId = p.id;
            g.userId = s(so, "user_id");
            // The app sends the file id; the sign points at the resource made from it.
            g.resourceId = resourceByFile.get(s(so, "resource_id"));
            if (g.userId == null || !mStore.active(g.userId) || g.resourceId == null) {
                throw new ApiError(BAD_PARAM, "标记的用户或照片不正确");
            }
            for (String k : new String[]{"id", "user", "user_id", "resource_id"}) {
                so.remove(k);
            }
            g.extra = so;
            p.signs.add(g);
        }
        for (String name : GyStore.titleMarks(p.title, "#", "text")) {
            mStore.topicOrCreate(name);
        }
        mStore.posts.put(p.id, p);
        // Mentions and tags notify the users concerned.
        Set<String> told = new LinkedHashSet<>();
        for (String id : GyStore.titleMarks(p.title, "@", "id")) {
            if (!id.equals(r.me.id) && mStore.active(id) && mStore.canSee(mStore.user(id), p) && told.add("at" + id)) {
                mStore.notify("WORK_AT", r.me.id, id, p.id, postOptions(p, null), r.me.nickname + " 在动态中提到了你");
            }
        }
        for (Sign g : p.signs) {
            if (!g.userId.equals(r.me.id) && mStore.canSee(mStore.user(g.userId), p) && told.add("tag" + g.userId)) {
                mStore.notify("WORK_TAG", r.me.id, g.userId, p.id, postOptions(p, null), r.me.nickname + " 在动态中标记了你");
            }
        }
        return GyViews.post(mStore, p, r.me);
    }

    /** A resource made from an uploaded file: {file_id, file_type, options{width,height,cover_fid,duration}}. */
    static Resource resource(GyStore store, JsonElement e, String bindId, int bindType, String ownerId, int rank) {
        JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        FileRec f = store.files.get(s(o, "file_id"));
        if (f == null) {
            throw new ApiError(NOT_FOUND, "文件不存在，请重新上传");
        }
        int type = i(o, "file_type", f.mime != null && f.mime.startsWith("video") ? 2 : 1);
        Resource res = store.resourceOf(f, type == 2 ? 2 : 1, bindId, bindType, ownerId, rank);
        JsonObject opt = GyServer.o(o, "options");
        if (opt != null) {
            res.width = i(opt, "width", 0) > 0 ? i(opt, "width", 0) : res.width;
            res.height = i(opt, "height", 0) > 0 ? i(opt, "height", 0) : res.height;
            if (s(opt, "duration") != null) {
                res.duration = s(opt, "duration");
            }
            FileRec cover = store.files.get(s(opt, "cover_fid"));
            if (cover != null) {
                res.coverFid = cover.id;
                res.coverUrl = cover.url;
                if (res.width == 0) {
                    res.width = cover.width;
                    res.height = cover.height;
                }
            }
        }
        return res;
    }

    private Post post(String id, User viewer) {
        Post p = id == null ? null : mStore.posts.get(id);
        if (p == null || !mStore.canSee(viewer, p)) {
            throw new ApiError(NOT_FOUND, "动态不存在或已删除");
        }
        return p;
    }

    private Object delete(Req r) {
        Post p = post(r.path(1), r.me);
        if (!p.userId.equals(r.me.id)) {
            throw new ApiError(FORBIDDEN, "只能删除自己的动态");
        }
        mStore.posts.remove(p.id);
        mStore.comments.values().removeIf(c -> c.bindId.equals(p.id));
        mStore.likes.removeIf(k -> k.type == 1 && k.bindId.equals(p.id));
        mStore.collections.removeIf(k -> k.type == 1 && k.bindId.equals(p.id));
        return true;
    }

    private JsonObject postOptions(Post p, String comment) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        if (!p.resources.isEmpty()) {
            Resource first = p.resources.get(0);
            o.addProperty("cover", first.coverUrl != null ? first.coverUrl : first.url);
        }
        o.addProperty("comment", comment);
        return o;
    }

    // ---------------------------------------------------------------- likes, comments, collections

    /** Checks the target of a like or comment: type 1 post (visible), 2 moment (member). */
    private Object target(String bindId, int type, User me) {
        if (type == 2) {
            return GyAlbumApi.album(mStore, bindId, me);
        }
        if (type == 1) {
            return post(bindId, me);
        }
        throw new ApiError(BAD_PARAM, "type 不正确");
    }

    private Object likeToggle(Req r) {
        int type = r.integer("type", 1);
        String bindId = r.need("bindId");
        Object target = target(bindId, type, r.me);
        Mark m = mStore.findMark(mStore.likes, r.me.id, bindId, type);
        if (m != null) {
            mStore.likes.remove(m);
            return 0;
        }
        mStore.likes.add(mStore.newMark(r.me.id, bindId, type));
        if (target instanceof Post && !((Post) target).userId.equals(r.me.id)) {
            mStore.notify("WORK_LIKE", r.me.id, ((Post) target).userId, bindId, postOptions((Post) target, null),
                    r.me.nickname + " 点赞了你的动态");
        } else if (target instanceof Album && !((Album) target).userId.equals(r.me.id)) {
            Album a = (Album) target;
            mStore.notify("ALBUM_LIKE", r.me.id, a.userId, a.id, GyAlbumApi.options(mStore, a, null),
                    r.me.nickname + " 点赞了共同时刻" + a.name);
        }
        return 1;
    }

    private Object likeList(Req r) {
        JsonObject c = r.cond();
        String bindId = s(c, "bind_id");
        List<Mark> list = new ArrayList<>();
        for (Mark m : mStore.likes) {
            if (m.bindId.equals(bindId) && mStore.active(m.userId) && !mStore.blocked(r.me.id, m.userId)) {
                list.add(0, m);
            }
        }
        JsonArray a = new JsonArray();
        for (Mark m : GyServer.page(list, c)) {
            JsonObject o = new JsonObject();
            o.addProperty("bind_id", m.bindId);
            o.addProperty("type", m.type);
            o.addProperty("created_time", m.createdTime);
            o.add("user", GyViews.user(mStore, mStore.user(m.userId), r.me));
            a.add(o);
        }
        return a;
    }

    private Object commentList(Req r) {
        JsonObject c = r.cond();
        String bindId = s(c, "bind_id");
        if (bindId == null) {
            throw new ApiError(BAD_PARAM, "缺少 bind_id");
        }
        JsonArray a = new JsonArray();
        for (Comment cm : GyServer.page(GyViews.commentsOf(mStore, bindId), c)) {
            if (!mStore.blocked(r.me.id, cm.userId)) {
                a.add(GyViews.comment(mStore, cm, r.me));
            }
        }
        return a;
    }

    /** comment {bind_id, content, type (1 post, 2 moment), parent_id?}. */
    private Object commentSubmit(Req r) {
        JsonObject m = r.obj("comment");
        Comment c = new Comment();
        c.type = i(m, "type", 1);
        c.bindId = s(m, "bind_id");
        c.content = s(m, "content") == null ? "" : s(m, "content").trim();
        if (c.bindId == null) {
            throw new ApiError(BAD_PARAM, "缺少 bind_id");
        }
        if (c.content.isEmpty() || c.content.length() > 500) {
            throw new ApiError(BAD_PARAM, "评论须为1到500个字");
        }
        Object target = target(c.bindId, c.type, r.me);
        Comment parent = s(m, "parent_id") == null || "0".equals(s(m, "parent_id")) ? null
                : mStore.comments.get(s(m, "parent_id"));
        if (s(m, "parent_id") != null && !"0".equals(s(m, "parent_id")) && (parent == null || !parent.bindId.equals(c.bindId))) {
            throw new ApiError(NOT_FOUND, "回复的评论不存在");
        }
        c.seq = mStore.nextSeq();
        c.id = "c" + c.seq;
        c.userId = r.me.id;
        c.createdTime = GyStore.now();
        if (parent != null) {
            c.parentId = parent.id;
            c.replyUid = parent.userId;
            User pu = mStore.user(parent.userId);
            c.replyUname = pu == null ? null : pu.nickname;
        }
        mStore.comments.put(c.id, c);
        String owner;
        JsonObject options;
        boolean onPost = target instanceof Post;
        if (onPost) {
            owner = ((Post) target).userId;
            options = postOptions((Post) target, c.content);
        } else {
            owner = ((Album) target).userId;
            options = GyAlbumApi.options(mStore, (Album) target, c.content);
        }
        String name = onPost ? "" : ((Album) target).name;
        if (parent != null && !parent.userId.equals(r.me.id)) {
            mStore.notify(onPost ? "WORK_RCOMMENT" : "ALBUM_RCOMMENT", r.me.id, parent.userId, c.bindId, options,
                    r.me.nickname + (onPost ? " 回复了你的评论：" : " 在共同时刻" + name + "回复了你：") + c.content);
        }
        if (!owner.equals(r.me.id) && (parent == null || !parent.userId.equals(owner))) {
            mStore.notify(onPost ? "WORK_COMMENT" : "ALBUM_COMMENT", r.me.id, owner, c.bindId, options,
                    r.me.nickname + (onPost ? " 评论了你的动态：" : " 评论了共同时刻" + name + "：") + c.content);
        }
        return GyViews.comment(mStore, c, r.me);
    }

    private Object commentDelete(Req r) {
        Comment c = mStore.comments.get(r.path(1));
        if (c == null) {
            throw new ApiError(NOT_FOUND, "评论不存在");
        }
        Post p = mStore.posts.get(c.bindId);
        Album a = mStore.albums.get(c.bindId);
        boolean mayDelete = c.userId.equals(r.me.id) || (p != null && p.userId.equals(r.me.id))
                || (a != null && a.userId.equals(r.me.id));
        if (!mayDelete) {
            throw new ApiError(FORBIDDEN, "无权删除该评论");
        }
        mStore.comments.remove(c.id);
        return true;
    }

    private Object collectToggle(Req r) {
        int type = r.integer("type", 1);
        String bindId = r.need("bindId");
        if (type == 1) {
            post(bindId, r.me);
        } else if (type == 2) {
            if (!mStore.topics.containsKey(bindId)) {
                throw new ApiError(NOT_FOUND, "话题不存在");
            }
        } else {
            place(bindId);
        }
        Mark m = mStore.findMark(mStore.collections, r.me.id, bindId, type);
        if (m != null) {
            mStore.collections.remove(m);
            return 0;
        }
        mStore.collections.add(mStore.newMark(r.me.id, bindId, type));
        return 1;
    }

    /** condition {type 1 posts | 2 topics | 3 places, page}: newest collected first. */
    private Object collectList(Req r) {
        JsonObject c = r.cond();
        int type = i(c, "type", 1);
        List<JsonObject> list = new ArrayList<>();
        for (int k = mStore.collections.size() - 1; k >= 0; k--) {
            Mark m = mStore.collections.get(k);
            if (!m.userId.equals(r.me.id) || m.type != type) {
                continue;
            }
            if (type == 1) {
                Post p = mStore.posts.get(m.bindId);
                if (p != null && mStore.canSee(r.me, p)) {
                    list.add(GyViews.post(mStore, p, r.me));
                }
            } else if (type == 2) {
                Topic t = mStore.topics.get(m.bindId);
                if (t != null) {
                    list.add(GyViews.topic(mStore, t));
                }
            } else if (mStore.places.containsKey(m.bindId)) {
                list.add(GyViews.place(mStore, mStore.places.get(m.bindId)));
            }
        }
        JsonArray a = new JsonArray();
        GyServer.page(list, c).forEach(a::add);
        return a;
    }

    // ---------------------------------------------------------------- topics, places

    private Object topicInfo(Req r) {
        String name = r.need("name").trim().replaceFirst("^#", "");
        if (name.isEmpty() || name.length() > 30) {
            throw new ApiError(BAD_PARAM, "话题名称须为1到30个字");
        }
        return GyViews.topic(mStore, mStore.topicOrCreate(name));
    }

    private Object topicList(Req r) {
        JsonObject c = r.cond();
        String keyword = lower(s(c, "keyword"));
        List<Topic> list = new ArrayList<>();
        for (Topic t : mStore.topics.values()) {
            if (keyword == null || t.name.toLowerCase(Locale.ROOT).contains(keyword)) {
                list.add(t);
            }
        }
        list.sort((x, y) -> GyViews.topicUse(mStore, y) != GyViews.topicUse(mStore, x)
                ? GyViews.topicUse(mStore, y) - GyViews.topicUse(mStore, x) : Long.compare(y.seq, x.seq));
        JsonArray a = new JsonArray();
        for (Topic t : GyServer.page(list, c)) {
            a.add(GyViews.topic(mStore, t));
        }
        return a;
    }

    private static String lower(String v) {
        return v == null ? null : v.toLowerCase(Locale.ROOT);
    }

    private Place place(String id) {
        return place(mStore, id);
    }

    static Place place(GyStore store, String id) {
        Place p = id == null ? null : store.places.get(id);
        if (p == null) {
            throw new ApiError(NOT_FOUND, "地点不存在");
        }
        return p;
    }

    /** Places in use plus points of interest nobody added yet (empty id) matching the keyword. */
    private Object placeList(Req r) {
        JsonObject c = r.cond();
        String keyword = lower(s(c, "keyword"));
        List<JsonObject> list = new ArrayList<>();
        Set<String> bound = new LinkedHashSet<>();
        for (Place p : mStore.places.values()) {
            bound.add(p.bindId);
            if (keyword == null || (p.name + " " + p.address).toLowerCase(Locale.ROOT).contains(keyword)) {
                list.add(GyViews.place(mStore, p));
            }
        }
        for (Poi poi : mStore.pois) {
            if (!bound.contains(poi.bindId)
                    && (keyword == null || (poi.name + " " + poi.address).toLowerCase(Locale.ROOT).contains(keyword))) {
                list.add(GyViews.poi(poi));
            }
        }
        JsonArray a = new JsonArray();
        GyServer.page(list, c).forEach(a::add);
        return a;
    }

    private Object placeAdd(Req r) {
        String bindId = r.need("bindId");
        for (Place p : mStore.places.values()) {
            if (p.bindId.equals(bindId)) {
                return GyViews.place(mStore, p);
            }
        }
        for (Poi poi : mStore.pois) {
            if (poi.bindId.equals(bindId)) {
                Place p = new Place();
                p.id = mStore.nextId("pl");
                p.bindId = bindId;
                p.name = poi.name;
                p.address = poi.address;
                p.createdTime = GyStore.now();
                mStore.places.put(p.id, p);
                return GyViews.place(mStore, p);
            }
        }
        throw new ApiError(NOT_FOUND, "地点不存在");
    }

    // ---------------------------------------------------------------- compilations

    /** isCover "true" (picker): all of the user's compilations; else only those holding posts. */
    private Object wrapperList(Req r) {
        String userId = r.str("userId") != null ? r.str("userId") : r.me.id;
        boolean all = "true".equals(r.str("isCover"));
        JsonArray a = new JsonArray();
        for (Wrapper w : mStore.wrappers.values()) {
            if (!w.userId.equals(userId)) {
                continue;
            }
            JsonObject o = GyViews.wrapper(mStore, w, r.me);
            if (all || o.has("cover_url")) {
                a.add(o);
            }
        }
        return a;
    }

    private Object wrapperAdd(Req r) {
        String name = s(r.obj("wrapperModel"), "name");
        name = name == null ? "" : name.trim();
        if (name.isEmpty() || name.length() > 20) {
            throw new ApiError(BAD_PARAM, "合集名称须为1到20个字");
        }
        for (Wrapper w : mStore.wrappers.values()) {
            if (w.userId.equals(r.me.id) && w.name.equals(name)) {
                throw new ApiError(BAD_PARAM, "已有同名合集");
            }
        }
        Wrapper w = new Wrapper();
        w.seq = mStore.nextSeq();
        w.id = "w" + w.seq;
        w.userId = r.me.id;
        w.name = name;
        w.createdTime = GyStore.now();
        mStore.wrappers.put(w.id, w);
        return GyViews.wrapper(mStore, w, r.me);
    }

    private Object wrapperDelete(Req r) {
        Wrapper w = mStore.wrappers.get(r.path(1));
        if (w == null || !w.userId.equals(r.me.id)) {
            throw new ApiError(NOT_FOUND, "合集不存在");
        }
        mStore.wrappers.remove(w.id);
        for (Post p : mStore.posts.values()) {
            if (w.id.equals(p.wrapperId)) {
                p.wrapperId = null;
            }
        }
        return true;
    }
}
