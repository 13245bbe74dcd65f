package com.dalnotix.guangying.richtext.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalnotix.guangying.richtext.listener.SpanUrlCallBack;

/**
 * A web address or phone number in text: drawn in its colour; a tap goes to the callback's
 * phone() for a number (digits, spaces, "+" and "-" only) and to url() otherwise.
 */
public class LinkSpan extends ClickableSpan {

    private final String mUrl;
    private final int mColor;
    private final SpanUrlCallBack mCallBack;

    public LinkSpan(Context context, String url, int color, SpanUrlCallBack callBack) {
        mUrl = url;
        mColor = color;
        mCallBack = callBack;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        paint.setColor(mColor);
        paint.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View view) {
        if (mCallBack == null) {
            return;
        }
        if (mUrl.matches("[+\\d][\\d\\s-]*")) {
            mCallBack.phone(view, mUrl);
        } else {
            mCallBack.url(view, mUrl);
        }
    }
}
