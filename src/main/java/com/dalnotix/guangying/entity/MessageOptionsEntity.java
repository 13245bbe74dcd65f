package com.dalnotix.guangying.entity;

/**
 * 消息附加信息: the options of a notification (post or moment id, cover, moment name, comment).
 */
public class MessageOptionsEntity {
    private String id;
    private String cover;
    private String name;
    private String comment;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }
}
