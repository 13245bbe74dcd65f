/*
 * Holds a moment record's fields as strings and flags for data binding, with the picture and video
 * counts observable so that bound views refresh when either count changes. Each count setter
 * notifies its own property. The derived total and display count list both counts as dependencies,
 * so they rebind too.
 */
package com.dalnotix.guangying.share;

import androidx.databinding.Bindable;

import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.entity.BaseObservable;

public class BaseMomentEntity extends BaseObservable {
    private String id;
    private String user_id;
    private String name;
    private String secret;
    private String secret_valid;
    private String pic_count;
    private String video_count;
    private boolean is_delete;
    private String created_id;
    private String created_time;
    private String updated_id;
    private String updated_time;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getSecret_valid() {
        return secret_valid;
    }

    public void setSecret_valid(String secret_valid) {
        this.secret_valid = secret_valid;
    }

    @Bindable()
    public String getPic_count() {
        return pic_count;
    }

    public void setPic_count(String pic_count) {
        this.pic_count = pic_count;
        // Notifying pic_count also refreshes getTotalCount and getDisplayCount, which name
        // pic_count in their @Bindable dependencies; setVideo_count works the same way.
        notifyPropertyChanged(BR.pic_count);
    }

    @Bindable()
    public String getVideo_count() {
        return video_count;
    }

    public void setVideo_count(String video_count) {
        this.video_count = video_count;
        notifyPropertyChanged(BR.video_count);
    }

    public boolean isIs_delete() {
        return is_delete;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public String getCreated_id() {
        return created_id;
    }

    public void setCreated_id(String created_id) {
        this.created_id = created_id;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getUpdated_id() {
        return updated_id;
    }

    public void setUpdated_id(String updated_id) {
        this.updated_id = updated_id;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }

    /**
     * Parses both strings as integers, so "3" and "2" give 5. A null or non-numeric count makes
     * Integer.parseInt throw NumberFormatException.
     */
    @Bindable({"pic_count", "video_count"})
    public int getTotalCount() throws NumberFormatException{
        return Integer.parseInt(pic_count) +
                Integer.parseInt(video_count);
    }

    /**
     * Turns the total into text and falls back to "0" when either count fails to parse. For
     * example, pic_count "3" with a null video_count shows "0", not "3".
     */
    @Bindable({"pic_count", "video_count"})
    public CharSequence getDisplayCount() {
        try {
            return String.valueOf(getTotalCount());
        } catch (Exception e) {
            return "0";
        }
    }
}
