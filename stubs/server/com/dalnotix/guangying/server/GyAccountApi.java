// Replacement of the app's server for this machine: login by SMS code, the account and profiles,
// follows and friends, blacklist, notifications, contacts, reports, feedback, QR code, app version.
package com.dalnotix.guangying.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.service.ImService;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.dalnotix.guangying.server.GyServer.ApiError;
import com.dalnotix.guangying.server.GyServer.Raw;
import com.dalnotix.guangying.server.GyServer.Req;
import com.dalnotix.guangying.server.GyStore.Contact;
import com.dalnotix.guangying.server.GyStore.Follow;
import com.dalnotix.guangying.server.GyStore.Notice;
import com.dalnotix.guangying.server.GyStore.User;

import static com.dalnotix.guangying.server.GyServer.BAD_PARAM;
import static com.dalnotix.guangying.server.GyServer.FORBIDDEN;
import static com.dalnotix.guangying.server.GyServer.NOT_FOUND;
import static com.dalnotix.guangying.server.GyServer.s;

/** Account, users and relations. */
class GyAccountApi {
    private final GyStore mStore;

    GyAccountApi(GyServer server, GyStore store) {
        mStore = store;
        server.route("code/sms/send", false, this::sendCode);
        server.route("login/code", false, this::login);
        server.route("app/version/android", false, this::version);
        server.route("account/profile/get", true, this::profileGet);
        server.route("account/profile/set", true, this::profileSet);
        server.route("account/school/set", true, this::schoolSet);
        server.route("account/destroy", true, this::destroy);
        server.route("account/code", true, r -> new Raw(GyQrCode.png("user:" + r.me.id, 8), "image/png"));
        server.route("feedback/add", true, this::feedback);
        server.route("report/add", true, this::report);
        server.route("user/profile/get", true, this::userGet);
        server.route("user/list", true, this::userList);
        server.route("account/chain/relationship/list", true, this::relationList);
        server.route("account/follow/add", true, this::followAdd);
        server.route("account/follow/del", true, this::followDel);
        server.route("account/chain/friends/recommend", true, this::recommend);
        server.route("account/chain/friends/together/count", true,
                r -> mStore.commonFriends(r.me.id, other(r).id).size());
        server.route("account/chain/friends/together", true, this::together);
        server.route("account/chain/friends/property/set", true, this::propertySet);
        server.route("account/chain/friends/property/get", true, r -> {
            String v = mStore.properties.get(r.me.id + "|" + other(r).id + "|" + r.integer("type", 2));
            return v == null ? "" : v;
        });
        server.route("account/chain/contacts/import", true, this::contactsImport);
        server.route("account/chain/friends/contacts", true, this::contactFriends);
        server.route("account/black/is", true, r -> mStore.blocked(r.me.id, r.need("userId")));
        server.route("account/black/add", true, this::blackAdd);
        server.route("account/black/([^/]+)/del", true, r -> mStore.blacklist.remove(r.me.id + "|" + r.path(1)));
        server.route("account/notify/list", true, this::notices);
    }

    // ---------------------------------------------------------------- login

    private Object sendCode(Req r) {
        String phone = phone(r);
        String code = String.format(Locale.US, "%06d", mStore.random.nextInt(1000000));
        mStore.smsCodes.put(phone, code);
        // The code is only printed to this process's standard output and no SMS is sent, though
        // the reply says it was sent; the app's own server texts the code to the phone.
        System.out.println("SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    private Object login(Req r) {
        String phone = phone(r);
        String code = r.need("code").trim();
        if (!code.equals(mStore.smsCodes.get(phone))) {
            throw new ApiError(GyServer.WRONG_CODE, "验证码错误");
        }
        mStore.smsCodes.remove(phone);
        User user = null;
        for (User u : mStore.users.values()) {
            if (phone.equals(u.telephone) && u.status != 3) {
                user = u;
            }
        }
        if (user == null) {
            user = mStore.createUser(phone, null);
        }
        return mStore.issueToken(user);
    }

    private static String phone(Req r) {
        String phone = r.need("telephone").replace(" ", "");
        if (!phone.matches("\\+?\\d{5,20}")) {
            throw new ApiError(BAD_PARAM, "手机号格式不正确");
        }
        return phone;
    }

    /** Offers the server's newest version when it is newer than the caller's; else code != 1. */
    private Object version(Req r) {
        String current = r.need("version");
        if (mStore.latestVersion == null || compareVersions(mStore.latestVersion, current) <= 0) {
            throw new ApiError(GyServer.NO_UPDATE, "已是最新版本");
        }
        JsonObject o = new JsonObject();
        o.addProperty("version", mStore.latestVersion);
        o.addProperty("message", mStore.latestMessage != null ? mStore.latestMessage
                : "发现新版本 " + mStore.latestVersion + "，是否更新？");
        o.addProperty("url", mStore.latestUrl != null ? mStore.latestUrl : mStore.baseUrl);
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? leadingInt(x[k]) : 0;
            int q = k < y.length ? leadingInt(y[k]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int leadingInt(String v) {
        String digits = v.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // ---------------------------------------------------------------- own account

    private Object profileGet(Req r) {
        if (r.str("pushId") != null) {
            r.me.pushId = r.str("pushId");
        }
        return GyViews.user(mStore, r.me, r.me);
    }

    private Object profileSet(Req r) {
        JsonObject m = r.obj("setUserModel");
        User me = r.me;
        if (m.has("nickname")) {
            me.nickname = text(m, "nickname", 20, "昵称");
        }
        if (m.has("username")) {
            String name = text(m, "username", 20, "用户名");
            if (!name.matches("[A-Za-z0-9_.]+")) {
                throw new ApiError(BAD_PARAM, "用户名只能包含字母、数字、下划线和点");
            }
            for (User u : mStore.users.values()) {
                if (u != me && u.status != 3 && name.equalsIgnoreCase(u.username)) {
                    throw new ApiError(BAD_PARAM, "用户名已被使用");
                }
            }
            me.username = name;
        }
        if (m.has("explain")) {
            String e = s(m, "explain");
            if (e != null && e.length() > 200) {
                throw new ApiError(BAD_PARAM, "简介不能超过200字");
            }
            me.explain = e == null ? "" : e;
        }
        if (m.has("gender")) {
            int g = GyServer.i(m, "gender", 0);
            if (g < 0 || g > 2) {
                throw new ApiError(BAD_PARAM, "性别不正确");
            }
            me.gender = g;
        }
        if (m.has("birthday")) {
            me.birthday = day(s(m, "birthday"), "生日");
        }
        if (m.has("head_url") || m.has("head_fid")) {
            me.headFid = s(m, "head_fid");
            me.headUrl = fileUrl(me.headFid, s(m, "head_url"));
        }
        if (m.has("bg_url") || m.has("bg_fid")) {
            me.bgFid = s(m, "bg_fid");
            me.bgUrl = fileUrl(me.bgFid, s(m, "bg_url"));
        }
        if (m.has("privacy_type")) {
            int p = GyServer.i(m, "privacy_type", 1);
            if (p != 1 && p != 2) {
                throw new ApiError(BAD_PARAM, "隐私设置不正确");
            }
            me.privacyType = p;
            if (p == 1) {
                // A public account takes every pending follow request.
                for (Follow f : mStore.follows.values()) {
                    if (f.toId.equals(me.id) && f.status == 1) {
                        f.status = 2;
                    }
                }
            }
        }
        ImService.setProfile(me.id, me.nickname, me.headUrl);
        return GyViews.user(mStore, me, me);
    }

    private static String text(JsonObject m, String key, int max, String what) {
        String v = s(m, key);
        v = v == null ? "" : v.trim();
        if (v.isEmpty() || v.length() > max) {
            throw new ApiError(BAD_PARAM, what + "须为1到" + max + "个字");
        }
        return v;
    }

    /** A "yyyy-MM-dd" date (null stays null). */
    static String day(String v, String what) {
        if (v == null) {
            return null;
        }
        try {
            java.text.SimpleDateFormat f = GyStore.format("yyyy-MM-dd");
            f.setLenient(false);
            return f.format(f.parse(v));
        } catch (ParseException e) {
            throw new ApiError(BAD_PARAM, what + "格式应为 yyyy-MM-dd");
        }
    }

    /** The stored file's URL when fid names one, else the given URL. */
    private String fileUrl(String fid, String url) {
        GyStore.FileRec f = fid == null ? null : mStore.files.get(fid);
        return f != null ? f.url : url;
    }

    private Object schoolSet(Req r) {
        JsonObject m = r.obj("setSchoolModel");
        GyStore.School school = new GyStore.School();
        school.name = text(m, "name", 50, "学校名称");
        school.inTime = day(s(m, "in_time"), "入学时间");
        school.graduated = GyServer.b(m, "is_graduation");
        r.me.school = school;
        return GyViews.user(mStore, r.me, r.me);
    }

    private Object destroy(Req r) {
        r.me.status = 3;
        mStore.tokens.values().removeIf(id -> id.equals(r.me.id));
        mStore.follows.values().removeIf(f -> f.fromId.equals(r.me.id) || f.toId.equals(r.me.id));
        return true;
    }

    private Object feedback(Req r) {
        GyStore.Feedback f = new GyStore.Feedback();
        f.content = s(r.obj("feedbackModel"), "content");
        if (f.content == null || f.content.trim().isEmpty()) {
            throw new ApiError(BAD_PARAM, "请填写反馈内容");
        }
        f.id = mStore.nextId("fb");
        f.userId = r.me.id;
        f.createdTime = GyStore.now();
        mStore.feedbacks.add(f);
        return true;
    }

    private Object report(Req r) {
        JsonObject m = r.obj("reportModel");
        int type = GyServer.i(m, "type", 0);
        String bindId = s(m, "bind_id");
        boolean known = type == 1 ? mStore.posts.containsKey(bindId) : type == 2 && mStore.users.containsKey(bindId);
        if (!known) {
            throw new ApiError(BAD_PARAM, "举报对象不存在");
        }
        GyStore.Report rep = new GyStore.Report();
        rep.id = mStore.nextId("rp");
        rep.userId = r.me.id;
        rep.model = m;
        rep.createdTime = GyStore.now();
        mStore.reports.add(rep);
        return true;
    }

    // ---------------------------------------------------------------- users

    private User other(Req r) {
        User u = mStore.user(r.need("userId"));
        if (u == null) {
            throw new ApiError(NOT_FOUND, "用户不存在");
        }
        return u;
    }

    private Object userGet(Req r) {
        return GyViews.user(mStore, other(r), r.me);
    }

    private boolean matches(User u, String viewerId, String keyword) {
        if (keyword == null) {
            return true;
        }
        String k = keyword.toLowerCase(Locale.ROOT);
        String remark = mStore.remark(viewerId, u.id);
        return (u.nickname != null && u.nickname.toLowerCase(Locale.ROOT).contains(k))
                || (u.username != null && u.username.toLowerCase(Locale.ROOT).contains(k))
                || (remark != null && remark.toLowerCase(Locale.ROOT).contains(k))
                || keyword.equals(u.telephone);
    }

    private JsonArray users(List<User> list, User viewer) {
        JsonArray a = new JsonArray();
        for (User u : list) {
            a.add(GyViews.user(mStore, u, viewer));
        }
        return a;
    }

    private Object userList(Req r) {
        JsonObject c = r.cond();
        String keyword = s(c, "keyword");
        List<User> list = new ArrayList<>();
        for (User u : mStore.users.values()) {
            if (u.status != 3 && !mStore.blocked(r.me.id, u.id) && matches(u, r.me.id, keyword)) {
                list.add(0, u);
            }
        }
        return users(GyServer.page(list, c), r.me);
    }

    /** mode 1: users user_id follows, mode 2: its followers; type "2" = mutual only. */
    private Object relationList(Req r) {
        JsonObject c = r.cond();
        String userId = s(c, "user_id") != null ? s(c, "user_id") : r.me.id;
        User target = mStore.user(userId);
        if (target == null) {
            throw new ApiError(NOT_FOUND, "用户不存在");
        }
        if (!mStore.canSeeLists(r.me, target)) {
            return new JsonArray();
        }
        int mode = GyServer.i(c, "mode", 1);
        boolean mutualOnly = "2".equals(s(c, "type"));
        String keyword = s(c, "keyword");
        List<User> list = new ArrayList<>();
        for (String id : mStore.relations(userId, mode == 2 ? 2 : 1)) {
            User u = mStore.user(id);
            if ((!mutualOnly || mStore.isFriend(userId, id)) && matches(u, r.me.id, keyword)) {
                list.add(u);
            }
        }
        return users(GyServer.page(list, c), r.me);
    }

    private Object followAdd(Req r) {
        User me = r.me;
        User to = other(r);
        if (to == me) {
            throw new ApiError(BAD_PARAM, "不能关注自己");
        }
        if (to.status == 3 || mStore.blocked(me.id, to.id)) {
            throw new ApiError(FORBIDDEN, "无法关注该用户");
        }
        Follow theirs = mStore.findFollow(to.id, me.id);
        if (theirs != null && theirs.status == 1) {
            // Allowing the other's request.
            theirs.status = 2;
        } else if (mStore.findFollow(me.id, to.id) == null) {
            boolean request = to.privacyType == 2;
            mStore.newFollow(me.id, to.id, request ? 1 : 2);
            Notice n = mStore.notify(request ? "FOLLOW_REQUEST" : "FOLLOW", me.id, to.id, me.id, new JsonObject(),
                    me.nickname + (request ? " 请求关注你" : " 关注了你"));
            if (request) {
                n.relevant.addAll(mStore.commonFriends(me.id, to.id));
            }
        }
        return relation(me.id, to.id);
    }

    private Object followDel(Req r) {
        String from = r.need("fromId");
        String to = r.need("toId");
        if (!r.me.id.equals(from) && !r.me.id.equals(to)) {
            throw new ApiError(FORBIDDEN, "无权操作");
        }
        Follow f = mStore.findFollow(from, to);
        if (f != null) {
            mStore.follows.remove(f.id);
        }
        return relation(r.me.id, r.me.id.equals(from) ? to : from);
    }

    private JsonObject relation(String me, String other) {
        JsonObject o = GyViews.follow(mStore, me, other);
        return o == null ? new JsonObject() : o;
    }

    /** Users the viewer does not follow yet, by common connections. */
    private Object recommend(Req r) {
        User me = r.me;
        List<String> myFollowing = mStore.relations(me.id, 1);
        Map<User, List<String>> via = new LinkedHashMap<>();
        for (User u : mStore.users.values()) {
            if (u == me || u.status == 3 || mStore.findFollow(me.id, u.id) != null || mStore.blocked(me.id, u.id)) {
                continue;
            }
            List<String> list = new ArrayList<>();
            for (String id : myFollowing) {
                if (mStore.follows(id, u.id)) {
                    list.add(id);
                }
            }
            via.put(u, list);
        }
        List<User> order = new ArrayList<>(via.keySet());
        order.sort(Comparator.comparingInt((User u) -> via.get(u).size() + (mStore.follows(u.id, me.id) ? 100 : 0))
                .reversed().thenComparing(u -> -u.seq));
        JsonArray a = new JsonArray();
        for (User u : order.subList(0, Math.min(20, order.size()))) {
            List<String> rel = via.get(u);
            String tips = mStore.follows(u.id, me.id) ? "关注了你"
                    : !rel.isEmpty() ? rel.size() + "位你关注的人也关注了Ta" : "新朋友";
            a.add(GyViews.recommended(mStore, u, me, tips, rel.subList(0, Math.min(3, rel.size()))));
        }
        return a;
    }

    private Object together(Req r) {
        List<String> ids = mStore.commonFriends(r.me.id, other(r).id);
        int count = r.integer("count", 0);
        List<User> list = new ArrayList<>();
        for (String id : ids) {
            if (count <= 0 || list.size() < count) {
                list.add(mStore.user(id));
            }
        }
        return users(list, r.me);
    }

    private Object propertySet(Req r) {
        User u = other(r);
        int type = r.integer("type", 2);
        String value = r.str("value");
        String key = r.me.id + "|" + u.id + "|" + type;
        if (value == null || value.trim().isEmpty()) {
            mStore.properties.remove(key);
        } else if (value.length() > 20) {
            throw new ApiError(BAD_PARAM, "备注不能超过20个字");
        } else {
            mStore.properties.put(key, value.trim());
        }
        return true;
    }

    /** contactsList: [{"name":"..","phone":".."}] ("telephone"/"mobile" are read as the phone too). */
    private Object contactsImport(Req r) {
        List<Contact> list = new ArrayList<>();
        for (JsonElement e : r.arr("contactsList")) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject o = e.getAsJsonObject();
            Contact c = new Contact();
            c.name = s(o, "name");
            String phone = s(o, "phone") != null ? s(o, "phone") : s(o, "telephone") != null ? s(o, "telephone") : s(o, "mobile");
            c.phone = normalize(phone);
            if (c.phone != null) {
                list.add(c);
            }
        }
        mStore.contacts.put(r.me.id, list);
        return list.size();
    }

    private static String normalize(String phone) {
        if (phone == null) {
            return null;
        }
        String d = phone.replaceAll("\\D", "");
        if (d.length() == 13 && d.startsWith("86")) {
            d = d.substring(2);
        }
        return d.isEmpty() ? null : d;
    }

    private Object contactFriends(Req r) {
        int count = r.integer("count", 0);
        JsonArray a = new JsonArray();
        List<Contact> book = mStore.contacts.get(r.me.id);
        for (Iterator<User> it = mStore.users.values().iterator(); book != null && it.hasNext(); ) {
            User u = it.next();
            if (u == r.me || u.status == 3 || mStore.blocked(r.me.id, u.id) || (count > 0 && a.size() >= count)) {
                continue;
            }
            for (Contact c : book) {
                if (c.phone.equals(normalize(u.telephone))) {
                    a.add(GyViews.recommended(mStore, u, r.me, "通讯录好友：" + (c.name != null ? c.name : c.phone),
                            new ArrayList<>()));
                    break;
                }
            }
        }
        return a;
    }

    private Object blackAdd(Req r) {
        User u = other(r);
        if (u == r.me) {
            throw new ApiError(BAD_PARAM, "不能拉黑自己");
        }
        mStore.blacklist.add(r.me.id + "|" + u.id);
        mStore.follows.values().removeIf(f -> (f.fromId.equals(r.me.id) && f.toId.equals(u.id))
                || (f.fromId.equals(u.id) && f.toId.equals(r.me.id)));
        return true;
    }

    /** The user's notifications, newest first; condition {page, size} optional. */
    private Object notices(Req r) {
        List<Notice> list = mStore.noticesOf(r.me.id);
        java.util.Collections.reverse(list);
        list.removeIf(n -> !mStore.active(n.senderId) || mStore.blocked(r.me.id, n.senderId));
        JsonArray a = new JsonArray();
        for (Notice n : GyServer.page(list, r.cond())) {
            a.add(GyViews.notice(mStore, n));
        }
        return a;
    }
}
