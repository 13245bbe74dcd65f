/*
 * Supplies the follow list for tagging: the first request fetches it from GyRepository and caches
 * it in mAllDataList, and later refreshes filter that cache locally by keyword without going back
 * to the network.
 */
package com.dalnotix.guangying.post;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.home.FollowListRequestBean;
import com.dalnotix.guangying.user.GyUserData;

import java.util.ArrayList;
import java.util.List;

public class TagUserViewModel extends DefaultRecycleViewModel<UserEntity> {
    public final FollowListRequestBean mFollowListRequestBean = new FollowListRequestBean();//搜索请求bean
    public List<UserEntity> mAllDataList; //所有用户数据列表
    public TagUserViewModel(@NonNull Application application) {
        super(application);
        // The query is fixed to the signed-in user's follows, types "1,2" and up to 1000 entries
        // per request.
        mFollowListRequestBean.setUser_id(GyUserData.getUserInfo().getServerId());
        mFollowListRequestBean.setMode(FollowListRequestBean.MODE_FOLLOW);
        mFollowListRequestBean.setType("1,2");
        mFollowListRequestBean.setSize(1000);
    }

    @Override
    public void onSwipeRefresh(int size) {
        requestRetrofitData(size);
    }

    @Override
    public void onLoadMore(int size) {
        requestRetrofitData(size);
    }

    @Override
    public void requestRetrofitData(int size) {
        super.requestRetrofitData(size);
        // A user matches when remark, nickname or username contains the keyword, case-sensitively:
        // "an" keeps "Dan" but not "AN". An empty keyword republishes the cached list itself, not
        // a copy.
        if (mAllDataList != null) {
            mUpdateNextPage.setValue(-1);
            String keyword = mFollowListRequestBean.getKeyword();
            if (!TextUtils.isEmpty(keyword)) {
                mDataListLiveData.setValue(new ArrayList<>(CollectionUtils.select(mAllDataList, userEntity -> (safeContains(userEntity.getRemark(), keyword)) ||
                        safeContains(userEntity.getNickname(), keyword) || safeContains(userEntity.getUsername(), keyword))));
            } else {
                mDataListLiveData.setValue(mAllDataList);
            }
        } else {
            // Only the first load goes out, with size as the page; any keyword already in the bean
            // is sent along, and the result becomes the cache.
            mFollowListRequestBean.setPage(size);
            GyRepository.getFollowList(mFollowListRequestBean, new GyHttpCallback<List<UserEntity>>(this, this) {
                @Override
                protected void onSuccess(List<UserEntity> result) {
                    mUpdateNextPage.setValue(-1);
                    mDataListLiveData.setValue(result);
                    mAllDataList = result;
                }
            });
        }
    }

    public boolean safeContains(String target, CharSequence key) {
        // A null field never matches, so a user without a remark can still match by name.
        return target != null && target.contains(key);
    }
}
