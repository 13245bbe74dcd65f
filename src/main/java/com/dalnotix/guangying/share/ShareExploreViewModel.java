/*
 * Pages the recommended post list for the explore grid. Swipe-refresh and load-more both go
 * through requestRetrofitData, and the paging code is used as the page number. Results are handed
 * to the base class's LiveData. The class also sends like requests and restores a post's like
 * state when the request fails.
 */
package com.dalnotix.guangying.share;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.home.PostListRequestBean;

import java.util.List;

public class ShareExploreViewModel extends DefaultRecycleViewModel<PostEntity> {
    public PostListRequestBean mRequestBean;

    public ShareExploreViewModel(@NonNull Application application) {
        super(application);
        mRequestBean = new PostListRequestBean();
        // Each page asks for 20 posts, and each post includes whether it is liked.
        mRequestBean.setSize(20);
        mRequestBean.setOptions(PostListRequestBean.OPTIONS_IS_LIKE);
    }

    @Override
    public void onSwipeRefresh(int code) {
        requestRetrofitData(code);
    }

    @Override
    public void onLoadMore(int code) {
        requestRetrofitData(code);
    }

    @Override
    public void requestRetrofitData(int code) {
        super.requestRetrofitData(code);
        // The code passed in by refresh or load-more becomes the page number of the shared request
        // bean.
        mRequestBean.setPage(code);
        GyRepository.getRecommendedPostList(mRequestBean, new GyHttpCallback<List<PostEntity>>(this, this) {
            @Override
            protected void onSuccess(List<PostEntity> postEntities) {
                // A null or empty page sets mUpdateNextPage to -1. The list, null or empty
                // included, is still published.
                if (postEntities == null || postEntities.isEmpty()) {
                    mUpdateNextPage.setValue(-1);
                }
                mDataListLiveData.setValue(postEntities);
            }
        });
    }

    public void doLike(PostEntity item, int type) {
        // The flag and count are captured before the request. The failure callback writes these
        // captured values back onto the item.
        boolean isLike = item.isIs_like();
        String likeCount = item.getLike_count();
        GyRepository.doLike(item.getServerId(), type, new GyHttpCallback<Integer>(this) {
            @Override
            protected void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                item.setIs_like(isLike);
                item.setLike_count(likeCount);
            }
        });
    }
}
