/*
 * Clickable span for an @ mention. The constructor stores the user, colour and callback; the text
 * layout calls updateDrawState when it paints the span's characters and onClick when they are
 * tapped.
 */
package com.dalnotix.guangying.richtext.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalnotix.guangying.richtext.listener.SpanAtUserCallBack;
import com.dalnotix.guangying.richtext.model.UserModel;

/**
 * An "@user" mention: drawn in its colour without underline; a tap goes to the callback with the
 * user.
 */
public class ClickAtUserSpan extends ClickableSpan {

    private final UserModel mUser;
    private final int mColor;
    private final SpanAtUserCallBack mCallBack;

    public ClickAtUserSpan(Context context, UserModel user, int color, SpanAtUserCallBack callBack) {
        mUser = user;
        mColor = color;
        mCallBack = callBack;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        // super is not called, so ClickableSpan's default link colour and underline are replaced
        // by mColor with no underline.
        paint.setColor(mColor);
        paint.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View view) {
        // A null callback is allowed: the span still draws in its colour, but a tap does nothing.
        if (mCallBack != null) {
            mCallBack.onClick(view, mUser);
        }
    }
}
