// Replacement of the app's server for this machine: the in-memory state (users, relations, posts,
// moments, files, notifications ...) plus the queries and seed helpers that handlers and tests share.
package com.dalnotix.guangying.server;

import com.google.gson.JsonObject;
import com.tencent.imsdk.service.ImService;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

/**
 * All server state. Handlers run under {@code synchronized (store)}; tests that read while the app
 * is talking to the server should do the same. Maps keep insertion order (oldest first).
 */
public class GyStore {

    public static class User {
        public String id, telephone, username, nickname, explain = "", birthday;
        public String headUrl, headFid, bgUrl, bgFid, pushId, createdTime;
        public int gender, privacyType = 1, status = 1;
        public School school;
        public long seq;
    }

    public static class School {
        public String name, inTime;
        public boolean graduated;
    }

    /** One direction of a follow: status 1 requested, 2 accepted. */
    public static class Follow {
        public String id, fromId, toId, applyTime;
        public int status;
        public long seq;
    }

    public static class Post {
        public String id, userId, wrapperId, title, placeId, createdTime;
        public int type, privacyType = 1;
        public long seq;
        public List<Resource> resources = new ArrayList<>();
        public List<Sign> signs = new ArrayList<>();
    }

    /** A file bound to a post (bindType 1) or a moment (bindType 2). */
    public static class Resource {
        public String id, ownerId, bindId, fileId, url, coverFid, coverUrl, duration, createdTime;
        public int bindType, fileType, rank, width, height;
        public long seq;
    }

    /** A photo tag: the client's own keys (position ...) are kept in extra. */
    public static class Sign {
        public String id, postId, resourceId, userId;
        public JsonObject extra = new JsonObject();
    }

    public static class Comment {
        public String id, bindId, userId, parentId = "0", replyUid, replyUname, content, createdTime;
        public int type;
        public long seq;
    }

    /** A like (type 1 post, 2 moment) or a collection (type 1 post, 2 topic, 3 place). */
    public static class Mark {
        public String userId, bindId, createdTime;
        public int type;
        public long seq;
    }

    public static class Topic {
        public String id, name, createdTime;
        public long seq;
    }

    public static class Place {
        public String id, bindId, name, address, createdTime;
    }

    /** A point of interest the server knows but nobody has used yet (place search results). */
    public static class Poi {
        public String bindId, name, address;
    }

    /** A shared moment ("album"). */
    public static class Album {
        public String id, userId, name, content, secret, customDate, placeId, location;
        public String createdTime, updatedTime;
        public long secretValid, seq;
    }

    public static class Member {
        public String id, albumId, userId, parentId;
        public int status = 1, source;
        public String createdTime;
        public long seq;
    }

    /** A compilation ("wrapper"). */
    public static class Wrapper {
        public String id, userId, name, createdTime;
        public long seq;
    }

    public static class Notice {
        public String id, event, title, senderId, receiverId, fromId, notifyTime;
        public JsonObject options = new JsonObject();
        public List<String> relevant = new ArrayList<>();
        public long seq;
    }

    /** An object put into the storage; url is this server's address of it. */
    public static class FileRec {
        public String id, key, url, mime, md5;
        public byte[] data;
        public int width, height;
        public String duration;
        public Map<String, String> callback = new LinkedHashMap<>();
    }

    public static class Report {
        public String id, userId, createdTime;
        public JsonObject model;
    }

    public static class Feedback {
        public String id, userId, content, createdTime;
    }

    public static class Contact {
        public String name, phone;
    }

    public static class StsKey {
        public String accessKeyId, accessKeySecret, securityToken;
        public long expiration;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    /** token -> user id */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** telephone -> last SMS code sent */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<String, Follow> follows = new LinkedHashMap<>();
    /** "ownerId|userId|type" -> value (type 2 = remark) */
    public final Map<String, String> properties = new LinkedHashMap<>();
    /** "ownerId|userId": owner blocked user */
    public final Set<String> blacklist = new LinkedHashSet<>();
    public final Map<String, Post> posts = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    public final List<Mark> likes = new ArrayList<>();
    public final List<Mark> collections = new ArrayList<>();
    public final Map<String, Topic> topics = new LinkedHashMap<>();
    public final Map<String, Place> places = new LinkedHashMap<>();
    public final List<Poi> pois = new ArrayList<>();
    public final Map<String, Album> albums = new LinkedHashMap<>();
    public final Map<String, Member> members = new LinkedHashMap<>();
    /** moment resources (post resources live in their post) */
    public final Map<String, Resource> albumResources = new LinkedHashMap<>();
    public final Map<String, Wrapper> wrappers = new LinkedHashMap<>();
    public final Map<String, Notice> notices = new LinkedHashMap<>();
    /** file id -> file; objects: storage path ("BUCKET/KEY") -> file */
    public final Map<String, FileRec> files = new LinkedHashMap<>();
    public final Map<String, FileRec> objects = new LinkedHashMap<>();
    public final Map<String, StsKey> stsKeys = new LinkedHashMap<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    /** user id -> imported address book */
    public final Map<String, List<Contact>> contacts = new LinkedHashMap<>();

    /** Newest app version the server offers (null = none); see app/version/android. */
    public String latestVersion, latestMessage, latestUrl;

    /** Set by GyServer: "http://127.0.0.1:PORT/". */
    public String baseUrl = "";

    final SecureRandom random = new SecureRandom();
    private final AtomicLong mSeq = new AtomicLong();

    public GyStore() {
        addPoi("poi-1001", "人民公园", "人民路 1 号");
        addPoi("poi-1002", "市图书馆", "文化路 18 号");
        addPoi("poi-1003", "火车站", "站前路 2 号");
        addPoi("poi-1004", "滨江步道", "滨江大道");
        addPoi("poi-1005", "大学城体育馆", "学府路 66 号");
    }

    // ---------------------------------------------------------------- ids, time

    public long nextSeq() {
        return mSeq.incrementAndGet();
    }

    public String nextId(String prefix) {
        return prefix + nextSeq();
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    public static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f;
    }

    public static String date(long millis) {
        return format("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    public static String now() {
        return date(System.currentTimeMillis());
    }

    // ---------------------------------------------------------------- seed helpers (tests)

    /** Creates a user with a login token (user.id is also the IM id). */
    public synchronized User createUser(String telephone, String nickname) {
        User u = new User();
        u.seq = nextSeq();
        u.id = "u" + u.seq;
        u.telephone = telephone;
        u.username = "gy_" + u.seq;
        u.nickname = nickname != null ? nickname
                : "用户" + telephone.substring(Math.max(0, telephone.length() - 4));
        u.createdTime = now();
        users.put(u.id, u);
        ImService.setProfile(u.id, u.nickname, null);
        issueToken(u);
        return u;
    }

    public synchronized String issueToken(User u) {
        String token = randomHex(16);
        tokens.put(token, u.id);
        return token;
    }

    /** The newest token of the user (created by createUser or login). */
    public synchronized String tokenOf(User u) {
        String last = null;
        for (Map.Entry<String, String> e : tokens.entrySet()) {
            if (e.getValue().equals(u.id)) {
                last = e.getKey();
            }
        }
        return last;
    }

    public synchronized User userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u == null || u.status == 3 ? null : u;
    }

    /** Stores bytes as an object under "seed/NAME" and records the file (as the upload callback does). */
    public synchronized FileRec addFile(String name, byte[] data, String mime) {
        return GyOssStorage.record(this, "seed/" + nextSeq() + "/" + name, data, mime);
    }

    /** Creates a photo post by the user, with one generated image as its resource. */
    public synchronized Post createPost(User user, String title) {
        Post p = new Post();
        p.seq = nextSeq();
        FileRec f = addFile("photo.png", GyQrCode.png("post:" + p.seq, 8), "image/png");
        p.id = "p" + p.seq;
        p.userId = user.id;
        p.title = title;
        p.type = 1;
        p.createdTime = now();
        p.resources.add(resourceOf(f, 1, p.id, 1, user.id, 0));
        posts.put(p.id, p);
        return p;
    }

    /** An accepted follow from -> to. */
    public synchronized Follow follow(User from, User to) {
        Follow f = findFollow(from.id, to.id);
        if (f == null) {
            f = newFollow(from.id, to.id, 2);
        }
        f.status = 2;
        return f;
    }

    /** A moment owned by owner with the given other members; its secret is valid for a day. */
    public synchronized Album createAlbum(User owner, String name, User... others) {
        Album a = newAlbum(owner.id, name);
        Member om = addMember(a, owner.id, "0", 1);
        for (User o : others) {
            addMember(a, o.id, om.id, 2);
        }
        return a;
    }

    public synchronized Poi addPoi(String bindId, String name, String address) {
        Poi p = new Poi();
        p.bindId = bindId;
        p.name = name;
        p.address = address;
        pois.add(p);
        return p;
    }

    /** Makes app/version/android offer this version. */
    public synchronized void setLatestVersion(String version, String message, String url) {
        latestVersion = version;
        latestMessage = message;
        latestUrl = url;
    }

    /** Notifications received by the user, oldest first. */
    public synchronized List<Notice> noticesOf(String userId) {
        List<Notice> list = new ArrayList<>();
        for (Notice n : notices.values()) {
            if (n.receiverId.equals(userId)) {
                list.add(n);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- builders

    Resource resourceOf(FileRec f, int fileType, String bindId, int bindType, String ownerId, int rank) {
        Resource r = new Resource();
        r.seq = nextSeq();
        r.id = "r" + r.seq;
        r.fileId = f.id;
        r.url = f.url;
        r.fileType = fileType;
        r.bindId = bindId;
        r.bindType = bindType;
        r.ownerId = ownerId;
        r.rank = rank;
        r.width = f.width;
        r.height = f.height;
        r.duration = f.duration;
        r.createdTime = now();
        return r;
    }

    Follow newFollow(String fromId, String toId, int status) {
        Follow f = new Follow();
        f.seq = nextSeq();
        f.id = "f" + f.seq;
        f.fromId = fromId;
        f.toId = toId;
        f.status = status;
        f.applyTime = now();
        follows.put(f.id, f);
        return f;
    }

    Album newAlbum(String ownerId, String name) {
        Album a = new Album();
        a.seq = nextSeq();
        a.id = "a" + a.seq;
        a.userId = ownerId;
        a.name = name;
        a.createdTime = now();
        a.updatedTime = a.createdTime;
        a.customDate = a.createdTime;
        renewSecret(a);
        albums.put(a.id, a);
        return a;
    }

    void renewSecret(Album a) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String s;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            s = sb.toString();
        } while (albumBySecret(s) != null);
        a.secret = s;
        a.secretValid = System.currentTimeMillis() + 24L * 3600 * 1000;
    }

    Member addMember(Album a, String userId, String parentId, int source) {
        Member m = new Member();
        m.seq = nextSeq();
        m.id = "m" + m.seq;
        m.albumId = a.id;
        m.userId = userId;
        m.parentId = parentId;
        m.source = source;
        m.createdTime = now();
        members.put(m.id, m);
        return m;
    }

    Notice notify(String event, String senderId, String receiverId, String fromId, JsonObject options,
                  String title) {
        Notice n = new Notice();
        n.seq = nextSeq();
        n.id = "n" + n.seq;
        n.event = event;
        n.senderId = senderId;
        n.receiverId = receiverId;
        n.fromId = fromId;
        n.options = options;
        n.title = title;
        n.notifyTime = now();
        notices.put(n.id, n);
        return n;
    }

    // ---------------------------------------------------------------- queries

    public User user(String id) {
        return id == null ? null : users.get(id);
    }

    Follow findFollow(String fromId, String toId) {
        for (Follow f : follows.values()) {
            if (f.fromId.equals(fromId) && f.toId.equals(toId)) {
                return f;
            }
        }
        return null;
    }

    boolean follows(String fromId, String toId) {
        Follow f = findFollow(fromId, toId);
        return f != null && f.status == 2;
    }

    boolean isFriend(String a, String b) {
        return follows(a, b) && follows(b, a);
    }

    /** Accepted follows: mode 1 users that userId follows, mode 2 its followers; newest first. */
    List<String> relations(String userId, int mode) {
        List<String> list = new ArrayList<>();
        for (Follow f : follows.values()) {
            if (f.status != 2) {
                continue;
            }
            String other = mode == 1 ? (f.fromId.equals(userId) ? f.toId : null)
                    : (f.toId.equals(userId) ? f.fromId : null);
            if (other != null && active(other)) {
                list.add(0, other);
            }
        }
        return list;
    }

    List<String> friends(String userId) {
        List<String> list = new ArrayList<>();
        for (String id : relations(userId, 1)) {
            if (follows(id, userId)) {
                list.add(id);
            }
        }
        return list;
    }

    List<String> commonFriends(String a, String b) {
        List<String> list = friends(a);
        list.retainAll(friends(b));
        return list;
    }

    boolean active(String userId) {
        User u = users.get(userId);
        return u != null && u.status != 3;
    }

    boolean blocked(String a, String b) {
        return blacklist.contains(a + "|" + b) || blacklist.contains(b + "|" + a);
    }

    String remark(String ownerId, String userId) {
        return properties.get(ownerId + "|" + userId + "|2");
    }

    /** Post privacy: 1 public, 3 friends only, 2 only the author; private accounts: followers only. */
    boolean canSee(User viewer, Post p) {
        User author = users.get(p.userId);
        if (author == null || author.status == 3 || blocked(viewer.id, author.id)) {
            return false;
        }
        if (viewer.id.equals(author.id)) {
            return true;
        }
        if (p.privacyType == 2 || (p.privacyType == 3 && !isFriend(viewer.id, author.id))) {
            return false;
        }
        return author.privacyType != 2 || follows(viewer.id, author.id);
    }

    /** Whether the viewer may see the user's lists (private accounts: followers only). */
    boolean canSeeLists(User viewer, User u) {
        return viewer.id.equals(u.id) || (!blocked(viewer.id, u.id)
                && (u.privacyType != 2 || follows(viewer.id, u.id)));
    }

    List<Post> postsNewestFirst() {
        List<Post> list = new ArrayList<>(posts.values());
        java.util.Collections.reverse(list);
        return list;
    }

    /** A like or collection mark of the user on bindId, made now (not yet in a list). */
    public Mark newMark(String userId, String bindId, int type) {
        Mark m = new Mark();
        m.seq = nextSeq();
        m.userId = userId;
        m.bindId = bindId;
        m.type = type;
        m.createdTime = now();
        return m;
    }

    public Mark findMark(List<Mark> marks, String userId, String bindId, int type) {
        for (Mark m : marks) {
            if (m.userId.equals(userId) && m.bindId.equals(bindId) && m.type == type) {
                return m;
            }
        }
        return null;
    }

    int countMarks(List<Mark> marks, String bindId, int type) {
        int n = 0;
        for (Mark m : marks) {
            if (m.bindId.equals(bindId) && m.type == type) {
                n++;
            }
        }
        return n;
    }

    int countComments(String bindId) {
        int n = 0;
        for (Comment c : comments.values()) {
            if (c.bindId.equals(bindId)) {
                n++;
            }
        }
        return n;
    }

    Topic topicByName(String name) {
        for (Topic t : topics.values()) {
            if (t.name.equals(name)) {
                return t;
            }
        }
        return null;
    }

    public synchronized Topic topicOrCreate(String name) {
        Topic t = topicByName(name);
        if (t == null) {
            t = new Topic();
            t.seq = nextSeq();
            t.id = "t" + t.seq;
            t.name = name;
            t.createdTime = now();
            topics.put(t.id, t);
        }
        return t;
    }

    Album albumBySecret(String secret) {
        for (Album a : albums.values()) {
            if (a.secret.equalsIgnoreCase(secret)) {
                return a;
            }
        }
        return null;
    }

    Member member(String albumId, String userId) {
        for (Member m : members.values()) {
            if (m.albumId.equals(albumId) && m.userId.equals(userId)) {
                return m;
            }
        }
        return null;
    }

    List<Member> membersOf(String albumId) {
        List<Member> list = new ArrayList<>();
        for (Member m : members.values()) {
            if (m.albumId.equals(albumId) && active(m.userId)) {
                list.add(m);
            }
        }
        return list;
    }

    /** Resources of a moment, newest first. */
    List<Resource> resourcesOf(String albumId) {
        List<Resource> list = new ArrayList<>();
        for (Resource r : albumResources.values()) {
            if (r.bindId.equals(albumId)) {
                list.add(0, r);
            }
        }
        return list;
    }

    /** Topic names marked in a post title: {@code <xml><type>#</type><text>NAME</text></xml>}. */
    static List<String> titleMarks(String title, String type, String part) {
        List<String> list = new ArrayList<>();
        if (title == null) {
            return list;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(
                "<xml><type>" + java.util.regex.Pattern.quote(type)
                        + "</type><text>(.*?)</text>(?:<id>(.*?)</id>)?</xml>").matcher(title);
        while (m.find()) {
            String v = "id".equals(part) ? m.group(2) : m.group(1);
            if (v != null && !v.isEmpty()) {
                list.add(v);
            }
        }
        return list;
    }
}
