package com.dalnotix.guangying.entity;

import com.dalnotix.guangying.base.BaseEntity;

/**
 * 标记 (a person tagged on a photo or video); x and y locate the tag on the photo, in the
 * photo's own pixels
 */
public class SignEntity extends BaseEntity {
    private String resource_id;
    private String user_id;
    private float x;
    private float y;
    private UserEntity user;

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }
}
