package com.dalnotix.guangying.entity;

/**
 * 共享时刻成员, with the user and the cell type of the member grid
 */
public class MemberEntity extends BaseMemberEntity {
    /**
     * 1 成员, 2 添加按钮, 3 移除按钮; rows from the server are members
     */
    private int itemType = 1;
    private UserEntity user;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
