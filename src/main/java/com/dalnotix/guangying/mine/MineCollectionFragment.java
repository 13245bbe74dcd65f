/*
 * Shows one collection list whose type (post, topic or place) comes from the ARGS_INDEX argument.
 * setupViewModelObservable copies that type into the view model's request bean, and the adapter,
 * layout manager, item decoration and tap handling all branch on it. Posts get a three-column grid
 * with MinePostAdapter, and the other types get a vertical list with ShareSearchAdapter. The
 * fragment also listens for post_delete_event and removes a post deleted elsewhere from its list.
 * Taps open a post list for that single post, or the topic or place home page.
 */
package com.dalnotix.guangying.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.base.arch.AbstractGridLayoutManager;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseFragmentDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.PostTitleEntity;
import com.dalnotix.guangying.entity.TopicEntity;
import com.dalnotix.guangying.home.PostListRequestBean;
import com.dalnotix.guangying.home.PostManager;
import com.dalnotix.guangying.post.TopicHomeActivity;
import com.dalnotix.guangying.search.ShareSearchAdapter;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.dalnotix.guangying.view.GyGridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Project: GuangYing.
 * <p>
 * Description: 各种收藏列表
 * <p>
 */
public class MineCollectionFragment extends AbstractDataBindingRecycleFragment<BaseFragmentDataBindingRecycleLayoutBinding, MineCollectionViewModel, Object> implements OnItemClickListener {

    public static final String ARGS_INDEX = "args_index";
    /**
     * Type codes start at 1 and serve both as the Bundle argument and as the request bean's type;
     * ARGS_INDEX_POST is also the default when the key is missing.
     */
    public static final int ARGS_INDEX_POST = 1;
    public static final int ARGS_INDEX_TOPIC = 2;
    public static final int ARGS_INDEX_LOCATION = 3;

    /**
     * The type goes into the arguments Bundle, which Android restores when it recreates the
     * fragment, rather than into a constructor.
     */
    public static MineCollectionFragment getInstance(int collectionType) {
        MineCollectionFragment fragment = new MineCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_INDEX, collectionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the type that setupViewModelObservable set; only the post type gets MinePostAdapter,
     * and topic, place or any other value shares ShareSearchAdapter.
     */
    @Override
    protected BaseQuickAdapter onCreateAdapter(List data) {
        if (mViewModel.mRequestBean.getType() == ARGS_INDEX_POST) {
            return new MinePostAdapter(R.layout.mine_post_recycle_item, data);
        } else {
            return new ShareSearchAdapter(data);
        }
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        if (mViewModel.mRequestBean.getType() == ARGS_INDEX_POST) {
            return new AbstractGridLayoutManager(getActivity(), 3);
        } else {
            return new AbstractLinearLayoutManager(getActivity());
        }
    }

    @Override
    protected void setupViewModelObservable() {
        // With no arguments the bean's type stays as it was; with arguments but no ARGS_INDEX key
        // it becomes ARGS_INDEX_POST.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mViewModel.mRequestBean.setType(bundle.getInt(ARGS_INDEX, ARGS_INDEX_POST));
        }
        // The type is set before the base call so it is already in place when the base class's
        // setup runs.
        super.setupViewModelObservable();
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout containerView) {
        super.onInitBaseViewComplete(containerView);

        if (mViewModel.mRequestBean.getType() == ARGS_INDEX_POST) {
            // Three columns with 3dp spacing both ways, matching the three-span grid layout
            // manager.
            getRecyclerView().addItemDecoration(new GyGridSpaceItemDecoration(3, SizeUtils.dp2px(3f), SizeUtils.dp2px(3f), false));

        } else {
            // Linear lists get 10dp white dividers between rows.
            getRecyclerView().addItemDecoration(new GyCommonDividerDecoration(getActivity(), LinearLayout.VERTICAL, SizeUtils.dp2px(10f), Color.WHITE));
        }

        // Taps are handled by this fragment's onItemClick.
        getAdapter().setOnItemClickListener(this);


        // The event carries a Pair of the post's list position and its PostEntity; the raw
        // Observer cast is needed because the bus is typed with the raw Pair class, and the view
        // lifecycle owner stops delivery once the view is destroyed.
        LiveEventBus.get("post_delete_event", Pair.class)
                .observe(getViewLifecycleOwner(), (Observer) new Observer<Pair<Integer, PostEntity>>() {
                    @Override
                    public void onChanged(Pair<Integer, PostEntity> integerPostEntityPair) {
                        // If nothing is at the stored position, or the item there is not the same
                        // PostEntity object, the list is searched; otherwise the stored position
                        // is used. For example, an event (0, p) where index 0 now holds another
                        // post q and p sits at index 2 fails the identity check, so the search
                        // finds and removes index 2.
                        boolean needRemove = false;
                        int index = -1;
                        if (getAdapterItemDataForPosition(integerPostEntityPair.first) == null) {
                            for (int i = 0; i < getAdapter().getData().size(); i++) {
                                Object object = getAdapterItemDataForPosition(i);
                                // Matching by server id as well as identity catches a different
                                // PostEntity instance of the same post; if the event's post has a
                                // null server id, only identity can match. The first match wins.
                                if (object instanceof PostEntity && (object == integerPostEntityPair.second || (integerPostEntityPair.second.getServerId() != null && TextUtils.equals(((PostEntity) object).getServerId(), integerPostEntityPair.second.getServerId())))) {
                                    index = i;
                                    needRemove = true;
                                    break;
                                }
                            }
                        } else if (!(getAdapterItemDataForPosition(integerPostEntityPair.first) instanceof PostEntity)
                                || getAdapterItemDataForPosition(integerPostEntityPair.first) != integerPostEntityPair.second) {
                            // The stored position is stale, so look the post up in the current list
                            for (int i = 0; i < getAdapter().getData().size(); i++) {
                                Object object = getAdapterItemDataForPosition(i);
                                if (object instanceof PostEntity && (object == integerPostEntityPair.second || (integerPostEntityPair.second.getServerId() != null && TextUtils.equals(((PostEntity) object).getServerId(), integerPostEntityPair.second.getServerId())))) {
                                    index = i;
                                    needRemove = true;
                                    break;
                                }
                            }
                        } else {
                            index = integerPostEntityPair.first;
                            needRemove = true;
                        }

                        // With no match the list is left unchanged, for example in a tab that
                        // holds no PostEntity.
                        if (needRemove) {
                            getAdapter().removeAt(index);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is cast to the entity class of the current type, so each tab's list must hold
        // only that class.
        Object object = getAdapterItemDataForPosition(position);
        switch (mViewModel.mRequestBean.getType()) {
            case ARGS_INDEX_POST:
                // Opens the post list screen limited to this one post's server id, starting at
                // page 1, loaded from account/work/list and titled 动态详情.
                PostListRequestBean requestBean = new PostListRequestBean();
                requestBean.setIds(ArrayUtils.asArrayList(((PostEntity) object).getServerId()));
                requestBean.setPage(1);

                PostManager.getInstance().startPostList(
                        this,
                        PostManager.LaunchEntity.builder()
                                .setRequestBean(requestBean)
                                .setServerApi("account/work/list")
                                .build(),
                        PostTitleEntity.builder()
                                .setTitle("动态详情")
                                .build()
                );
                break;
            case ARGS_INDEX_TOPIC:
                // requireNonNull throws if the fragment is no longer attached to an activity; the
                // topic name fills both of the last two arguments.
                TopicHomeActivity.actionStartTopic(
                        Objects.requireNonNull(getActivity()),
                        ((TopicEntity) object).getServerId(),
                        ((TopicEntity) object).getName(),
                        ((TopicEntity) object).getName()
                );
                break;
            case ARGS_INDEX_LOCATION:
                // Places go to the same TopicHomeActivity through its place entry, with the server
                // id and name.
                TopicHomeActivity.actionStartPlace(
                        Objects.requireNonNull(getActivity()),
                        ((PlaceEntity) object).getServerId(),
                        ((PlaceEntity) object).getName()
                );
                break;
        }
    }

    /**
     * Left empty, so this fragment adds nothing to the title; the screen title comes from
     * MineCollectionActivity's title view.
     */
    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {

    }
}
