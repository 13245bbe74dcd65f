/*
 * A single-field text editing screen that changes its title, field size and submit action
 * according to an integer edit type passed in the Intent. onCreate copies the type and optional
 * user id into the view model before anything reads them, then builds the title bar from the view
 * model's title and preloads the field with the current text. Tapping the right title text sends
 * the text to editComplete. The view model answers through mEditCompletionLiveData with an event
 * key, which is broadcast on LiveEventBus before the screen closes.
 */
package com.dalnotix.guangying.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.ProfileEditActivityBinding;

public class ProfileEditActivity extends AbstractDataBindingActivity<ProfileEditActivityBinding, ProfileEditViewModel> {

    /**
     * Intent extra keys, read back in onCreate.
     */
    public static final String PARAM_EDIT_TYPE = "param_edit_type";
    public static final String PARAM_CURRENT_CONTENT = "param_current_content";
    public static final String PARAM_USER_ID = "param_user_id";

    /**
     * Edit type codes. ProfileEditViewModel compares against their numeric order, so values 1–3
     * share one request path.
     */
    public static final int PARAM_EDIT_TYPE_NAME = 1;//修改名字
    public static final int PARAM_EDIT_TYPE_ID = 2;//修改用户id
    public static final int PARAM_EDIT_TYPE_INTRODUCTION = 3;// 修改简介
    public static final int PARAM_EDIT_TYPE_ALIAS = 4;// 修改别名
    public static final int PARAM_EDIT_TYPE_FEEDBACK = 5;//反馈
    public static final int PARAM_EDIT_TYPE_ADD_COMPILATION = 6;//添加合集


    /**
     * Use this overload for alias edits, since only alias submission and its completion key use
     * the user id.
     */
    public static void actionStart(Context context, int type, CharSequence content, String userId) {
        context.startActivity(new Intent(context, ProfileEditActivity.class)
                .putExtra(PARAM_EDIT_TYPE, type)
                .putExtra(PARAM_CURRENT_CONTENT, content)
                .putExtra(PARAM_USER_ID, userId)
        );
    }


    /**
     * Without a user id extra, mUserId is null in the view model.
     */
    public static void actionStart(Context context, int type, CharSequence content) {
        context.startActivity(new Intent(context, ProfileEditActivity.class)
                .putExtra(PARAM_EDIT_TYPE, type)
                .putExtra(PARAM_CURRENT_CONTENT, content)
        );
    }


    @Override
    protected int getDefaultContentView() {
        return R.layout.profile_edit_activity;
    }

    @Override
    protected int setupViewModelId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type falls back to name editing, so the title, hint and 20-character limit are
        // those of the name screen.
        mViewModel.mEditType = getIntent().getIntExtra(PARAM_EDIT_TYPE, PARAM_EDIT_TYPE_NAME);
        mViewModel.mUserId = getIntent().getStringExtra(PARAM_USER_ID);
        GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(R.id.rl_base_common_title_view)).
                showBackButton(true).
                setTitleContent(mViewModel.getPageTitle().toString()).
                setTitleRightTextColor(ColorUtils.getColor(R.color.color_c8002a)).
                setTitleRightText("完成").
                setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }

                    @Override
                    public void onCustomRightViewClick() {
                        showLoading("提交中...");
                        // The field's live Editable is passed, not a String, so later toString()
                        // calls inside request callbacks read the text as it is at that moment.
                        mViewModel.editComplete(mViewDataBinding.etContent.getText());
                    }
                }).build();

        mViewDataBinding.setViewModel(mViewModel);
        mViewDataBinding.ivClear.setOnClickListener(v -> mViewDataBinding.etContent.setText(null));
        // Introduction and feedback get a fixed 180dp multi-line box. Every other type is forced
        // to a single line.
        if (mViewModel.mEditType == PARAM_EDIT_TYPE_INTRODUCTION || mViewModel.mEditType == PARAM_EDIT_TYPE_FEEDBACK) {
            mViewDataBinding.etContent.getLayoutParams().height = SizeUtils.dp2px(180);
        } else {
            mViewDataBinding.etContent.setSingleLine();
        }
        mViewDataBinding.etContent.setText(getIntent().getCharSequenceExtra(PARAM_CURRENT_CONTENT));
        // Puts the cursor after the preloaded text. An absent extra leaves the field empty and the
        // cursor at 0.
        mViewDataBinding.etContent.setSelection(mViewDataBinding.etContent.getText().length());
        KeyboardUtils.showSoftInput(mViewDataBinding.etContent);


        // A null or empty key, as sent after feedback, skips the bus post and only closes the
        // screen. For alias edits the key looks like "mine_refresh_42", so the new remark text is
        // also posted on "im_remark_changed".
        mViewModel.mEditCompletionLiveData.observe(this, key -> {
            if (!TextUtils.isEmpty(key)) {
                LiveEventBus.get(key).post(true);
            }
            // the key is formatted as "mine_refresh_<userId>"
            if(key!=null && key.startsWith("mine_refresh_")){
                if(mViewModel.mEditType== PARAM_EDIT_TYPE_ALIAS){
                    LiveEventBus.get("im_remark_changed").post(mViewDataBinding.etContent.getText().toString());
                }
            }
            finish();
        });
    }

}
