/*
 * Shows the profile header's tag strings, binding each one to the tag item layout's text variable.
 */
package com.dalnotix.guangying.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.MineHeaderTagRecycleItemBinding;

import java.util.List;

public class MineHeaderTagAdapter
        extends BaseQuickAdapter<String, BaseDataBindingHolder<MineHeaderTagRecycleItemBinding>> {
    public MineHeaderTagAdapter (
            int layoutResId, List<String> data ) {
        super(layoutResId, data);
    }

    @Override
    protected void convert (
            BaseDataBindingHolder<MineHeaderTagRecycleItemBinding> baseDataBindingHolder,
            String tag ) {
        MineHeaderTagRecycleItemBinding binding =
                baseDataBindingHolder.getDataBinding();
        // A missing binding is skipped; otherwise the text is applied immediately rather than on
        // the next frame.
        if (binding != null) {
            binding.setText(tag);
            binding.executePendingBindings();
        }
    }
}
