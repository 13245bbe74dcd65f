/*
 * Loads the data for a topic or place screen: the header entity, whether the user has collected
 * it, and pages of its posts. Refresh and load-more both go through requestRetrofitData, which
 * fetches header info and collection state only for page 1 and fetches posts whenever an id is
 * known. For a topic opened with a name but no id, the page-1 topic-info response supplies the id
 * and then starts the collection check and the first post request. Post pages are delivered
 * through mCallback into mDataListLiveData, and doCollect flips the collected state at once and
 * restores it if the request fails.
 */
package com.dalnotix.guangying.post;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SpanUtils;
import com.dalnotix.guangying.base.BaseEntity;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.TopicEntity;
import com.dalnotix.guangying.home.PostListRequestBean;

import java.text.DecimalFormat;
import java.util.List;

public class TopicHomeViewModel extends DefaultRecycleViewModel<PostEntity> {

    public MutableLiveData<BaseEntity> mEntityMutableLiveData = new MutableLiveData<>();
    /**
     * Collected flag; doCollect sets it before the server answers, and isCollected overwrites it
     * with the server value.
     */
    public ObservableBoolean mIsCollected = new ObservableBoolean(false);
    public MutableLiveData<Boolean> mCollectingInfoLiveData = new MutableLiveData<>();

    public int type;
    public String id;
    public String name;

    public PostListRequestBean mRequestBean;

    public TopicHomeViewModel(Application application) {
        super(application);
        mRequestBean = new PostListRequestBean();
        // Each post page asks for 30 items.
        mRequestBean.setSize(30);
    }

    @Override
    public void onSwipeRefresh(int nextPage) {
        requestRetrofitData(nextPage);
    }

    @Override
    public void onLoadMore(int nextPage) {
        requestRetrofitData(nextPage);
    }

    @Override
    public void requestRetrofitData(int nextPage) {
        super.requestRetrofitData(nextPage);
        // Page number is written to the shared request bean that getPostList sends.
        mRequestBean.setPage(nextPage);
        if (nextPage == 1) {
            if (TopicHomeActivity.PARAM_TYPE_TOPIC == type) {
                GyRepository.getTopicInfo(name, new GyHttpCallback<TopicEntity>(this) {
                    @Override
                    protected void onSuccess(TopicEntity data) {
                        mEntityMutableLiveData.setValue(data);
                        // Only runs when the topic was opened without an id: e.g. an empty id on
                        // page 1 skips both checks below, so this callback sets the id and
                        // subject_id, then starts the collection check and page 1 itself; later
                        // pages find the id set and fetch posts normally.
                        if (TextUtils.isEmpty(TopicHomeViewModel.this.id)) {
                            TopicHomeViewModel.this.id = data.getServerId();
                            mRequestBean.setSubject_id(TopicHomeViewModel.this.id);
                            isCollected(TopicHomeViewModel.this.id);
                            getPostList();
                        }
                    }
                });
            } else {
                GyRepository.getPlaceInfo(id, new GyHttpCallback<PlaceEntity>(this) {
                    @Override
                    protected void onSuccess(PlaceEntity data) {
                        mEntityMutableLiveData.setValue(data);
                    }
                });
            }
            // With an empty id the collection check is left to the topic-info callback.
            if (!TextUtils.isEmpty(id)) {
                isCollected(id);
            }
        }
        if (!TextUtils.isEmpty(id)) {
            getPostList();
        }
    }

    private void getPostList() {
        if (TopicHomeActivity.PARAM_TYPE_PLACE == type) {
            GyRepository.getPostList(mRequestBean, mCallback);
        } else {
            GyRepository.getTopicPostList(mRequestBean, mCallback);
        }
    }

    /**
     * The collected query carries the screen type along with the id; on success it also signals
     * mCollectingInfoLiveData so the activity reveals the collect button.
     */
    public void isCollected(String targetId) {
        GyRepository.isCollect(targetId, type, new GyHttpCallback<Boolean>(this) {
            @Override
            protected void onSuccess(Boolean data) {
                mIsCollected.set(data);
                mCollectingInfoLiveData.setValue(true);
            }
        });
    }

    public void doCollect() {
        // The server id comes from the loaded header entity, so nothing happens until topic or
        // place info has arrived.
        if (mEntityMutableLiveData.getValue() == null) {
            return;
        }
        // Previous value is kept so onFailure can restore it after the optimistic flip.
        final boolean oldIsCollected = mIsCollected.get();
        mIsCollected.set(!oldIsCollected);
        GyRepository.doCollect(mEntityMutableLiveData.getValue().getServerId(), type, new GyHttpCallback<Integer>(this) {
            @Override
            protected void onFailure(Throwable e) {
                super.onFailure(e);
                mIsCollected.set(oldIsCollected);
            }
        });
    }

    /**
     * Builds the header count text from the entity's used_count: a null or non-numeric value
     * parses to 0, values under 10000 are shown as is, and larger ones are divided by 10000 and
     * formatted with "#.#" plus the 万 suffix, e.g. 12345 → "1.2万". The number is larger and bold,
     * and a null entity gives null.
     */
    public CharSequence getCountText(BaseEntity entity) {
        String s = "0";
        if (entity instanceof PlaceEntity) {
            s = ((PlaceEntity) entity).getUsed_count();
        } else if (entity instanceof TopicEntity) {
            s = ((TopicEntity) entity).getUsed_count();
        }
        long count = 0;
        try {
            count = Long.parseLong(s);
        } catch (NumberFormatException e) {
            // non-numeric counts are shown as 0
        }
        return entity == null ? null : SpanUtils.with(null)
                .append(count >= 10000 ? (new DecimalFormat("#.#").format(count / 10000f) + "万") : String.valueOf(count))
                .setFontSize(14, true).setBold()
                .append("条动态").setBold()
                .create();
    }

    /**
     * Receives post pages: a null or empty page sets mUpdateNextPage to -1 and is still posted to
     * mDataListLiveData.
     */
    public final GyHttpCallback<List<PostEntity>> mCallback = new GyHttpCallback<List<PostEntity>>(this, this) {
        @Override
        protected void onSuccess(List<PostEntity> data) {
            if (data == null || data.isEmpty()) {
                mUpdateNextPage.setValue(-1);
            }
            mDataListLiveData.setValue(data);
        }
    };
}
