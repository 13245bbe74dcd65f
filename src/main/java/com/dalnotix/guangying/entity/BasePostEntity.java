/*
 * Carries the shared fields of a post: owner, title, type, engagement counts, privacy type, and
 * place, tag and location references. Only the like and comment counts are bindable. Their setters
 * notify the matching property so bound counters refresh, while the other setters just store the
 * value. All counts are kept as strings exactly as received, so any arithmetic on them needs
 * parsing first.
 */
package com.dalnotix.guangying.entity;

import androidx.databinding.Bindable;

import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.base.BaseEntity;

public class BasePostEntity extends BaseEntity {
    private String wrapper_id;
    private String user_id;
    private String title;
    /**
     * A raw int that nothing in this class interprets.
     */
    private int type;
    /**
     * 点赞数
     */
    private String like_count;
    /**
     * 收藏数
     */
    private String collection_count;
    /**
     * 评论数
     */
    private String comment_count;
    /**
     * 转发数
     */
    private String forward_count;
    /**
     * 分享数
     */
    private String share_count;
    /**
     * 隐私类型
     */
    private int privacy_type;

    /**
     * Place and tag are stored only as id strings; this class does no lookup on them.
     */
    private String place_id;
    private String tag_id;

    private String location;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWrapper_id() {
        return wrapper_id;
    }

    public void setWrapper_id(String wrapper_id) {
        this.wrapper_id = wrapper_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public String getLike_count() {
        return like_count;
    }

    /**
     * A local increment means parsing the string, adding one and passing the new text here, so the
     * notification fires.
     */
    public void setLike_count(String like_count) {
        this.like_count = like_count;
        // Drives the bound like counter; assigning the field directly would skip this refresh.
        notifyPropertyChanged(BR.like_count);
    }

    public String getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(String collection_count) {
        this.collection_count = collection_count;
    }

    @Bindable
    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
        // Same for the comment counter. The collection, forward and share counts send no
        // notification, so they show new values only after a rebind.
        notifyPropertyChanged(BR.comment_count);
    }

    public String getForward_count() {
        return forward_count;
    }

    public void setForward_count(String forward_count) {
        this.forward_count = forward_count;
    }

    public String getShare_count() {
        return share_count;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }

    public int getPrivacy_type() {
        return privacy_type;
    }

    public void setPrivacy_type(int privacy_type) {
        this.privacy_type = privacy_type;
    }

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
