/*
 * Loads one moment's details for a settings-style list and lets the current user delete or leave
 * it, or save edits to it. requestRetrofitData fetches the moment by mAlbumId, which the caller
 * must set first. It stores the result in mMomentEntity and publishes an ownership flag and three
 * key/value rows. deleteMoment and setMoment both read that cached state, so they only act
 * usefully after a successful load. Either deletion path ends in onMomentDeleted, which notifies
 * listeners over the event bus and unwinds the activity stack back to MainActivity.
 */
package com.dalnotix.guangying.moment;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.MainActivity;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.entity.MemberEntity;
import com.dalnotix.guangying.entity.MomentEntity;
import com.dalnotix.guangying.share.MomentListRequestBean;
import com.dalnotix.guangying.user.GyUserData;

import java.util.ArrayList;

public class MomentDetailViewModel extends DefaultRecycleViewModel<CommonBean> {

    /**
     * Id of the moment (album) to act on; every request in this class sends it, so it must be set
     * before the first refresh.
     */
    public String mAlbumId;

    /**
     * True when the loaded moment's user_id matches the signed-in user's server id; deleteMoment
     * uses it to choose between deleting the moment and leaving it.
     */
    public MutableLiveData<Boolean> mIsMomentManagerLiveData;

    /**
     * Last moment returned by the info request; null before the first load and after deletion,
     * which makes setMoment a no-op.
     */
    public MomentEntity mMomentEntity;

    public MomentDetailViewModel(Application application) {
        super(application);
        mIsMomentManagerLiveData = new MutableLiveData<>();
    }

    /**
     * The detail list is a fixed three rows from one request, so there is nothing further to page
     * in.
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
        // The option flags are OR-ed into one bit mask so a single request returns the owner,
        // member list and place along with the moment.
        GyRepository.getMomentInfo(mAlbumId, MomentListRequestBean.OPTIONS_USER | MomentListRequestBean.OPTIONS_MEMBER | MomentListRequestBean.OPTIONS_LOCATION,
                new GyHttpCallback<MomentEntity>(this) {
                    @Override
                    protected void onSuccess(MomentEntity result) {
                        mMomentEntity = result;
                        if (TextUtils.equals(result.getUser_id(), GyUserData.getUserInfo().getServerId())) {
                            mIsMomentManagerLiveData.setValue(true);
                        } else {
                            mIsMomentManagerLiveData.setValue(false);
                        }

                        // Rows are title, location and publish date; the location value is null
                        // when the moment has no place.
                        mDataListLiveData.setValue(new ArrayList<CommonBean>() {{
                            add(CommonBean.builder().setKey("标题").setValue(result.getName()).setRight(true).build());
                            add(CommonBean.builder().setKey("所在地点").setValue(result.getPlace() == null ? null : result.getPlace().getName()).setRight(true).build());
                            add(CommonBean.builder().setKey("发布日期").setValue(result.getYMDCustomDate()).setRight(true).build());
                        }});
                    }
                });
    }

    public void deleteMoment() {
        // The owner deletes the whole moment; other members only remove themselves
        if (mIsMomentManagerLiveData != null && mIsMomentManagerLiveData.getValue()) {
            GyRepository.deleteMoment(mAlbumId, new GyHttpCallback(this) {
                @Override
                protected void onSuccess(Object result) {
                    onMomentDeleted();
                }
            });
        } else {
            // A non-owner leaves by finding the member entry whose user server id is theirs and
            // removing just that member id; if they are not in the member list, nothing is sent.
            MemberEntity memberEntity = CollectionUtils.find(mMomentEntity.getMember_list(),
                    input -> TextUtils.equals(GyUserData.getUserInfo().getServerId(), input.getUser().getServerId()));
            if (memberEntity == null) return;
            GyRepository.removeMomentMember(mAlbumId, ArrayUtils.asArrayList(memberEntity.getServerId()), new GyHttpCallback() {
                @Override
                protected void onSuccess(Object result) {
                    onMomentDeleted();
                }
            });
        }
    }

    /**
     * Clearing the cached moment keeps setMoment from resending it. The "share_moment_refresh"
     * event tells list screens to reload. Every activity above MainActivity is finished, and
     * MainActivity itself is kept.
     */
    private void onMomentDeleted() {
        mMomentEntity = null;
        LiveEventBus.get("share_moment_refresh").post(true);
        ActivityUtils.finishToActivity(MainActivity.class, false, true);
    }

    public void setMoment() {
        if (mMomentEntity == null) return;
        // The list is refreshed on success and on failure so the rows show the server's state
        // either way; only success posts "moment_main_info_changed", which MomentMainActivity
        // observes to reload its moment.
        GyRepository.setMoment(mMomentEntity, new GyHttpCallback(this) {
            @Override
            protected void onSuccess(Object result) {
                onSwipeRefresh(1);
                LiveEventBus.get("moment_main_info_changed").post(true);
            }

            @Override
            protected void onFailure(Throwable e) {
                super.onFailure(e);
                onSwipeRefresh(1);
            }
        });
    }
}
