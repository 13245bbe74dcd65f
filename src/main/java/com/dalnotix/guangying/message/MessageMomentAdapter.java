package com.dalnotix.guangying.message;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.MessageMomentRecycleItemBinding;
import com.dalnotix.guangying.entity.MessageEntity;

import java.util.List;

/**
 * Binds MessageEntity rows to the moment item layout through data binding.
 */
public class MessageMomentAdapter extends BaseQuickAdapter<MessageEntity, BaseDataBindingHolder<MessageMomentRecycleItemBinding>> implements LoadMoreModule{

    public MessageMomentAdapter(int layoutResId, @Nullable List<MessageEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MessageMomentRecycleItemBinding> holder, MessageEntity item) {
        MessageMomentRecycleItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // The name view is set up before setEntity, so the text is bound with these settings
            // already in place.
            dataBinding.tvName.setMovementMethodDefault();
            dataBinding.tvName.setNeedForceEventToParent(true);
            dataBinding.setEntity(item);
            // 立即刷新
            dataBinding.executePendingBindings();
        }
    }

}
