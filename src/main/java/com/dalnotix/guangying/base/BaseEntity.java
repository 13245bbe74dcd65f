/*
 * Common fields shared by server entities, with Gson mapping the JSON key id to serverId. Entities
 * are Serializable so they can be put into Intents and Bundles. Extra key/value data lives in a
 * map that starts empty and keeps insertion order.
 */
package com.dalnotix.guangying.base;

import com.blankj.utilcode.util.MapUtils;
import com.google.gson.annotations.SerializedName;
import com.dalnotix.guangying.entity.BaseObservable;

import java.io.Serializable;
import java.util.Map;

/**
 * 实体基类
 *
 */
public class BaseEntity extends BaseObservable implements Serializable {

    /**
     * 实体ID
     */
    @SerializedName("id")
    private String serverId;
    /**
     * 是否删除
     */
    private boolean is_delete;
    /**
     * 创建人
     */
    private String created_id;
    /**
     * 创建时间
     */
    private String created_time;
    /**
     * 更新人
     */
    private String updated_id;
    /**
     * 更新时间
     */
    private String updated_time;
    /**
     * 附加数据集合
     */
    private Map<String, String> extraMap = MapUtils.newLinkedHashMap();

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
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
     * Returns the live map, not a copy, so changes made through it show up in the entity.
     */
    public Map<String, String> getExtraMap() {
        return extraMap;
    }

    public void setExtraMap(Map<String, String> extraMap) {
        this.extraMap = extraMap;
    }

    /**
     * Writes into whatever map the field holds, so a null stored through setExtraMap makes this
     * throw. A repeated key replaces the earlier value.
     */
    public void insertExtraData(String key, String value) {
        this.extraMap.put(key, value);
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public String extractExtraData(String key) {
        return extraMap.get(key);
    }

}
