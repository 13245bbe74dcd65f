/*
 * One page of search results whose kind (all, users, topics or places) comes from its arguments
 * and is copied into the view model. Nothing loads on creation: a search runs only when setKeyword
 * stores a keyword in the view model's request and calls onRefresh. Clicks open a topic, place or
 * user page. A place without a server id is first added through the view model and opened when
 * mAddPlaceLiveData reports it. The action button on a user row triggers a relation action.
 */
package com.dalnotix.guangying.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseFragmentDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.TopicEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.post.TopicHomeActivity;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;

import java.util.List;
import java.util.Objects;

public class ShareSearchFragment extends AbstractDataBindingRecycleFragment<BaseFragmentDataBindingRecycleLayoutBinding, ShareSearchViewModel, Object> {
    public static final String ARG_FRAGMENT_TYPE = "arg_fragment_type";
    /**
     * Type codes stored under ARG_FRAGMENT_TYPE; a missing value falls back to ARG_TYPE_ALL.
     */
    public static final int ARG_TYPE_ALL = 16;
    public static final int ARG_TYPE_USER = 32;
    public static final int ARG_TYPE_TOPIC = 48;
    public static final int ARG_TYPE_PLACE = 64;

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {

    }

    /**
     * 创建该 fragment 的实例
     */
    public static ShareSearchFragment getInstance(int type) {
        ShareSearchFragment f = new ShareSearchFragment();
        // Kept in the arguments bundle, so the type is restored with the fragment after
        // recreation.
        Bundle args = new Bundle();
        args.putInt(ARG_FRAGMENT_TYPE, type);
        f.setArguments(args);
        return f;
    }

    @Override
    protected boolean isShowFirstLoading() {
        return false;
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<Object> data) {
        return new ShareSearchAdapter(data);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(getActivity());
    }

    /**
     * Left empty, and with no first-loading view, so a page stays blank until it is given a
     * keyword.
     */
    @Override
    protected void lazyInit() {

    }

    @Override
    protected void setupViewModelObservable() {
        if (getArguments() != null) {
            // Set before the super call so the type is already on the view model when the base
            // setup runs.
            mViewModel.type = getArguments().getInt(ARG_FRAGMENT_TYPE, ARG_TYPE_ALL);
        }
        super.setupViewModelObservable();
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout frameLayout) {
        super.onInitBaseViewComplete(frameLayout);
        setSwipeRefreshEnable(false);
        getRecyclerView().setPadding(0, SizeUtils.dp2px(10), 0, 0);
        // With clipping off, rows scroll through the 10dp top padding instead of being cut at it.
        getRecyclerView().setClipToPadding(false);
        getRecyclerView().setBackgroundColor(0xffffffff);
        getRecyclerView().addItemDecoration(new GyCommonDividerDecoration(getActivity(),
                LinearLayoutManager.VERTICAL, SizeUtils.dp2px(10), Color.WHITE));
        // Without this registration, taps on tv_action never reach the child click listener below.
        getAdapter().addChildClickViewIds(R.id.tv_action);
        getAdapter().setOnItemClickListener((adapter, view, position) -> {
            Object obj = adapter.getItem(position);
            if (obj instanceof TopicEntity) {
                // The topic name is passed both as the name and as the third argument.
                TopicHomeActivity.actionStartTopic(Objects.requireNonNull(getActivity()), ((TopicEntity) obj).getServerId(), ((TopicEntity) obj).getName(), ((TopicEntity) obj).getName());
            } else if (obj instanceof PlaceEntity) {
                // An empty server id means the place is not stored yet; it is added first and then
                // opened from the observer on mAddPlaceLiveData.
                if (TextUtils.isEmpty(((PlaceEntity) obj).getServerId())) {
                    mViewModel.addPlace((PlaceEntity) obj);
                } else {
                    TopicHomeActivity.actionStartPlace(Objects.requireNonNull(getActivity()), ((PlaceEntity) obj).getServerId(), ((PlaceEntity) obj).getName());
                }
            } else if (obj instanceof UserEntity) {
                MineActivity.actionStart(getContext(), ((UserEntity) obj).getServerId());
            }
        });
        getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            Object obj = adapter.getItem(position);
            if (view.getId() == R.id.tv_action && obj instanceof UserEntity) {
                mViewModel.relationAction(view, (UserEntity) obj);
            }
        });
        // Bound to the view lifecycle, so it stops delivering once the view is destroyed.
        mViewModel.mAddPlaceLiveData.observe(getViewLifecycleOwner(), data -> {
            TopicHomeActivity.actionStartPlace(Objects.requireNonNull(getActivity()), data.getServerId(), data.getName());
        });
    }

    public void setKeyword(CharSequence keyword) {
        // Before the view model exists the keyword is dropped. The activity sends it again when
        // the page is selected, because getKeyword then returns null and differs from the text.
        if (mViewModel != null) {
            mViewModel.mRequestBean.setKeyword(keyword.toString());
            onRefresh();
        }
    }

    public CharSequence getKeyword() {
        if (mViewModel != null) {
            return mViewModel.mRequestBean.getKeyword();
        } else {
            return null;
        }
    }
}
