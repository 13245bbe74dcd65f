/*
 * Loads the current user's follow list for the share sheet and sends the chosen post, plus
 * optional text, to each checked user through the IM SDK's V2TIMManager. The first
 * requestRetrofitData call fetches from GyRepository and caches the result in mAllDataList. While
 * that cache is set, later calls filter it locally by keyword instead of fetching again. Both
 * paths post -1 to mUpdateNextPage before the list, so paging ends after one delivery.
 * mMessageContent holds the text typed in the send dialog and is cleared after sending.
 */
package com.dalnotix.guangying.dialog.message;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.IMCustomPostEntity;
import com.dalnotix.guangying.entity.PostEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.home.FollowListRequestBean;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class GyMessageSheetViewModel extends DefaultRecycleViewModel<UserEntity> {

    /**
     * Network
     */
    public final FollowListRequestBean mFollowListRequestBean = new FollowListRequestBean();
    /**
     * Unfiltered list from the last successful fetch. Null means nothing has been fetched yet; any
     * non-null value switches requestRetrofitData to local filtering.
     */
    public List<UserEntity> mAllDataList;

    public ObservableField<String> mMessageContent = new ObservableField<>();

    public GyMessageSheetViewModel(@NonNull Application application) {
        super(application);
        // These request fields are fixed at construction. Only the keyword and page change later,
        // and the size of 1000 goes with paging ending after the first delivery.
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
        // Cache path: page is ignored and no request is made.
        if (mAllDataList != null) {
            mUpdateNextPage.setValue(-1);
            String keyword = mFollowListRequestBean.getKeyword();
            if (!TextUtils.isEmpty(keyword)) {
                // Case-sensitive substring match on remark, nickname or username, where a null
                // field never matches. For example, keyword "an" keeps a nickname "Dan" but not
                // "DAN".
                List<UserEntity> userEntities = new ArrayList<>(CollectionUtils.select(mAllDataList, userEntity ->
                        safeContains(userEntity.getRemark(), keyword)
                                || safeContains(userEntity.getNickname(), keyword)
                                || safeContains(userEntity.getUsername(), keyword)));
                mDataListLiveData.setValue(userEntities);
            } else {
                // A null or empty keyword shows the whole cache again.
                mDataListLiveData.setValue(mAllDataList);
            }
            return;
        }
        // The page is set only on the network path.
        mFollowListRequestBean.setPage(page);
        GyRepository.getFollowList(mFollowListRequestBean, new GyHttpCallback<List<UserEntity>>(this) {
            @Override
            protected void onSuccess(List<UserEntity> data) {
                // 获取数据成功
                mUpdateNextPage.setValue(-1);
                mDataListLiveData.setValue(data);
                // The cache is stored after the list is posted, so only later calls filter it.
                mAllDataList = data;
            }
        });
    }

    /**
     * Returns false for a null field. The keyword reaches here only after the non-empty check.
     */
    public boolean safeContains(String a, CharSequence b) {
        if (a == null) return false;
        return a.contains(b);
    }

    /**
     * For each checked user, sends a custom message carrying the post as JSON, then a separate
     * text message if mMessageContent is non-empty.
     */
    public void sendMessage(PostEntity postEntity, List<UserEntity> checkedList) {
        for (int i = 0; i < checkedList.size() ; i++) {
            UserEntity userEntity = checkedList.get(i);
            //post消息
            IMCustomPostEntity entity = new IMCustomPostEntity();
            entity.setType(1);
            entity.setPost_type(postEntity.getType());
            entity.setBind_id(postEntity.getServerId());
            entity.setNickname(postEntity.getUser().getDisplayName().toString());
            entity.setHead_url(postEntity.getUser().getHead_url());
            // Type 1 takes the first resource's URL; any other type takes its options' cover_url.
            // Either way the post needs at least one resource.
            entity.setCover(postEntity.getType() == 1 ? postEntity.getResources().get(0).getUrl() :
                    postEntity.getResources().get(0).getOptions().getCover_url());
            // Addressed to the user's server id. The null and zero arguments leave group, push
            // info and callback unset, so no send result is awaited.
            V2TIMManager.getMessageManager().sendMessage(
                    MessageInfoUtil.buildCustomMessage(GsonUtils.toJson(entity)).getTimMessage(),
                    userEntity.getServerId(), null, 0, false, null, null);

            if (mMessageContent.get() != null && mMessageContent.get().length() > 0) {
                V2TIMManager.getMessageManager().sendMessage(
                        MessageInfoUtil.buildTextMessage(mMessageContent.get()).getTimMessage(),
                        userEntity.getServerId(), null, 0, false, null, null);
            }
        }
        // Cleared only after the loop, so every checked user gets the same text.
        mMessageContent.set(null);
        // Shown once sends are issued, without waiting for any result.
        GyToastUtils.showShort("发送成功");
    }
}
