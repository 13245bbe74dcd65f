/*
 * Pairs a recommended user with the reason text shown for them and a list of related users.
 */
package com.dalnotix.guangying.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐用户, with the reason and the users it relates to
 */
public class RecommendedUserEntity implements Serializable {
    private UserEntity user;
    private String tips;
    /**
     * The related users; the list may be null if the server sends none.
     */
    private List<UserEntity> relevant_user;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<UserEntity> getRelevant_user() {
        return relevant_user;
    }

    public void setRelevant_user(List<UserEntity> relevant_user) {
        this.relevant_user = relevant_user;
    }
}
