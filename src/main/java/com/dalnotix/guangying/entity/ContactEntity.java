/*
 * Holds a contact's name and phone number; both can only be set.
 */
package com.dalnotix.guangying.entity;

/**
 * 通讯录联系人
 */
public class ContactEntity {
    private String name;
    private String telephone;

    public void setName(String name) {
        this.name = name;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
