/*
 * Backs the screen that invites or removes members of a moment album, and the picker used while
 * releasing a moment. In add modes it pairs the user's follow list with the album's current
 * members and keeps only followed users who are not members yet. In remove mode it lists every
 * member except the current user. The first result is cached in mAllFriendList, so later refreshes
 * with a search keyword filter that cache locally instead of calling the network again. The screen
 * shares mCheckedList with its search view, and the add and remove calls send that selection to
 * the repository, signalling completion through mActionCompletedLiveData.
 */
package com.dalnotix.guangying.moment;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.BaseMemberEntity;
import com.dalnotix.guangying.entity.MemberEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.home.FollowListRequestBean;
import com.dalnotix.guangying.user.GyUserData;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EditMemberViewModel extends DefaultRecycleViewModel<UserEntity> {

    /**
     * Member records for the album, used in place of a network request when already filled; see
     * getMemberList.
     */
    public List<MemberEntity> mMemberEntityList;

    public int mType;
    public String mAlbumId;
    public boolean mIsMomentManager = false;

    /**
     * One request bean for the whole screen: the constructor fixes the user, follow mode, type and
     * a page size of 1000, while the search view later writes the keyword into it.
     */
    public final FollowListRequestBean mFollowListRequestBean = new FollowListRequestBean();
    /**
     * Replaced by the activity with the search view's own list, so items the UI checks show up
     * here without copying.
     */
    public List<UserEntity> mCheckedList = new ArrayList<>();
    public MutableLiveData<Boolean> mActionCompletedLiveData = new MutableLiveData<>();
    /**
     * Cached result of the first load; null means nothing has been fetched yet, and any non-null
     * value turns later refreshes into local keyword filtering.
     */
    public List<UserEntity> mAllFriendList;

    public EditMemberViewModel(Application application) {
        super(application);

        mFollowListRequestBean.setUser_id(GyUserData.getUserInfo().getServerId());
        mFollowListRequestBean.setMode(FollowListRequestBean.MODE_FOLLOW);
        mFollowListRequestBean.setType("2");
        mFollowListRequestBean.setSize(1000);
    }

    /**
     * Left empty: one request with size 1000 is the only fetch, and the activity turns load-more
     * off.
     */
    @Override
    public void onLoadMore(int page) {

    }

    @Override
    public void onSwipeRefresh(int page) {

        requestRetrofitData(page);
    }

    @Override
    public void requestRetrofitData(int page) {
        super.requestRetrofitData(page);

        // Both add modes share this path; they differ only in whether existing members are fetched
        // to be excluded.
        if (mType == EditMomentMemberActivity.PARAM_TYPE_ADD
                || mType == EditMomentMemberActivity.PARAM_TYPE_ADD_RELEASE) {

            if (mAllFriendList != null) {
                String keyword = mFollowListRequestBean.getKeyword();
                if (!TextUtils.isEmpty(keyword)) {
                    // Local search is a case-sensitive substring match on remark, nickname or
                    // username; for example keyword "an" keeps a user whose nickname is "Jane"
                    // even if the remark is null. A new list is built so the cache itself is never
                    // shrunk by a search.
                    mDataListLiveData.setValue(new ArrayList<>(CollectionUtils.select(mAllFriendList, t -> {
                        return safeContains(t.getRemark(), keyword)
                                || safeContains(t.getNickname(), keyword)
                                || safeContains(t.getUsername(), keyword);
                    })));
                } else {
                    // An empty keyword restores the full cached list.
                    mDataListLiveData.setValue(mAllFriendList);
                }
                return;
            }

            // In release mode there is no album to compare against, so an empty member list is
            // zipped in and no followed user is removed.
            Observable<List<MemberEntity>> memberList = mType == EditMomentMemberActivity.PARAM_TYPE_ADD ?
                    getMemberList() : Observable.just(new ArrayList<>());
            mFollowListRequestBean.setPage(page);
            // zip waits for both the follow list and the member list, then runs the combiner once
            // on the io thread; if either request fails the error handler runs and nothing is
            // cached.
            Observable.zip(GyRepository.getFollowList(mFollowListRequestBean, null),
                memberList,
                (followingList, memberEntities) -> {
                    // keep only followed users that are not members yet
                    CollectionUtils.filter(followingList, t -> {
                        // Kept unless its server id equals some member's user_id, e.g. followed
                        // users A, B, C with member B leaves A and C.
                        boolean filterSelf = true;
                        for (int i = 0; i < memberEntities.size(); i++) {
                            if (TextUtils.equals(t.getServerId(),
                                    memberEntities.get(i).getUser_id())) {
                                filterSelf = false;
                                break;
                            }
                        }
                        return filterSelf;
                    });
                    // Cached here, inside the combiner, so it is already set by the time the
                    // main-thread subscriber posts the list.
                    mAllFriendList = followingList;
                    return followingList;
                })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.to(this))
                    .subscribe(userEntities -> {
                        mDataListLiveData.setValue(userEntities);
            }, GyHttpExceptionHandler::handleException);
            return;
        }

        if (mType == EditMomentMemberActivity.PARAM_TYPE_REMOVE) {

            // Same local keyword filtering as in the add modes, but over the cached member users.
            if (mAllFriendList != null) {

                String keyword = mFollowListRequestBean.getKeyword();

                if (!TextUtils.isEmpty(keyword)) {
                    mDataListLiveData.setValue(new ArrayList<>(CollectionUtils.select(mAllFriendList, t -> {
                        return safeContains(t.getRemark(), keyword)
                                || safeContains(t.getNickname(), keyword)
                                || safeContains(t.getUsername(), keyword);
                    })));
                } else {
                    mDataListLiveData.setValue(mAllFriendList);
                }

                return;
            }

            // Members are turned into single items so the current user can be dropped before
            // collecting them back into one list.
            getMemberList()
                    .flatMap(Observable::fromIterable)
                    .filter(t -> !TextUtils.equals(t.getUser_id(),
                    GyUserData.getUserInfo().getServerId()))
                    .map(t -> {
                        UserEntity userEntity = t.getUser();
                        // Stores the member record id on the user so removeMomentMembers can send
                        // member ids, not user ids.
                        userEntity.insertExtraData("memberId", t.getServerId());
                        return userEntity;
                    })
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.to(this))
                    .subscribe(userEntities -> {
                        mAllFriendList = userEntities;
                        mDataListLiveData.setValue(userEntities);
            }, GyHttpExceptionHandler::handleException);
        }
    }

    /**
     * Guards remark, nickname and username, any of which may be null; a null field just does not
     * match.
     */
    public boolean safeContains(String source, CharSequence subString) {
        if (source == null) {
            return false;
        }
        return source.contains(subString);
    }

    /**
     * Prefers mMemberEntityList when set; otherwise it asks the repository for the album's
     * members, passing a JSON array that holds the single value 1.
     */
    public Observable<List<MemberEntity>> getMemberList() {
        return mMemberEntityList == null ?
                GyRepository.getMomentMember(mAlbumId, GsonUtils.toJson(
                        ArrayUtils.asArrayList(new Integer[]{1})), null)
                : Observable.just(mMemberEntityList);
    }

    /**
     * Builds one member record per checked user and sends them all in one call; an empty selection
     * is stopped earlier by the activity.
     */
    public void addMomentMembers() {

        String parentId = null;

        // The parent id is the current user's own member record id in the album; it stays null
        // when the member list is not filled or the user is not in it.
        if (mMemberEntityList != null && !mMemberEntityList.isEmpty()) {
            MemberEntity mine = CollectionUtils.find(mMemberEntityList, new CollectionUtils.Predicate<MemberEntity>() {
                @Override
                public boolean evaluate(MemberEntity memberEntity) {
                    return TextUtils.equals(memberEntity.getUser_id(),
                            GyUserData.getUserInfo().getServerId());
                }
            });
            parentId = mine != null ? mine.getServerId() : null;
        }
        // Copied into an effectively final local so the lambda below can capture it.
        String finalParentId = parentId;
        Collection collect = CollectionUtils.collect(mCheckedList, t -> {
            BaseMemberEntity baseMemberEntity = new BaseMemberEntity();
            baseMemberEntity.setParent_id(finalParentId);
            baseMemberEntity.setAlbum_id(mAlbumId);
            baseMemberEntity.setUser_id(t.getServerId());
            baseMemberEntity.setStatus(1);
            // Source 2 marks additions by a moment manager and 3 all others.
            baseMemberEntity.setSource(mIsMomentManager ? 2 : 3);
            return baseMemberEntity;
        });

        GyRepository.addMomentMember(mAlbumId, new ArrayList(collect),
                new GyHttpCallback(this) {
            @Override
            protected void onSuccess(Object data) {
                mActionCompletedLiveData.setValue(true);
            }
        });
    }

    public void removeMomentMembers() {
        GyRepository.removeMomentMember(mAlbumId,
                new ArrayList(CollectionUtils.collect(mCheckedList, t -> {
                    // Reads the memberId extra attached during the remove-mode load; users from
                    // other sources would carry no such value.
                    return t.extractExtraData("memberId");
                })), new GyHttpCallback(this) {
            @Override
            protected void onSuccess(Object data) {
                mActionCompletedLiveData.setValue(true);
            }
        });
    }
}
