/*
 * Builds a bottom sheet for picking a topic. It lists topics from GyPostTopicSheetViewModel page
 * by page, queries the server again whenever the search text changes, and hands the tapped topic
 * to a listener supplied by the caller before dismissing. The search listener and the load-more
 * callback move mPage, and the model's mUpdateNextPage moves mNextPage. The list observer uses
 * both values to choose between replacing and appending rows, and to decide whether loading more
 * continues. The model's keyword and LiveData are reset each time the content view is created.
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
import com.dalnotix.guangying.databinding.GyPostTopicSheetRecycleItemBinding;
import com.dalnotix.guangying.dialog.GyBaseSheetBuilder;
import com.dalnotix.guangying.entity.TopicEntity;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.dalnotix.guangying.view.GySearchEditText;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout;

import java.util.List;

public class GyPostTopicSheetBuilder extends GyBaseSheetBuilder<GyPostTopicSheetBuilder> {

    private GyPostTopicSheetViewModel mViewModel;
    @Nullable
    private OnItemClickListener mOnItemClickListener;

    public GyPostTopicSheetBuilder(Context context, @NonNull LifecycleOwner viewLifecycleOwner, @NonNull ViewModelStoreOwner viewModelStoreOwner) {
        super(context, viewLifecycleOwner, viewModelStoreOwner);
    }

    public GyPostTopicSheetBuilder setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onClick(@Nullable TopicEntity entity);
    }

    static class TopicAdapter extends BaseQuickAdapter<TopicEntity, BaseDataBindingHolder<GyPostTopicSheetRecycleItemBinding>> implements LoadMoreModule {
        public TopicAdapter(int layoutResId, @Nullable List<TopicEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<GyPostTopicSheetRecycleItemBinding> holder, TopicEntity entity) {
            GyPostTopicSheetRecycleItemBinding binding = holder.getDataBinding();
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
        mViewBinding.setTitle("添加话题");
        // Scoped to the supplied store owner, so one model can outlive a single sheet. The resets
        // further down are needed for that reason.
        mViewModel = new ViewModelProvider(mViewModelStoreOwnerWeakReference.get(), ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())).get(GyPostTopicSheetViewModel.class);
        mViewBinding.searchView.setOnEditSearchListener(new GySearchEditText.OnEditSearchListener() {
            @Override
            public void onEditSearch(CharSequence text) {
                // Every keyword change is a new server query from page 1. mNextPage returns to 2
                // so that loading more is allowed again after an earlier search ran out of pages.
                mViewModel.mRequestBean.setKeyword(text.toString());
                mPage = 1;
                mNextPage = 2;
                mViewModel.onSwipeRefresh(mPage);
            }
        });
        mViewBinding.searchView.setHint(null);
        mViewBinding.rvBottomSheet.addItemDecoration(new GyCommonDividerDecoration(context, LinearLayoutCompat.VERTICAL, SizeUtils.dp2px(5), Color.WHITE));
        TopicAdapter listAdapter = new TopicAdapter(R.layout.gy_post_topic_sheet_recycle_item, null) {
            {
                // The tapped topic, which may be the create-topic entry the model adds to an empty
                // first page, goes to the listener. The sheet closes either way.
                setOnItemClickListener((adapter, view, position) -> {
                    if (null != GyPostTopicSheetBuilder.this.mOnItemClickListener) {
                        GyPostTopicSheetBuilder.this.mOnItemClickListener.onClick((TopicEntity) adapter.getItem(position));
                    }
                    bottomSheet.dismiss();
                });
            }
        };
        // Load-more fires when five rows remain. mPage is advanced first, so the observer appends
        // the result.
        listAdapter.getLoadMoreModule().setPreLoadNumber(5);
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            mViewModel.onLoadMore(mPage);
        });
        mViewBinding.rvBottomSheet.setAdapter(listAdapter);
        // A null keyword and fresh LiveData instances keep values from an earlier sheet on the
        // same model out of this one. They must be set before the observe calls below, which
        // attach to the new instances.
        mViewModel.mRequestBean.setKeyword(null);
        mViewModel.mDataListLiveData = new MutableLiveData<>();
        mViewModel.mUpdateNextPage = new MutableLiveData<>();
        // mNextPage drops to -1 only when a page comes back empty, so loading continues until that
        // happens. Example: a search returns 10 topics on page 1, mNextPage stays 2 and
        // loadMoreComplete is called. Scrolling near the end then asks for page 2. That page is
        // empty, so the model posts -1 first, and this observer appends nothing and calls
        // loadMoreEnd(true).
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
        // For a given reply this runs before the list observer, because the model sets
        // mUpdateNextPage first.
        mViewModel.mUpdateNextPage.observe(mLifecycleOwnerWeakReference.get(), updateNextPage -> mNextPage = updateNextPage);
        mViewModel.requestRetrofitData(mPage);
        return mViewBinding.getRoot();
    }

}
