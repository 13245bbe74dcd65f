package com.dalnotix.guangying.richtext.listener;

import android.view.View;

import com.dalnotix.guangying.richtext.model.UserModel;

/**
 * Receives a tap on an @-user span, with the tapped view and that span's user.
 */
public interface SpanAtUserCallBack {
    /**
     * 按照@用户回调
     *
     * @param view 视图
     * @param user 对象
     */
    void onClick(View view, UserModel user);
}
