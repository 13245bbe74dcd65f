/*
 * Binds each user to a data-binding list row and lets the caller flip a user's checked flag by
 * position, so one adapter backs a selectable member list with load-more support.
 */
package com.dalnotix.guangying.moment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.MomentEditMemberRecycleItemBinding;
import com.dalnotix.guangying.entity.UserEntity;

import java.util.List;

public class MomentEditMemberAdapter extends BaseQuickAdapter<UserEntity, BaseDataBindingHolder<MomentEditMemberRecycleItemBinding>>
        implements LoadMoreModule {

    public MomentEditMemberAdapter(int layoutResId, List<UserEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MomentEditMemberRecycleItemBinding> holder, UserEntity item) {
        MomentEditMemberRecycleItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setEntity(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Toggles the checked flag in place and returns the same item so the caller can read its new
     * state; with an empty list nothing is toggled.
     */
    public UserEntity checkItem(int position) {
        UserEntity entity = getItem(position);
        if (!getData().isEmpty() && entity != null) {
            entity.setChecked(!entity.isChecked());
        }
        return entity;
    }
}
