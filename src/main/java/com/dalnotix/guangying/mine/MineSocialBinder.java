/*
 * Holds the three row binders used by MineSocialAdapter. Recommended-user rows and user rows bind
 * their entity into a data-binding layout and open MineActivity for that user when tapped. String
 * items only inflate a fixed divider layout. User rows also receive the signed-in user's id and
 * the follower flag along with the entity.
 */
package com.dalnotix.guangying.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.MineSocialRecommendRecycleItemBinding;
import com.dalnotix.guangying.databinding.MineSocialUserRecycleItemBinding;
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.user.GyUserData;

public class MineSocialBinder {

    public static class RecommendBinder extends QuickDataBindingItemBinder<RecommendedUserEntity, MineSocialRecommendRecycleItemBinding> {

        @Override
        public MineSocialRecommendRecycleItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
            return MineSocialRecommendRecycleItemBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public void convert(BinderDataBindingHolder<MineSocialRecommendRecycleItemBinding> holder, RecommendedUserEntity s) {
            MineSocialRecommendRecycleItemBinding binding = holder.getDataBinding();
            binding.setEntity(s);
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous entity.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(BinderDataBindingHolder<MineSocialRecommendRecycleItemBinding> holder, View view, RecommendedUserEntity data, int position) {
            // Opens the profile of the user wrapped by the recommendation.
            MineActivity.actionStart(getContext(), data.getUser().getServerId());
        }
    }

    public static class TextDividerBinder extends QuickItemBinder<String> {

        @Override
        public void convert(BaseViewHolder baseViewHolder, String s) {
        }

        @Override
        public int getLayoutId() {
            return R.layout.mine_social_text_divider_recycle_item;
        }
    }

    public static class UserBinder extends QuickDataBindingItemBinder<UserEntity, MineSocialUserRecycleItemBinding> {

        private final String myUserId ;
        private final boolean isFollower;

        public UserBinder(boolean isFollower) {
            // Read once per binder, so every row compares against the user who was signed in when
            // the adapter was built.
            this.myUserId = GyUserData.getUserInfo().getServerId();
            this.isFollower = isFollower;
        }

        @Override
        public MineSocialUserRecycleItemBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
            return MineSocialUserRecycleItemBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public void convert(BinderDataBindingHolder<MineSocialUserRecycleItemBinding> holder, UserEntity s) {
            MineSocialUserRecycleItemBinding binding = holder.getDataBinding();
            binding.setEntity(s);
            // The layout receives the entity, the signed-in id and isFollower together and decides
            // from them what each row shows.
            binding.setMyUserId(myUserId);
            binding.setIsFollower(isFollower);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(BinderDataBindingHolder<MineSocialUserRecycleItemBinding> holder, View view, UserEntity data, int position) {
            MineActivity.actionStart(getContext(), data.getServerId());
        }
    }
}
