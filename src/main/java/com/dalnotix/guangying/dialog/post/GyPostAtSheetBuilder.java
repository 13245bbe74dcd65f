/*
 * Builds a bottom sheet that lists the users the current account follows, lets the user narrow
 * that list with a search box, and hands the tapped entry to a listener supplied by the caller
 * before dismissing. The sheet gets a GyPostAtSheetViewModel from the supplied ViewModelStoreOwner
 * and resets that model's state each time the content view is created. It then observes two
 * LiveData fields on the model: one carries the next-page marker into mNextPage and the other
 * carries the rows. mTitle and mShowAll are read only while the content view is built, so set them
 * before the sheet is shown.
 */
package com.dalnotix.guangying.dialog.post;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.GyPostRemindListSheetBinding;
import com.dalnotix.guangying.databinding.GyPostRemindSheetRecycleItemBinding;
import com.dalnotix.guangying.dialog.GyBaseSheetBuilder;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.dalnotix.guangying.view.GySearchEditText;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout;

import java.util.List;

public class GyPostAtSheetBuilder extends GyBaseSheetBuilder<GyPostAtSheetBuilder> {

    private GyPostAtSheetViewModel mViewModel;
    @Nullable
    private OnItemClickListener mOnItemClickListener;
    /**
     * Default title. setTitle replaces it, and a null title goes to the binding unchanged.
     */
    @Nullable
    private String mTitle = "提醒谁看";
    /**
     * Copied into the view model when the content view is built. When true, the model puts a
     * synthetic entry whose server id is GyPostAtSheetViewModel.ALL_ENTITY_ID at the head of the
     * list.
     */
    private boolean mShowAll = false;

    public GyPostAtSheetBuilder(Context context, @NonNull LifecycleOwner viewLifecycleOwner, @NonNull ViewModelStoreOwner viewModelStoreOwner) {
        super(context, viewLifecycleOwner, viewModelStoreOwner);
    }

    public GyPostAtSheetBuilder setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public GyPostAtSheetBuilder setTitle(@Nullable String title) {
        mTitle = title;
        return this;
    }

    public GyPostAtSheetBuilder setShowAll(boolean showAll) {
        mShowAll = showAll;
        return this;
    }

    /**
     * The entity passed here can be that synthetic entry when showAll is set.
     */
    public interface OnItemClickListener {
        void onClick(@Nullable UserEntity entity);
    }

    static class RemindAdapter extends BaseQuickAdapter<UserEntity, BaseDataBindingHolder<GyPostRemindSheetRecycleItemBinding>> implements LoadMoreModule {
        public RemindAdapter(int layoutResId, @Nullable List<UserEntity> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one user into its row. A holder with no data binding leaves its row unbound.
         */
        @Override
        protected void convert(@NonNull BaseDataBindingHolder<GyPostRemindSheetRecycleItemBinding> holder, UserEntity entity) {
            GyPostRemindSheetRecycleItemBinding binding = holder.getDataBinding();
            if (null != binding) {
                binding.setEntity(entity);
                binding.executePendingBindings();
            }
        }
    }

    public GyPostRemindListSheetBinding mViewBinding;

    @Override
    protected @Nullable
    View onCreateContentView(QMUIBottomSheet bottomSheet, QMUIBottomSheetRootLayout root, Context context) {
        mViewBinding = GyPostRemindListSheetBinding.inflate(LayoutInflater.from(context));

        // The model is scoped to the supplied store owner, so a sheet rebuilt for the same owner
        // gets the same instance and its cached list back. The resets further down are needed for
        // that reason.
        mViewModel = new ViewModelProvider(mViewModelStoreOwnerWeakReference.get(), ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())).get(GyPostAtSheetViewModel.class);
        mViewBinding.searchView.setOnEditSearchListener(new GySearchEditText.OnEditSearchListener() {
            @Override
            public void onEditSearch(CharSequence text) {
                // Each keyword change restarts from page 1. mNextPage is set to 2 so that more
                // pages count as possible until the model reports otherwise.
                mViewModel.mFollowListRequestBean.setKeyword(text.toString());
                mPage = 1;
                mNextPage = 2;
                mViewModel.onSwipeRefresh(mPage);
            }
        });
        mViewBinding.setTitle(mTitle);
        mViewBinding.rvBottomSheet.addItemDecoration(new GyCommonDividerDecoration(context, LinearLayoutCompat.VERTICAL, SizeUtils.dp2px(5), Color.WHITE));
        RemindAdapter listAdapter = new RemindAdapter(R.layout.gy_post_remind_sheet_recycle_item, null) {
            {
                // The listener receives the item before the sheet closes, and the sheet is
                // dismissed even when no listener is set.
                setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (null != GyPostAtSheetBuilder.this.mOnItemClickListener) {
                            GyPostAtSheetBuilder.this.mOnItemClickListener.onClick((UserEntity) adapter.getItem(position));
                        }
                        bottomSheet.dismiss();
                    }
                });
            }
        };
        // Load-more fires when five rows remain below the visible ones. mPage is advanced first,
        // so the list observer appends the result instead of replacing the rows.
        listAdapter.getLoadMoreModule().setPreLoadNumber(5);
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            mViewModel.onLoadMore(mPage);
        });
        mViewBinding.rvBottomSheet.setAdapter(listAdapter);
        // The shared model must be reset before the observe calls, because those calls attach to
        // the new LiveData instances. A null keyword shows the whole list. Fresh LiveData
        // instances hold no value left by an earlier sheet. A null mAllDataList forces one new
        // network fetch instead of reusing the old cache.
        mViewModel.mFollowListRequestBean.setKeyword(null);
        mViewModel.mShowAll = mShowAll;
        mViewModel.mDataListLiveData = new MutableLiveData<>();
        mViewModel.mAllDataList = null;
        mViewModel.mUpdateNextPage = new MutableLiveData<>();
        // Page 1 replaces the rows and scrolls to the top, and later pages append. mNextPage is
        // already current here because the model posts mUpdateNextPage before the list. This model
        // always posts -1, so load-more ends after every delivery. Example: typing a keyword sets
        // mPage to 1, the cached list is filtered, mNextPage becomes -1, the filtered rows replace
        // the old ones, and loadMoreEnd(true) is called.
        mViewModel.mDataListLiveData.observe(mLifecycleOwnerWeakReference.get(), baseDataList -> {
            if (mPage == 1) {
                listAdapter.setNewInstance(baseDataList);
                mViewBinding.rvBottomSheet.scrollToPosition(0);
            } else {
                listAdapter.addData(baseDataList);
            }
            if (mNextPage <= 0) {
                listAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }
            mDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        mViewModel.mUpdateNextPage.observe(mLifecycleOwnerWeakReference.get(), updateNextPage -> mNextPage = updateNextPage);
        mViewModel.requestRetrofitData(mPage);
        return mViewBinding.getRoot();
    }

}
