/*
 * Feeds a mixed list to a RecyclerView, picking the row binder by each item's class: CommonBean
 * items get the red-dot binder and MessageEntity items the default binder, with load-more support
 * mixed in.
 */
package com.dalnotix.guangying.message;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.entity.MessageEntity;

import java.util.List;

public class MessageAdapter extends BaseBinderAdapter implements LoadMoreModule {

    public MessageAdapter(List<Object> dataSource) {
        super(dataSource);
        addItemBinder(
                CommonBean.class, new MessageBinder.MessageRedDotBinder())
                .addItemBinder(MessageEntity.class, new MessageBinder.MessageDefaultBinder());
    }
}
