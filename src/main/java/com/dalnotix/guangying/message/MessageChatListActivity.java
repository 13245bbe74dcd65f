package com.dalnotix.guangying.message;

import android.os.Bundle;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.MessageChatListActivityBinding;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * 私信列表: the IM conversations; a tap opens that chat.
 */
public class MessageChatListActivity extends AbstractDataBindingActivity<MessageChatListActivityBinding, AbstractViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(R.id.rl_base_common_title_view))
                .showBackButton(true)
                .setTitleContent("私信")
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }
                })
                .build();
        mViewDataBinding.conversation.setOnItemClickListener((view, position, conversation) -> {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
            chatInfo.setId(conversation.getUserID());
            chatInfo.setChatName(conversation.getShowName());
            MessageChatActivity.actionStart(this, chatInfo, null);
        });
        mViewDataBinding.conversation.initDefault();
    }

    @Override
    protected int setupViewModelId() {
        return 0;
    }

    @Override
    protected int getDefaultContentView() {
        return R.layout.message_chat_list_activity;
    }
}
