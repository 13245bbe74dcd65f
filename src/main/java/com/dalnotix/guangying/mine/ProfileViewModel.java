/*
 * Loads the signed-in user's profile and exposes it twice: as a UserEntity and as six key/value
 * rows for a list. Refreshing re-requests the account info, and paging is not used. Image uploads
 * go to storage first. The returned URL and file id are then saved to the account, which, when IM
 * updating is requested, pushes a new avatar to the IM SDK and reloads the profile. So one upload
 * runs upload, then save, then IM update, then refresh.
 */
package com.dalnotix.guangying.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MapUtils;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyHttpExceptionHandler;
import com.dalnotix.guangying.data.network.GyHttpMineCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.entity.UserEntity;
import com.rxjava.rxlife.RxLife;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class ProfileViewModel extends DefaultRecycleViewModel<CommonBean> {


    /**
     * Receives the full UserEntity on each successful load, next to the row list in
     * mDataListLiveData.
     */
    public MutableLiveData<UserEntity> mUserEntityMutableLiveData = new MutableLiveData<>();


    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onSwipeRefresh(int page) {
        // The page number is passed on but ignored downstream, so every refresh reloads the whole
        // profile.
        requestRetrofitData(page);
    }

    @Override
    public void onLoadMore(int page) {
    }

    @Override
    public void requestRetrofitData(int page) {
        GyRepository.getAccountInfo(new GyHttpMineCallback(this) {
            @Override
            protected void onSuccess(UserEntity result) {
                super.onSuccess(result);
                mUserEntityMutableLiveData.setValue(result);
                // The rows are added by an anonymous ArrayList subclass initializer in a fixed
                // order: name, ID, introduction, gender, birthday, school. Only introduction and
                // school carry hints for empty values.
                mDataListLiveData.setValue((ArrayList<CommonBean>) new ArrayList<CommonBean>() {
                    {

                        add(CommonBean.builder().
                                setKey("名字").
                                setValue(result.getNickname()).
                                build());
                        add(CommonBean.builder().
                                setKey("光影ID").
                                setValue(result.getUsername()).
                                build());
                        add(CommonBean.builder().
                                setKey("简介").
                                setHint("描述自己，让朋友更好的认识我").
                                setValue(result.getExplain()).
                                build());
                        add(CommonBean.builder().setKey("性别").setValue(result.getGenderText()).build());
                        add(CommonBean.builder().setKey("生日").setValue(result.getBirthday()).build());
                        add(CommonBean.builder().
                                setKey("学校").
                                setValue(result.getSchool() == null ? null : result.getSchool().getName()).
                                setHint("完善学校信息，认识更多校友(选填)").
                                build());

                    }
                });
            }
        });

    }

    /**
     * With needUpdateTim false, no callback is passed, so neither the IM avatar update nor the
     * profile reload runs from here. The repository result is returned as a raw Observable.
     */
    public Observable setAccountInfo(Map<String, String> paramMap, boolean needUpdateTim) {
        return (Observable) GyRepository.setAccountInfo(paramMap, needUpdateTim ? new GyHttpCallback(ProfileViewModel.this) {
            @Override
            public void onSuccess(Object data) {
                // The IM update is fired first, and the reload follows immediately without waiting
                // for it.
                editTimInfo(paramMap);
                onSwipeRefresh(0);
            }

        } : null);
    }

    private void editTimInfo(Map<String, String> paramMap) {
        // Only an avatar change reaches the IM SDK. A map holding just bg_url/bg_fid is skipped.
        if (paramMap.containsKey("head_url")) {
            V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
            v2TIMUserFullInfo.setFaceUrl(paramMap.get("head_url"));
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(paramMap.get("head_url"));
                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        }
    }

    // type 1 uploads the avatar, any other type the background image
    public void uploadImage(int type, File file) {
        // The upload runs on the IO scheduler, results arrive on the main thread, and RxLife ties
        // the subscription to this view model.
        GyRepository.ossUpload(file.getAbsolutePath(), null).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                to(RxLife.to(this)).
                subscribe(ossCallbackEntity -> {
                    Map<String, String> paramMap = MapUtils.newLinkedHashMap();
                    if (type == 1) {
                        paramMap.put("head_url", ossCallbackEntity.getUrl());
                        paramMap.put("head_fid", ossCallbackEntity.getFile_id());
                    } else {
                        paramMap.put("bg_url", ossCallbackEntity.getUrl());
                        paramMap.put("bg_fid", ossCallbackEntity.getFile_id());
                    }
                    // needUpdateTim is always true here, so every successful upload reloads the
                    // profile, and an avatar upload also updates the IM face URL. Upload errors go
                    // to GyHttpExceptionHandler.
                    setAccountInfo(paramMap, true);


                }, GyHttpExceptionHandler::handleException);

    }


}
