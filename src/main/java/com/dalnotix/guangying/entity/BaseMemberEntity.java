/*
 * Holds the ids that tie a user to a shared moment, together with status and source codes. Only
 * the two ids have getters here; parent_id, status and source can only be set. MemberEntity
 * extends it with the user and a grid cell type.
 */
package com.dalnotix.guangying.entity;

import com.dalnotix.guangying.base.BaseEntity;

/**
 * 共享时刻成员
 */
public class BaseMemberEntity extends BaseEntity {
    private String album_id;
    private String user_id;
    /**
     * No getter exists for this id or for the status and source codes below.
     */
    private String parent_id;
    /**
     * 1 成员
     */
    private int status;
    /**
     * 2 创建者/管理者添加, 3 成员邀请
     */
    private int source;

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
