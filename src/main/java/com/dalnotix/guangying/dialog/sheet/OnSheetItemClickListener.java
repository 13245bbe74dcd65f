/*
 * Callback for GyBottomSheetBuilder item clicks, which receives the dialog, the row view, its
 * position and the bean's tag.
 */
package com.dalnotix.guangying.dialog.sheet;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public interface OnSheetItemClickListener {
    void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
}
