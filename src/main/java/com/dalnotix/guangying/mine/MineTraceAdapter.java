/*
 * Binds each PostEntity to a data-bound list row, and through LoadMoreModule lets the list library
 * attach load-more support to this adapter.
 */
package com.dalnotix.guangying.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.MineTraceRecycleItemBinding;
import com.dalnotix.guangying.entity.PostEntity;

import java.util.List;

public class MineTraceAdapter extends BaseQuickAdapter<PostEntity,
        BaseDataBindingHolder<MineTraceRecycleItemBinding>> implements LoadMoreModule {
    public MineTraceAdapter(int layoutResId, List<PostEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MineTraceRecycleItemBinding> holder,
                           PostEntity postTraceEntity) {
        MineTraceRecycleItemBinding dataBinding = holder.getDataBinding();
        // executePendingBindings applies the entity at once, so a recycled row is not drawn with
        // the previous item's values. Rows without a binding are skipped.
        if (dataBinding != null) {
            dataBinding.setEntity(postTraceEntity);
            dataBinding.executePendingBindings();
        }
    }
}
