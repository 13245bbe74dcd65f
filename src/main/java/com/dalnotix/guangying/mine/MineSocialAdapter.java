/*
 * Picks a row binder for each item of a mixed list by its class: recommended users, String items
 * as divider rows, and users. The follower flag is passed on to the user rows. LoadMoreModule
 * enables the library's load-more support.
 */
package com.dalnotix.guangying.mine;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.entity.UserEntity;

import java.util.List;

class MineSocialAdapter extends BaseBinderAdapter implements LoadMoreModule {

    public MineSocialAdapter(List<Object> data, boolean isFollower) {
        super(data);
        addItemBinder(RecommendedUserEntity.class, new MineSocialBinder.RecommendBinder())
                .addItemBinder(String.class, new MineSocialBinder.TextDividerBinder())
                .addItemBinder(UserEntity.class, new MineSocialBinder.UserBinder(isFollower));
    }
}
