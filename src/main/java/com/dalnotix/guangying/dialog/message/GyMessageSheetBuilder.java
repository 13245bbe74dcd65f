/*
 * Builds the content of a bottom sheet where the user picks followed users and shares a post with
 * them, optionally adding typed text. onCreateContentView inflates the list layout and fetches
 * GyMessageSheetViewModel from the store owner. It then resets that view model's keyword, text,
 * cache and LiveData, observes the LiveData and starts the first request. Search, load-more and
 * the data observer all share the base builder's mPage and mNextPage counters. The observer
 * replaces the list when mPage is 1 and appends otherwise. Tapping a row toggles it in the search
 * view's checked list, and batchSendMessage sends to the users in that list.
 */
package com.dalnotix.guangying.dialog.message;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.GyMessageListSheetBinding;
import com.dalnotix.guangying.databinding.GyMessageRecycleItemBinding;
import com.dalnotix.guangying.dialog.GyBaseSheetBuilder;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout;

import java.util.List;

public class GyMessageSheetBuilder extends GyBaseSheetBuilder<GyMessageSheetBuilder> {

    /**
     * Null until onCreateContentView runs.
     */
    public GyMessageListSheetBinding mViewBinding;
    private GyMessageSheetViewModel mViewModel;
    /**
     * The post that is sent to every checked user.
     */
    private final PostEntity mPostEntity;

    public GyMessageSheetBuilder(Context context, LifecycleOwner lifecycleOwner,
                                 ViewModelStoreOwner viewModelStoreOwner, PostEntity postEntity) {
        super(context, lifecycleOwner, viewModelStoreOwner);
        this.mPostEntity = postEntity;
    }

    @Override
    protected View onCreateContentView(QMUIBottomSheet dialog, QMUIBottomSheetRootLayout root, Context context) {
        mViewBinding = GyMessageListSheetBinding.inflate(LayoutInflater.from(context));
        // The binding reads the search view's own checked list, so the toggles made by checkItem
        // decide who batchSendMessage sends to.
        mViewBinding.setCheckedList(mViewBinding.searchView.getCheckedList());
        // Scoped to the store owner, so the same instance can come back for a later sheet. That is
        // why its state is reset further down.
        mViewModel = new ViewModelProvider(mViewModelStoreOwnerWeakReference.get(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())).get(GyMessageSheetViewModel.class);
        mViewBinding.setViewModel(mViewModel);
        mViewBinding.ivClose.setOnClickListener(v -> dialog.dismiss());

        // A new keyword restarts at page 1, so the observer takes its mPage == 1 branch and
        // replaces the list.
        mViewBinding.searchView.setOnSearchListener(text -> {
            mViewModel.mFollowListRequestBean.setKeyword(text.toString());
            mPage = 1;
            mNextPage = mPage + 1;
            mViewModel.onSwipeRefresh(mPage);
        });
        mViewBinding.rvBottomSheet.addItemDecoration(new GyCommonDividerDecoration(context,
                RecyclerView.VERTICAL, SizeUtils.dp2px(10), Color.WHITE));
        MessageAdapter messageAdapter = new MessageAdapter(R.layout.gy_message_recycle_item, null) {
            {
                // Registered in an instance initializer so that checkItem, a MessageAdapter
                // method, can be called on the anonymous adapter.
                setOnItemClickListener((adapter, view, position) -> checkItem(position));
            }
        };
        // Load-more fires when five items remain before the end of the list.
        messageAdapter.getLoadMoreModule().setPreLoadNumber(5);
        messageAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before the request, so the observer appends the result instead
            // of replacing the list.
            mPage++;
            mViewModel.onLoadMore(mPage);
        });
        mViewBinding.rvBottomSheet.setAdapter(messageAdapter);
        mViewBinding.etContent.setOnClickListener(v -> {
            mViewBinding.searchView.clearFocus();
            // The dialog shares this view model, so sendMessage reads the typed text from
            // mMessageContent. The string handed to the listener is not used.
            GyMessageSendDialog messageSendDialog = new GyMessageSendDialog(context,
                    R.style.GyEditSheet, mViewModel);
            messageSendDialog.setOnTextSendListener(message -> {
                batchSendMessage();
                dialog.dismiss();
            });
            messageSendDialog.show();
        });

        mViewBinding.tvSend.setOnClickListener(v -> {
            batchSendMessage();
            dialog.dismiss();
        });

        // The reused view model may hold values from an earlier sheet. New LiveData objects keep
        // earlier values from being replayed to the observers registered below.
        mViewModel.mFollowListRequestBean.setKeyword(null);
        mViewModel.mMessageContent.set(null);
        mViewModel.mDataListLiveData = new MutableLiveData<>();
        // A null cache makes the first request go to the repository instead of filtering locally.
        mViewModel.mAllDataList = null;
        mViewModel.mUpdateNextPage = new MutableLiveData<>();

        mViewModel.mDataListLiveData.observe(mLifecycleOwnerWeakReference.get(),
                data -> {
                    // On page 1, scroll back to the top so a replaced list starts at its first
                    // item.
                    if (mPage == 1) {
                        messageAdapter.setNewInstance(data);
                        mViewBinding.rvBottomSheet.scrollToPosition(0);
                    } else {
                        messageAdapter.addData(data);
                    }
                    // The view model posts -1 to mUpdateNextPage before each list, so mNextPage is
                    // already -1 here and loading more is ended.
                    if (mNextPage <= 0) {
                        messageAdapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        messageAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // The sheet is re-expanded after each delivery, including a shorter filtered
                    // result.
                    mDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                });
        mViewModel.mUpdateNextPage.observe(mLifecycleOwnerWeakReference.get(),
                nextPage -> mNextPage = nextPage);

        mViewModel.requestRetrofitData(mPage);
        return mViewBinding.getRoot();
    }

    private void batchSendMessage() {
        // Sends to the users currently in the binding's checked list.
        mViewModel.sendMessage(mPostEntity, mViewBinding.getCheckedList());
    }

    /**
     * 数据适配器
     */
    class MessageAdapter extends BaseQuickAdapter<UserEntity, BaseDataBindingHolder<GyMessageRecycleItemBinding>> implements LoadMoreModule {

        public MessageAdapter(int layoutResId, @Nullable List<UserEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<GyMessageRecycleItemBinding> holder,
                               UserEntity data) {
            // Rows whose holder has no binding are left unbound.
            GyMessageRecycleItemBinding messageRecycleItemBinding = holder.getDataBinding();
            if (messageRecycleItemBinding != null) {
                messageRecycleItemBinding.setEntity(data);
                messageRecycleItemBinding.executePendingBindings();
            }
        }

        /**
         * Flips the item's checked flag and passes the new state and the item to the search view,
         * which keeps the list used for sending. Nothing happens when the data is empty or no item
         * exists at the position.
         */
        public void checkItem(int position) {
            UserEntity item = getItem(position);
            if (!getData().isEmpty() && item != null) {
                item.setChecked(!item.isChecked());
                mViewBinding.searchView.checkItem(item.isChecked(), item);
            }
        }
    }
}
