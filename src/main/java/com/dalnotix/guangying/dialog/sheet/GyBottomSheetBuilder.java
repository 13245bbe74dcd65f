/*
 * Extends the QMUI bottom-sheet builder to show a list of GyBottomSheetBean rows above a cancel
 * button, in either an iOS-like or an Android-like mode. onCreateContentView inflates the list and
 * cancel views and wires both kinds of click. build() calls super.build() first and then looks up
 * rv_bottom_sheet and tv_cancel in the root layout, so it depends on the content view already
 * being in place. It then sets corner radii and backgrounds according to the mode.
 */
package com.dalnotix.guangying.dialog.sheet;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.databinding.GyDialogBottomSheetBinding;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.qmuiteam.qmui.layout.QMUILayoutHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

import java.util.List;

/**
 * desc   : 底部弹窗
 */
public class GyBottomSheetBuilder extends QMUIBottomSheetBaseBuilder<GyBottomSheetBuilder> {

    private OnSheetItemClickListener clickListener;

    private String mCancelText = "取消";
    private OnCancelClickListener mCancelListener;
    /**
     * The sheet uses iOS mode unless setMode is called.
     */
    private int mMode = MODE_IOS;
    private List<GyBottomSheetBean> sheetBeans;
    /**
     * Applies to both item clicks and the cancel button.
     */
    private boolean autoDismiss = true;

    /**
     * The only two values that the Mode annotation allows.
     */
    public static final int MODE_IOS = 0x10;
    public static final int MODE_ANDROID = 0x20;

    public GyBottomSheetBuilder(Context context) {
        super(context);
    }

    public GyBottomSheetBuilder setClickListener(OnSheetItemClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public GyBottomSheetBuilder setSheetBeans(List<GyBottomSheetBean> sheetBeans) {
        this.sheetBeans = sheetBeans;
        return this;
    }

    public GyBottomSheetBuilder setMode(@Mode int mode) {
        mMode = mode;
        return this;
    }

    @Override
    public GyBottomSheetBuilder setCancelText(String text) {
        mCancelText = text;
        return this;
    }

    public GyBottomSheetBuilder setCancelListener(OnCancelClickListener listener) {
        mCancelListener = listener;
        return this;
    }

    /**
     * 点击item或取消后是否自动消失
     */
    public GyBottomSheetBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    @Override
    protected View onCreateContentView(final QMUIBottomSheet qmuiBottomSheet, QMUIBottomSheetRootLayout rootLayout, Context context) {
        // Inflating against rootLayout without attaching gives the root view layout params of the
        // parent's type.
        GyDialogBottomSheetBinding binding = GyDialogBottomSheetBinding.inflate(LayoutInflater.from(context), rootLayout, false);

        // The adapter gets the list reference held at this moment. A list set after the content
        // view exists is not shown.
        GyBottomSheetAdapter adapter = new GyBottomSheetAdapter(context, sheetBeans);
        binding.rvBottomSheet.setLayoutManager(new LinearLayoutManager(context));
        binding.rvBottomSheet.setAdapter(adapter);
        // Dividers 0.2dp thick are added only in Android mode.
        if (mMode == MODE_ANDROID)
            binding.rvBottomSheet.addItemDecoration(new GyCommonDividerDecoration(context, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(0.2f)
                    , ColorUtils.getColor(R.color.color_80979797)));
        // The dialog is dismissed before the callback runs. The callback receives the bean's tag,
        // so callers can tell items apart without relying on position.
        adapter.setClickListener((vh, position, bean) -> {
            if (autoDismiss)
                qmuiBottomSheet.dismiss();
            if (clickListener != null)
                clickListener.onClick(qmuiBottomSheet, vh.itemView, position, bean.getTag());
        });

        binding.tvCancel.setText(mCancelText);
        binding.tvCancel.setOnClickListener(v -> {
            if (autoDismiss)
                qmuiBottomSheet.dismiss();
            if (mCancelListener != null)
                mCancelListener.onClickCancel();
        });
        // The cancel button is 60dp tall in iOS mode and 50dp in Android mode. The height is set
        // on the params before the view is laid out.
        binding.tvCancel.getLayoutParams().height = SizeUtils.dp2px(mMode == MODE_IOS ? 60 : 50);
        // Passes the mode to the layout's data-binding expressions.
        binding.setMode(mMode);
        return binding.getRoot();
    }

    @Override
    public QMUIBottomSheet build() {
        QMUIBottomSheet qmuiBottomSheet = super.build();
        QMUIBottomSheetRootLayout rootView = qmuiBottomSheet.getRootView();

        // Applies rounded clipping to the list view only.
        QMUILayoutHelper qmuiLayoutHelper = new QMUILayoutHelper(qmuiBottomSheet.getContext(), null, 0, rootView.findViewById(R.id.rv_bottom_sheet));
        // iOS mode rounds all four corners by 10dp and makes the root transparent, so only the
        // rounded children are drawn.
        if (mMode == MODE_IOS) {
            qmuiLayoutHelper.setRadius(SizeUtils.dp2px(10));
            rootView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // Android mode rounds only the top corners by 3dp, gives the root a grey background
            // and squares the cancel button. The cast requires tv_cancel's background to be a
            // QMUIRoundButtonDrawable.
            qmuiLayoutHelper.setRadius(SizeUtils.dp2px(3), QMUILayoutHelper.HIDE_RADIUS_SIDE_BOTTOM);
            rootView.setBackgroundColor(ColorUtils.getColor(R.color.color_eeeeee));
            ((QMUIRoundButtonDrawable) rootView.findViewById(R.id.tv_cancel).getBackground()).setCornerRadius(0);
        }

        return qmuiBottomSheet;
    }

    /**
     * Sheet Mode
     */
    @IntDef({MODE_ANDROID, MODE_IOS})
    public @interface Mode {

    }

    /**
     * It has no abstract method, so it is not a functional interface. A lambda cannot implement
     * it, and callers must use a class that overrides onClickCancel.
     */
    public interface OnCancelClickListener {
        default void onClickCancel() {

        }
    }
}
