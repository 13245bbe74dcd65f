// Replacement of the app's server for this machine: shared moments ("album") with members, secret
// code join, resources; their likes and comments go through GyPostApi.
package com.dalnotix.guangying.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.dalnotix.guangying.server.GyServer.ApiError;
import com.dalnotix.guangying.server.GyServer.Req;
import com.dalnotix.guangying.server.GyStore.Album;
import com.dalnotix.guangying.server.GyStore.Member;
import com.dalnotix.guangying.server.GyStore.Resource;
import com.dalnotix.guangying.server.GyStore.User;

import static com.dalnotix.guangying.server.GyServer.BAD_PARAM;
import static com.dalnotix.guangying.server.GyServer.FORBIDDEN;
import static com.dalnotix.guangying.server.GyServer.NOT_FOUND;
import static com.dalnotix.guangying.server.GyServer.i;
import static com.dalnotix.guangying.server.GyServer.s;

/** Moments, their members and resources. */
class GyAlbumApi {
    private static final int OPTIONS_UPDATE = 4;
    private static final long HALF_DAY = 12L * 3600 * 1000;

    private final GyStore mStore;

    GyAlbumApi(GyServer server, GyStore store) {
        mStore = store;
        server.route("account/album/list", true, this::list);
        server.route("account/album/join/secret", true, this::join);
        server.route("account/album/create", true, this::create);
        server.route("account/album/set", true, this::set);
        server.route("account/album/resource/del", true, this::resourceDelete);
        server.route("account/album/([^/]+)/info", true, this::info);
        server.route("account/album/([^/]+)/del", true, this::delete);
        server.route("account/album/([^/]+)/resource/list", true, this::resourceList);
        server.route("account/album/([^/]+)/resource/add", true, this::resourceAdd);
        server.route("account/album/([^/]+)/member/list", true, this::memberList);
        server.route("account/album/([^/]+)/member/add", true, this::memberAdd);
        server.route("account/album/([^/]+)/member/del", true, this::memberDelete);
    }

    /** The moment, which the user must be a member of. */
    static Album album(GyStore store, String id, User me) {
        Album a = id == null ? null : store.albums.get(id);
        if (a == null) {
            throw new ApiError(NOT_FOUND, "共同时刻不存在或已删除");
        }
        if (store.member(a.id, me.id) == null) {
            throw new ApiError(FORBIDDEN, "你不是该共同时刻的成员");
        }
        return a;
    }

    /** Notification options of a moment: {id, name, cover, comment}. */
    static JsonObject options(GyStore store, Album a, String comment) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("name", a.name);
        List<Resource> res = store.resourcesOf(a.id);
        if (!res.isEmpty()) {
            o.addProperty("cover", res.get(0).coverUrl != null ? res.get(0).coverUrl : res.get(0).url);
        }
        o.addProperty("comment", comment);
        return o;
    }

    /** condition {user_id, together_uid, end_time "yyyy-MM", page, size}: newest custom_date first. */
    private Object list(Req r) {
        JsonObject c = r.cond();
        String userId = s(c, "user_id") != null ? s(c, "user_id") : r.me.id;
        String together = s(c, "together_uid");
        String end = s(c, "end_time");
        List<Album> list = new ArrayList<>();
        for (Album a : mStore.albums.values()) {
            // Another user's moments show only where the viewer is a member too.
            if (mStore.member(a.id, userId) == null || mStore.member(a.id, r.me.id) == null
                    || (together != null && mStore.member(a.id, together) == null)
                    || (end != null && a.customDate.substring(0, Math.min(end.length(), a.customDate.length())).compareTo(end) > 0)) {
                continue;
            }
            list.add(a);
        }
        list.sort((x, y) -> x.customDate.equals(y.customDate) ? Long.compare(y.seq, x.seq)
                : y.customDate.compareTo(x.customDate));
        JsonArray a = new JsonArray();
        for (Album album : GyServer.page(list, c)) {
            a.add(GyViews.album(mStore, album, r.me));
        }
        return a;
    }

    /** options bit 4 renews a secret that is missing or has less than 12 hours left. */
    private Object info(Req r) {
        Album a = album(mStore, r.path(1), r.me);
        if ((r.integer("options", 0) & OPTIONS_UPDATE) != 0 && a.secretValid - System.currentTimeMillis() < HALF_DAY) {
            mStore.renewSecret(a);
        }
        return GyViews.album(mStore, a, r.me);
    }

    private Object join(Req r) {
        String secret = r.need("secret").trim();
        Album a = mStore.albumBySecret(secret);
        if (a == null || a.secretValid < System.currentTimeMillis()) {
            throw new ApiError(NOT_FOUND, "口令错误或已过期");
        }
        if (mStore.member(a.id, r.me.id) == null) {
            Member owner = mStore.member(a.id, a.userId);
            mStore.addMember(a, r.me.id, owner == null ? "0" : owner.id, 1);
        }
        return GyViews.album(mStore, a, r.me);
    }

    /** albumModel {name, content, custom_date, place_id}, members [{user_id}], resources [{file_id, file_type}]. */
    private Object create(Req r) {
        JsonObject m = r.obj("albumModel");
        String name = name(s(m, "name"));
        Album a = mStore.newAlbum(r.me.id, name);
        try {
            apply(a, m);
        } catch (ApiError e) {
            mStore.albums.remove(a.id);
            throw e;
        }
        a.content = s(m, "content");
        Member owner = mStore.addMember(a, r.me.id, "0", 1);
        addMembers(a, r.arr("members"), owner, r.me);
        for (JsonElement e : r.arr("resources")) {
            Resource res = GyPostApi.resource(mStore, e, a.id, 2, owner.id, 0);
            mStore.albumResources.put(res.id, res);
        }
        return GyViews.album(mStore, a, r.me);
    }

    private static String name(String name) {
        name = name == null ? "" : name.trim();
        if (name.isEmpty() || name.length() > 30) {
            throw new ApiError(BAD_PARAM, "名称须为1到30个字");
        }
        return name;
    }

    /** Edits name, custom_date, place_id, location from a moment model (members may edit). */
    private Object set(Req r) {
        JsonObject m = r.obj("albumModel");
        Album a = album(mStore, s(m, "id"), r.me);
        if (m.has("name")) {
            a.name = name(s(m, "name"));
        }
        apply(a, m);
        a.updatedTime = GyStore.now();
        return GyViews.album(mStore, a, r.me);
    }

    private void apply(Album a, JsonObject m) {
        String date = s(m, "custom_date");
        if (date != null) {
            String d = date.length() == 10 ? date + " 00:00:00" : date;
            try {
                java.text.SimpleDateFormat f = GyStore.format("yyyy-MM-dd HH:mm:ss");
                f.setLenient(false);
                a.customDate = f.format(f.parse(d));
            } catch (ParseException e) {
                throw new ApiError(BAD_PARAM, "日期格式应为 yyyy-MM-dd HH:mm:ss");
            }
        }
        if (m.has("place_id")) {
            String placeId = s(m, "place_id");
            a.placeId = placeId == null ? null : GyPostApi.place(mStore, placeId).id;
        }
        if (m.has("location")) {
            a.location = s(m, "location");
        }
    }

    private void addMembers(Album a, JsonArray list, Member inviter, User me) {
        Set<String> added = new LinkedHashSet<>();
        for (JsonElement e : list) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String userId = s(o, "user_id");
            if (userId == null || !mStore.active(userId)) {
                throw new ApiError(NOT_FOUND, "用户不存在");
            }
            if (mStore.member(a.id, userId) != null || !added.add(userId)) {
                continue;
            }
            int source = i(o, "source", a.userId.equals(me.id) ? 2 : 3);
            Member parent = s(o, "parent_id") == null ? null : mStore.members.get(s(o, "parent_id"));
            mStore.addMember(a, userId, parent != null && parent.albumId.equals(a.id) ? parent.id : inviter.id, source);
            mStore.notify("ALBUM_JOIN", me.id, userId, a.id, options(mStore, a, null),
                    me.nickname + " 邀请你加入了共同时刻" + a.name);
        }
    }

    private Object delete(Req r) {
        Album a = album(mStore, r.path(1), r.me);
        if (!a.userId.equals(r.me.id)) {
            throw new ApiError(FORBIDDEN, "只有创建者可以删除共同时刻");
        }
        mStore.albums.remove(a.id);
        mStore.members.values().removeIf(m -> m.albumId.equals(a.id));
        mStore.albumResources.values().removeIf(res -> res.bindId.equals(a.id));
        mStore.comments.values().removeIf(c -> c.bindId.equals(a.id));
        mStore.likes.removeIf(k -> k.type == 2 && k.bindId.equals(a.id));
        return true;
    }

    /** condition {order_name "created_time", order_type "DESC"|"ASC", page, size}. */
    private Object resourceList(Req r) {
        Album a = album(mStore, r.path(1), r.me);
        JsonObject c = r.cond();
        List<Resource> list = mStore.resourcesOf(a.id);
        if ("ASC".equalsIgnoreCase(s(c, "order_type"))) {
            java.util.Collections.reverse(list);
        }
        JsonArray arr = new JsonArray();
        for (Resource res : GyServer.page(list, c)) {
            arr.add(GyViews.resource(res));
        }
        return arr;
    }

    /** resourceModel {file_id, file_type}: owner_id is the uploader's member id. */
    private Object resourceAdd(Req r) {
        Album a = album(mStore, r.path(1), r.me);
        Member me = mStore.member(a.id, r.me.id);
        Resource res = GyPostApi.resource(mStore, r.obj("resourceModel"), a.id, 2, me.id, 0);
        mStore.albumResources.put(res.id, res);
        a.updatedTime = GyStore.now();
        for (Member m : mStore.membersOf(a.id)) {
            if (!m.userId.equals(r.me.id)) {
                mStore.notify("ALBUM_UPDATE", r.me.id, m.userId, a.id, options(mStore, a, null),
                        r.me.nickname + " 上传了相片至共同时刻" + a.name);
            }
        }
        return GyViews.resource(res);
    }

    /** The uploader or the moment's creator may delete a resource. */
    private Object resourceDelete(Req r) {
        Resource res = mStore.albumResources.get(r.need("resourceId"));
        if (res == null) {
            throw new ApiError(NOT_FOUND, "资源不存在");
        }
        Album a = album(mStore, res.bindId, r.me);
        Member me = mStore.member(a.id, r.me.id);
        if (!res.ownerId.equals(me.id) && !a.userId.equals(r.me.id)) {
            throw new ApiError(FORBIDDEN, "只能删除自己上传的内容");
        }
        mStore.albumResources.remove(res.id);
        return true;
    }

    /** status: JSON array of member statuses, e.g. "[1]". */
    private Object memberList(Req r) {
        Album a = album(mStore, r.path(1), r.me);
        Set<Integer> statuses = new LinkedHashSet<>();
        for (JsonElement e : r.arr("status")) {
            statuses.add(e.getAsInt());
        }
        JsonArray arr = new JsonArray();
        for (Member m : mStore.membersOf(a.id)) {
            if (statuses.isEmpty() || statuses.contains(m.status)) {
                arr.add(GyViews.member(mStore, m, r.me));
            }
        }
        return arr;
    }

    private Object memberAdd(Req r) {
        Album a = album(mStore, r.path(1), r.me);
        addMembers(a, r.arr("members"), mStore.member(a.id, r.me.id), r.me);
        return true;
    }

    /** memberIds: member ids; the creator removes anyone else, a member removes itself (leaves). */
    private Object memberDelete(Req r) {
        Album a = album(mStore, r.path(1), r.me);
        List<Member> remove = new ArrayList<>();
        for (JsonElement e : r.arr("memberIds")) {
            Member m = mStore.members.get(e.getAsString());
            if (m == null || !m.albumId.equals(a.id)) {
                throw new ApiError(NOT_FOUND, "成员不存在");
            }
            if (m.userId.equals(a.userId)) {
                throw new ApiError(FORBIDDEN, "创建者不能退出，可以删除共同时刻");
            }
            if (!m.userId.equals(r.me.id) && !a.userId.equals(r.me.id)) {
                throw new ApiError(FORBIDDEN, "只有创建者可以移除成员");
            }
            remove.add(m);
        }
        for (Member m : remove) {
            mStore.members.remove(m.id);
        }
        return true;
    }
}
