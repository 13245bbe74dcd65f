package com.dalnotix.guangying.home;

import com.dalnotix.guangying.server.GyStore;

/** Seeds what GyStore.createPost leaves out (video, place, tags, likes, comments), as the server's own handlers store them. */
public final class PostSeed {

    private PostSeed() {
    }

    /** A video post: the seeded photo becomes the cover of a 15 s video. */
    public static GyStore.Post video(GyStore s, GyStore.User user, String title) {
        synchronized (s) {
            GyStore.Post p = s.createPost(user, title);
            GyStore.Resource r = p.resources.get(0);
            GyStore.FileRec f = s.addFile("clip.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}, "video/mp4");
            r.coverFid = r.fileId;
            r.coverUrl = r.url;
            r.fileId = f.id;
            r.url = f.url;
            r.fileType = 2;
            r.duration = "15";
            p.type = 2;
            return p;
        }
    }

    public static GyStore.Place place(GyStore s, GyStore.Post p, String name) {
        synchronized (s) {
            GyStore.Place place = new GyStore.Place();
            place.id = s.nextId("pl");
            place.bindId = "poi-" + place.id;
            place.name = name;
            place.address = name + " 1 号";
            place.createdTime = GyStore.now();
            s.places.put(place.id, place);
            p.placeId = place.id;
            return place;
        }
    }

    /** Tags the user on the post's first photo. */
    public static void tag(GyStore s, GyStore.Post p, GyStore.User user) {
        synchronized (s) {
            GyStore.Sign g = new GyStore.Sign();
            g.id = s.nextId("s");
            g.postId = p.id;
            g.resourceId = p.resources.get(0).id;
            g.userId = user.id;
            p.signs.add(g);
        }
    }

    public static void like(GyStore s, GyStore.User user, GyStore.Post p) {
        synchronized (s) {
            s.likes.add(s.newMark(user.id, p.id, 1));
        }
    }

    public static void comment(GyStore s, GyStore.User user, GyStore.Post p, String content) {
        synchronized (s) {
            GyStore.Comment c = new GyStore.Comment();
            c.seq = s.nextSeq();
            c.id = "c" + c.seq;
            c.bindId = p.id;
            c.userId = user.id;
            c.content = content;
            c.type = 1;
            c.createdTime = GyStore.now();
            s.comments.put(c.id, c);
        }
    }

    /** Title markup of a topic and of a mention, as the post editor writes them. */
    public static String topic(String name) {
        return "<xml><type>#</type><text>" + name + "</text></xml>";
    }

    public static String mention(GyStore.User user) {
        return "<xml><type>@</type><text>" + user.nickname + "</text><id>" + user.id + "</id></xml>";
    }
}
