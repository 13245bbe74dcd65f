/*
 * Carries a user's card inside an IM custom message: the id, nickname, avatar URL and
 * introduction. Nothing in this class sets the inherited type to 2, so the sender has to call
 * setType before sending.
 */
package com.dalnotix.guangying.entity;

/**
 * 名片消息 (type 2): a user's card as shown in the chat.
 */
public class IMCustomCardEntity extends BaseIMCustomEntity {
    /**
     * The id of the user the card points to.
     */
    private String bind_id;
    private String nickname;
    private String head_url;
    private String introduce;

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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
