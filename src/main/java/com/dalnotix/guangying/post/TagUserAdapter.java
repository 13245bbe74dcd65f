/*
 * Binds one user row per item through data binding, with a flag that shows or hides the remove
 * control: the tagging fragment passes true, the picker activity false.
 */
package com.dalnotix.guangying.post;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.TagUserRecycleItemBinding;
import com.dalnotix.guangying.entity.UserEntity;

import java.util.List;

public class TagUserAdapter extends BaseQuickAdapter<UserEntity, BaseDataBindingHolder<TagUserRecycleItemBinding>> implements LoadMoreModule {
    private boolean mCanRemove = false;
    public TagUserAdapter(int layoutResId, @Nullable List<UserEntity> data, boolean canRemove) {
        super(layoutResId, data);
        mCanRemove = canRemove;
    }

    @Override
    protected void convert(BaseDataBindingHolder<TagUserRecycleItemBinding> holder, UserEntity item) {
        TagUserRecycleItemBinding binding = holder.getDataBinding();
        if (binding != null) {
            // executePendingBindings applies flag and entity at once, so a recycled row never
            // shows the previous user.
            binding.setCanRemove(mCanRemove);
            binding.setEntity(item);
            binding.executePendingBindings();
        }
    }
}
