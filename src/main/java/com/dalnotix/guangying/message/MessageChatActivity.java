/*
 * Runs a one-to-one chat screen built on the IM UI kit's ChatLayout. onCreate reads the ChatInfo
 * from the intent, styles the shared bubble properties, routes avatar taps to the peer's profile
 * and custom-message drawing to handleCustomMessage, and asynchronously loads the local user's
 * avatar and the peer's friend remark and nickname. A custom entity passed in the intent is sent
 * as a message once, on first creation only. The title bar's more button opens a sheet leading to
 * the remark editor, the peer's profile or a report sheet. The view model's blacklist flag and a
 * remark-changed event keep the screen in step afterwards.
 */
package com.dalnotix.guangying.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.MessageChatActivityBinding;
import com.dalnotix.guangying.dialog.report.GyReportSheetBuilder;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBean;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBuilder;
import com.dalnotix.guangying.entity.BaseIMCustomEntity;
import com.dalnotix.guangying.entity.IMCustomCardEntity;
import com.dalnotix.guangying.entity.IMCustomPostEntity;
import com.dalnotix.guangying.entity.PostTitleEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.home.PostListRequestBean;
import com.dalnotix.guangying.home.PostManager;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.mine.ProfileEditActivity;
import com.dalnotix.guangying.utils.ScrimUtil;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * mRemark and mNickname are written only by friend-info callbacks. They are read by the title
 * refresh and the remark editor, and they stay null until the first lookup succeeds.
 */
public class MessageChatActivity extends AbstractDataBindingActivity<MessageChatActivityBinding, MessageChatViewModel> {

    /**
     * Extra keys read back in onCreate. The chat info extra must be a ChatInfo, since it is cast
     * directly. The custom message extra may be any BaseIMCustomEntity or absent.
     */
    public static final String PARAM_CHAT_INFO = "param_chat_info";
    public static final String PARAM_CUSTOM_MESSAGE = "param_custom_message";

    /**
     * Set once in onCreate. Its id is the peer's user id, used for profile, remark, report and
     * friend-info lookups.
     */
    public ChatInfo mChatInfo;
    /**
     * Built lazily by showReportSheet and then reused.
     */
    private QMUIBottomSheet mReportSheet;
    /**
     * Remark and nickname from the latest successful friend-info result.
     */
    String mRemark;
    String mNickname;

    /**
     * A null customEntity opens the chat without sending anything. A non-null one is sent as a
     * custom message when the activity is first created.
     */
    public static void actionStart(Context context, ChatInfo chatInfo, BaseIMCustomEntity customEntity) {
        context.startActivity(new Intent(context, MessageChatActivity.class)
                .putExtra(PARAM_CHAT_INFO, chatInfo)
                .putExtra(PARAM_CUSTOM_MESSAGE, customEntity)
        );
    }

    /**
     * Opens a C2C chat keyed by the user's server id. The title prefers the remark, then the
     * nickname, then the username; for example, an empty remark with nickname N gives the title N.
     * No custom message is sent.
     */
    public static void privateMessage(UserEntity entity) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(entity.getServerId());
        String chatName = entity.getUsername();
        if (!TextUtils.isEmpty(entity.getRemark())) {
            chatName = entity.getRemark();
        } else if (!TextUtils.isEmpty(entity.getNickname())) {
            chatName = entity.getNickname();
        }
        chatInfo.setChatName(chatName);
        actionStart(ActivityUtils.getTopActivity(), chatInfo, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first because the title and every later lookup depend on it.
        mChatInfo = (ChatInfo) getIntent().getSerializableExtra(PARAM_CHAT_INFO);
        GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(R.id.rl_base_common_title_view))
                .showBackButton(true)
                .setTitleContent(mChatInfo.getChatName())
                .showRightIcon(R.drawable.ic_action_more)
                .showBottomLine(false)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }

                    @Override
                    public void onCustomRightViewClick() {
                        showMoreSheet();
                    }
                })
                .build();
        // getInstance returns a shared properties object, so these bubble, font and color settings
        // are written to it before the layout is initialised and messages are drawn.
        MessageLayoutUI.Properties instance = MessageLayoutUI.Properties.getInstance();
        instance.setLeftBubble(ResourceUtils.getDrawable(R.drawable.chat_left_bubble_bg));
        instance.setRightBubble(ResourceUtils.getDrawable(R.drawable.chat_right_bubble_bg));
        // ARGB value with alpha 0x80, which is about half-transparent grey, used for timestamps.
        instance.setChatTimeFontColor(Color.parseColor("#80666666"));
        instance.setChatTimeFontSize(12);
        instance.setChatContextFontSize(15);
        instance.setLeftChatContentFontColor(Color.parseColor("#0D0925"));
        instance.setRightChatContentFontColor(Color.WHITE);
        ChatLayout chatLayout = mViewDataBinding.chatLayout;
        chatLayout.initDefault();
        // The kit's own title bar is hidden; the visible title comes from the common title view
        // built above.
        chatLayout.getTitleBar().setVisibility(View.GONE);
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Uses mChatInfo's id rather than the message's sender, so any avatar tap in this
                // chat opens the peer's profile.
                MineActivity.actionStart(MessageChatActivity.this, mChatInfo.getId());
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
            }
        });
        // Every custom message the layout draws passes through handleCustomMessage.
        chatLayout.getMessageLayout().setOnCustomMessageDrawListener(new IOnCustomMessageDrawListener() {
            @Override
            public void onDraw(ICustomMessageViewGroup customMessageViewGroup, MessageInfo messageInfo) {
                handleCustomMessage(customMessageViewGroup, messageInfo);
            }
        });
        InputLayout inputLayout = chatLayout.getInputLayout();
        // Voice input and file sending are turned off for this chat.
        inputLayout.disableAudioInput(true);
        inputLayout.disableSendFileAction(true);
        // Gives the input bar's top shadow view a gradient from black at 6% alpha, anchored to the
        // bottom edge.
        inputLayout.findViewById(R.id.top_shadow).setBackground(ScrimUtil.makeCubicGradientScrimDrawable(
                ColorUtils.setAlphaComponent(Color.BLACK, 0.06f),
                6,
                Gravity.BOTTOM
        ));
        // Looks up the logged-in user's own profile and loads its avatar as a circle into the
        // input bar. A failed lookup is ignored, leaving that image view as it is.
        ProfileManager.getInstance().getUserInfoByUserId(V2TIMManager.getInstance().getLoginUser(),
                new ProfileManager.GetUserInfoCallback() {
                    @Override
                    public void onSuccess(UserModel data) {
                        ImageView currentAvatarImage = inputLayout.findViewById(R.id.current_avatar);
                        Glide.with(MessageChatActivity.this).load(data.userAvatar)
                                .placeholder(R.drawable.ic_placeholder_avatar)
                                .circleCrop()
                                .into(currentAvatarImage);
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
        // Background lookup of the peer's friend entry. Only the first result is read, and this
        // first fetch stores the remark and nickname without touching the title.
        getTIMFriendInfo(new V2TIMSendCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                V2TIMFriendInfoResult friendInfo = v2TIMFriendInfoResults.get(0);
                mRemark = friendInfo.getFriendInfo().getFriendRemark();
                mNickname = friendInfo.getFriendInfo().getUserProfile().getNickName();
            }

            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
        // Binds the layout to the conversation with mChatInfo's peer.
        chatLayout.setChatInfo(mChatInfo);
        Serializable param = getIntent().getSerializableExtra(PARAM_CUSTOM_MESSAGE);
        // The savedInstanceState check sends the intent's entity only on first creation, so a
        // rotation or restore does not send it again. The instanceof test also skips a missing
        // extra. The entity is sent as its Gson JSON string.
        if (savedInstanceState == null && param instanceof BaseIMCustomEntity) {
            MessageInfo customMessage = MessageInfoUtil.buildCustomMessage(GsonUtils.toJson(param));
            chatLayout.sendMessage(customMessage, false);
        }
        // When the view model posts true, a modal notice is shown whose only button finishes the
        // activity. Making it non-cancelable stops back presses and outside taps from dismissing
        // it. The dim amount is taken from the theme's bottom-sheet dim attribute.
        mViewModel.mBlacklistLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    new AlertDialog.Builder(MessageChatActivity.this)
                            .setMessage("该用户已被加入黑名单")
                            .setPositiveButton("确定", (dialog, which) -> {
                                finish();
                            })
                            .setCancelable(false)
                            .show().getWindow().setDimAmount(QMUIResHelper.getAttrFloatValue(getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
                }
            }
        });
        // The event's string value is ignored; each remark-changed event just triggers a fresh
        // friend lookup. The title is then reset by the order remark, then nickname, then the
        // original chat name. For example, a cleared remark with nickname N shows N.
        LiveEventBus.get("im_remark_changed", String.class).observe(this, s -> {
            getTIMFriendInfo(new V2TIMSendCallback<List<V2TIMFriendInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                    // The title text view is found by id inside the common title view.
                    TextView view = findViewById(R.id.tv_base_title_content);
                    V2TIMFriendInfoResult friendInfo = v2TIMFriendInfoResults.get(0);
                    mRemark = friendInfo.getFriendInfo().getFriendRemark();
                    mNickname = friendInfo.getFriendInfo().getUserProfile().getNickName();
                    view.setText(TextUtils.isEmpty(mRemark) ? (TextUtils.isEmpty(mNickname) ? mChatInfo.getChatName() : mNickname) : mRemark);
                }

                @Override
                public void onError(int code, String desc) {

                }

                @Override
                public void onProgress(int progress) {

                }
            });
        });
    }

    /**
     * Draws custom-element messages only. The payload bytes are first parsed as BaseIMCustomEntity
     * just to read its type; a parse failure or null result leaves the message undrawn. Type 1 is
     * parsed again as a post and type 2 as a card, each inflated into its own layout and added to
     * the message's content group. Any other type draws nothing.
     */
    private void handleCustomMessage(ICustomMessageViewGroup customMessageViewGroup, MessageInfo messageInfo) {
        V2TIMMessage timMessage = messageInfo.getTimMessage();
        if (timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        BaseIMCustomEntity baseIMCustomEntity = null;
        try {
            // Decodes with the platform default charset. Malformed JSON is swallowed so the null
            // check below simply returns.
            baseIMCustomEntity = new Gson().fromJson(new String(customElem.getData()), BaseIMCustomEntity.class);
        } catch (Exception ignored) {
        }
        if (baseIMCustomEntity == null) {
            return;
        }
        if (baseIMCustomEntity.getType() == 1) {
            // The same bytes are parsed a second time into the full post type.
            IMCustomPostEntity imCustomPostEntity = new Gson().fromJson(new String(customElem.getData()), IMCustomPostEntity.class);
            View view = LayoutInflater.from(this).inflate(R.layout.message_adapter_content_gy_post, null, false);
            // The view was inflated without a parent and is attached here to the message's content
            // group.
            customMessageViewGroup.addMessageContentView(view);
            TextView tvNickname = view.findViewById(R.id.tv_nickname);
            tvNickname.setText(imCustomPostEntity.getNickname());
            // Center-cropped, then rounded with 15dp top-left and top-right corners and square
            // bottom corners; the argument order is top-left, top-right, bottom-right,
            // bottom-left.
            Glide.with(this)
                    .load(imCustomPostEntity.getCover())
                    .transform(new CenterCrop(), new GranularRoundedCorners(SizeUtils.dp2px(15), SizeUtils.dp2px(15), 0, 0))
                    .into((ImageView) view.findViewById(R.id.iv_cover));
            Glide.with(this).load(imCustomPostEntity.getHead_url())
                    .placeholder(R.drawable.ic_placeholder_avatar)
                    .circleCrop()
                    .into((ImageView) view.findViewById(R.id.iv_avatar));
            // The video badge shows only when post_type is 2.
            view.findViewById(R.id.iv_video).setVisibility(imCustomPostEntity.getPost_type() == 2 ? View.VISIBLE : View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same single-post launch as MessageDefaultBinder uses, here keyed by the
                    // post's bind_id.
                    PostListRequestBean requestBean = new PostListRequestBean();
                    requestBean.setIds(ArrayUtils.asArrayList(new String[]{imCustomPostEntity.getBind_id()}));
                    requestBean.setPage(1);
                    PostManager.getInstance().startPostList(ActivityUtils.getTopActivity(),
                            PostManager.LaunchEntity.builder()
                                    .setRequestBean(requestBean)
                                    .setServerApi("account/work/list")
                                    .setEmptyTip(getText(R.string.string_post_empty_tips))
                                    .build(), PostTitleEntity.builder().setTitle("动态详情").build()
                    );
                }
            });
        } else if (baseIMCustomEntity.getType() == 2) {
            // Card payload: tapping the view opens the profile whose id is bind_id.
            IMCustomCardEntity imCustomCardEntity = new Gson().fromJson(new String(customElem.getData()), IMCustomCardEntity.class);
            View view = LayoutInflater.from(this).inflate(R.layout.message_adapter_content_gy_card, null, false);
            customMessageViewGroup.addMessageContentView(view);
            TextView tvNickname = view.findViewById(R.id.tv_nickname);
            TextView tvIntro = view.findViewById(R.id.tv_intro);
            Glide.with(this).load(imCustomCardEntity.getHead_url())
                    .placeholder(R.drawable.ic_placeholder_avatar)
                    .circleCrop()
                    .into((ImageView) view.findViewById(R.id.iv_avatar));
            tvNickname.setText(imCustomCardEntity.getNickname());
            tvIntro.setText(imCustomCardEntity.getIntroduce());
            view.setOnClickListener(v -> MineActivity.actionStart(this, imCustomCardEntity.getBind_id()));
        }
    }

    /**
     * Three entries are routed by tag rather than position, so reordering them does not change
     * what each one does.
     */
    private void showMoreSheet() {
        List<GyBottomSheetBean> params = new ArrayList<>();
        params.add(GyBottomSheetBean.builder().setTitle("修改备注名").setTag("remark").build());
        params.add(GyBottomSheetBean.builder().setTitle("个人主页").setTag("homepage").build());
        params.add(GyBottomSheetBean.builder().setTitle("举报").setTag("report").build());
        ((GyBottomSheetBuilder) new GyBottomSheetBuilder(this)
                .setAllowDrag(true))
                .setSheetBeans(params).setMode(GyBottomSheetBuilder.MODE_IOS)
                .setClickListener((sheet, itemView, position, tag) -> {
                    switch (tag) {
                        case "homepage":
                            MineActivity.actionStart(this, mChatInfo.getId());
                            break;
                        case "remark":
                            // Hands the editor the fixed value 4, the current remark and the peer
                            // id. mRemark is still null if no friend lookup has returned yet.
                            ProfileEditActivity.actionStart(this, 4, mRemark, mChatInfo.getId());
                            break;
                        case "report":
                            showReportSheet();
                            break;
                    }
                }).build().show();
    }

    /**
     * Asks the friendship manager for just the current peer; results and errors go to the caller's
     * callback.
     */
    private void getTIMFriendInfo(V2TIMSendCallback<List<V2TIMFriendInfoResult>> data) {
        List<String> ids = new LinkedList<>();
        ids.add(mChatInfo.getId());
        V2TIMManager.getFriendshipManager().getFriendsInfo(ids, data);
    }

    private void showReportSheet() {
        // Built on first use for report target 2 and this peer's id, with 20dp corners. Later taps
        // show the same instance.
        if (mReportSheet == null) {
            mReportSheet = new GyReportSheetBuilder(this, this, this, 2, mChatInfo.getId())
                    .setRadius(SizeUtils.dp2px(20))
                    .setAllowDrag(true)
                    .build();
        }
        mReportSheet.show();
    }

    @Override
    protected int setupViewModelId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    protected int getDefaultContentView() {
        return R.layout.message_chat_activity;
    }
}
