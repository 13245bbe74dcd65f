/*
 * Binds each RecommendedUserEntity to the recommended-user item layout through its entity
 * variable; MineFragment creates the adapter, refreshes its data and handles its row and button
 * clicks.
 */
package com.dalnotix.guangying.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.MineHeaderRecommendedRecycleItemBinding;
import com.dalnotix.guangying.entity.RecommendedUserEntity;

import java.util.List;

public class MineHeaderRecommendedAdapter
        extends BaseQuickAdapter<RecommendedUserEntity, BaseDataBindingHolder<MineHeaderRecommendedRecycleItemBinding>> {
    public MineHeaderRecommendedAdapter (
            int layoutResId,
            List<RecommendedUserEntity> data ) {
        super(layoutResId, data);
    }

    @Override
    protected void convert (
            BaseDataBindingHolder<MineHeaderRecommendedRecycleItemBinding> baseDataBindingHolder,
            RecommendedUserEntity user ) {
        MineHeaderRecommendedRecycleItemBinding binding =
                baseDataBindingHolder.getDataBinding();
        // Only data-binding holders are filled; executePendingBindings applies the entity at once,
        // so a recycled row never shows its previous user for a frame.
        if (binding != null) {
            binding.setEntity(user);
            binding.executePendingBindings();
        }
    }
}
