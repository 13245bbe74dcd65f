package com.dalnotix.guangying.view;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

/**
 * The long-press action popup of the lists: a white rounded bubble with a shadow, shown below
 * (or above) the pressed row; callers put their action list in it with view() and show() it.
 */
public class GyActionPopup {

    private GyActionPopup() {
    }

    public static QMUIPopup obtain(Context context, int width) {
        return QMUIPopups.popup(context, width)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .radius(SizeUtils.dp2px(8))
                .shadow(true)
                .arrow(true)
                .dismissIfOutsideTouch(true);
    }
}
