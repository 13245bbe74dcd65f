/*
 * List adapter for mixed search results that picks a row layout by item class: user, topic and
 * place entities each get their own binder. Load-more support comes from the LoadMoreModule
 * interface.
 */
package com.dalnotix.guangying.search;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.TopicEntity;
import com.dalnotix.guangying.entity.UserEntity;

import java.util.List;

public class ShareSearchAdapter extends BaseBinderAdapter implements LoadMoreModule {

    public ShareSearchAdapter(List<Object> data) {
        super(data);
        addItemBinder(UserEntity.class, new ShareSearchBinder.UserBinder())
                .addItemBinder(TopicEntity.class, new ShareSearchBinder.TopicBinder())
                .addItemBinder(PlaceEntity.class, new ShareSearchBinder.PlaceBinder());
    }
}
