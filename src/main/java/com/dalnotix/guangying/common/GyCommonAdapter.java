/*
 * Feeds CommonBean rows into a BRVAH list with load-more support, binding each item through its
 * data binding holder.
 */
package com.dalnotix.guangying.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.GyCommonRecycleItemBinding;
import com.dalnotix.guangying.demo.CommonBean;

import java.util.List;

/**
 * Generic key/value rows (gy_common_recycle_item), one CommonBean each.
 */
public class GyCommonAdapter extends BaseQuickAdapter<CommonBean, BaseDataBindingHolder<GyCommonRecycleItemBinding>> implements LoadMoreModule {
    public GyCommonAdapter(int layoutResId, @Nullable List<CommonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<GyCommonRecycleItemBinding> holder, CommonBean commonBean) {
        GyCommonRecycleItemBinding binding = holder.getDataBinding();
        // A null binding leaves the row unbound instead of failing.
        if (binding == null) {
            return;
        }

        binding.setCommonBean(commonBean);
        // Binds now instead of on the next frame, so a recycled row shows this bean's values when
        // it is laid out.
        binding.executePendingBindings();
    }
}
