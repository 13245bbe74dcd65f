/*
 * Renders a post's comments as single styled lines of the form "name : content", or "name 回复
 * reply-name : content" for replies, with the names in medium bold. Item clicks are forwarded to
 * an optional OnClickCommentCallback.
 */
package com.dalnotix.guangying.home;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnotix.guangying.entity.CommentEntity;
import com.dalnotix.guangying.view.GyMediumBoldSpan;

import java.util.List;

public class HomeCommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    private OnClickCommentCallback mCommentCallback;

    public HomeCommentAdapter(int layoutResId, List<CommentEntity> data) {
        super(layoutResId, data);

        // The listener is registered once, in the constructor, and reads mCommentCallback at click
        // time, so a callback set after construction is still used. The item is fetched by the
        // clicked position.
        setOnItemClickListener((adapter, view, position) -> {
            if (null != mCommentCallback) {
                mCommentCallback.onClickComment(getItem(position));
            }
        });
    }

    public HomeCommentAdapter setCommentCallback(OnClickCommentCallback callback) {
        this.mCommentCallback = callback;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentEntity commentEntity) {
        // The row layout's root view must be a TextView; any other root makes this cast throw.
        // with() binds the builder to that view, which create() later fills.
        SpanUtils builder = SpanUtils.with((TextView) holder.itemView)
                .append(commentEntity.getUser().getDisplayName())
                .setSpans(new GyMediumBoldSpan());
        // The reply part is added only when parent_id is neither empty nor "0". For example, a
        // comment by A that replies to B with "hello" renders as "A 回复 B : hello", and a top-level
        // comment renders as "A : hello".
        if (!TextUtils.isEmpty(commentEntity.getParent_id()) && !TextUtils.equals(commentEntity.getParent_id(), "0")) {
            builder.append(" 回复 ")
                    .append(commentEntity.getReply_uname())
                    .setSpans(new GyMediumBoldSpan());
        }

        // No span is set on this part, so the content is drawn in plain weight. create() writes
        // the combined text into the row's TextView.
        builder.append(" : " + commentEntity.getContent()).create();
    }

    public interface OnClickCommentCallback {
        void onClickComment(CommentEntity comment);
    }
}
