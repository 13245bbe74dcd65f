/*
 * Carries the edit type and user id for ProfileEditActivity and turns the submitted text into the
 * matching network request. Types 1–3 update the signed-in account and the cached user entity.
 * Type 4 sets a remark on another user, type 6 creates a compilation and type 5 sends feedback.
 * Name and alias changes are also pushed to the IM SDK. Each successful request ends by setting
 * mEditCompletionLiveData to an event key, which the activity broadcasts before finishing. The
 * same type field drives the title, hint text and length limit used by the layout.
 */
package com.dalnotix.guangying.mine;

import static com.dalnotix.guangying.mine.ProfileEditActivity.PARAM_EDIT_TYPE_ADD_COMPILATION;
import static com.dalnotix.guangying.mine.ProfileEditActivity.PARAM_EDIT_TYPE_ALIAS;
import static com.dalnotix.guangying.mine.ProfileEditActivity.PARAM_EDIT_TYPE_FEEDBACK;
import static com.dalnotix.guangying.mine.ProfileEditActivity.PARAM_EDIT_TYPE_ID;
import static com.dalnotix.guangying.mine.ProfileEditActivity.PARAM_EDIT_TYPE_INTRODUCTION;
import static com.dalnotix.guangying.mine.ProfileEditActivity.PARAM_EDIT_TYPE_NAME;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MapUtils;
import com.dalnotix.guangying.base.arch.DefaultRecycleViewModel;
import com.dalnotix.guangying.data.network.GyHttpCallback;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.entity.BaseCompilationEntity;
import com.dalnotix.guangying.entity.FeedbackEntity;
import com.dalnotix.guangying.entity.UserEntity;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.LinkedHashMap;

public class ProfileEditViewModel extends DefaultRecycleViewModel {

    /**
     * Set by the activity right after creation and read by every other method here, so it must be
     * assigned before getPageTitle or editComplete runs.
     */
    public int mEditType;
    public String mUserId;

    /**
     * Completion key per path: "profile_refresh", "mine_refresh_<userId>", "compilation_refresh",
     * or null for feedback.
     */
    public MutableLiveData<String> mEditCompletionLiveData = new MutableLiveData<>();

    public ProfileEditViewModel(@NonNull Application application) {
        super(application);
    }

    public void editComplete(CharSequence content) {
        // Name, id and introduction (1-3) all sit below alias (4), so they share this account-info
        // path. A new constant below 4 would be routed here too. The cached user entity is changed
        // once the request succeeds.
        if (mEditType < PARAM_EDIT_TYPE_ALIAS) {
            // Only one of the three keys is ever put, because mEditType matches a single branch.
            // The success callback then copies just that key onto this entity.
            UserEntity userEntity = GyUserData.getUserInfo();
            LinkedHashMap<String, String> paramMap = MapUtils.newLinkedHashMap();
            if (mEditType == PARAM_EDIT_TYPE_NAME) {
                paramMap.put("nickname", content.toString());
            }
            if (mEditType == PARAM_EDIT_TYPE_ID) {
                paramMap.put("username", content.toString());
            }
            if (mEditType == PARAM_EDIT_TYPE_INTRODUCTION) {
                paramMap.put("explain", content.toString());
            }

            GyRepository.setAccountInfo(paramMap, new GyHttpCallback(this) {
                @Override
                protected void onSuccess(Object result) {
                    // The IM update is started but not awaited. The completion key is set whether
                    // or not it later succeeds.
                    editTimInfo(content);
                    if (paramMap.containsKey("nickname")) {
                        userEntity.setNickname(paramMap.get("nickname"));
                    }
                    if (paramMap.containsKey("username")) {
                        userEntity.setUsername(paramMap.get("username"));
                    }
                    if (paramMap.containsKey("explain")) {
                        userEntity.setExplain(paramMap.get("explain"));
                    }
                    mEditCompletionLiveData.setValue("profile_refresh");
                }
            });
        } else if (mEditType == PARAM_EDIT_TYPE_ALIAS) {
            // The user id and text go to setOthersProperty together with the literal 2, and the
            // result is broadcast under a key tied to that user.
            GyRepository.setOthersProperty(mUserId,2, content.toString(), new GyHttpCallback(this) {
                @Override
                protected void onSuccess(Object result) {
                    editTimInfo(content);
                    // With mUserId "42" this yields "mine_refresh_42", which the activity's prefix
                    // check matches. A null id yields "mine_refresh_null".
                    mEditCompletionLiveData.setValue(String.format("mine_refresh_%s",mUserId));
                }
            });

        } else if (mEditType == PARAM_EDIT_TYPE_ADD_COMPILATION) {
            BaseCompilationEntity baseCompilationEntity = new BaseCompilationEntity();
            baseCompilationEntity.setName(content.toString());
            GyRepository.addCompilation(baseCompilationEntity, new GyHttpCallback(this) {
                @Override
                protected void onSuccess(Object result) {
                    mEditCompletionLiveData.setValue("compilation_refresh");
                }
            });

        } else if (mEditType == PARAM_EDIT_TYPE_FEEDBACK) {
            FeedbackEntity feedbackEntity = new FeedbackEntity();
            feedbackEntity.setContent(content.toString());
            GyRepository.addFeedback(feedbackEntity, new GyHttpCallback(this) {
                @Override
                protected void onSuccess(Object result) {
                    GyToastUtils.showShort("感谢反馈");
                    // A null value still notifies observers, so the activity finishes without
                    // posting any bus event.
                    mEditCompletionLiveData.setValue(null);
                }
            });

        }
    }

    /**
     * This screen has no list, so the paging hooks of the base class do nothing.
     */
    @Override
    public void onSwipeRefresh(int page) {

    }

    @Override
    public void onLoadMore(int page) {

    }

    @Override
    public void requestRetrofitData(int page) {

    }

    /**
     * Only name and alias edits reach the IM SDK. Id and introduction changes are saved on the
     * account alone.
     */
    private void editTimInfo(CharSequence content) {
        if (mEditType == PARAM_EDIT_TYPE_NAME) {
            V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
            v2TIMUserFullInfo.setNickname(content.toString());
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    // The UI kit's cached nickname changes only after the IM SDK accepts it.
                    // Errors are ignored and leave the old nickname in place.
                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(content.toString());

                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        }
        if (mEditType == PARAM_EDIT_TYPE_ALIAS) {
            V2TIMFriendInfo v2TIMFriendInfo = new V2TIMFriendInfo();
            // The remark is set on the friend entry whose id was passed to the screen.
            v2TIMFriendInfo.setUserID(mUserId);
            v2TIMFriendInfo.setFriendRemark(content.toString());
            V2TIMManager.getFriendshipManager().setFriendInfo(v2TIMFriendInfo, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String desc) {

                }
            });

        }

    }

    /**
     * Any type not matched above, including feedback, gets the feedback prompt.
     */
    public CharSequence showDescription() {
        if (mEditType == PARAM_EDIT_TYPE_NAME) {
            return "我的名字";
        }
        if (mEditType == PARAM_EDIT_TYPE_ID) {
            return "我的光影号";
        }
        if (mEditType == PARAM_EDIT_TYPE_INTRODUCTION) {
            return "个人简介";
        }
        if (mEditType == PARAM_EDIT_TYPE_ALIAS) {
            return "TA的备注名";
        }
        if (mEditType == PARAM_EDIT_TYPE_ADD_COMPILATION) {
            return "合集名称";
        }
        return "您的反馈对我们至关重要";
    }

    /**
     * Introduction, feedback and unknown types get Integer.MAX_VALUE, meaning no practical limit.
     */
    public int getMaxLength() {
        if (mEditType == PARAM_EDIT_TYPE_NAME) {
            return 20;
        }
        if (mEditType == PARAM_EDIT_TYPE_ID) {
            return 16;
        }
        if (mEditType == PARAM_EDIT_TYPE_ALIAS) {
            return 20;
        }
        if (mEditType == PARAM_EDIT_TYPE_ADD_COMPILATION) {
            return 20;
        }
        return Integer.MAX_VALUE;
    }


    /**
     * Returns null for any type outside 1–6.
     */
    public CharSequence getPageTitle() {
        CharSequence title = null;
        switch (mEditType) {
            case PARAM_EDIT_TYPE_NAME:
                title = "设置名字";
                break;
            case PARAM_EDIT_TYPE_ID:
                title = "修改光影号";
                break;
            case PARAM_EDIT_TYPE_INTRODUCTION:
                title = "简介";
                break;
            case PARAM_EDIT_TYPE_ALIAS:
                title = "修改备注名";
                break;
            case PARAM_EDIT_TYPE_FEEDBACK:
                title = "反馈与帮助";
                break;
            case PARAM_EDIT_TYPE_ADD_COMPILATION:
                title = "创建合集";
                break;
        }
        return title;
    }
}
