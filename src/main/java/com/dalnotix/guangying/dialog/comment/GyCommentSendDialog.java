/*
 * Shows a full-width input dialog at the bottom of the screen with the soft keyboard open, bound
 * to the shared GyCommentSheetViewModel so typed text lands in its draft. Text is sent through
 * OnTextSendListener, either from the send icon or from the keyboard's send action. Every
 * dismissal clears the view model's reply target.
 */
package com.dalnotix.guangying.dialog.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.dalnotix.guangying.databinding.GyCommentSheetBinding;
import com.dalnotix.guangying.user.GyUserData;

/**
 * 评论弹框
 */
public class GyCommentSendDialog extends AppCompatDialog {

    private OnTextSendListener mOnTextSendListener;
    private final GyCommentSheetViewModel mViewModel;

    public GyCommentSendDialog(Context context, int theme,
            GyCommentSheetViewModel viewModel) {
        super(context, theme);
        mViewModel = viewModel;
        init();
        setLayout();
    }

    private void init() {
        // Clearing the target on dismiss means the next dialog writes a top-level comment unless a
        // target is set again.
        setOnDismissListener(dialog -> mViewModel.targetComment = null);

        GyCommentSheetBinding binding = GyCommentSheetBinding.inflate(getLayoutInflater());
        binding.setAvatar(GyUserData.getUserInfo().getHead_url());
        binding.setViewModel(mViewModel);

        // Applying the bindings now puts any bound draft text into the EditText before the cursor
        // is moved to its end.
        binding.executePendingBindings();

        setContentView(binding.getRoot());
        EditText editText = binding.etContent;

        // 设置显示光标的时候把指针放在文字后面
        editText.setSelection(editText.getText().length());
        // 禁止EditText的单行模式
        editText.setHorizontallyScrolling(false);
        // 最大高度为3行
        editText.setMaxLines(3);
        editText.requestFocus();
        // Empty text keeps the dialog open. Non-empty text goes to the listener, if one is set,
        // and then the dialog closes.
        binding.ivSend.setOnClickListener(view -> {
            String content = editText.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(content);
                }
                dismiss();
            }
        });

        // 对键盘的点击事件回调监听
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Unlike the icon, the keyboard's send action closes the dialog even when the text is
            // empty, and it consumes the event. Other actions return false.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (mOnTextSendListener != null) {
                    if (!TextUtils.isEmpty(v.getText())) {
                        mOnTextSendListener.onTextSend(v.getText().toString());
                    }
                }
                dismiss();
                return true;
            }
            return false;
        });
    }

    private void setLayout() {
        Window window = getWindow();
        //设置布局在底部显示
        window.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setCancelable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);//显示软键盘
    }

    public void setOnTextSendListener(OnTextSendListener listener) {
        this.mOnTextSendListener = listener;
    }

    public interface OnTextSendListener {

        void onTextSend(String txt);
    }
}
