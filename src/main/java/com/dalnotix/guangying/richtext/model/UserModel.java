package com.dalnotix.guangying.richtext.model;

import java.io.Serializable;

/**
 * A user mentioned in rich text: the name shown after "@" and the user's id.
 */
public class UserModel implements Serializable {

    private final String user_name;
    private final String user_id;

    public UserModel(String user_name, String user_id) {
        this.user_name = user_name;
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_id() {
        return user_id;
    }
}
