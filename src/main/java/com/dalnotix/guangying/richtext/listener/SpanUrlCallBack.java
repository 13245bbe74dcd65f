package com.dalnotix.guangying.richtext.listener;

import android.view.View;

/**
 * Link taps arrive here, split into web addresses and phone numbers.
 */
public interface SpanUrlCallBack {
    /**
     * 点击网址
     * @param view  view
     * @param url   url
     */
    void url(View view, String url);

    /**
     * 点击电话
     *
     * @param view    view
     * @param content content
     */
    void phone(View view, String content);
}
