/*
 * Binds each follow-request message to a data-binding list row. When the message has related
 * users, it passes their head image URLs to the row's dav view. Load-more support comes from the
 * LoadMoreModule interface.
 */
package com.dalnotix.guangying.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.MessageRequestRecycleItemBinding;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class MessageRequestAdapter extends BaseQuickAdapter<MessageEntity, BaseDataBindingHolder<MessageRequestRecycleItemBinding>> implements LoadMoreModule {

    public MessageRequestAdapter(int layoutResId, @Nullable List<MessageEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<MessageRequestRecycleItemBinding> holder, MessageEntity messageEntity) {
        MessageRequestRecycleItemBinding binding = holder.getDataBinding();
        // The binding is null when the item view was not inflated through data binding, and the
        // row is then left unbound.
        if (binding != null) {
            binding.setEntity(messageEntity);
            // Applies the entity now rather than on the next frame, so a recycled row does not
            // briefly show the previous message.
            binding.executePendingBindings();

            List<UserEntity> list = messageEntity.getRelevantEntity();
            // With no related users the dav view is not called. Three users give it a new list of
            // three URLs, in the same order as the users.
            if (!list.isEmpty()) {
                binding.dav.initDatas(new ArrayList<>(CollectionUtils.collect(list, UserEntity::getHead_url)));
            }

        }
    }

}
