/*
 * Supplies the friend sheet's rows and its follow actions. requestRetrofitData either publishes
 * the external list at once, with the next page set to -1, or requests one page of the like list
 * for the bind id and maps each like to its user. relationAction picks adding or removing a follow
 * from the user's relation and keeps the tapped view disabled until the request ends. The LiveData
 * fields it writes are assigned by the builder before any request.
 */
package com.dalnotix.guangying.dialog.friend;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.FollowEntity;
import com.dalnotix.guangying.entity.LikeEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.home.LikeListRequestBean;
import com.dalnotix.guangying.user.GyUserData;

import java.util.ArrayList;
import java.util.List;

public class GyFriendSheetViewModel extends DefaultRecycleViewModel<UserEntity> {

    /**
     * Carries the bind id set by the builder and the page number set on each request.
     */
    public LikeListRequestBean mRequestBean = new LikeListRequestBean();
    public List<UserEntity> mExternalDataSource;

    public GyFriendSheetViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onSwipeRefresh(int page) {

    }

    @Override
    public void onLoadMore(int page) {
        requestRetrofitData(page);
    }

    @Override
    public void requestRetrofitData(int page) {
        // A null or empty bind id means no network call: the external list, or an empty list when
        // it is null, is the only page, and -1 ends paging.
        if (TextUtils.isEmpty(mRequestBean.getBind_id())) {
            mUpdateNextPage.setValue(-1);
            mDataListLiveData.setValue(mExternalDataSource==null?new ArrayList<>():mExternalDataSource);
            return;
        }
        mRequestBean.setPage(page);
        GyRepository.getLikeList(mRequestBean, new GyHttpCallback<List<LikeEntity>>(this) {
            @Override
            protected void onSuccess(List<LikeEntity> result) {
                // An empty or null page ends paging; a non-empty page leaves the next-page value
                // as it was.
                if (result == null || result.isEmpty()) {
                    mUpdateNextPage.setValue(-1);
                }
                mDataListLiveData.setValue(new ArrayList<>(CollectionUtils.collect(result, LikeEntity::getUser)));
            }
        });
    }

    public void relationAction(View view, UserEntity userEntity) {
        if (userEntity == null) {
            return;
        }
        // Disabled to block repeated taps; both the success and the failure callbacks enable it
        // again.
        view.setEnabled(false);
        String currentUserId = null;
        String uid = null;
        FollowEntity follow = userEntity.getFollow();
        if (follow != null) {
            // From and to ids of the existing follow record; both stay null when the user has
            // none.
            uid = userEntity.getFollow().getFrom_id();
            currentUserId = userEntity.getFollow().getTo_id();
        }
        String myUserId = GyUserData.getUserInfo().getServerId();
        GyHttpCallback<FollowEntity> callback = new GyHttpCallback<FollowEntity>(this) {
            @Override
            protected void onSuccess(FollowEntity result) {
                userEntity.setFollow(result);
                view.setEnabled(true);
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                view.setEnabled(true);
            }
        };
        // Stranger, follower and allow add a follow; mutual, following and requested remove one.
        switch (userEntity.getUserRelation()) {
            case STRANGER:
            case FOLLOWER:
            case ALLOW:
                //添加关注
                GyRepository.addFollow(userEntity.getServerId(), callback);
                break;
            case FOLLOW_EACH:
                // In a mutual follow the stored record may point from the other user to me; the
                // ids are then swapped so that uid is me, and control falls through to the
                // removal. For example, from=other and to=me becomes uid=me and
                // currentUserId=other.
                if (!TextUtils.equals(uid, myUserId)) {
                    currentUserId = uid;
                    uid = myUserId;
                }
            case FOLLOWING:
            case REQUESTED:
                GyRepository.removeFollow(uid, currentUserId, callback);
                break;
        }
    }
}
