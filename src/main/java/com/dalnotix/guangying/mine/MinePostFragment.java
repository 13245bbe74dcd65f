/*
 * Shows one user's posts in a three-column grid fed by MinePostViewModel, either the plain post
 * list or the ARGS_LIST_TYPE_TAG list. Arguments from newInstance are copied into the view model
 * before the base class sets up its observers. For the post type, a horizontal strip of
 * compilations is added to the app bar whenever the view model publishes a non-empty list. Clicks
 * on either list open the post list screen through PostManager. A "post_delete_event" bus message
 * removes the matching post from the grid.
 */
package com.dalnotix.guangying.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.base.arch.AbstractGridLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseFragmentDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.entity.CompilationEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.PostTitleEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.home.PostListRequestBean;
import com.dalnotix.guangying.home.PostManager;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.dalnotix.guangying.view.GyGridSpaceItemDecoration;
import com.dalnotix.guangying.view.NestedHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MinePostFragment extends AbstractDataBindingRecycleFragment<BaseFragmentDataBindingRecycleLayoutBinding, MinePostViewModel, PostEntity> implements OnItemClickListener {
  public static final int ARGS_LIST_TYPE_POST = 0x10;
  public static final int ARGS_LIST_TYPE_TAG = 0x20;
  public static final String ARGS_LIST_TYPE = "args_list_type";
  public static final String ARGS_USER = "args_user";
  /**
   * True when the shown user is the signed-in user; it picks which name is used as the title when
   * a post is opened.
   */
  private boolean mIsUserMine;

  /**
   * extra adds one more boolean argument under a key the caller chooses, and it must be non-null
   * because its fields are read directly. The view model handles any listType other than
   * ARGS_LIST_TYPE_POST the same way as ARGS_LIST_TYPE_TAG.
   */
  public static MinePostFragment newInstance(UserEntity user, int listType, Pair<String, Boolean> extra) {
    final Bundle args = new Bundle();
    args.putSerializable(ARGS_USER, user);
    args.putInt(ARGS_LIST_TYPE, listType);
    args.putBoolean(extra.first, extra.second);
    MinePostFragment fragment = new MinePostFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected BaseQuickAdapter onCreateAdapter(List<PostEntity> list) {
    return new MinePostAdapter(R.layout.mine_post_recycle_item, list);
  }

  @Override
  protected IRecyclerViewLayoutManager onCreateLayoutManager() {
    // Three columns, matching the one-third image width that MinePostAdapter computes.
    return new AbstractGridLayoutManager(getActivity(), 3);
  }

  @Override
  protected void setupViewModelObservable() {
    // The arguments are copied in ahead of the base call. The user's server id becomes the user_id
    // of the post-list request, and type falls back to ARGS_LIST_TYPE_POST when it is absent.
    Bundle arguments = getArguments();
    if (arguments != null) {
      mViewModel.mUserEntity = (UserEntity) arguments.getSerializable(ARGS_USER);
      mIsUserMine = TextUtils.equals(GyUserData.getUserInfo().getServerId(), mViewModel.mUserEntity.getServerId());
      mViewModel.mRequestBean.setUser_id(mViewModel.mUserEntity.getServerId());
      mViewModel.type = arguments.getInt(ARGS_LIST_TYPE, ARGS_LIST_TYPE_POST);
    }
    super.setupViewModelObservable();
  }

  @Override
  protected void adjustFirstLoading(ViewGroup rootView, View loadingView) {
    // The cast expects the loading view to sit in a CoordinatorLayout; the view is centred
    // horizontally, 64dp below the top.
    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) loadingView.getLayoutParams();
    layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
    layoutParams.topMargin = SizeUtils.dp2px(64);
    loadingView.requestLayout();
  }

  @Override
  protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {}

  @Override
  protected void onInitBaseViewComplete(FrameLayout baseView) {
    super.onInitBaseViewComplete(baseView);
    // Only the post type gets a compilation strip, because the view model loads compilations only
    // for that type.
    if (mViewModel.type == ARGS_LIST_TYPE_POST) {
      mViewModel.mCompilationLiveData.observe(getViewLifecycleOwner(), (list) -> {
        // An empty list leaves any strip already present unchanged.
        if (list.isEmpty()) {
          return;
        }
        AppBarLayout appBarLayout = getAppBarLayout();
        if (appBarLayout != null) {
          // The strip is built only on the first non-empty list. Later emissions reuse child 0 and
          // replace its adapter with a new one.
          if (appBarLayout.getChildCount() == 0) {
            NestedHorizontalRecyclerView recyclerView = new NestedHorizontalRecyclerView(getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(7.5f), SizeUtils.dp2px(10), SizeUtils.dp2px(7.5f));
            recyclerView.setClipToPadding(false);
            recyclerView.setBackgroundColor(Color.WHITE);
            recyclerView.addItemDecoration(new GyCommonDividerDecoration(getActivity(), 0, SizeUtils.dp2px(10), 0));
            appBarLayout.addView(recyclerView);
            ((AppBarLayout.LayoutParams) recyclerView.getLayoutParams()).setScrollFlags(0);
          }

          // Child 0 is taken to be the strip; onItemClick reads the same child to find the
          // compilation that was clicked.
          NestedHorizontalRecyclerView recyclerView = (NestedHorizontalRecyclerView) appBarLayout.getChildAt(0);
          MineCompilationAdapter mineCompilationAdapter = new MineCompilationAdapter(R.layout.mine_compilation_recycle_item, list);
          // The grid and the strip share this fragment as their click listener, so onItemClick
          // tells them apart by adapter class.
          mineCompilationAdapter.setOnItemClickListener(this);
          recyclerView.setAdapter(mineCompilationAdapter);
        }
      });
    }

    // The two 3dp gaps match the two gaps that MinePostAdapter subtracts from the screen width.
    getRecyclerView().addItemDecoration(new GyGridSpaceItemDecoration(3, SizeUtils.dp2px(3), SizeUtils.dp2px(3), false));
    getAdapter().setOnItemClickListener(this);

    // The payload is read as a pair of position and deleted post; the cast lets a typed observer
    // be registered under the raw Pair class.
    LiveEventBus.get("post_delete_event", Pair.class).observe(getViewLifecycleOwner(), (Observer) new Observer<Pair<Integer, PostEntity>>() {
      @Override
      public void onChanged(Pair<Integer, PostEntity> pair) {
        Integer position = pair.first;
        PostEntity item = getAdapterItemDataForPosition(position);

        // If the given position no longer holds the deleted post, look it up by identity or server id
        boolean deleteCondition = item == null || item != pair.second;
        // Example: the event names position 4, but a refresh has moved the post to 2. The scan
        // finds it at 2, and if it finds nothing the grid is left unchanged.
        if (deleteCondition) {
          deleteCondition = false;
          for (int i = 0; i < getAdapter().getData().size(); i++) {
            PostEntity entity = getAdapterItemDataForPosition(i);
            // The server-id match is skipped when the deleted post has no id, because
            // TextUtils.equals counts two nulls as equal.
            if (entity == pair.second || (pair.second.getServerId() != null && TextUtils.equals(entity.getServerId(), pair.second.getServerId()))) {
              position = i;
              deleteCondition = true;
              break;
            }
          }
        } else {
          deleteCondition = true;
        }

        if (deleteCondition) {
          getAdapter().removeAt(position);
        }

      }
    });
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // A grid click opens a list holding just this post, page 1. The image type is 0 for the post
    // type and 3 otherwise. The title is the nickname on your own profile and the display name for
    // other users.
    if (adapter instanceof MinePostAdapter) {
      PostListRequestBean requestBean = new PostListRequestBean();
      requestBean.setIds(ArrayUtils.asArrayList(getAdapterItemDataForPosition(position).getServerId()));
      requestBean.setPage(1);
      PostManager.getInstance().startPostList(MinePostFragment.this,
          PostManager.LaunchEntity.builder().setRequestBean(requestBean)
              .setServerApi("account/work/list")
              .build(),
          PostTitleEntity.builder().setImageType(mViewModel.type == ARGS_LIST_TYPE_POST ? 0 : 3)
              .setTitle(mIsUserMine ? mViewModel.mUserEntity.getNickname() : mViewModel.mUserEntity.getDisplayName().toString())
              .build());
    } else {
      // A strip click loads that compilation's posts by wrapper_id, using the "sign" endpoint for
      // non-post types, with image type 4 and the compilation name as the title.
      PostListRequestBean requestBean = new PostListRequestBean();
      CompilationEntity entity = ((MineCompilationAdapter) ((RecyclerView) getAppBarLayout().getChildAt(0)).getAdapter()).getItem(position);
      requestBean.setWrapper_id(entity.getServerId());
      requestBean.setPage(1);
      PostManager.getInstance().startPostList(MinePostFragment.this,
          PostManager.LaunchEntity.builder().setRequestBean(requestBean)
              .setServerApi(mViewModel.type == ARGS_LIST_TYPE_POST ? "account/work/list" : "account/work/list/sign")
              .build(),
          PostTitleEntity.builder().setImageType(4).setTitle(entity.getName()).build());
    }
  }

  /**
   * The user is replaced only once the view model exists; the request's user_id and mIsUserMine
   * keep the values taken from the arguments.
   */
  public void setUser(UserEntity userEntity) {
    if (mViewModel != null) {
      mViewModel.mUserEntity = userEntity;
    }
  }
}
