/*
 * Carries a post card inside an IM custom message: the post kind, the post id, the author's
 * nickname and avatar, and a cover image. Nothing here sets the inherited type to 1, so the sender
 * has to set it. post_type tells the chat whether to treat the post as a photo or a video.
 */
package com.dalnotix.guangying.entity;

/**
 * 动态卡片消息 (type 1): the post and its author as shown in the chat.
 */
public class IMCustomPostEntity extends BaseIMCustomEntity {
    /**
     * 1 photo, 2 video
     */
    private int post_type;
    /**
     * The id of the post the card opens.
     */
    private String bind_id;
    private String nickname;
    private String head_url;
    private String cover;

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    public String getBind_id() {
        return bind_id;
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
