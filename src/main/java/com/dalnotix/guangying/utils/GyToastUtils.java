/*
 * Shows toasts through the blankj ToastUtils, using an inflated custom layout in place of the
 * plain toast. Each showShort and showLong overload resolves its text and fills a
 * GyToastUtilBuilder. build() copies the builder's settings into a GyToastUtils holder, which is
 * passed to show. show sets gravity and duration, then gets its view from getToastView.
 * getToastView applies the text, any set color and size, and each icon slot that is non-null.
 */
package com.dalnotix.guangying.utils;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ViewUtils;
import com.dalnotix.guangying.R;

/**
 * File: GyToastUtils
 * Desc:  自定义吐司
 */
public class GyToastUtils {

    /**
     * These fields are written only by the builder's build() and read only by show and
     * getToastView.
     */
    private CharSequence mText;
    /**
     * 0:left 1:top 2:right 3:bottom
     */
    private Drawable[] mIcons = new Drawable[4];
    /**
     * The value -1 means "keep the layout's color". Opaque white (0xFFFFFFFF) is the same int, so
     * passing it also leaves the layout color.
     */
    private int mTextColor = -1;
    /**
     * The value -1 means "keep the layout's size". Any other value goes to TextView.setTextSize,
     * which reads it as sp.
     */
    private int mTextSize = -1;
    /**
     * The gravity is passed to ToastUtils with x and y offsets of zero.
     */
    private int mGravity = Gravity.CENTER;

    private boolean isLong = false;

    public static void showShort(final CharSequence text) {
        show(GyToastUtilBuilder.make()
                .setText(text)
                .build());
    }

    public static void showShort(final int resId) {
        show(GyToastUtilBuilder.make()
                .setText(StringUtils.getString(resId))
                .build());
    }

    /**
     * The resource string is used as the format pattern for args. A call with only an int still
     * picks the overload without varargs.
     */
    public static void showShort(final int resId, final Object... args) {
        show(GyToastUtilBuilder.make()
                .setText(StringUtils.getString(resId, args))
                .build());
    }

    /**
     * Here a literal pattern is formatted, not a string resource.
     */
    public static void showShort(final String format, final Object... args) {
        show(GyToastUtilBuilder.make()
                .setText(StringUtils.format(format, args))
                .build());
    }

    public static void showLong(final CharSequence text) {
        show(GyToastUtilBuilder.make()
                .setText(text)
                .setDurationIsLong(true)
                .build());
    }

    public static void showLong(final int resId) {
        show(GyToastUtilBuilder.make()
                .setText(StringUtils.getString(resId))
                .setDurationIsLong(true)
                .build());
    }

    public static void showLong(final int resId, final Object... args) {
        show(GyToastUtilBuilder.make()
                .setText(StringUtils.getString(resId, args))
                .setDurationIsLong(true)
                .build());
    }

    public static void showLong(final String format, final Object... args) {
        show(GyToastUtilBuilder.make()
                .setText(StringUtils.format(format, args))
                .setDurationIsLong(true)
                .build());
    }

    /**
     * 展示Toast
     */
    public static void show(final GyToastUtils gyToastUtils) {
        // A new ToastUtils request is made on each call, with this custom view shown instead of
        // the library's default one.
        ToastUtils.make()
                .setGravity(gyToastUtils.mGravity, 0, 0)
                .setDurationIsLong(gyToastUtils.isLong)
                .show(getToastView(gyToastUtils));
    }

    /**
     * 取消 当前 toast
     */
    public static void cancel() {
        ToastUtils.cancel();
    }

    private static View getToastView(final GyToastUtils gyToastUtils) {
        // A fresh view is inflated on each call. Icon views are only ever made visible here, never
        // hidden, so a slot left null keeps whatever visibility the layout gives it.
        final View toastView = ViewUtils.layoutId2View(R.layout.base_toast_view);
        // The layout must hold a TextView with id android.R.id.message. If it does not,
        // findViewById returns null and setText throws.
        TextView tv = toastView.findViewById(android.R.id.message);
        tv.setText(gyToastUtils.mText);
        if (gyToastUtils.mTextColor != -1) {
            tv.setTextColor(gyToastUtils.mTextColor);
        }
        if (gyToastUtils.mTextSize != -1) {
            tv.setTextSize(gyToastUtils.mTextSize);
        }
        // Each icon is set as the view's background, so it is drawn stretched to that view's
        // bounds.
        if (gyToastUtils.mIcons[0] != null) {
            final View iv = toastView.findViewById(R.id.utvLeftIconView);
            ViewCompat.setBackground(iv, gyToastUtils.mIcons[0]);
            iv.setVisibility(View.VISIBLE);
        }

        if (gyToastUtils.mIcons[1] != null) {
            final View iv = toastView.findViewById(R.id.utvTopIconView);
            ViewCompat.setBackground(iv, gyToastUtils.mIcons[1]);
            iv.setVisibility(View.VISIBLE);
        }
        if (gyToastUtils.mIcons[2] != null) {
            final View iv = toastView.findViewById(R.id.utvRightIconView);
            ViewCompat.setBackground(iv, gyToastUtils.mIcons[2]);
            iv.setVisibility(View.VISIBLE);
        }

        if (gyToastUtils.mIcons[3] != null) {
            final View iv = toastView.findViewById(R.id.utvBottomIconView);
            ViewCompat.setBackground(iv, gyToastUtils.mIcons[3]);
            iv.setVisibility(View.VISIBLE);
        }
        return toastView;
    }

    /**
     * The constructor is private, so make() is the only way to get a builder. Every setter returns
     * the same builder so calls can be chained.
     */
    public static final class GyToastUtilBuilder {

        private CharSequence mText;
        /**
         * 0:left 1:top 2:right 3:bottom
         */
        private Drawable[] mIcons = new Drawable[4];
        private int mTextColor = -1;
        private int mTextSize = -1;
        private int mGravity = Gravity.CENTER;

        private boolean isLong = false;

        private GyToastUtilBuilder() {
        }

        public static GyToastUtilBuilder make() {
            return new GyToastUtilBuilder();
        }

        /**
         * The resource is resolved through the application context from Utils.getApp(). The lookup
         * happens right away, not at show time.
         */
        public GyToastUtilBuilder setLeftIcon(@DrawableRes int resId) {
            return setLeftIcon(ContextCompat.getDrawable(Utils.getApp(), resId));
        }

        public final GyToastUtilBuilder setLeftIcon(final Drawable drawable) {
            mIcons[0] = drawable;
            return this;
        }

        public final GyToastUtilBuilder setTopIcon(@DrawableRes int resId) {
            return setTopIcon(ContextCompat.getDrawable(Utils.getApp(), resId));
        }

        public final GyToastUtilBuilder setTopIcon(final Drawable drawable) {
            mIcons[1] = drawable;
            return this;
        }

        public final GyToastUtilBuilder setRightIcon(@DrawableRes int resId) {
            return setRightIcon(ContextCompat.getDrawable(Utils.getApp(), resId));
        }

        public final GyToastUtilBuilder setRightIcon(final Drawable drawable) {
            mIcons[2] = drawable;
            return this;
        }

        public final GyToastUtilBuilder setBottomIcon(@DrawableRes int resId) {
            return setBottomIcon(ContextCompat.getDrawable(Utils.getApp(), resId));
        }

        public final GyToastUtilBuilder setBottomIcon(final Drawable drawable) {
            mIcons[3] = drawable;
            return this;
        }

        /**
         * This keeps the caller's array by reference. It needs at least four entries, because
         * getToastView reads indexes 0 to 3. Later icon setters write into that same array.
         */
        public GyToastUtilBuilder setIcons(Drawable[] mIcons) {
            this.mIcons = mIcons;
            return this;
        }

        /**
         * Pass -1, or leave this unset, to keep the layout's color.
         */
        public GyToastUtilBuilder setTextColor(int mTextColor) {
            this.mTextColor = mTextColor;
            return this;
        }

        public GyToastUtilBuilder setTextSize(int mTextSize) {
            this.mTextSize = mTextSize;
            return this;
        }

        public GyToastUtilBuilder setText(CharSequence text) {
            mText = text;
            return this;
        }

        public GyToastUtilBuilder setGravity(int gravity) {
            this.mGravity = gravity;
            return this;
        }

        public GyToastUtilBuilder setDurationIsLong(final boolean isLong) {
            this.isLong = isLong;
            return this;
        }

        /**
         * Each scalar is copied, but the icon array is shared. Icon setters called on this builder
         * after build() also change icons of instances already built.
         */
        public GyToastUtils build() {
            final GyToastUtils gyToastUtils = new GyToastUtils();
            gyToastUtils.mTextSize = mTextSize;
            gyToastUtils.mIcons = mIcons;
            gyToastUtils.mTextColor = mTextColor;
            gyToastUtils.mText = mText;
            gyToastUtils.mGravity = mGravity;
            gyToastUtils.isLong = isLong;
            return gyToastUtils;
        }
    }
}
