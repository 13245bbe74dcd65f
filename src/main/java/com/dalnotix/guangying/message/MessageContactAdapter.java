package com.dalnotix.guangying.message;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.MineSocialRecommendRecycleItemBinding;
import com.dalnotix.guangying.entity.RecommendedUserEntity;

import java.util.List;

/**
 * Binds each RecommendedUserEntity to the item layout through data binding.
 */
public class MessageContactAdapter extends BaseQuickAdapter<RecommendedUserEntity, BaseDataBindingHolder<MineSocialRecommendRecycleItemBinding>> implements LoadMoreModule {

    public MessageContactAdapter(int layoutResId, @Nullable List<RecommendedUserEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MineSocialRecommendRecycleItemBinding> holder, RecommendedUserEntity item) {
        MineSocialRecommendRecycleItemBinding dataBinding = holder.getDataBinding();
        // If the holder has no binding, the row is left unbound instead of throwing.
        if (dataBinding != null) {
            dataBinding.setEntity(item);
            // 立即刷新
            dataBinding.executePendingBindings();
        }
    }

}
