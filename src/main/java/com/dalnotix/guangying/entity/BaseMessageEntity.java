/*
 * Describes one server notification that LitePal can store and that is serializable for passing
 * between screens. The event string decides its category through getMessageType. That category
 * gates getPostCover and also decides how MessageEntity renders the text. The options field keeps
 * its JSON as a string and is parsed again on every getOptionsEntity call, so a caller reading
 * several option values parses it once per value.
 */
package com.dalnotix.guangying.entity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.dalnotix.guangying.utils.StringAdapter;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class BaseMessageEntity extends LitePalSupport implements Serializable {
    /**
     * Event codes as sent by the server; getMessageType groups them into the four TYPE_ categories
     * below.
     */
    public static final String EVENT_MOMENT_COMMENT = "ALBUM_COMMENT";
    public static final String EVENT_MOMENT_UPDATE = "ALBUM_UPDATE";
    public static final String EVENT_MOMENT_JOIN = "ALBUM_JOIN";
    public static final String EVENT_WORK_COMMENT = "WORK_COMMENT";
    public static final String EVENT_WORK_AT = "WORK_AT";
    public static final String EVENT_WORK_LIKE = "WORK_LIKE";
    public static final String EVENT_WORK_RCOMMENT = "WORK_RCOMMENT";
    public static final String EVENT_MOMENT_RCOMMENT = "ALBUM_RCOMMENT";
    public static final String EVENT_MOMENT_LIKE = "ALBUM_LIKE";
    public static final String EVENT_WORK_TAG = "WORK_TAG";
    public static final String EVENT_FOLLOW = "FOLLOW";
    public static final String EVENT_FOLLOW_REQUEST = "FOLLOW_REQUEST";
    /**
     * Category codes returned by getMessageType; TYPE_CONTACT is the fallback for any event not
     * listed there.
     */
    public static final int TYPE_POST = 0x10;
    public static final int TYPE_FOLLOW = 0x20;
    public static final int TYPE_MOMENT = 0x30;
    public static final int TYPE_CONTACT = 0x40;

    /**
     * Maps the server's JSON key "id" onto serverId.
     */
    @SerializedName("id")
    /**
     * 服务器ID
     */
    private String serverId;

    /**
     * 消息标题
     */
    private String title;
    private String event;
    private String from_id;
    private int sender_type;
    private String sender_id;
    private String receiver_id;

    /**
     * Read through StringAdapter and kept as a raw string; getOptionsEntity turns it into a
     * MessageOptionsEntity on demand.
     */
    @JsonAdapter(StringAdapter.class)
    private String options;
    private String notify_time;
    /**
     * Boxed, so it stays null when the payload omits the flag.
     */
    private Boolean is_read;
    private String last_rtime;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public int getSender_type() {
        return sender_type;
    }

    public void setSender_type(int sender_type) {
        this.sender_type = sender_type;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getNotify_time() {
        return notify_time;
    }

    public void setNotify_time(String notify_time) {
        this.notify_time = notify_time;
    }

    public Boolean getIs_read() {
        return is_read;
    }

    public void setIs_read(Boolean is_read) {
        this.is_read = is_read;
    }

    public String getLast_rtime() {
        return last_rtime;
    }

    public void setLast_rtime(String last_rtime) {
        this.last_rtime = last_rtime;
    }

    /**
     * Example: "WORK_LIKE" gives TYPE_POST (0x10) and "FOLLOW_REQUEST" gives TYPE_FOLLOW. An event
     * string not listed here, such as a new server code, falls through to TYPE_CONTACT.
     */
    public int getMessageType() {
        switch (event) {
            case EVENT_WORK_TAG:
            case EVENT_WORK_COMMENT:
            case EVENT_WORK_RCOMMENT:
            case EVENT_WORK_LIKE:
            case EVENT_WORK_AT:
                return TYPE_POST;
            case EVENT_FOLLOW:
            case EVENT_FOLLOW_REQUEST:
                return TYPE_FOLLOW;
            case EVENT_MOMENT_COMMENT:
            case EVENT_MOMENT_JOIN:
            case EVENT_MOMENT_LIKE:
            case EVENT_MOMENT_RCOMMENT:
            case EVENT_MOMENT_UPDATE:
                return TYPE_MOMENT;
            default:
                return TYPE_CONTACT;
        }
    }

    /**
     * 解析options信息
     */
    public MessageOptionsEntity getOptionsEntity() {
        // Never returns null: a null parse result and malformed JSON both yield an empty
        // MessageOptionsEntity, so callers can chain getters directly.
        try {
            MessageOptionsEntity entity = GsonUtils.fromJson(options, MessageOptionsEntity.class);
            return entity != null ? entity : new MessageOptionsEntity();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return new MessageOptionsEntity();
        }
    }

    /**
     * post封面
     */
    public String getPostCover() {
        // 0x10 is TYPE_POST, so only the five work events return a cover; every other category
        // returns null.
        if (getMessageType() == 0x10) {
            return getOptionsEntity().getCover();
        }
        return null;
    }
}
