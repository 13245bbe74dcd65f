/*
 * Fetches one page of topics per request through mRequestBean, whose keyword the sheet sets. Each
 * page is published on mDataListLiveData, and -1 is posted to mUpdateNextPage first when the page
 * is null or empty.
 */
package com.dalnotix.guangying.dialog.post;

import android.app.Application;

import androidx.annotation.Nullable;

import com.dalnotix.guangying.base.BaseRequestBean;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.TopicEntity;

import java.util.List;

public class GyPostTopicSheetViewModel extends DefaultRecycleViewModel<TopicEntity> {

    public final BaseRequestBean mRequestBean = new BaseRequestBean();

    public GyPostTopicSheetViewModel(Application application) {
        super(application);
    }

    @Override
    public void onSwipeRefresh(int page) {
        requestRetrofitData(page);
    }

    @Override
    public void onLoadMore(int page) {
        requestRetrofitData(page);
    }

    @Override
    public void requestRetrofitData(int page) {
        // The page number is stored in the shared request bean, and the callback also captures it
        // to recognise the first page.
        mRequestBean.setPage(page);
        GyRepository.getTopicList(mRequestBean, new GyHttpCallback<List<TopicEntity>>(this) {
            @Override
            protected void onSuccess(@Nullable List<TopicEntity> baseDataList) {
                if (null == baseDataList || baseDataList.isEmpty()) {
                    mUpdateNextPage.setValue(-1);
                }
                // Only page 1 offers it: later pages are appended after the topics already shown.
                if (page == 1 && null != baseDataList && baseDataList.isEmpty()) {//没有找到话题时，提供创建新话题的条目
                    TopicEntity entity = new TopicEntity();
                    // The entry's name is the searched keyword, which is null if nothing has been
                    // typed since the sheet opened.
                    entity.setName(mRequestBean.getKeyword());
                    entity.setUsed_count("创建新话题");
                    baseDataList.add(entity);
                }
                mDataListLiveData.setValue(baseDataList);
            }
        });
    }

}
