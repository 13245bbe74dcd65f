/*
 * Loads an album's members for the member grid in a single request and appends placeholders. An
 * add item (type 2) is always added, and a remove item (type 3) only when mIsMomentManager is set.
 * mAlbumId and mIsMomentManager must be assigned by the activity before the first request.
 * Load-more does nothing, so a refresh is the only way to reload.
 */
package com.dalnotix.guangying.moment;

import android.app.Application;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.MemberEntity;

import java.util.List;

public class MomentMemberViewModel extends DefaultRecycleViewModel<MemberEntity> {
    public boolean mIsMomentManager;//是否是录像馆管理员
    public String mAlbumId;

    public MomentMemberViewModel(Application application) {
        super(application);
    }

    @Override
    public void onSwipeRefresh(int nextPage) {
        requestRetrofitData(nextPage);
    }

    @Override
    public void onLoadMore(int nextPage) {

    }

    @Override
    public void requestRetrofitData(int page) {
        super.requestRetrofitData(page);
        // The members are published in server order, without the owner-first reordering used on
        // the main page.
        GyRepository.getMomentMember(mAlbumId
                , GsonUtils.toJson(ArrayUtils.asArrayList(new Integer[]{1}))
                , new GyHttpCallback<List<MemberEntity>>(this, this) {
                    @Override
                    protected void onSuccess(List<MemberEntity> data) {
                        //添加
                        MemberEntity memberEntity = new MemberEntity();
                        memberEntity.setItemType(2);
                        data.add(memberEntity);
                        //移除
                        if (mIsMomentManager) {
                            MemberEntity memberEntity2 = new MemberEntity();
                            memberEntity2.setItemType(3);
                            data.add(memberEntity2);
                        }
                        mDataListLiveData.setValue(data);
                    }
                });
    }
}
