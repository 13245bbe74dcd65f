/*
 * Groups the three row binders used by ShareSearchAdapter. Each binder inflates its own
 * data-binding row layout, sets the item as the binding's entity and binds at once. The user
 * binder also passes the current user's server id to its row.
 */
package com.dalnotix.guangying.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.dalnotix.guangying.databinding.ShareSearchPlaceRecycleItemBinding;
import com.dalnotix.guangying.databinding.ShareSearchTopicRecycleItemBinding;
import com.dalnotix.guangying.databinding.ShareSearchUserRecycleItemBinding;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.TopicEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.user.GyUserData;

public class ShareSearchBinder {

    /**
     * 用户
     */
    public static class UserBinder extends QuickDataBindingItemBinder<UserEntity, ShareSearchUserRecycleItemBinding> {

        /**
         * Read once when the binder is constructed, so every user row is bound with the id that
         * was current when the adapter was built, not when the row is shown.
         */
        private final String myUserId = GyUserData.getUserInfo().getServerId();

        @Override
        public ShareSearchUserRecycleItemBinding onCreateDataBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            // Rows are inflated without being attached to the parent; the RecyclerView attaches
            // them itself.
            return ShareSearchUserRecycleItemBinding.inflate(inflater, parent, false);
        }

        @Override
        public void convert(BinderDataBindingHolder<ShareSearchUserRecycleItemBinding> holder, UserEntity item) {
            ShareSearchUserRecycleItemBinding dataBinding = holder.getDataBinding();
            dataBinding.setEntity(item);
            dataBinding.setMyUserId(myUserId);
            // Forces the bindings to run now rather than on the next frame, so a recycled row does
            // not briefly show the previous item's values.
            dataBinding.executePendingBindings();
        }
    }

    /**
     * 话题
     */
    public static class TopicBinder extends QuickDataBindingItemBinder<TopicEntity, ShareSearchTopicRecycleItemBinding> {

        @Override
        public ShareSearchTopicRecycleItemBinding onCreateDataBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return ShareSearchTopicRecycleItemBinding.inflate(inflater, parent, false);
        }

        @Override
        public void convert(BinderDataBindingHolder<ShareSearchTopicRecycleItemBinding> holder, TopicEntity item) {
            ShareSearchTopicRecycleItemBinding dataBinding = holder.getDataBinding();
            dataBinding.setEntity(item);
            dataBinding.executePendingBindings();
        }
    }

    /**
     * 地点
     */
    public static class PlaceBinder extends QuickDataBindingItemBinder<PlaceEntity, ShareSearchPlaceRecycleItemBinding> {

        @Override
        public ShareSearchPlaceRecycleItemBinding onCreateDataBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return ShareSearchPlaceRecycleItemBinding.inflate(inflater, parent, false);
        }

        @Override
        public void convert(BinderDataBindingHolder<ShareSearchPlaceRecycleItemBinding> holder, PlaceEntity item) {
            ShareSearchPlaceRecycleItemBinding dataBinding = holder.getDataBinding();
            // Place rows are bound the same way whether or not the place has a server id;
            // ShareSearchFragment decides on click what a missing id means.
            dataBinding.setEntity(item);
            dataBinding.executePendingBindings();
        }
    }
}
