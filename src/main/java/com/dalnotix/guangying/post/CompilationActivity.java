/*
 * Shows the current user's compilations in a two-column grid so one can be picked while composing
 * a post. Tapping an item sends that entity on the "post_create_compilation_changed" bus channel,
 * which the post-creation screen observes, and then closes this screen. The list data comes from
 * CompilationViewModel through the base recycle activity. A "compilation_refresh" event reloads
 * the list. The title bar's right icon opens ProfileEditActivity in add-compilation mode.
 */
package com.dalnotix.guangying.post;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractGridLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseActivityDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.entity.CompilationEntity;
import com.dalnotix.guangying.mine.ProfileEditActivity;
import com.dalnotix.guangying.view.GyGridSpaceItemDecoration;

import java.util.List;

/**
 * @ClassName CompilationActivity
 * @Description 创建动态时，选择合集界面
 */
public class CompilationActivity extends AbstractDataBindingRecycleActivity<BaseActivityDataBindingRecycleLayoutBinding, CompilationViewModel, CompilationEntity>
{
	@Override
	protected BaseQuickAdapter onCreateAdapter(List<CompilationEntity> dataList) {
		return new CompilationAdapter(R.layout.compilation_recycle_item, dataList);
	}
	
	@Override
	protected IRecyclerViewLayoutManager onCreateLayoutManager() {
		return new AbstractGridLayoutManager(this, 2);
	}
	
	@Override
	protected void onInitBaseViewComplete(FrameLayout parent) {
		super.onInitBaseViewComplete(parent);
		// Gives the grid 10dp padding on the sides and 20dp at the top and bottom.
		getRecyclerView().setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(20), SizeUtils.dp2px(10), SizeUtils.dp2px(20));
		// The first argument, 2, matches the span count of the grid layout manager, so the spacing
		// lines up with the two columns.
		getRecyclerView().addItemDecoration(new GyGridSpaceItemDecoration(2, SizeUtils.dp2px(20), SizeUtils.dp2px(10), false));
		// The entity is posted before finish(), so the choice is already on the channel when this
		// screen closes.
		getAdapter().setOnItemClickListener((adapter, view, position) -> {
			// 返回创建动态页面
			LiveEventBus.get("post_create_compilation_changed").post(getAdapterItemDataForPosition(position));
			finish();
		});
		// Any post on this channel reloads the list through refreshByCode. The observer is bound
		// to this activity's lifecycle, so it stops when the activity is destroyed.
		LiveEventBus.get("compilation_refresh").observe(this, msg -> {
			refreshByCode();
		});
	}
	
	@Override
	protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
		builder.showBackButton(true)
				.setTitleContent("选择合集")
				.showRightIcon(R.drawable.ic_create_compilation)
				.setListener(new GyCommonTitleView.CommonTitleListener()
				{
					@Override
					public void onCallBackListener() {
						onBackPressed();
					}
					
					@Override
					public void onCustomRightViewClick() {
						// The third argument is null because adding a compilation does not start
						// from existing data.
						ProfileEditActivity.actionStart(CompilationActivity.this,
								ProfileEditActivity.PARAM_EDIT_TYPE_ADD_COMPILATION, null);
					}
				})
				.build();
	}
}
