/*
 * Shows a full-width input dialog pinned to the bottom of the screen, bound to the shared
 * GyMessageSheetViewModel, with its text field focused and the soft keyboard requested. Tapping
 * the send view or pressing the keyboard's send action passes the current text to the registered
 * OnTextSendListener, if one is set, and then dismisses the dialog. The constructor binds the
 * content first and then sizes the window. The listener is read only at send time, so it can be
 * set after construction.
 */
package com.dalnotix.guangying.dialog.message;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.GyMeessageEditContentSheetBinding;

public class GyMessageSendDialog extends AppCompatDialog {

    private GyMessageSheetViewModel mViewModel;
    private OnTextSendListener mOnTextSendListener;

    public GyMessageSendDialog(Context context, int theme, GyMessageSheetViewModel viewModel) {
        super(context, theme);
        this.mViewModel = viewModel;
        init();
        setLayout();
    }

    private void init() {
        GyMeessageEditContentSheetBinding viewBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.gy_meessage_edit_content_sheet, null, false);
        viewBinding.setViewModel(mViewModel);
        // executePendingBindings applies the view model's values now, so the field already holds
        // any bound text when the cursor is moved to its end below.
        viewBinding.executePendingBindings();
        setContentView(viewBinding.getRoot());
        EditText etContent = viewBinding.etContent;
        etContent.requestFocus(); // 请求获取焦点
        etContent.setSelection(etContent.getText().length()); // 将光标移至文字末尾
        //发布
        viewBinding.tvSend.setOnClickListener(v -> {
            String commentContent = etContent.getText().toString();
            if (mOnTextSendListener != null)
                mOnTextSendListener.onTextSend(commentContent);
            dismiss();
        });
        // Only IME_ACTION_SEND is consumed (returns true); any other action returns false and gets
        // the default handling.
        etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (mOnTextSendListener != null)
                    mOnTextSendListener.onTextSend(v.getText().toString());
                dismiss();
                return true;
            }
            return false;
        });
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM); // 显示在底部
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        // Works together with requestFocus in init so the keyboard opens as soon as the dialog
        // window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); // 显示软键盘
    }

    /**
     * With no listener set, sending only dismisses the dialog.
     */
    public void setOnTextSendListener(OnTextSendListener listener) {
        this.mOnTextSendListener = listener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
