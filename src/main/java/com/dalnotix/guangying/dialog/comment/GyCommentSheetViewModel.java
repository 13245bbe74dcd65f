/*
 * Holds a comment sheet's state and calls GyRepository to load comment pages for the bind id in
 * mRequestBean, submit comments or replies, and delete comments. Results are posted to LiveData
 * fields, several of which the sheet builder replaces with new instances before observing them.
 */
package com.dalnotix.guangying.dialog.comment;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.BaseCommentEntity;
import com.dalnotix.guangying.entity.CommentEntity;
import com.dalnotix.guangying.home.CommentListRequestBean;
import com.dalnotix.guangying.user.GyUserData;

import java.util.List;

public class GyCommentSheetViewModel
        extends DefaultRecycleViewModel<CommentEntity> {

    public CommentListRequestBean mRequestBean = new CommentListRequestBean();

    public ObservableField<String> mCommentContent = new ObservableField<>();

    public int mType;
    public MutableLiveData<CommentEntity> mCommentSuccessLiveData;
    public MutableLiveData<String> mDeletedLiveData;

    public CommentEntity targetComment;

    public GyCommentSheetViewModel(Application application) {
        super(application);
    }

    /**
     * Refresh and load-more both just request the given page.
     */
    @Override
    public void onSwipeRefresh(int page) {
        requestRetrofitData(page);
    }

    @Override
    public void onLoadMore(int page) {
        requestRetrofitData(page);
    }

    @Override
    public void requestRetrofitData(int page) {
        mRequestBean.setPage(page);
        GyRepository.getCommentList(mRequestBean,
                new GyHttpCallback<List<CommentEntity>>(this) {
                    @Override
                    protected void onSuccess(List<CommentEntity> result) {
                        // For an empty or null page, the next page is set to -1 before the list is
                        // posted. setValue dispatches at once to active observers, so the builder
                        // already sees paging as ended when it handles the list.
                        if (result == null || result.isEmpty()) {
                            mUpdateNextPage.setValue(-1);
                        }
                        mDataListLiveData.setValue(result);
                    }
                });
    }

    public void submitComment() {
        BaseCommentEntity entity = new BaseCommentEntity();

        // A reply sets parent_id to the target's server id, and with no target the comment is
        // top-level. The content comes from the draft field, not from the dialog's text argument.
        if (targetComment != null) {
            entity.setParent_id(targetComment.getServerId());
        }

        entity.setBind_id(mRequestBean.getBind_id());
        entity.setUser_id(GyUserData.getUserInfo().getServerId());
        entity.setContent(mCommentContent.get());
        entity.setType(mType);

        GyRepository.submitComment(entity,
                new GyHttpCallback<CommentEntity>(this) {
                    @Override
                    protected void onSuccess(CommentEntity result) {
                        mCommentSuccessLiveData.setValue(result);
                        // The draft is cleared only on success, so a failed submit keeps the typed
                        // text.
                        mCommentContent.set(null);
                    }
                });
    }

    public void deleteComment(final String commentId) {
        GyRepository.deleteComment(commentId,
                new GyHttpCallback<Object>(this) {
                    @Override
                    protected void onSuccess(Object result) {
                        // The id is posted only after the server confirms, so the row disappears
                        // only then.
                        mDeletedLiveData.setValue(commentId);
                    }
                });
    }

}
