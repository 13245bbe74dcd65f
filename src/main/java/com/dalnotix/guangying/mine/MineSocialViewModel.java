/*
 * Fills a mixed-type recycler list for one user's social tab and sends follow changes for users in
 * that list. The type passed to the constructor picks the source in requestRetrofitData: the paged
 * follow list, recommended users alone, or common friends followed by recommendations. Results go
 * to mDataListLiveData, and -1 goes to mUpdateNextPage when no further page follows. Recommended
 * users are kept in a static list shared by every instance; the first load that gets them fills
 * it, and only a swipe refresh clears it.
 */
package com.dalnotix.guangying.mine;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyHttpMineCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.FollowEntity;
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.entity.UserRelation;
import com.dalnotix.guangying.home.FollowListRequestBean;
import com.dalnotix.guangying.user.GyUserData;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

/**
 * The item type is Object because the list can mix user entities, a plain String section header
 * and recommended-user entities.
 */
public class MineSocialViewModel extends DefaultRecycleViewModel<Object> {
    /**
     * The one-argument constructor leaves this at 0, which matches no case in requestRetrofitData,
     * so no data is requested.
     */
    public int type;
    public String userId;
    // 获取顶部标题控件信息
    public MutableLiveData<Pair<UserEntity, Integer>> mPairMutableLiveData = new MutableLiveData<>();
    // 推荐用户信息静态变量
    public static List<RecommendedUserEntity> sRecommendedUserEntities;

    /**
     * Reused for every page of the follow list; after construction only its page number changes.
     */
    private final FollowListRequestBean mFollowListRequestBean = new FollowListRequestBean();

    public MineSocialViewModel(Application application) {
        super(application);
    }

    public MineSocialViewModel(Application application, int type, String userId) {
        super(application);
        this.type = type;
        this.userId = userId;
        // The page size is fixed at 20, and the type filter and the follow/fans mode differ per
        // tab type. Other types leave them unset because they never call requestFollowList.
        mFollowListRequestBean.setUser_id(userId);
        mFollowListRequestBean.setSize(20);
        if (type == MineSocialFragment.TYPE_MY_FRIEND) {
            mFollowListRequestBean.setType("2");
            mFollowListRequestBean.setMode(FollowListRequestBean.MODE_FOLLOW);
        } else if (type == MineSocialFragment.TYPE_FOLLOWING) {
            mFollowListRequestBean.setType("1,2");
            mFollowListRequestBean.setMode(FollowListRequestBean.MODE_FOLLOW);
        } else if (type == MineSocialFragment.TYPE_FOLLOWER) {
            mFollowListRequestBean.setType("1,2");
            mFollowListRequestBean.setMode(FollowListRequestBean.MODE_FANS);
        }
    }

    @Override
    public void onSwipeRefresh(int page) {
        // 刷新时清除推荐用户缓存数据
        sRecommendedUserEntities = null;
        requestRetrofitData(page);
    }

    @Override
    public void onLoadMore(int page) {
        requestRetrofitData(page);
    }

    @Override
    public void requestRetrofitData(int page) {
        super.requestRetrofitData(page);
        mFollowListRequestBean.setPage(page);
        // Only cases 16, 32 and 48 use the page number, through the follow list. Case 64 shows
        // recommended users only, and case 80 shows common friends followed by recommendations.
        switch (type) {
            case 16:
            case 32:
            case 48:
                requestFollowList();
                break;
            case 64:
                // The returned Observable is not subscribed here. The list is filled either
                // straight from the cache or by the callback that getRecommendedUsers attaches
                // when isVerified is true.
                getRecommendedUsers(true);
                break;
            case 80:
                // The common-friend count is fetched first and passed to getCommonFriends, and the
                // result is zipped with recommendations fetched without a callback. For example, 3
                // common friends and 4 recommendations give 8 items: the 3 users, the header
                // string, then the 4 recommendations. Recommendations fetched on this path are not
                // written to the static cache.
                GyRepository.getCommonFriendsCount(userId, null)
                        .flatMap(total -> GyRepository.getCommonFriends(userId, total, 5, null))
                        .zipWith(getRecommendedUsers(false), (users, recommendedUserEntities) -> {
                            LinkedList<Object> dataList = new LinkedList<>(users);
                            if (recommendedUserEntities != null && !recommendedUserEntities.isEmpty()) {
                                dataList.add("为您推荐用户");
                                dataList.addAll(recommendedUserEntities);
                            }
                            return dataList;
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(RxLife.to(this))
                        .subscribe(objects -> {
                            // This combined result is a single page. An empty combined list leaves
                            // mDataListLiveData as it was.
                            mUpdateNextPage.setValue(-1);
                            if (objects != null && !objects.isEmpty()) {
                                mDataListLiveData.setValue(objects);
                            }
                        }, throwable -> {
                            GyHttpExceptionHandler.handleException(throwable);
                            mErrorDialogAndClearData.postValue("");
                        });
                break;
        }
    }

    private void requestFollowList() {
        GyRepository.getFollowList(mFollowListRequestBean,
                new GyHttpCallback<List<UserEntity>>(this, this){
                    @Override
                    protected void onSuccess(List users) {
                        // When a page comes back empty, paging stops, and recommendations are
                        // appended after a header string. The static cache is set only if no
                        // earlier load filled it. Non-empty pages are published unchanged.
                        if (users == null || users.isEmpty()) {
                            mUpdateNextPage.setValue(-1);
                            getRecommendedUsers(false).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .to(RxLife.to(MineSocialViewModel.this))
                                    .subscribe(sRecommendedUserEntities -> {
                                        if (MineSocialViewModel.sRecommendedUserEntities == null) {
                                            MineSocialViewModel.sRecommendedUserEntities = sRecommendedUserEntities;
                                        }
                                        if (sRecommendedUserEntities != null && !sRecommendedUserEntities.isEmpty()) {
                                            users.add("为您推荐用户");
                                            users.addAll(sRecommendedUserEntities);
                                        }
                                        mDataListLiveData.setValue(users);
                                    }, GyHttpExceptionHandler::handleException);
                            return;
                        }
                        mDataListLiveData.setValue(users);
                    }
                });
    }

    /**
     * If the cache is filled, it is returned at once, and with isVerified true a copy is also
     * published as the whole list. Otherwise the server is asked: true attaches a callback that
     * fills an empty cache and publishes a copy, while false passes null and leaves the result to
     * the caller's subscription.
     */
    public Observable<List<RecommendedUserEntity>> getRecommendedUsers(boolean isVerified) {
        if (sRecommendedUserEntities != null) {
            if (isVerified) {
                mUpdateNextPage.setValue(-1);
                mDataListLiveData.setValue(new LinkedList<>(sRecommendedUserEntities));
            }
            return Observable.just(sRecommendedUserEntities);
        }
        return GyRepository.getRecommendedUsers(isVerified ? new GyHttpCallback<List<RecommendedUserEntity>>(this, this) {
            @Override
            protected void onSuccess(List<RecommendedUserEntity> sRecommendedUserEntities) {
                if (MineSocialViewModel.sRecommendedUserEntities == null) {
                    MineSocialViewModel.sRecommendedUserEntities = sRecommendedUserEntities;
                }
                mUpdateNextPage.setValue(-1);
                mDataListLiveData.setValue(new LinkedList<>(sRecommendedUserEntities));
            }
        } : null);
    }

    /**
     * 界面顶部控件设置
     */
    public void getTabTitleInfo() {
        // For the signed-in user's own id, the pair's second value is 0. For anyone else it is the
        // common-friend count, zipped with that user's profile.
        final String curUserId = GyUserData.getUserInfo().getServerId();
        if (TextUtils.equals(userId, curUserId)) {
            // 当前用户
            GyRepository.getAccountInfo(new GyHttpMineCallback(this) {
                @Override
                protected void onSuccess(UserEntity userEntity) {
                    super.onSuccess(userEntity);
                    mPairMutableLiveData.setValue(Pair.create(userEntity, 0));
                }
            });
        } else {
            GyRepository.getUserProfile(userId, null)
                    .zipWith(GyRepository.getCommonFriendsCount(userId, null), Pair::create)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.to(this))
                    .subscribe(userEntityIntegerPair ->
                            mPairMutableLiveData.setValue(userEntityIntegerPair), GyHttpExceptionHandler::handleException);
        }
    }

    public void relationAction(UserEntity userEntity, View view) {
        if (userEntity == null)
            return;
        view.setEnabled(false);
        // from_id and to_id come from the existing follow record and stay null when there is none.
        // The view stays disabled until the callback's success or failure re-enables it.
        String from_id = null, to_id = null;
        if (userEntity.getFollow() != null) {
            from_id = userEntity.getFollow().getFrom_id();
            to_id = userEntity.getFollow().getTo_id();
        }
        final String curUserId = GyUserData.getUserInfo().getServerId();
        GyHttpCallback<FollowEntity> callback = new GyHttpCallback<FollowEntity>(MineSocialViewModel.this) {
            @Override
            protected void onSuccess(FollowEntity followEntity) {
                // The returned record replaces the old one, so the next tap reads the new from and
                // to ids.
                userEntity.setFollow(followEntity);
                view.setEnabled(true);
            }

            @Override
            protected void onFailure(Throwable t) {
                super.onFailure(t);
                view.setEnabled(true);
            }
        };
        // For FOLLOW_EACH the record may point either way. If the current user is from_id, that
        // direction is removed; otherwise the current user's follow of from_id is removed. For
        // example, from_id A and current user B give removeFollow(B, A).
        UserRelation userRelation = userEntity.getUserRelation();
        switch (userRelation) {
            case STRANGER:
            case FOLLOWER:
            case ALLOW: // 增加关注
                GyRepository.addFollow(userEntity.getServerId(), callback);
                break;
            case FOLLOW_EACH: // 取消相互关注
                if (TextUtils.equals(from_id, curUserId)) {
                    GyRepository.removeFollow(from_id, to_id, callback);
                } else {
                    GyRepository.removeFollow(curUserId, from_id, callback);
                }
                break;
            case FOLLOWING: // 取消关注
            case REQUESTED:
                GyRepository.removeFollow(from_id, to_id, callback);
                break;
        }
    }

    public void removeFollower(UserEntity userEntity, View view) {
        if (userEntity == null || userEntity.getFollow() == null)
            return;
        view.setEnabled(false);
        String fromId = userEntity.getFollow().getFrom_id();
        String toId = userEntity.getFollow().getTo_id();
        // Both removals are built up front, and the relation decides which are subscribed.
        // Relations other than FOLLOW_EACH and FOLLOWER send nothing.
        Observable<FollowEntity> removeFromToFollow, removeToFromFollow;
        removeFromToFollow = GyRepository.removeFollow(fromId, toId, null);
        removeToFromFollow = GyRepository.removeFollow(toId, fromId, null);
        if (userEntity.getUserRelation() == UserRelation.FOLLOW_EACH) {
            // concat runs the from-to removal before the to-from one. takeLast(1) keeps only the
            // record from the second removal, which becomes the entity's new follow.
            Observable.concat(removeFromToFollow, removeToFromFollow).takeLast(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.to(this))
                    .subscribe(followEntity -> {
                        userEntity.setFollow(followEntity);
                        view.setEnabled(true);
                    }, throwable -> {
                        GyHttpExceptionHandler.handleException(throwable);
                        view.setEnabled(true);
                    });
        } else if (userEntity.getUserRelation() == UserRelation.FOLLOWER) {
            removeFromToFollow.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.to(this))
                    .subscribe(followEntity -> {
                        userEntity.setFollow(followEntity);
                        view.setEnabled(true);
                    }, throwable -> {
                        GyHttpExceptionHandler.handleException(throwable);
                        view.setEnabled(true);
                    });
        }
    }
}
