/*
 * Keeps the checked users in one observable list, which is both the public state and the data of
 * the inner avatar adapter. checkItem finds a user by reference or server id, updates the list,
 * tells the adapter exactly which row changed and scrolls a new avatar into view. getCheckedList
 * returns that same list; changes made through it reach the list's observers, but only checkItem
 * notifies the adapter.
 */
package com.dalnotix.guangying.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.GyCheckableFriendSearchLayoutBinding;
import com.dalnotix.guangying.entity.UserEntity;

/**
 * Search box for picking friends: the avatars of the friends checked so far line up in a
 * horizontal list beside the search field (layout gy_checkable_friend_search_layout, merged into
 * this ConstraintLayout). The checked list is observable, so bindings can follow it.
 */
public class GyFriendSearchView extends ConstraintLayout {

    private final GyCheckableFriendSearchLayoutBinding mBinding;
    private final ObservableArrayList<UserEntity> mCheckedList = new ObservableArrayList<>();
    private final AvatarAdapter mAvatarAdapter = new AvatarAdapter();

    public GyFriendSearchView(@NonNull Context context) {
        this(context, null);
    }

    public GyFriendSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout.
        mBinding = GyCheckableFriendSearchLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // A layout manager set in XML is kept; a horizontal one is added only when none is set.
        if (mBinding.rvAvatar.getLayoutManager() == null) {
            mBinding.rvAvatar.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        mBinding.rvAvatar.setAdapter(mAvatarAdapter);
    }

    /**
     * The listener gets the search text as the user types or searches.
     */
    public void setOnSearchListener(GySearchEditText.OnEditSearchListener listener) {
        mBinding.etSearch.setOnEditSearchListener(listener);
    }

    public ObservableArrayList<UserEntity> getCheckedList() {
        return mCheckedList;
    }

    /**
     * Adds the user to the checked list (once, matched by server id) or removes it.
     */
    public void checkItem(boolean checked, UserEntity user) {
        // A second UserEntity object with the same server id counts as already checked, so each
        // friend appears at most once.
        int index = indexOf(user);
        if (checked && index < 0) {
            mCheckedList.add(user);
            // The adapter is notified before the scroll, so the new last row exists for
            // scrollToPosition.
            mAvatarAdapter.notifyItemInserted(mCheckedList.size() - 1);
            mBinding.rvAvatar.scrollToPosition(mCheckedList.size() - 1);
        } else if (!checked && index >= 0) {
            // The int index removes by position, not by object.
            mCheckedList.remove(index);
            // Checking a user already in the list, or unchecking one not in it, changes nothing.
            mAvatarAdapter.notifyItemRemoved(index);
        }
    }

    private int indexOf(UserEntity user) {
        for (int i = 0; i < mCheckedList.size(); i++) {
            // Reference match first, then server id; TextUtils.equals treats two null ids as
            // equal.
            if (mCheckedList.get(i) == user
                    || TextUtils.equals(mCheckedList.get(i).getServerId(), user.getServerId())) {
                return i;
            }
        }
        return -1;
    }

    private class AvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain 36dp ImageView with an 8dp gap after it; no layout is inflated.
            ImageView imageView = new ImageView(parent.getContext());
            int size = SizeUtils.dp2px(36);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.rightMargin = SizeUtils.dp2px(8);
            imageView.setLayoutParams(params);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Glide tied to the row's view; loading into a reused ImageView replaces that view's
            // earlier request.
            Glide.with(holder.itemView)
                    .load(mCheckedList.get(position).getHead_url())
                    .placeholder(R.drawable.ic_placeholder_avatar)
                    .transform(new CircleCrop())
                    .into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return mCheckedList.size();
        }
    }
}
