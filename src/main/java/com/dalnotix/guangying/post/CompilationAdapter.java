/*
 * Binds each CompilationEntity to the compilation item layout through data binding. Implementing
 * LoadMoreModule lets the base adapter attach its load-more support.
 */
package com.dalnotix.guangying.post;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalnotix.guangying.databinding.CompilationRecycleItemBinding;
import com.dalnotix.guangying.entity.CompilationEntity;

import java.util.List;

/**
 * @ClassName CompilationAdapter
 * @Description 合集列表
 */
public class CompilationAdapter extends BaseQuickAdapter<CompilationEntity, BaseDataBindingHolder<CompilationRecycleItemBinding>>
		implements LoadMoreModule
{
	public CompilationAdapter(int layoutResId, List<CompilationEntity> data) {
		super(layoutResId, data);
	}
	
	@Override
	protected void convert(BaseDataBindingHolder<CompilationRecycleItemBinding> helper, CompilationEntity item) {
		CompilationRecycleItemBinding binding = helper.getDataBinding();
		// A holder without a binding is skipped instead of throwing.
		if (binding == null) {
			return;
		}
		binding.setEntity(item);
		// Applies the entity at once, so a recycled row does not show the previous item's data for
		// a frame.
		binding.executePendingBindings();
	}
}
