/*
 * Builds a bottom sheet that lists the comments for one bound item, with paging, replies and
 * deletion of the user's own comments. onCreateContentView gets the GyCommentSheetViewModel scoped
 * to the store owner and copies the builder's settings into it. It then swaps in fresh LiveData
 * instances, observes them and requests the first page, so results flow back through
 * mDataListLiveData into the adapter. Replies go through GyCommentSendDialog, which writes into
 * the same view model, and a successful submit reloads from page 1. The setters must run before
 * the sheet is built, because their values are only copied into the view model inside
 * onCreateContentView.
 */
package com.dalnotix.guangying.dialog.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.databinding.GyCommentListRecycleItemBinding;
import com.dalnotix.guangying.databinding.GyCommentListSheetBinding;
import com.dalnotix.guangying.dialog.GyBaseSheetBuilder;
import com.dalnotix.guangying.entity.CommentEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.view.GyActionPopup;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GyCommentListSheetBuilder extends GyBaseSheetBuilder<GyCommentListSheetBuilder> {

    public static final String FIXED_COMMENT_ID = "fixed";

    /**
     * Binds each CommentEntity to the item layout through data binding, and LoadMoreModule
     * supplies the paging footer that the load-more listener below drives.
     */
    static class CommentAdapter
            extends
            BaseQuickAdapter<CommentEntity, BaseDataBindingHolder<GyCommentListRecycleItemBinding>>
            implements LoadMoreModule {

        public CommentAdapter(
                int layoutResId, List<CommentEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(
                BaseDataBindingHolder<GyCommentListRecycleItemBinding> holder,
                CommentEntity entity) {
            GyCommentListRecycleItemBinding binding = holder.getDataBinding();
            // A row whose holder has no binding is left unbound. executePendingBindings applies
            // the entity at once, so a recycled row shows the new comment immediately.
            if (binding != null) {
                binding.tvContent.setMovementMethodDefault();
                binding.tvContent.setNeedForceEventToParent(true);

                binding.setEntity(entity);
                binding.executePendingBindings();
            }
        }
    }

    private PostEntity mPostEntity;

    private String mBindId;

    private int mType;

    private CommentEntity mTargetComment;

    private GyCommentSheetViewModel mViewModel;

    /**
     * Comments pinned ahead of the server results on page 1. Positions below this list's size
     * count as pinned, so clicks and long-clicks on them are ignored.
     */
    private List<CommentEntity> mFixedCommentList = new ArrayList<>();

    private SubmitCallback mSubmitCallback;

    private QMUIPopup mActionPopup;

    public GyCommentListSheetBuilder(Context context,
            LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner) {
        super(context, lifecycleOwner, viewModelStoreOwner);
    }

    /**
     * Also takes the bind id from the post's server id, and keeps the post so its preview comment
     * list can be updated when the first page arrives.
     */
    public GyCommentListSheetBuilder setPostEntity(PostEntity entity) {
        mPostEntity = entity;
        return setBindId(mPostEntity.getServerId());
    }

    public GyCommentListSheetBuilder setBindId(String bindId) {
        this.mBindId = bindId;
        return this;
    }

    public GyCommentListSheetBuilder setType(int type) {
        this.mType = type;
        return this;
    }

    public GyCommentListSheetBuilder setTargetComment(CommentEntity entity) {
        mTargetComment = entity;
        return this;
    }

    public GyCommentListSheetBuilder addFixedComment(CommentEntity... entities) {
        mFixedCommentList.addAll(ArrayUtils.asArrayList(entities));
        return this;
    }

    public GyCommentListSheetBuilder setSubmitCallback(SubmitCallback callback) {
        mSubmitCallback = callback;
        return this;
    }

    @Override
    protected View onCreateContentView(final QMUIBottomSheet bottomSheet,
            QMUIBottomSheetRootLayout root, Context context) {
        GyCommentListSheetBinding binding = GyCommentListSheetBinding.inflate(
                LayoutInflater.from(context));
        binding.setMyAvatar(GyUserData.getUserInfo().getHead_url());

        // Sheets built with the same store owner share this one instance and its state, which is
        // why the fields below are reset on every build.
        mViewModel =
                new ViewModelProvider(
                        mViewModelStoreOwnerWeakReference.get(),
                        new ViewModelProvider.AndroidViewModelFactory(
                                Utils.getApp()
                        )).get(GyCommentSheetViewModel.class);
        binding.setViewModel(mViewModel);

        binding.ivClose.setOnClickListener(v -> bottomSheet.dismiss());

        final CommentAdapter commentAdapter =
                new CommentAdapter(R.layout.gy_comment_list_recycle_item, null);

        // Raises the inherited page counter before requesting, so the data observer sees a page
        // other than 1 and appends the results.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(
                () -> {
                    mPage++;
                    mViewModel.onLoadMore(mPage);
                });
        commentAdapter.getLoadMoreModule().setPreLoadNumber(5);

        commentAdapter.addChildClickViewIds(R.id.tv_name, R.id.iv_avatar);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_name) {
                MineActivity.actionStart(context, commentAdapter.getItem(position).getUser_id());
            }
        });

        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Skips pinned rows. With two pinned comments, positions 0 and 1 do nothing, and
            // position 2 opens a reply to the first server comment.
            if (!mFixedCommentList.isEmpty() && position < mFixedCommentList.size()) {
                return;
            }
            //点击回复该评论
            mViewModel.targetComment = commentAdapter.getItem(position);
            showCommentSheet(context);
        });

        mActionPopup = GyActionPopup.obtain(context, SizeUtils.dp2px(140));

        commentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (!mFixedCommentList.isEmpty() && position < mFixedCommentList.size()) {
                return false;
            }

            CommentEntity entity = commentAdapter.getItem(position);

            // Only the comment's author gets the action popup. Returning false for anyone else
            // leaves the long press unconsumed.
            if (!TextUtils.equals(entity.getUser_id(), GyUserData.getUserInfo().getServerId())) {
                return false;
            }

            // Builds a one-row list from a single placeholder object, whose only action deletes
            // the comment. The popup closes before the request is made, and the row is removed
            // later, when mDeletedLiveData reports the id.
            RecyclerView actionRecyclerView = new RecyclerView(context);
            actionRecyclerView.setAdapter(
                    new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.gy_recycle_item_action_popup,
                            new LinkedList<Object>() {{
                                add(new Object());
                            }}) {

                    {
                        setOnItemClickListener((actionAdapter, actionView, actionPosition) -> {
                            if (mActionPopup != null) {
                                mActionPopup.dismiss();
                            }
                            mViewModel.deleteComment(entity.getServerId());
                        });
                    }

                    @Override
                    protected void convert(
                            BaseViewHolder holder,
                            Object o) {
                        holder.setText(R.id.tv_item, "删除评论");
                    }
                });

            actionRecyclerView.setLayoutManager(
                    new AbstractLinearLayoutManager(context));

            mActionPopup.view(actionRecyclerView).show(view);

            return true;
        });

        binding.rvBottomSheet.setAdapter(commentAdapter);
        binding.rvBottomSheet.addItemDecoration(
                new GyCommonDividerDecoration(context, DividerItemDecoration.VERTICAL,
                        SizeUtils.dp2px(10), Color.WHITE));

        binding.tvContent.setOnClickListener(v -> showCommentSheet(context));
        // 发送
        binding.ivSend.setOnClickListener(v -> {
            // Submits only when text is present, and submitComment reads that text from
            // mCommentContent.
            if (!TextUtils.isEmpty(binding.tvContent.getText())) {
                mViewModel.submitComment();
            }
        });

        root.setTag(mBindId);

        // Clears any draft and copies this builder's target, type and bind id into the shared view
        // model, so nothing carries over from an earlier sheet.
        mViewModel.mCommentContent.set(null);
        mViewModel.targetComment = mTargetComment;
        mViewModel.mType = mType;
        mViewModel.mRequestBean.setBind_id(mBindId);

        // A fresh LiveData instance holds no value, so the new observers aren't replayed results
        // left over from an earlier sheet.
        mViewModel.mCommentSuccessLiveData = new MutableLiveData<>();
        mViewModel.mDeletedLiveData = new MutableLiveData<>();

        mViewModel.mDataListLiveData = new MutableLiveData<>();
        mViewModel.mUpdateNextPage = new MutableLiveData<>();

        mViewModel.mDataListLiveData.observe(mLifecycleOwnerWeakReference.get(), commentEntities -> {

            // Page 1 replaces the list, with the pinned comments inserted into the received list
            // itself, and scrolls to the top. Any other page is appended.
            if (mPage == 1) {

                if (!mFixedCommentList.isEmpty()) {
                    commentEntities.addAll(0, mFixedCommentList);
                }

                commentAdapter.setNewInstance(commentEntities);
                binding.rvBottomSheet.scrollToPosition(0);

                // Because && binds tighter than ||, the preview is rewritten when the post has no
                // list, or when its list holds fewer than 2 and the page is longer. For example,
                // with a preview of 1 and a page of 5, the preview becomes the first 2 and the
                // callback fires; a preview of 2 stays unchanged. Pinned comments count toward the
                // page here.
                if (mPostEntity != null && (mPostEntity.getComment_list() == null
                        || mPostEntity.getComment_list().size() < 2
                        && commentEntities.size() > mPostEntity.getComment_list().size())) {
                    mPostEntity.setComment_list(
                            new ArrayList<>(commentEntities.subList(0, Math.min(2, commentEntities.size()))));
                    if (mSubmitCallback != null) {
                        mSubmitCallback.onCommentSubmit();
                    }
                }

            } else {
                commentAdapter.addData(commentEntities);
            }

            // mNextPage comes from mUpdateNextPage, which the view model sets to -1 before posting
            // an empty page. Any value of 0 or less ends paging with the end footer hidden.
            if (mNextPage <= 0) {
                commentAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            }

            mDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        mViewModel.mUpdateNextPage.observe(mLifecycleOwnerWeakReference.get(),
                page -> mNextPage = page);

        mViewModel.mCommentSuccessLiveData.observe(mLifecycleOwnerWeakReference.get(), new Observer<CommentEntity>() {
            @Override
            public void onChanged(CommentEntity commentEntity) {
                // Restarts at page 1 with a next page of 2, so load-more works again, and the
                // refreshed first page includes the new comment.
                mPage = 1;
                mNextPage = 2;
                mViewModel.onSwipeRefresh(mPage);
            }
        });

        mViewModel.mDeletedLiveData.observe(mLifecycleOwnerWeakReference.get(), new Observer<String>() {
            @Override
            public void onChanged(String commentId) {
                // Removes only the first row with a matching server id. If nothing matches, the
                // list is left unchanged.
                for (int i = 0; i < commentAdapter.getData().size(); i++) {
                    if (TextUtils.equals(commentAdapter.getItem(i).getServerId(), commentId)) {
                        commentAdapter.removeAt(i);
                        break;
                    }
                }
            }
        });

        // When the sheet was opened with a target comment, the reply dialog opens as soon as the
        // sheet shows.
        bottomSheet.setOnShowListener(dialog -> {
            if (mViewModel.targetComment != null) {
                showCommentSheet(context);
            }
        });

        mViewModel.requestRetrofitData(mPage);

        return binding.getRoot();
    }

    /**
     * Each call opens a new send dialog on the shared view model. Its callback ignores the text it
     * is passed and submits whatever mCommentContent holds, and closing the dialog clears
     * targetComment.
     */
    private void showCommentSheet(Context context) {
        final GyCommentSendDialog dialog =
                new GyCommentSendDialog(
                        context, R.style.GyEditSheet, mViewModel);

        dialog.setOnTextSendListener(content -> mViewModel.submitComment());

        dialog.show();
    }

    /**
     * 回调
     */
    public interface SubmitCallback {

        /**
         * 提交评论回调
         */
        default void onCommentSubmit() {
        }
    }
}
