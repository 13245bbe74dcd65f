// Replacement of the app's server for this machine: the JSON shapes the app reads (users, follows,
// posts, resources, comments, topics, places, moments, members, compilations, notifications).
package com.dalnotix.guangying.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.dalnotix.guangying.server.GyStore.Album;
import static com.dalnotix.guangying.server.GyStore.Comment;
import static com.dalnotix.guangying.server.GyStore.Follow;
import static com.dalnotix.guangying.server.GyStore.Mark;
import static com.dalnotix.guangying.server.GyStore.Member;
import static com.dalnotix.guangying.server.GyStore.Notice;
import static com.dalnotix.guangying.server.GyStore.Place;
import static com.dalnotix.guangying.server.GyStore.Poi;
import static com.dalnotix.guangying.server.GyStore.Post;
import static com.dalnotix.guangying.server.GyStore.Resource;
import static com.dalnotix.guangying.server.GyStore.Sign;
import static com.dalnotix.guangying.server.GyStore.Topic;
import static com.dalnotix.guangying.server.GyStore.User;
import static com.dalnotix.guangying.server.GyStore.Wrapper;

/** Builds the JSON of each object as seen by a viewer (follow state, likes, remarks). */
final class GyViews {

    private GyViews() {
    }

    static JsonObject user(GyStore s, User u, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("nickname", u.nickname);
        o.addProperty("head_url", u.headUrl);
        o.addProperty("head_fid", u.headFid);
        o.addProperty("bg_url", u.bgUrl);
        o.addProperty("bg_fid", u.bgFid);
        o.addProperty("explain", u.explain);
        o.addProperty("gender", u.gender);
        o.addProperty("birthday", u.birthday);
        o.addProperty("age", age(u.birthday));
        o.addProperty("privacy_type", u.privacyType);
        o.addProperty("status", u.status);
        o.addProperty("created_time", u.createdTime);
        int works = 0;
        for (Post p : s.posts.values()) {
            if (p.userId.equals(u.id) && s.canSee(viewer, p)) {
                works++;
            }
        }
        o.add("friend_count", GyServer.str(s.friends(u.id).size()));
        o.add("work_count", GyServer.str(works));
        o.add("following_count", GyServer.str(s.relations(u.id, 1).size()));
        o.add("follower_count", GyServer.str(s.relations(u.id, 2).size()));
        if (u.school != null) {
            JsonObject sc = new JsonObject();
            sc.addProperty("name", u.school.name);
            // Stored as a day; the app reads it back as a date and time.
            sc.addProperty("in_time", u.school.inTime == null ? null : u.school.inTime + " 00:00:00");
            sc.addProperty("is_graduation", u.school.graduated);
            o.add("school", sc);
        }
        if (viewer.id.equals(u.id)) {
            o.addProperty("telephone", u.telephone);
        } else {
            o.addProperty("remark", s.remark(viewer.id, u.id));
            o.add("follow", follow(s, viewer.id, u.id));
        }
        return o;
    }

    /** "N" whole years since a yyyy-MM-dd birthday, or null. */
    private static String age(String birthday) {
        if (birthday == null) {
            return null;
        }
        try {
            Calendar b = Calendar.getInstance();
            b.setTime(GyStore.format("yyyy-MM-dd").parse(birthday));
            Calendar now = Calendar.getInstance();
            int years = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) {
                years--;
            }
            return String.valueOf(Math.max(0, years));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The relation between viewer and other: the viewer's own follow when there is one (type 2
     * when both directions are accepted), else the other's follow of the viewer, else null.
     */
    static JsonObject follow(GyStore s, String viewerId, String otherId) {
        Follow mine = s.findFollow(viewerId, otherId);
        Follow theirs = s.findFollow(otherId, viewerId);
        boolean mutual = mine != null && theirs != null && mine.status == 2 && theirs.status == 2;
        Follow f = mine != null ? mine : theirs;
        if (f == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("from_id", f.fromId);
        o.addProperty("to_id", f.toId);
        o.addProperty("status", f.status);
        o.addProperty("type", mutual ? 2 : 1);
        o.addProperty("apply_time", f.applyTime);
        User from = s.user(f.fromId);
        if (from != null) {
            o.addProperty("username", from.username);
            o.addProperty("nickname", from.nickname);
            o.addProperty("head_url", from.headUrl);
            o.addProperty("head_fid", from.headFid);
        }
        return o;
    }

    static JsonObject post(GyStore s, Post p, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("user_id", p.userId);
        o.addProperty("wrapper_id", p.wrapperId);
        o.addProperty("title", p.title);
        o.addProperty("type", p.type);
        o.addProperty("privacy_type", p.privacyType);
        o.addProperty("place_id", p.placeId);
        o.addProperty("created_time", p.createdTime);
        o.add("like_count", GyServer.str(s.countMarks(s.likes, p.id, 1)));
        o.add("comment_count", GyServer.str(s.countComments(p.id)));
        o.add("collection_count", GyServer.str(s.countMarks(s.collections, p.id, 1)));
        o.add("forward_count", GyServer.str(0));
        o.add("share_count", GyServer.str(0));
        o.addProperty("is_like", s.findMark(s.likes, viewer.id, p.id, 1) != null);
        o.addProperty("is_collection", s.findMark(s.collections, viewer.id, p.id, 1) != null);
        User author = s.user(p.userId);
        if (author != null) {
            o.add("user", user(s, author, viewer));
        }
        Place place = p.placeId == null ? null : s.places.get(p.placeId);
        if (place != null) {
            o.add("place", place(s, place));
        }
        // Friends of the viewer who liked the post, newest first.
        JsonArray likers = new JsonArray();
        for (int k = s.likes.size() - 1; k >= 0 && likers.size() < 3; k--) {
            Mark m = s.likes.get(k);
            if (m.type == 1 && m.bindId.equals(p.id) && s.isFriend(viewer.id, m.userId)) {
                JsonObject like = new JsonObject();
                like.add("user", user(s, s.user(m.userId), viewer));
                likers.add(like);
            }
        }
        o.add("like_friends", likers);
        JsonArray comments = new JsonArray();
        for (Comment c : commentsOf(s, p.id)) {
            if (comments.size() == 2) {
                break;
            }
            comments.add(comment(s, c, viewer));
        }
        o.add("comment_list", comments);
        JsonArray signs = new JsonArray();
        for (Sign g : p.signs) {
            User tagged = s.user(g.userId);
            if (tagged != null && tagged.status != 3) {
                JsonObject so = g.extra.deepCopy();
                so.addProperty("id", g.id);
                so.addProperty("resource_id", g.resourceId);
                so.addProperty("user_id", g.userId);
                so.add("user", user(s, tagged, viewer));
                signs.add(so);
            }
        }
        o.add("signs", signs);
        JsonArray res = new JsonArray();
        for (Resource r : p.resources) {
            res.add(resource(r));
        }
        o.add("resources", res);
        if (!p.resources.isEmpty()) {
            Resource first = p.resources.get(0);
            o.addProperty("cover_url", first.fileType == 2 && first.coverUrl != null ? first.coverUrl : first.url);
        }
        return o;
    }

    static JsonObject resource(Resource r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("owner_id", r.ownerId);
        o.addProperty("bind_id", r.bindId);
        o.addProperty("bind_type", r.bindType);
        o.addProperty("file_id", r.fileId);
        o.addProperty("file_type", r.fileType);
        o.addProperty("rank", r.rank);
        o.addProperty("url", r.url);
        o.addProperty("created_time", r.createdTime);
        JsonObject opt = new JsonObject();
        opt.addProperty("width", r.width);
        opt.addProperty("height", r.height);
        opt.addProperty("cover_url", r.coverUrl);
        opt.addProperty("cover_fid", r.coverFid);
        opt.addProperty("duration", r.duration);
        o.add("options", opt);
        return o;
    }

    /** Comments of a post or moment, newest first. */
    static List<Comment> commentsOf(GyStore s, String bindId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : s.comments.values()) {
            if (c.bindId.equals(bindId) && s.active(c.userId)) {
                list.add(0, c);
            }
        }
        return list;
    }

    static JsonObject comment(GyStore s, Comment c, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("parent_id", c.parentId);
        o.addProperty("reply_uid", c.replyUid);
        o.addProperty("reply_uname", c.replyUname);
        o.addProperty("bind_id", c.bindId);
        o.addProperty("user_id", c.userId);
        o.addProperty("content", c.content);
        o.add("like_count", GyServer.str(0));
        o.addProperty("type", c.type);
        o.addProperty("created_time", c.createdTime);
        User u = s.user(c.userId);
        if (u != null) {
            o.add("user", user(s, u, viewer));
        }
        return o;
    }

    static int topicUse(GyStore s, Topic t) {
        int n = 0;
        for (Post p : s.posts.values()) {
            if (GyStore.titleMarks(p.title, "#", "text").contains(t.name)) {
                n++;
            }
        }
        return n;
    }

    static JsonObject topic(GyStore s, Topic t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("name", t.name);
        o.addProperty("created_time", t.createdTime);
        o.add("used_count", GyServer.str(topicUse(s, t)));
        o.add("collection_count", GyServer.str(s.countMarks(s.collections, t.id, 2)));
        return o;
    }

    static int placeUse(GyStore s, String placeId) {
        int n = 0;
        for (Post p : s.posts.values()) {
            n += placeId.equals(p.placeId) ? 1 : 0;
        }
        for (Album a : s.albums.values()) {
            n += placeId.equals(a.placeId) ? 1 : 0;
        }
        return n;
    }

    static JsonObject place(GyStore s, Place p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("bind_id", p.bindId);
        o.addProperty("name", p.name);
        o.addProperty("address", p.address);
        o.addProperty("created_time", p.createdTime);
        o.add("used_count", GyServer.str(placeUse(s, p.id)));
        o.add("collection_count", GyServer.str(s.countMarks(s.collections, p.id, 3)));
        return o;
    }

    /** A place nobody has added yet: empty id, the app calls place/add with its bind_id. */
    static JsonObject poi(Poi p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", "");
        o.addProperty("bind_id", p.bindId);
        o.addProperty("name", p.name);
        o.addProperty("address", p.address);
        o.add("used_count", GyServer.str(0));
        o.add("collection_count", GyServer.str(0));
        return o;
    }

    static JsonObject album(GyStore s, Album a, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("user_id", a.userId);
        o.addProperty("name", a.name);
        o.addProperty("content", a.content);
        o.addProperty("secret", a.secret);
        o.addProperty("secret_valid", GyStore.date(a.secretValid));
        o.addProperty("secret_isv", a.secretValid > System.currentTimeMillis());
        o.addProperty("custom_date", a.customDate);
        o.addProperty("place_id", a.placeId);
        o.addProperty("location", a.location);
        o.addProperty("created_time", a.createdTime);
        o.addProperty("updated_time", a.updatedTime);
        List<Resource> res = s.resourcesOf(a.id);
        int pics = 0;
        for (Resource r : res) {
            pics += r.fileType == 1 ? 1 : 0;
        }
        o.add("pic_count", GyServer.str(pics));
        o.add("video_count", GyServer.str(res.size() - pics));
        o.add("like_count", GyServer.str(s.countMarks(s.likes, a.id, 2)));
        o.add("comment_count", GyServer.str(s.countComments(a.id)));
        o.addProperty("is_like", s.findMark(s.likes, viewer.id, a.id, 2) != null);
        User owner = s.user(a.userId);
        if (owner != null) {
            o.add("user", user(s, owner, viewer));
        }
        JsonArray ms = new JsonArray();
        for (Member m : s.membersOf(a.id)) {
            ms.add(member(s, m, viewer));
        }
        o.add("member_list", ms);
        JsonArray covers = new JsonArray();
        for (int k = 0; k < res.size() && k < 6; k++) {
            covers.add(resource(res.get(k)));
        }
        o.add("covers", covers);
        if (!res.isEmpty()) {
            Resource first = res.get(0);
            o.addProperty("cover", first.fileType == 2 && first.coverUrl != null ? first.coverUrl : first.url);
        }
        Place place = a.placeId == null ? null : s.places.get(a.placeId);
        if (place != null) {
            o.add("place", place(s, place));
        }
        return o;
    }

    static JsonObject member(GyStore s, Member m, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("album_id", m.albumId);
        o.addProperty("user_id", m.userId);
        o.addProperty("parent_id", m.parentId);
        o.addProperty("status", m.status);
        o.addProperty("source", m.source);
        o.addProperty("created_time", m.createdTime);
        User u = s.user(m.userId);
        if (u != null) {
            o.add("user", user(s, u, viewer));
        }
        return o;
    }

    static JsonObject wrapper(GyStore s, Wrapper w, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", w.id);
        o.addProperty("user_id", w.userId);
        o.addProperty("name", w.name);
        o.addProperty("created_time", w.createdTime);
        for (Post p : s.postsNewestFirst()) {
            if (w.id.equals(p.wrapperId) && s.canSee(viewer, p) && !p.resources.isEmpty()) {
                Resource r = p.resources.get(0);
                o.addProperty("cover_url", r.fileType == 2 && r.coverUrl != null ? r.coverUrl : r.url);
                break;
            }
        }
        return o;
    }

    static JsonObject notice(GyStore s, Notice n) {
        JsonObject o = new JsonObject();
        User receiver = s.user(n.receiverId);
        o.addProperty("id", n.id);
        o.addProperty("title", n.title);
        o.addProperty("event", n.event);
        o.addProperty("from_id", n.fromId);
        o.addProperty("sender_type", 1);
        o.addProperty("sender_id", n.senderId);
        o.addProperty("receiver_id", n.receiverId);
        o.add("options", n.options);
        o.addProperty("notify_time", n.notifyTime);
        o.addProperty("is_read", false);
        o.addProperty("last_rtime", n.notifyTime);
        User sender = s.user(n.senderId);
        if (sender != null && receiver != null) {
            o.add("sender", user(s, sender, receiver));
        }
        JsonArray rel = new JsonArray();
        for (String id : n.relevant) {
            User u = s.user(id);
            if (u != null && receiver != null) {
                rel.add(user(s, u, receiver));
            }
        }
        o.add("relevant", rel);
        return o;
    }

    static JsonObject recommended(GyStore s, User u, User viewer, String tips, List<String> relevant) {
        JsonObject o = new JsonObject();
        o.add("user", user(s, u, viewer));
        o.addProperty("tips", tips);
        JsonArray rel = new JsonArray();
        for (String id : relevant) {
            rel.add(user(s, s.user(id), viewer));
        }
        o.add("relevant_user", rel);
        return o;
    }
}
