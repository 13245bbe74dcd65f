/*
 * Holds the state of one album's main page: album info, the member strip, the paged resource list
 * and uploads of picked media. A page-1 request concatenates the album-info call ahead of the
 * first resource page. The album info is therefore published, and the manager flag set, before
 * resources arrive. Later pages fetch only resources. mAlbumId must be assigned before any
 * request. mOldMomentSecretValid, kept from the last info response, decides whether the next info
 * call asks for an update. Upload progress is reported through two LiveData fields that the page
 * observes.
 */
package com.dalnotix.guangying.moment;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.MemberEntity;
import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.share.MomentListRequestBean;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class MomentMainViewModel extends DefaultRecycleViewModel<ResourcesEntity> {
    /**
     * Shared paging and sort request reused for every resource page; requestRetrofitData only
     * overwrites its page number.
     */
    public ResourceListRequestBean mRequestBean;
    /**
     * Album id sent with every request in this class; nothing here assigns it, so the owner must
     * set it before the first request.
     */
    public String mAlbumId;

    public MutableLiveData<MomentEntity> mMomentEntityLiveData;
    public boolean mIsMomentManager;//是否是录像馆管理员
    public MutableLiveData<List<MemberEntity>> mMemberListLiveData;
    /**
     * Secret expiry text from the latest album info, read as "yyyy-MM-dd HH:mm:ss" in GMT+8. It is
     * null until the first info arrives, which makes isSecretNeedUpdate return true.
     */
    public String mOldMomentSecretValid;
    /**
     * Current user's member id in this album, taken from the member list on each page-1 refresh.
     */
    public String myMemberId;
    //文件上传进度
    public MutableLiveData<Float> mProgressLiveData;
    /**
     * Text such as "（2/5）" naming which file of the batch is uploading.
     */
    public MutableLiveData<CharSequence> mProgressIndexLiveData;

    /**
     * Pages hold 20 items, newest first by created_time; the page number is filled in per request.
     */
    public MomentMainViewModel(Application application) {
        super(application);
        mRequestBean = new ResourceListRequestBean();
        mRequestBean.setSize(20);
        mRequestBean.setOrder_type("DESC");
        mRequestBean.setOrder_name("created_time");

        mMomentEntityLiveData = new MutableLiveData<>();
        mIsMomentManager = false;
        mMemberListLiveData = new MutableLiveData<>();

        mProgressLiveData = new MutableLiveData<>();
        mProgressIndexLiveData = new MutableLiveData<>();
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
    public void requestRetrofitData(int page) {
        super.requestRetrofitData(page);
        mRequestBean.setPage(page);
        if (page == 1) {
            //刷新时先拿录像馆的信息，再拿列表
            Observable<List<ResourcesEntity>> listObservable = getResourceList(false);
            // concat subscribes to the resource request only after the info request completes. So
            // the MomentEntity branch below runs before the List branch, and the two kinds of item
            // are told apart with instanceof.
            Observable.concat(getMomentInfo(false), listObservable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.to(this))
                    .subscribe(o -> {
                        if (o instanceof MomentEntity) {
                            MomentEntity entity = (MomentEntity) o;
                            //记下secret有效期，用于判断是否需要更新
                            mOldMomentSecretValid = entity.getSecret_valid();
                            // Publishing the entity first matters because makeMembersOwnerFirst
                            // reads the owner id back from this LiveData.
                            mMomentEntityLiveData.setValue(entity);
                            // The user is a manager only when their server id equals the album
                            // owner's user id.
                            mIsMomentManager = TextUtils.equals(entity.getUser_id(), GyUserData.getUserInfo().getServerId());
                            List<MemberEntity> members = entity.getMember_list();
                            makeMembersOwnerFirst(members);//馆主放到第一位
                            //添加一些特殊item
                            MemberEntity memberEntity = new MemberEntity();
                            // Type 2 is always appended after the real members, and type 3 only
                            // for a manager; these are the same add and remove items the member
                            // page opens editors for.
                            memberEntity.setItemType(2);
                            members.add(memberEntity);
                            if (mIsMomentManager) {
                                MemberEntity memberEntity2 = new MemberEntity();
                                memberEntity2.setItemType(3);
                                members.add(memberEntity2);
                            }
                            // Finds the current user's entry by user id to record their member id.
                            MemberEntity me = CollectionUtils.find(members, member -> TextUtils.equals(member.getUser_id(), GyUserData.getUserInfo().getServerId()));
                            myMemberId = me.getServerId();
                            mMemberListLiveData.setValue(members);
                        }
                        if (o instanceof List) {
                            List<ResourcesEntity> resourcesEntityList = (List<ResourcesEntity>) o;
                            // An empty page marks the end of data by posting -1 as the next page.
                            if (resourcesEntityList.isEmpty()) {
                                //没数据了
                                mUpdateNextPage.setValue(-1);
                            }
                            mDataListLiveData.setValue(resourcesEntityList);
                        }
                    }, e -> {
                        GyHttpExceptionHandler.handleException(e);
                        // Any failure in either request reports the error and posts the signal to
                        // show the error dialog and clear the list.
                        mErrorDialogAndClearData.postValue("");
                    });
        } else {
            getResourceList(true);
        }
    }

    /**
     * Uploads the picked files one after another. Each file goes to OSS, then is registered as an
     * album resource. The tapped view stays unclickable until the whole stream ends.
     */
    public void uploadResource(View v, List<LocalMedia> localMediaList) {
        v.setClickable(false);
        int uploadSize = localMediaList.size();
        List<Object> errorMsg = Collections.synchronizedList(new ArrayList<>());
        List<ResourcesEntity> resource = new ArrayList<>();
        Observable.fromIterable(localMediaList)
                .concatMapDelayError(localMedia -> {
                    return GyRepository.ossUpload(PictureMimeType.isContent(localMedia.getPath()) ? UriUtils.uri2File(Uri.parse(localMedia.getPath())).getAbsolutePath() : localMedia.getPath()
                            , (PutObjectRequest request, long currentSize, long totalSize) -> {
                                // The OSS transfer fills 0 to 0.8 of the bar, e.g. 512 of 1024
                                // bytes gives 0.4. The bar then moves to 0.9 when the transfer
                                // completes, 0.95 after registration, and 1 at the end or on
                                // error. The progress restarts for each file.
                                mProgressLiveData.postValue((currentSize * 0.8f) / (totalSize * 1.0f));
                                // indexOf gives the 1-based position of the file; if the same
                                // LocalMedia appears twice, the first match is shown.
                                mProgressIndexLiveData.postValue("（" + (localMediaList.indexOf(localMedia) + 1) + "/" + localMediaList.size() + "）");
                            }).doOnComplete(() -> mProgressLiveData.postValue(0.9f))
                            .flatMap(entity -> {
                                ResourcesEntity resourcesEntity = new ResourcesEntity();
                                resourcesEntity.setFile_id(entity.getFile_id());
                                // Image mime types become file type 1; everything else becomes 2.
                                int type = PictureMimeType.isHasImage(localMedia.getMimeType()) ? 1 : 2;
                                resourcesEntity.setFile_type(type);
                                return (Observable<Object>) GyRepository.addMomentResource(mAlbumId, resourcesEntity, null);
                            });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(o -> {
                    mProgressLiveData.postValue(0.95f);
                }, e -> {
                    mProgressLiveData.postValue(1f);
                    GyHttpExceptionHandler.handleException(e);
                    // After an error the view is clickable again, but no success toast is shown.
                    v.setClickable(true);
                }, () -> {
                    mProgressLiveData.postValue(1f);
                    GyToastUtils.showShort("上传成功");
                    v.setClickable(true);
                });
    }

    public Observable<MomentEntity> getMomentInfo(boolean needShowDialog) {
        // Always asks for user, member, like and location data. OPTIONS_UPDATE is added when the
        // stored secret is missing or within 12 hours of expiry.
        int options = MomentListRequestBean.OPTIONS_USER | MomentListRequestBean.OPTIONS_MEMBER | MomentListRequestBean.OPTIONS_LIKE | MomentListRequestBean.OPTIONS_LOCATION;
        if (isSecretNeedUpdate(mOldMomentSecretValid)) {
            options |= MomentListRequestBean.OPTIONS_UPDATE;
        }
        // With needShowDialog the callback publishes the entity. Otherwise the caller consumes the
        // observable, as the page-1 concat does.
        return GyRepository.getMomentInfo(mAlbumId, options, needShowDialog ? new GyHttpCallback<MomentEntity>(this) {
            @Override
            protected void onSuccess(MomentEntity entity) {
                mMomentEntityLiveData.setValue(entity);
            }
        } : null);
    }

    public Observable<List<ResourcesEntity>> getResourceList(boolean needShowDialog) {
        // With needShowDialog the callback publishes the page and posts -1 when it is null or
        // empty. Without it, the caller handles the result.
        return GyRepository.getMomentResources(mAlbumId, mRequestBean, needShowDialog ? new GyHttpCallback<List<ResourcesEntity>>(this, this) {
            @Override
            protected void onSuccess(List<ResourcesEntity> data) {
                if (data == null || data.isEmpty()) {
                    mUpdateNextPage.setValue(-1);
                }
                mDataListLiveData.setValue(data);
            }
        } : null);
    }

    public Observable<List<MemberEntity>> getMemberList(boolean needShowDialog) {
        // Requests members with the JSON text "[1]" as the second argument. The callback applies
        // the same owner-first order and placeholder items as the page-1 refresh.
        return GyRepository.getMomentMember(mAlbumId
                , GsonUtils.toJson(ArrayUtils.asArrayList(new Integer[]{1}))
                , needShowDialog ? new GyHttpCallback<List<MemberEntity>>(this) {
                    @Override
                    protected void onSuccess(List<MemberEntity> data) {
                        makeMembersOwnerFirst(data);
                        MemberEntity memberEntity = new MemberEntity();
                        memberEntity.setItemType(2);
                        data.add(memberEntity);
                        if (mIsMomentManager) {
                            MemberEntity memberEntity2 = new MemberEntity();
                            memberEntity2.setItemType(3);
                            data.add(memberEntity2);
                        }
                        mMemberListLiveData.setValue(data);
                    }
                } : null);
    }

    /**
     * Moves the album owner to index 0 in place, e.g. [A, B, Owner, C] becomes [Owner, A, B, C].
     * Nothing changes without loaded album info, with an empty owner id, or with an empty list. If
     * no member matches, ownerIndex stays 0 and the first entry is removed and reinserted at the
     * same place.
     */
    public void makeMembersOwnerFirst(List<MemberEntity> data) {
        //member的第一个是owner
        String ownerId = mMomentEntityLiveData.getValue() != null ? mMomentEntityLiveData.getValue().getUser_id() : null;
        if (!TextUtils.isEmpty(ownerId) && data != null && !data.isEmpty()) {
            //找到馆长的位置，把他移到第一位
            int ownerIndex = 0;
            for (int i = 0; i < data.size(); i++) {
                MemberEntity entity = data.get(i);
                if (TextUtils.equals(entity.getUser_id(), ownerId)) {
                    ownerIndex = i;
                    break;
                }
            }
            MemberEntity owner = data.get(ownerIndex);
            data.remove(ownerIndex);
            data.add(0, owner);
        }
    }

    /**
     * Sends the like request with type 2 for this album. The flag and count are saved first so
     * that onFailure puts the entity back to the values it had when the call was made.
     */
    public void doLike() {
        MomentEntity momentEntity = mMomentEntityLiveData.getValue();
        if (momentEntity == null) {
            return;
        }
        boolean oldIsLike = momentEntity.isIs_like();
        String oldLikeCount = momentEntity.getLike_count();
        GyRepository.doLike(momentEntity.getId(), 2, new GyHttpCallback<Integer>(this) {
            @Override
            protected void onFailure(Throwable e) {
                super.onFailure(e);
                //失败，恢复原状
                momentEntity.setIs_like(oldIsLike);
                momentEntity.setLike_count(oldLikeCount);
            }
        });
    }

    /**
     * Parses the expiry in GMT+8 and returns true when fewer than 12 hours (43,200,000 ms) remain,
     * including once it has passed. E.g. with expiry at 10:00, checking at 20:00 the day before
     * leaves 14 h, giving false; at 23:00 only 11 h remain, giving true.
     */
    public boolean isSecretNeedUpdate(String secret_valid) {
        if (TextUtils.isEmpty(secret_valid)) {
            return true;
        }
        SimpleDateFormat dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        long validTime = TimeUtils.string2Millis(secret_valid, dateFormat);
        long now = System.currentTimeMillis();
        return validTime - now < 3600 * 1000 * 12;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Counts only type-1 entries, so the add and remove placeholders are never counted as members.
     */
    public int getRealMemberCount() {
        return CollectionUtils.countMatches(mMemberListLiveData.getValue(), memberEntity -> memberEntity.getItemType() == 1);
    }
}
