/*
 * Shows one user's posts in a linear list and, on a tap, opens a post list filtered to that item's
 * place. The user arrives serialized in the arguments. It is copied into the view model, whose
 * request bean takes its id, before the base class sets up observation. Taps then read the same
 * user to build the next screen's request.
 */
package com.dalnotix.guangying.mine;

import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseFragmentDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.PostTitleEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.home.PostListRequestBean;
import com.dalnotix.guangying.home.PostManager;

import java.util.List;

public class MineTraceFragment extends AbstractDataBindingRecycleFragment<BaseFragmentDataBindingRecycleLayoutBinding,
        MineTraceViewModel, PostEntity> implements OnItemClickListener {

    private static final String ARG_USER = "arg_user";

    public static MineTraceFragment newInstance(UserEntity userEntity, Pair<String, Boolean> pair) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_USER, userEntity);
        // Stores the caller-chosen key and its flag as a boolean argument next to the user.
        bundle.putBoolean(pair.first, pair.second);
        MineTraceFragment fragment = new MineTraceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<PostEntity> dataList) {
        return new MineTraceAdapter(R.layout.mine_trace_recycle_item, dataList);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(getActivity());
    }

    @Override
    protected void setupViewModelObservable() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // This is done before super.setupViewModelObservable(), so the view model already
            // holds the user and the request user id when the base setup runs.
            mViewModel.mUserEntity = (UserEntity) arguments.getSerializable(ARG_USER);
            mViewModel.mRequestBean.setUser_id(mViewModel.mUserEntity.getServerId());
        }
        super.setupViewModelObservable();
    }

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
    }

    @Override
    protected void adjustFirstLoading(ViewGroup wrapperView, View loadingView) {
        // Places the first-load indicator at the top center, 64 dp down. The cast requires the
        // loading view to sit in a CoordinatorLayout.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) loadingView.getLayoutParams();
        params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        params.topMargin = SizeUtils.dp2px(64);
        loadingView.requestLayout();
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout baseView) {
        super.onInitBaseViewComplete(baseView);
        getAdapter().setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PostListRequestBean postListRequestBean = new PostListRequestBean();
        // The place is non-null here because MineTraceViewModel drops posts without one. The new
        // list starts at page 1, is filtered by place and this user, and is titled with the place
        // name.
        PostEntity postEntity = getAdapterItemDataForPosition(position);
        postListRequestBean.setPlace_id(postEntity.getPlace_id());
        postListRequestBean.setPage(1);
        postListRequestBean.setUser_id(mViewModel.mUserEntity.getServerId());
        PostManager.LaunchEntity launchEntity = PostManager.LaunchEntity.builder()
                .setRequestBean(postListRequestBean)
                .setServerApi("account/work/list")
                .build();
        PostTitleEntity postTitleEntity = PostTitleEntity.builder()
                .setImageType(2)
                .setTitle(postEntity.getPlace().getName())
                .build();
        PostManager.getInstance().startPostList(this, launchEntity, postTitleEntity);
    }

    public void setUser(UserEntity user) {
        // Before the view model exists this call does nothing. Only mUserEntity changes, and the
        // request bean keeps the user id set in setupViewModelObservable.
        if (mViewModel != null) {
            mViewModel.mUserEntity = user;
        }
    }
}
