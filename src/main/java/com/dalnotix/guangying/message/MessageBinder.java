/*
 * Holds the two item binders that MessageAdapter registers, one per item class. Each binder
 * inflates its own data-binding layout in onCreateDataBinding, hands the item to the binding in
 * convert, and reacts to a row tap in onClick. The default binder chooses what to open from the
 * message type. The red-dot binder chooses its screen from the row's adapter position alone.
 */
package com.dalnotix.guangying.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.MessageDefaultRecycleItemBinding;
import com.dalnotix.guangying.databinding.MessageRedDotRecycleItemBinding;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.entity.PostTitleEntity;
import com.dalnotix.guangying.home.PostListRequestBean;
import com.dalnotix.guangying.home.PostManager;
import com.dalnotix.guangying.mine.MineActivity;

class MessageBinder {

    static class MessageDefaultBinder extends QuickDataBindingItemBinder<MessageEntity, MessageDefaultRecycleItemBinding> {

        @Override
        public MessageDefaultRecycleItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
            // attachToParent is false because the RecyclerView adds the row view to the list
            // itself.
            return MessageDefaultRecycleItemBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public void convert(BinderDataBindingHolder<MessageDefaultRecycleItemBinding> holder, MessageEntity data) {
            MessageDefaultRecycleItemBinding dataBinding = holder.getDataBinding();
            // These two tvName settings are reapplied on every bind, since convert also runs for
            // recycled rows that previously showed another message.
            dataBinding.tvName.setMovementMethodDefault();
            dataBinding.tvName.setNeedForceEventToParent(true);
            dataBinding.setMessage(data);
            // Flushes the binding now rather than on the next frame, so a recycled row never
            // briefly shows the previous item's data.
            dataBinding.executePendingBindings();
        }

        @Override
        public void onClick(@NonNull BinderDataBindingHolder<MessageDefaultRecycleItemBinding> holder,
                            @NonNull View view, MessageEntity data, int position) {
            super.onClick(holder, view, data, position);
            // Type 16 opens a post list for the id in the message's options, and type 32 opens the
            // sender's profile. Any other type only runs the base click handling.
            if (data.getMessageType() == 16) {
                PostListRequestBean requestBean = new PostListRequestBean();
                // The request carries just this one id and starts at page 1, so the list opens on
                // that single post.
                requestBean.setIds(ArrayUtils.asArrayList(new String[]{data.getOptionsEntity().getId()}));
                requestBean.setPage(1);
                // Launched from whichever activity is on top, against the account/work/list
                // endpoint, with a fixed title and the empty-list tip from string resources.
                PostManager.getInstance().startPostList(ActivityUtils.getTopActivity(),
                        PostManager.LaunchEntity.builder()
                                .setRequestBean(requestBean)
                                .setServerApi("account/work/list")
                                .setEmptyTip(getContext().getString(R.string.string_post_empty_tips))
                                .build(), PostTitleEntity.builder().setTitle("动态详情").build()
                );
            } else if (data.getMessageType() == 32) {
                MineActivity.actionStart(getContext(), data.getSender_id());
            }
        }
    }

    static class MessageRedDotBinder extends QuickDataBindingItemBinder<CommonBean, MessageRedDotRecycleItemBinding> {

        @Override
        public MessageRedDotRecycleItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
            return MessageRedDotRecycleItemBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public void convert(BinderDataBindingHolder<MessageRedDotRecycleItemBinding> holder, CommonBean data) {
            MessageRedDotRecycleItemBinding dataBinding = holder.getDataBinding();
            dataBinding.setCommon(data);
            dataBinding.executePendingBindings();
        }

        @Override
        public void onClick(@NonNull BinderDataBindingHolder<MessageRedDotRecycleItemBinding> holder,
                            @NonNull View view, CommonBean data, int position) {
            super.onClick(holder, view, data, position);
            // The target depends only on position, not on the bean. Position 0 opens
            // MessageRequestActivity, position 1 opens MessageMomentActivity, and any other
            // position does nothing. These red-dot rows therefore have to stay at the top of the
            // adapter's list in that order.
            switch (position) {
                case 0:
                    ActivityUtils.startActivity(MessageRequestActivity.class);
                    break;
                case 1:
                    ActivityUtils.startActivity(MessageMomentActivity.class);
                    break;
            }
        }
    }
}
