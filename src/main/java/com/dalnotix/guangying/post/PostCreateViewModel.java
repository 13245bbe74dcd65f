/*
 * Builds the post-creation list locally as six fixed rows and later turns the filled-in rows into
 * a post upload. Row order is a contract: releasePost reads rows 0, 1, 3, 4 and 5 by index, and
 * CommonBinder writes the privacy choice into row 4. Load-more and swipe-refresh do nothing.
 */
package com.dalnotix.guangying.post;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.home.PostManager;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PostCreateViewModel extends DefaultRecycleViewModel<Object> {
    /**
     * This same list object becomes row 0, so media added to it before loading shows up in the
     * photo row.
     */
    public List<LocalMedia> mMediaList = new ArrayList<>();

    public PostCreateViewModel(Application application) {
        super(application);
    }

    @Override
    public void requestRetrofitData(int pageIndex) {
        List<Object> dataList = new ArrayList<>();
        dataList.add(mMediaList);
        dataList.add(new PostCreateEntity.DescriptionEntity());
        dataList.add(CommonBean.builder().setKey(PostCreateEntity.COMMON_KEY.KEY_FRIEND).setRight(true).build());
        dataList.add(CommonBean.builder().setKey(PostCreateEntity.COMMON_KEY.KEY_LOCATION).setRight(true).build());
        // Privacy starts with id "1", the id PostCreatePrivacyAdapter gives its first row.
        dataList.add(CommonBean.builder().setKey(PostCreateEntity.COMMON_KEY.KEY_PRIVACY).setValue("公开").setId("1").setRight(true).build());
        dataList.add(CommonBean.builder().setKey(PostCreateEntity.COMMON_KEY.KEY_COLLECTION).setRight(true).build());
        mDataListLiveData.setValue(dataList);
    }

    @Override
    public void onLoadMore(int pageIndex) {
    }

    @Override
    public void onSwipeRefresh(int pageIndex) {
    }

    public void releasePost() {
        List<Object> dataList = mDataListLiveData.getValue();
        List<LocalMedia> mediaList = (List<LocalMedia>) dataList.get(0);
        // With no media, nothing is posted and the screen stays open.
        if (mediaList != null && !mediaList.isEmpty()) {
            CommonBean locationCommonBean = (CommonBean) dataList.get(3);
            String serverId = null;
            // When present, the location row's extra data is a PlaceEntity, and its server id is
            // sent; otherwise null is sent.
            if (locationCommonBean.getExtraData() != null) {
                PlaceEntity locationEntity = (PlaceEntity) locationCommonBean.getExtraData();
                serverId = locationEntity.getServerId();
            }
            // The privacy id must be a numeric string, because it is parsed to an int here.
            PostManager.getInstance().releasePost(mediaList, ((PostCreateEntity.DescriptionEntity) dataList.get(1)).getContent(), Integer.parseInt(((CommonBean) dataList.get(4)).getId()), ((CommonBean) dataList.get(5)).getId(), serverId);
            // Returns to MainActivity, finishing the activities stacked above it.
            ActivityUtils.finishToActivity(MainActivity.class, false, true);
        }
    }
}
