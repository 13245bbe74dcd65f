/*
 * Shows a text-entry dialog as a DialogFragment with a title, a clear icon and negative and
 * positive actions. newInstance puts the title into the arguments and onCreateView inflates the
 * layout. onActivityCreated then binds the layout, styles the window and wires the buttons to the
 * listener given to setOnClickListener. getContentText reads the typed text, and each callback
 * receives the dialog itself.
 */
package com.dalnotix.guangying.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.GyEditDialogBinding;
import com.qmuiteam.qmui.util.QMUIResHelper;

public class GyEditDialog extends DialogFragment {

    private OnClickListener mOnClickListener;
    public static final String GY_EDIT_DIALOG_TAG = "gy_edit_dialog";

    /**
     * Fragments need a public no-argument constructor to be recreated. newInstance passes the
     * title through arguments, which survive that recreation.
     */
    public GyEditDialog() {
    }

    public static GyEditDialog newInstance(CharSequence charSequence) {
        GyEditDialog gyEditDialog = new GyEditDialog();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("text", charSequence);
        gyEditDialog.setArguments(bundle);
        return gyEditDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gy_edit_dialog, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the dialog and view exist here. Turns off window animations,
        // makes the window background transparent and takes the dim level from the QMUI
        // bottom-sheet theme attribute.
        getDialog().getWindow().setWindowAnimations(0);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setDimAmount(QMUIResHelper.getAttrFloatValue(getContext().getTheme(), R.attr.qmui_bottom_sheet_background_dim_amount));
        Bundle arguments = getArguments();
        // Binds the view that onCreateView already inflated instead of inflating a second copy.
        GyEditDialogBinding binding = DataBindingUtil.bind(getView());
        binding.tvTitle.setText(arguments.getCharSequence("text"));
        // The listener is read at click time, so one set after showing still gets clicks. With
        // none set, both buttons do nothing, not even dismiss.
        binding.tvNegative.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onNegative(getDialog());
            }
        });
        binding.tvPositive.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onPositive(getDialog());
            }
        });
        binding.ivClear.setOnClickListener(v -> binding.etContent.setText(null));
    }

    /**
     * 获取内容
     */
    public CharSequence getContentText() {
        // Returns null while no dialog exists; otherwise returns the live Editable, which keeps
        // changing as the user types.
        Dialog dialog = getDialog();
        EditText editText = null;
        if (dialog != null) {
            editText = getDialog().findViewById(R.id.et_content);
        }
        return editText == null ? null : editText.getText();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void show(FragmentManager manager) {
        // The fixed tag lets callers find the shown instance through the FragmentManager.
        show(manager, GY_EDIT_DIALOG_TAG);
    }

    public interface OnClickListener {

        /**
         * Empty default methods let a listener implement only the button it needs.
         */
        default void onNegative(Dialog dialog) {

        }

        default void onPositive(Dialog dialog) {

        }
    }
}
