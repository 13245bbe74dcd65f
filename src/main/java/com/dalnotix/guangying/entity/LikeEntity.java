/*
 * Holds one like, that is, the user who gave it.
 */
package com.dalnotix.guangying.entity;

import java.io.Serializable;

/**
 * 点赞
 */
public class LikeEntity implements Serializable {
    private UserEntity user;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }
}
