/*
 * Holds the release form's state and publishes the moment. releaseMoment uploads each media file
 * in order, turns the results into resource entries, converts the chosen users into members, and
 * zips these with mMomentEntity into one createMoment request. Progress, the current file index
 * and the created moment are reported through LiveData that the activity observes. The class also
 * implements the data binding Observable itself, with a lazily created registry, so that
 * setPlaceEntity can refresh place bindings.
 */
package com.dalnotix.guangying.share;

import android.annotation.SuppressLint;
import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.MemberEntity;
import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.entity.ResourcesEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 分享到时刻发布页面的View Model
 */
public class MomentReleaseViewModel extends AbstractViewModel implements Observable {
    public MomentReleaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Edited in place by the activity (custom date) and by setPlaceEntity (place id), then sent
     * as-is by releaseMoment.
     */
    public MomentEntity mMomentEntity = new MomentEntity();

    @Bindable
    public PlaceEntity mPlaceEntity;

    /**
     * 选择的成员的列表
     */
    public ObservableList<UserEntity> mMemberList = new ObservableArrayList<>();

    /**
     * 上传的图片列表
     */
    public ObservableList<LocalMedia> mMediaList = new ObservableArrayList<>();

    /**
     * 上传进度
     */
    public MutableLiveData<Float> mProgressLiveData = new MutableLiveData<>();

    /**
     * 当前具体长传到的媒体的index
     */
    public MutableLiveData<CharSequence> mProgressIndexLiveData = new MutableLiveData<>();


    /**
     * Set once createMoment succeeds; the activity then opens the moment screen and finishes.
     */
    public MutableLiveData<MomentEntity> mCreateMomentLiveData = new MutableLiveData<>();

    /**
     * Disposed in onCleared, which cancels an upload chain that is still running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void setPlaceEntity(PlaceEntity mPlaceEntity) {
        this.mPlaceEntity = mPlaceEntity;

        // Precondition: the place must be non-null, because getServerId is called on it before
        // anything is notified.
        mMomentEntity.setPlace_id(mPlaceEntity.getServerId());

        notifyPropertyChanged(BR.placeEntity);
    }

    @SuppressLint("CheckResult")
    public void releaseMoment() {

        // With no date picked, the current GMT+8 time is stored in the same format the date picker
        // uses.
        if (TextUtils.isEmpty(mMomentEntity.getCustom_date())) {
            final SimpleDateFormat safeDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
            safeDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            mMomentEntity.setCustom_date(TimeUtils.getNowString(safeDateFormat));
        }

        // Each chosen user becomes a member carrying fixed status and source values.
        final List<MemberEntity> memberEntities = new ArrayList<>(CollectionUtils.collect(mMemberList, new CollectionUtils.Transformer<UserEntity, MemberEntity>() {
            @Override
            public MemberEntity transform(UserEntity input) {
                final MemberEntity memberEntity = new MemberEntity();
                memberEntity.setUser_id(input.getServerId());
                memberEntity.setStatus(1);
                memberEntity.setSource(2);
                return memberEntity;
            }
        }));

        // Zip combines three sources that each emit once: the list of uploaded resources, the
        // moment and the member list. Its function therefore runs once, after every upload has
        // finished. With no media, the list is empty and createMoment still runs.
        mDisposables.add(io.reactivex.rxjava3.core.Observable.zip(io.reactivex.rxjava3.core.Observable.fromIterable(mMediaList)
                        .concatMapDelayError(new Function<LocalMedia, ObservableSource<ResourcesEntity>>() {
                            @Override
                            public ObservableSource<ResourcesEntity> apply(LocalMedia media) throws Throwable {
                                // Content URIs are first turned into a file path; any other path
                                // is uploaded as it is.
                                return GyRepository.ossUpload(PictureMimeType.isContent(media.getPath()) ? UriUtils.uri2File(Uri.parse(media.getPath())).getAbsolutePath() : media.getPath(), (request, currentSize, totalSize) -> {
                                            //上传的进度是百分之80
                                            mProgressLiveData.postValue(currentSize * 0.8F / totalSize);
                                            // The index uses indexOf plus one, so the second of
                                            // three files shows "（2/3）".
                                            mProgressIndexLiveData.postValue("（" + (mMediaList.indexOf(media) + 1) + "/" + mMediaList.size() + "）");
                                        })
                                        .doOnComplete(new Action() {
                                            @Override
                                            public void run() throws Throwable {
                                                //在最后路最后，将进度设置为0.9
                                                mProgressLiveData.postValue(0.9f);
                                            }
                                        })
                                        .flatMap(entity -> {
                                            ResourcesEntity resourcesEntity = new ResourcesEntity();
                                            resourcesEntity.setFile_id(entity.getFile_id());
                                            // Images get file type 1 and all other media gets 2.
                                            resourcesEntity.setFile_type(PictureMimeType.isHasImage(media.getMimeType()) ? 1 : 2);
                                            return io.reactivex.rxjava3.core.Observable.just(resourcesEntity);
                                        });
                            }
                        }).toList().toObservable(),
                io.reactivex.rxjava3.core.Observable.just(mMomentEntity),
                io.reactivex.rxjava3.core.Observable.fromIterable(memberEntities).toList().toObservable(),
                (list, momentEntity, members) -> GyRepository.createMoment(momentEntity, members, list, new GyHttpCallback<MomentEntity>(MomentReleaseViewModel.this) {
                    @Override
                    protected void onSuccess(MomentEntity entity) {
                        //进度设置为100
                        mProgressLiveData.setValue(1F);

                        //设置返回情况
                        mCreateMomentLiveData.setValue(entity);
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), GyHttpExceptionHandler::handleException));
    }

    @Override
    protected void onCleared() {
        mDisposables.dispose();
        super.onCleared();
    }

    /**
     * Created on the first added callback; notifications sent before that return early.
     */
    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Only the check and the creation are locked; add, remove and notify run outside the lock.
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    public void notifyChange() {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        // Field id 0 tells data binding that every property changed.
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
