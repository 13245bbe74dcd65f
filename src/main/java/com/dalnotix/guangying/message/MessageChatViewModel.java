package com.dalnotix.guangying.message;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * Chat screen model: checks whether the chat partner is on the user's blacklist.
 */
public class MessageChatViewModel extends AbstractViewModel {

    /**
     * true: the partner is blacklisted, the chat shows a dialog and closes.
     */
    public MutableLiveData<Boolean> mBlacklistLiveData = new MutableLiveData<>();

    public MessageChatViewModel(@NonNull Application application) {
        super(application);
        // Created during MessageChatActivity.onCreate, when that activity is already the top one,
        // so its chat extra names the partner to check.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof MessageChatActivity) {
            ChatInfo chatInfo = (ChatInfo) activity.getIntent().getSerializableExtra(MessageChatActivity.PARAM_CHAT_INFO);
            if (chatInfo != null) {
                checkBlacklist(chatInfo.getId());
            }
        }
    }

    public void checkBlacklist(String userId) {
        GyRepository.isInBlackList(userId, new GyHttpCallback<Boolean>(this) {
            @Override
            protected void onSuccess(Boolean data) {
                mBlacklistLiveData.setValue(data);
            }
        });
    }
}
