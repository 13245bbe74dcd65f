/*
 * Binds each MemberEntity into a member grid cell through data binding. This includes the add
 * (type 2) and remove (type 3) placeholder entries that the view models append. LoadMoreModule
 * lets the owning screen attach load-more paging.
 */
package com.dalnotix.guangying.moment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.MomentMainMemeberRecycleItemBinding;
import com.dalnotix.guangying.entity.MemberEntity;

import java.util.List;

public class MomentMainMemberAdapter extends BaseQuickAdapter<MemberEntity, BaseDataBindingHolder<MomentMainMemeberRecycleItemBinding>> implements LoadMoreModule {
    public MomentMainMemberAdapter(int layoutResId, List<MemberEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MomentMainMemeberRecycleItemBinding> holder, MemberEntity item) {
        MomentMainMemeberRecycleItemBinding viewBinding = holder.getDataBinding();
        // A missing binding skips the row, and executePendingBindings applies the entity at once
        // so recycled cells never show stale data.
        if (viewBinding != null) {
            viewBinding.setEntity(item);
            viewBinding.executePendingBindings();
        }
    }
}
