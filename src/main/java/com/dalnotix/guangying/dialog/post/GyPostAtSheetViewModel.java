/*
 * Supplies the followed-user list for the mention sheet. The first request fetches the list from
 * the server and caches it. Every later request, whether a refresh, a load-more or a search,
 * filters that cache locally by the keyword held in mFollowListRequestBean. Each reply posts -1 to
 * mUpdateNextPage before posting mDataListLiveData, the order the sheet's observers rely on.
 */
package com.dalnotix.guangying.dialog.post;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.home.FollowListRequestBean;
import com.dalnotix.guangying.user.GyUserData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GyPostAtSheetViewModel extends DefaultRecycleViewModel<UserEntity> {

    /**
     * Server id given to the synthetic entry that is inserted when mShowAll is set.
     */
    public static final String ALL_ENTITY_ID = "-100";

    /**
     * Last fetched list, which includes the synthetic entry if mShowAll was set. Null means the
     * next request goes to the server.
     */
    @Nullable
    public List<UserEntity> mAllDataList;
    public boolean mShowAll;
    public final FollowListRequestBean mFollowListRequestBean = new FollowListRequestBean();

    public GyPostAtSheetViewModel(Application application) {
        super(application);
        // The page size is 1000, and every reply sets the next-page marker to -1, so the sheet
        // never requests a second page.
        mFollowListRequestBean.setUser_id(GyUserData.getUserInfo().getServerId());
        mFollowListRequestBean.setMode(FollowListRequestBean.MODE_FOLLOW);
        mFollowListRequestBean.setType("1,2");
        mFollowListRequestBean.setSize(1000);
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
        // The full list is loaded once; afterwards searches filter it locally
        if (null != mAllDataList) {
            mUpdateNextPage.setValue(-1);
            String keyword = mFollowListRequestBean.getKeyword();
            if (!TextUtils.isEmpty(keyword)) {
                // Case-sensitive substring match on remark, nickname or username, where null
                // fields never match. The synthetic entry survives only if its remark contains the
                // keyword. Example: the keyword "an" keeps a user nicknamed "Dan" but not one
                // nicknamed "DAN".
                Collection<UserEntity> filterList = CollectionUtils.select(
                        mAllDataList,
                        entity -> safeContains(entity.getRemark(), keyword)
                                || safeContains(entity.getNickname(), keyword)
                                || safeContains(entity.getUsername(), keyword)
                );
                mDataListLiveData.setValue(new ArrayList<>(filterList));
            } else {
                // An empty or null keyword republishes the cached list itself, not a copy.
                mDataListLiveData.setValue(mAllDataList);
            }
            return;
        }
        mFollowListRequestBean.setPage(page);
        GyRepository.getFollowList(mFollowListRequestBean, new GyHttpCallback<List<UserEntity>>(this) {
            @Override
            protected void onSuccess(@Nullable List<UserEntity> baseDataList) {
                mUpdateNextPage.setValue(-1);
                if (mShowAll) {
                    UserEntity entity = new UserEntity();
                    entity.setServerId(ALL_ENTITY_ID);
                    entity.setHead_url("@drawable/ic_post_list_tag");
                    entity.setRemark(getApplication().getString(R.string.string_common_moment_filter_member_hint));
                    // Inserted at index 0 so it heads the list, and it also becomes part of the
                    // cache below.
                    baseDataList.add(0, entity);
                }
                mDataListLiveData.setValue(baseDataList);
                mAllDataList = baseDataList;
            }
        });
    }

    /**
     * Returns false for null text instead of throwing.
     */
    public boolean safeContains(@Nullable String text, CharSequence sequence) {
        return null != text && text.contains(sequence);
    }
}
