/*
 * RecyclerView adapter that binds each CompilationEntity into a data-binding item layout whose id
 * the caller passes in.
 */
package com.dalnotix.guangying.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.MineCompilationRecycleItemBinding;
import com.dalnotix.guangying.entity.CompilationEntity;

import java.util.List;

public class MineCompilationAdapter extends BaseQuickAdapter<CompilationEntity, BaseDataBindingHolder<MineCompilationRecycleItemBinding>> {

    public MineCompilationAdapter(int layoutResId, List<CompilationEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MineCompilationRecycleItemBinding> holder, CompilationEntity item) {
        MineCompilationRecycleItemBinding dataBinding = holder.getDataBinding();
        // If the holder has no binding, the row is left unbound; executePendingBindings applies
        // the entity now instead of on the next frame, so a recycled row does not briefly show its
        // old item.
        if (dataBinding != null) {
            dataBinding.setEntity(item);
            dataBinding.executePendingBindings();
        }
    }
}
