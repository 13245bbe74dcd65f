/*
 * Backs a user profile screen in two modes chosen by mIsUserMine. For the signed-in user it posts
 * the cached user on the event bus once, then fetches account info. For another user, identified
 * by userId, it first shows the locally stored record, then fetches the profile, common friends,
 * recommended users and blacklist state, each published through its own LiveData. Follow,
 * unfollow, remove-follower and block actions write back into the same user LiveData so observers
 * refresh. mIsUserMine and userId must be set before the first request, and mFirstRequest limits
 * the cached or local step to that first load.
 */
package com.dalnotix.guangying.mine;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyHttpMineCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.FollowEntity;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.entity.RecommendedUserEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.entity.UserRelation;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.view.GyMediumBoldSpan;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.litepal.LitePal;

public class MineViewModel extends DefaultRecycleViewModel {
    /**
     * Cleared by the first requestRetrofitData call, so later refreshes skip the cached or local
     * step and go straight to the network.
     */
    private boolean mFirstRequest = true;
    /**
     * Selects own-profile mode; read on every request and again in getUserProfileRemote.
     */
    public boolean mIsUserMine;

    /**
     * 用户信息
     */
    public MutableLiveData<UserEntity> mUserLiveData = new MutableLiveData<>();

    /**
     * 共同好友
     */
    public MutableLiveData<CharSequence> mCommonFriendsLiveData = new MutableLiveData<>();

    /**
     * 推荐好友
     */
    public MutableLiveData<List<RecommendedUserEntity>> mRecommendedLiveData = new MutableLiveData<>();

    /**
     * 黑名单
     */
    public MutableLiveData<Boolean> mBlacklistLiveData = new MutableLiveData<>();

    /**
     * Server id of the viewed user, used as the LitePal serverid key and in every remote call made
     * for another user.
     */
    public String userId;

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Left empty, so load-more requests do nothing for this screen.
     */
    @Override
    public void onLoadMore(int page) {

    }

    @Override
    public void onSwipeRefresh(int page) {
        // Pull-to-refresh reruns the whole request; page is passed along but never read by
        // requestRetrofitData.
        requestRetrofitData(page);
    }

    @Override
    public void requestRetrofitData(int page) {
        if (mIsUserMine) {
            if (mFirstRequest) {
                // Shows the locally cached user before the account request answers, only on the
                // first request.
                LiveEventBus.get("mine_user_entity").post(GyUserData.getUserInfo());
                mFirstRequest = false;
            }
            GyRepository.getAccountInfo(new GyHttpMineCallback(this) {
                @Override
                protected void onSuccess(UserEntity data) {
                    super.onSuccess(data);
                }
            });
        } else {
            if (mFirstRequest) {
                // Reads the stored user on an io thread before any network call. If no row exists,
                // findFirst gives null and Observable.just rejects it inside defer;
                // onErrorComplete turns that error into completion, so the completion handler
                // still runs getUserProfileRemote in every case.
                Observable.defer(() ->
                        Observable.just(
                                LitePal.where("serverid = ?", userId).findFirst(UserEntity.class)))
                        .onErrorComplete()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(RxLife.to(this))
                        .subscribe(userEntity -> {
                                    mUserLiveData.setValue(userEntity);
                                },

                                Functions.ON_ERROR_MISSING,

                                this::getUserProfileRemote);
                mFirstRequest = false;
            } else {
                // Later requests skip the local read and fetch the profile remotely at once.
                getUserProfileRemote();
            }

            // The count result feeds the getCommonFriends call, so the list is requested only
            // after the count arrives.
            GyRepository.getCommonFriendsCount(userId, null)
                    .flatMap(integer -> GyRepository.getCommonFriends(userId, integer, 1, null))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.to(this))
                    .subscribe(list -> {
                        // An empty or missing list leaves mCommonFriendsLiveData unchanged.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        // At most three names are shown while the total comes from the full list:
                        // with five friends A to E the text reads 您和TA都认识@A、@B、@C 等5位好友, with
                        // names and count bold.
                        List<UserEntity> userEntities = list.subList(0, Math.min(list.size(), 3));

                        SpanUtils builder
                                = SpanUtils.with(null).append("您和TA都认识");

                        for (int i = 0; i < userEntities.size(); i++) {
                            builder.append("@" + userEntities.get(i).getDisplayName())
                                    .setSpans(new GyMediumBoldSpan());

                            // Names are separated by 、 and the count suffix follows only the last
                            // name shown.
                            if (i != userEntities.size() - 1) {
                                builder.append("、");
                            } else {
                                builder.append(" 等").append(list.size() + "位好友")
                                        .setSpans(new GyMediumBoldSpan());
                            }
                        }
                        mCommonFriendsLiveData.setValue(builder.create());
                    }, GyHttpExceptionHandler::handleException);

            GyRepository.getRecommendedUsers(new GyHttpCallback<List<RecommendedUserEntity>>(this) {
                @Override
                protected void onSuccess(List<RecommendedUserEntity> data) {
                    mRecommendedLiveData.setValue(data);
                }
            });

            GyRepository.isInBlackList(userId, new GyHttpCallback<Boolean>(this) {
                @Override
                protected void onSuccess(Boolean data) {
                    mBlacklistLiveData.setValue(data);
                }
            });
        }
    }

    /**
     * Fetches the viewed user's profile, publishes it, then stores it together with that user's
     * messages in LitePal, which the first-load local read uses.
     */
    private void getUserProfileRemote() {
        GyRepository.getUserProfile(userId, new GyHttpCallback<UserEntity>(this) {
            @Override
            protected void onSuccess(UserEntity data) {
                // A status of 3 on another user's profile opens a non-cancelable dialog whose
                // button finishes the top activity; the data is still published below.
                if (!mIsUserMine && data.getStatus() == 3) {
                    new AlertDialog.Builder(ActivityUtils.getTopActivity())
                            .setMessage("该用户不存在")
                            .setPositiveButton("确定", (dialog, which) -> {
                                ActivityUtils.getTopActivity().finish();
                            })
                            .setCancelable(false)
                            .show()
                            .getWindow()
                            .setDimAmount(QMUIResHelper.getAttrFloatValue(getApplication().getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
                }

                mUserLiveData.setValue(data);

                // Runs on io without observeOn or RxLife, so the database write is not bound to
                // this view model's lifecycle.
                Observable.defer(() ->
                        Observable.just(
                                LitePal.where("sender_id = ?", data.getServerId())
                                        .find(MessageEntity.class, true)))
                        .subscribeOn(Schedulers.io())
                        .subscribe(messages -> {
                            // Copies the follow relation into follow_db as JSON, then upserts by
                            // serverid so repeated fetches update one row.
                            data.setFollow_db(GsonUtils.toJson(data.getFollow()));
                            data.saveOrUpdate("serverid = ?", data.getServerId());
                            LitePal.saveAll(messages);
                        });
            }

            @Override
            protected void onFailure(Throwable e) {
                super.onFailure(e);
                // Failure publishes null, replacing any user shown from the local read.
                mUserLiveData.setValue(null);
            }
        });
    }

    /**
     * Sends follow or unfollow depending on the current relation; the view stays disabled until
     * the request succeeds or fails, blocking repeated taps.
     */
    public void relationAction(View view, @Nullable UserEntity userEntity) {
        if (userEntity == null) {
            return;
        }
        view.setEnabled(false);

        GyHttpCallback<FollowEntity> callback = new GyHttpCallback<FollowEntity>(this) {
            @Override
            protected void onSuccess(FollowEntity data) {
                userEntity.setFollow(data);
                // Republishes only if the LiveData still holds this same object, so a profile
                // loaded in the meantime is not overwritten.
                if (mUserLiveData.getValue() == userEntity) {
                    mUserLiveData.setValue(userEntity);
                }
                view.setEnabled(true);
            }

            @Override
            protected void onFailure(Throwable e) {
                super.onFailure(e);

                view.setEnabled(true);
            }
        };

        // Both ids stay null when the user has no follow record.
        String mySelfId = null, otherId = null;
        if (userEntity.getFollow() != null) {
            mySelfId = userEntity.getFollow().getFrom_id();
            otherId = userEntity.getFollow().getTo_id();
        }

        String currentId = GyUserData.getUserInfo().getServerId();

        // FOLLOWING and REQUESTED remove the stored follow as is, STRANGER, FOLLOWER and ALLOW add
        // a follow, and relations not listed send nothing while the view stays disabled.
        switch (userEntity.getUserRelation()) {
            case FOLLOWING:
            case REQUESTED:
                GyRepository.removeFollow(mySelfId, otherId, callback);
                break;
            case FOLLOW_EACH:
                // When the stored follow points at us, remove our own follow towards its sender
                if (!TextUtils.equals(mySelfId, currentId)) {
                    // Example: a stored follow from B to the current user A swaps to mySelfId A
                    // and otherId B, so the request removes A's follow of B.
                    otherId = mySelfId;
                    mySelfId = currentId;
                }
                GyRepository.removeFollow(mySelfId, otherId, callback);
                break;
            case STRANGER:
            case FOLLOWER:
            case ALLOW:
                GyRepository.addFollow(userEntity.getServerId(), callback);
                break;
        }
    }

    /**
     * Removes the viewed user's follow of us; does nothing without a follow record or for
     * relations other than FOLLOW_EACH and FOLLOWER.
     */
    public void removeFollower() {
        UserEntity userEntity = mUserLiveData.getValue();
        if (userEntity != null && userEntity.getFollow() != null) {
            String fromId = userEntity.getFollow().getFrom_id();
            String toId = userEntity.getFollow().getTo_id();

            Observable<FollowEntity> removeFromToFollow = GyRepository.removeFollow(fromId, toId, null);
            Observable<FollowEntity> removeToFromFollow = GyRepository.removeFollow(toId, fromId, null);

            if (userEntity.getUserRelation() == UserRelation.FOLLOW_EACH) {
                // concat runs the two removals one after another and takeLast keeps only the
                // second result as the new follow state.
                Observable.concat(removeFromToFollow, removeToFromFollow)
                        .takeLast(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(RxLife.to(this))
                        .subscribe(data -> {
                            userEntity.setFollow(data);
                            mUserLiveData.setValue(userEntity);
                        }, GyHttpExceptionHandler::handleException);
            } else if (userEntity.getUserRelation() == UserRelation.FOLLOWER) {
                // For a one-way follower only the stored from-to follow is removed.
                removeFromToFollow
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(RxLife.to(this))
                        .subscribe(data -> {
                            userEntity.setFollow(data);
                            mUserLiveData.setValue(userEntity);
                        }, GyHttpExceptionHandler::handleException);
            }
        }
    }

    /**
     * Blocks userId and sets the blacklist flag to true on success; nothing in this class sets it
     * back.
     */
    public void addBlacklist() {
        GyRepository.addBlacklist(userId, new GyHttpCallback(this) {
            @Override
            protected void onSuccess(Object data) {
                mBlacklistLiveData.setValue(true);
            }
        });
    }
}
