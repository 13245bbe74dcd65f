/*
 * Binds each ResourcesEntity of the album's resource list into its data-binding row. The base
 * adapter inflates the given layout and calls convert for each row, and LoadMoreModule lets the
 * owning screen attach load-more paging.
 */
package com.dalnotix.guangying.moment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.MomentMainRecycleItemBinding;
import com.dalnotix.guangying.entity.ResourcesEntity;

import java.util.List;

public class MomentMainAdapter extends BaseQuickAdapter<ResourcesEntity, BaseDataBindingHolder<MomentMainRecycleItemBinding>> implements LoadMoreModule {

    public MomentMainAdapter(int layoutResId, List<ResourcesEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MomentMainRecycleItemBinding> helper, ResourcesEntity item) {
        MomentMainRecycleItemBinding viewBinding = helper.getDataBinding();
        // The holder may return no binding, so the row is left unbound instead of failing.
        if (viewBinding != null) {
            viewBinding.setEntity(item);
            // Applies the new entity now rather than on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            viewBinding.executePendingBindings();
        }
    }
}
