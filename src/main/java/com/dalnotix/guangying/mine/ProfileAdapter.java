/*
 * Binds each CommonBean row of the profile list into its data-binding layout and declares
 * load-more support, which ProfileActivity switches off.
 */
package com.dalnotix.guangying.mine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.ProfileRecycleItemBinding;
import com.dalnotix.guangying.demo.CommonBean;

import java.util.List;

public class ProfileAdapter extends BaseQuickAdapter<CommonBean, BaseDataBindingHolder<ProfileRecycleItemBinding>> implements LoadMoreModule {
    public ProfileAdapter(int layoutResId, @Nullable List<CommonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ProfileRecycleItemBinding> holder, CommonBean commonBean) {
        ProfileRecycleItemBinding binding = holder.getDataBinding();
        // A holder without a binding is skipped; executePendingBindings applies the new bean at
        // once so a recycled row shows no old values.
        if (binding == null) {
            return;
        }

        binding.setEntity(commonBean);
        binding.executePendingBindings();
    }
}
