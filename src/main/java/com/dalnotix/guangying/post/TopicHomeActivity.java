/*
 * Shows the posts of one topic or one place in a three-column grid under a header that displays
 * the topic or place and a collect button. Callers launch it through actionStartTopic or
 * actionStartPlace, whose extras setupViewModelObservable copies into the view model and its
 * request bean before the base class setup runs. The header binding observes the view model's
 * entity and collection-state LiveData, and its collect button calls doCollect. A global delete
 * event removes the matching post from the grid, and tapping a post opens the post list screen,
 * handing over the loaded data and paging state.
 */
package com.dalnotix.guangying.post;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractGridLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseActivityDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.databinding.TopicHomeHeaderLayoutBinding;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.PostTitleEntity;
import com.dalnotix.guangying.home.PostManager;
import com.dalnotix.guangying.mine.MinePostAdapter;
import com.dalnotix.guangying.view.GyGridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TopicHomeActivity extends AbstractDataBindingRecycleActivity<BaseActivityDataBindingRecycleLayoutBinding, TopicHomeViewModel, PostEntity>
        implements OnItemClickListener {

    /**
     * Extra key for the screen type; every reader falls back to PARAM_TYPE_TOPIC when the extra is
     * absent.
     */
    private static final String PARAM_TYPE = "param_type";

    public static final int PARAM_TYPE_TOPIC = 2;
    public static final int PARAM_TYPE_PLACE = 3;
    public static final String PARAM_ID = "param_id";
    public static final String PARAM_NAME = "param_name";
    public static final String PARAM_TITLE = "param_title";

    /**
     * Topic launch also passes the name, which the view model uses to fetch topic info; topicId
     * may be empty, in which case the id is taken from that response.
     */
    public static void actionStartTopic(Context context, String topicId, String topicName, String topicTitle) {
        context.startActivity(new Intent(context, TopicHomeActivity.class)
                .putExtra(PARAM_TYPE, PARAM_TYPE_TOPIC)
                .putExtra(PARAM_ID, topicId)
                .putExtra(PARAM_NAME, topicName)
                .putExtra(PARAM_TITLE, topicTitle));
    }

    /**
     * Place launch sets no name extra, so the view model's name stays null and only the id drives
     * the requests.
     */
    public static void actionStartPlace(Context context, String placeId, String placeTitle) {
        context.startActivity(new Intent(context, TopicHomeActivity.class)
                .putExtra(PARAM_TYPE, PARAM_TYPE_PLACE)
                .putExtra(PARAM_ID, placeId)
                .putExtra(PARAM_TITLE, placeTitle));
    }

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder titleViewBuilder) {
        // Title image type is 1 for a topic and 2 otherwise, the same mapping onItemClick hands to
        // the post list title.
        titleViewBuilder.showBackButton(true)
                .setTitleContent(
                        PostManager.buildTitleSpan(PARAM_TYPE_TOPIC == getIntent().getIntExtra(PARAM_TYPE, PARAM_TYPE_TOPIC) ? 1 : 2, getIntent().getStringExtra(PARAM_TITLE), null))
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }
                }).build();
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout content) {
        super.onInitBaseViewComplete(content);
        setSwipeRefreshEnable(false);
        // Spacing decoration is built for 3 columns to match the span count of the grid layout
        // manager from onCreateLayoutManager.
        getRecyclerView().addItemDecoration(new GyGridSpaceItemDecoration(3, SizeUtils.dp2px(3), SizeUtils.dp2px(3), false));
        getAdapter().setOnItemClickListener(this);

        // Header is inflated straight into the app bar layout (attach flag true), so it sits above
        // the recycler rather than being an adapter header.
        TopicHomeHeaderLayoutBinding topicHomeHeaderLayoutBinding = TopicHomeHeaderLayoutBinding.inflate(getLayoutInflater(), this.getAppBarLayout(), true);
        topicHomeHeaderLayoutBinding.setViewModel(mViewModel);
        topicHomeHeaderLayoutBinding.setType(getIntent().getIntExtra(PARAM_TYPE, PARAM_TYPE_TOPIC));
        topicHomeHeaderLayoutBinding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.doCollect();
            }
        });
        mViewModel.mEntityMutableLiveData.observe(this, topicHomeHeaderLayoutBinding::setEntity);
        // The collect button is made visible only once isCollected has answered, after
        // mIsCollected already holds the server value.
        mViewModel.mCollectingInfoLiveData.observe(this, tag -> {
            topicHomeHeaderLayoutBinding.tvCollect.setVisibility(View.VISIBLE);
        });
        // The bus is keyed with the raw Pair class, so the typed observer is cast to a raw
        // Observer; the pair carries the position reported by the sender and the deleted post.
        LiveEventBus
                .get("post_delete_event", Pair.class)
                .observe(this, (Observer) new Observer<Pair<Integer, PostEntity>>() {
                    @Override
                    public void onChanged(Pair<Integer, PostEntity> p) {
                        Integer position = p.first;
                        boolean hit = false;
                        // Fast path: the post at the reported position is compared by identity,
                        // not equality.
                        PostEntity current = getAdapterItemDataForPosition(position);
                        if (current != null && current == p.second) {
                            hit = true;
                        } else {
                            // the reported position is stale, look the post up in the list
                            for (int i = 0; i < getAdapter().getData().size(); i++) {
                                PostEntity entity = getAdapterItemDataForPosition(i);
                                // Fallback matches by identity or by non-null server id; e.g. a
                                // post reported at position 5 that now sits at 4 is found at i = 4
                                // and removed there. If nothing matches, the list is left
                                // untouched.
                                if (entity == p.second || (p.second.getServerId() != null && TextUtils.equals(entity.getServerId(), p.second.getServerId()))) {
                                    hit = true;
                                    position = i;
                                    break;
                                }
                            }
                        }
                        if (hit) {
                            getAdapter().removeAt(position);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Passes the view model's request bean, the adapter's current items, the tapped position
        // and the next page, so the post list can start at the tapped item and keep paging from
        // where this grid stopped; places page through "account/work/list", topics through the
        // subject endpoint.
        PostManager.getInstance().startPostList(
                this,
                PostManager.LaunchEntity.builder()
                        .setRequestBean(mViewModel.mRequestBean)
                        .setCacheDataList(getAdapter().getData())
                        .setServerApi(PARAM_TYPE_PLACE == mViewModel.type ? "account/work/list" : "account/work/list/subject")
                        .setCurrentPosition(position)
                        .setNextPage(getNextPage())
                        .build(),
                PostTitleEntity.builder()
                        .setImageType(PARAM_TYPE_TOPIC == mViewModel.type ? 1 : 2)
                        .setTitle(getIntent().getStringExtra(PARAM_TITLE))
                        .build());
    }

    @Override
    protected boolean isLoadMoreEndGone() {
        return true;
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<PostEntity> currentDataList) {
        return new MinePostAdapter(R.layout.mine_post_recycle_item, currentDataList);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractGridLayoutManager(this, 3);
    }

    @Override
    protected void setupViewModelObservable() {
        // Copies the launch extras into the view model and fills place_id or subject_id in the
        // shared request bean; this happens before super.setupViewModelObservable so the fields
        // are set when the base setup runs.
        mViewModel.type = getIntent().getIntExtra(PARAM_TYPE, PARAM_TYPE_TOPIC);
        mViewModel.id = getIntent().getStringExtra(PARAM_ID);
        mViewModel.name = getIntent().getStringExtra(PARAM_NAME);
        if (PARAM_TYPE_PLACE == mViewModel.type) {
            mViewModel.mRequestBean.setPlace_id(mViewModel.id);
        } else {
            mViewModel.mRequestBean.setSubject_id(mViewModel.id);
        }
        super.setupViewModelObservable();
    }
}
