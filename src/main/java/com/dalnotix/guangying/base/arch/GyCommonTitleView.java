/*
 * Fills in a title bar view that the caller has already inflated. A builder collects colors,
 * texts, icon and layout resource ids and a listener, and build() copies them into a new instance
 * and runs createView once on the given view. createView finds child views by id and shows or
 * hides them, inflates custom title, search or right-side layouts into their containers, and wires
 * clicks and search actions to the CommonTitleListener. The views it creates are exposed through
 * public fields and getters. Each handler reads mListener at the moment it fires.
 */
package com.dalnotix.guangying.base.arch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.view.GySearchEditText;

public class GyCommonTitleView {

    private boolean showCloseButton;
    private int mTitleViewBgColor;
    private CharSequence mTitleContent;
    private int mCenterTitleColor;
    private int left_icon_res;
    private int right_icon_res;
    /**
     * The root title view given to newBuilder; every lookup in createView searches inside it.
     */
    public View mCommonTitleView;

    public View mCustomTitleView;
    public View mCustomRightView;
    public View mBottomLine;
    private String mTitleRightText;
    private TextView rightTextView;
    /**
     * The -1 initializer never survives construction, because the constructor always copies the
     * builder value in.
     */
    private int mRightTextColor = -1;
    private String mTitleLeftText;


    /**
     * title部分的自定义xml布局
     */
    private int mCustomTitleLayout;
    /**
     * 右侧部分的自定义xml布局
     */
    private int mCustomRightLayout;
    private boolean showBottomLine;
    /**
     * 底部分割线高度
     */
    private int mBottomLineHeight;
    /**
     * 是否直接显示搜索框
     */
    private boolean showSearchLayout;
    /**
     * Set only when createView inflates the search layout; otherwise getSearchEdtView returns
     * null.
     */
    private GySearchEditText searchEdtView;


    public EditText getSearchEdtView() {
        return searchEdtView;
    }

    /**
     * Null unless right text or a right icon was set without a custom right layout.
     */
    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * 点击事件回调
     */
    private CommonTitleListener mListener;

    /**
     * The handlers set up in createView read this field when they fire, so replacing it after
     * build redirects all of them.
     */
    public void setListener(CommonTitleListener listener) {
        this.mListener = listener;
    }

    /**
     * Every method has an empty default, so a listener overrides only the events it handles.
     */
    public interface CommonTitleListener {

        default void onCallBackListener() {

        }

        default void onCustomTitleViewClick() {

        }

        default void onCustomSearcherCancel() {

        }

        /**
         * result is the trimmed search text; fromKeyBoard is true for the keyboard search action
         * and false for the search field's own callback.
         */
        default void onCustomSearcherDone(String result, boolean fromKeyBoard) {

        }

        default void onCustomRightViewClick() {
        }
    }


    /**
     * Private, so instances come only from the builder; it copies every setting but touches no
     * view until createView runs.
     */
    private GyCommonTitleView(final CommonTitleViewBuilder builder) {
        this.mListener = builder.mListener;
        this.mTitleContent = builder.mTitleContent;
        this.mTitleViewBgColor = builder.mTitleViewBgColor;
        this.mCommonTitleView = builder.mCommonTitleView;
        this.showCloseButton = builder.showBackButton;
        this.mCustomTitleLayout = builder.mCustomTitleLayout;
        this.mCustomRightLayout = builder.mCustomRightLayout;
        this.showBottomLine = builder.showBottomLine;
        this.mBottomLineHeight = builder.mBottomLineHeight;
        this.showSearchLayout = builder.showSearchLayout;
        this.mTitleRightText = builder.mTitleRightText;
        this.mRightTextColor = builder.mRightTextColor;
        this.left_icon_res = builder.left_icon_res;
        this.right_icon_res = builder.right_icon_res;
        this.mTitleLeftText = builder.mTitleLeftText;
        this.mCenterTitleColor = builder.mTitleColor;
    }


    /**
     * Runs once from build(); with a null root view it returns at once and creates nothing.
     */
    private void createView() {
        if (mCommonTitleView == null) {
            return;
        }
        // 添加自定义布局背景颜色
        mCommonTitleView.setBackgroundColor(mTitleViewBgColor);

        TextView titleContentTv = mCommonTitleView.findViewById(R.id.tv_base_title_content);

        if (titleContentTv != null) {
            titleContentTv.setText(mTitleContent);
            titleContentTv.setVisibility(View.VISIBLE);
            // Zero means no title color was set, so the layout's own text color stays.
            if (mCenterTitleColor != 0) {
                titleContentTv.setTextColor(mCenterTitleColor);
            }
            titleContentTv.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onCustomTitleViewClick();
                }
            });
        }
        // The left view is set up only if a back button, a left icon or left text is requested.
        if (showCloseButton || left_icon_res != 0 || !TextUtils.isEmpty(mTitleLeftText)) {
            TextView closeTextView = mCommonTitleView.findViewById(R.id.bt_base_close_textView);
            // A back button without its own icon falls back to the default back drawable, and an
            // explicit icon takes precedence over it.
            if (showCloseButton && left_icon_res == 0) {
                left_icon_res = R.drawable.ic_base_back;
            }
            if (left_icon_res != 0) {
                Drawable drawable = mCommonTitleView.getContext().getResources().getDrawable(left_icon_res);

                // This call is required to be done before the addition of the Drawable to a TextView.
                // This performs the actual scaling of your drawable based on the same settings in the attributes.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                closeTextView.setCompoundDrawables(drawable, null, null, null);
                // The 10 dp gap separates the icon from any left text.
                closeTextView.setCompoundDrawablePadding(SizeUtils.dp2px(10));
            }
            if (!TextUtils.isEmpty(mTitleLeftText)) {
                closeTextView.setText(mTitleLeftText);
            }

            if (closeTextView != null) {
                closeTextView.setVisibility(View.VISIBLE);
                closeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onCallBackListener();
                        }
                    }
                });
            }
        }

        //用户是否自定义了title
        if (mCommonTitleView != null && mCustomTitleLayout != 0 && TextUtils.isEmpty(mTitleContent)) {
            //获取自定义布局的容器
            View customTitleContainer = mCommonTitleView.findViewById(R.id.rl_common_custom_title);
            // A custom title layout applies only when no title text is set. It is inflated with
            // attach true, so mCustomTitleView holds the container and not the inflated layout's
            // root.
            if (customTitleContainer != null && customTitleContainer instanceof RelativeLayout) {
                RelativeLayout customRl = (RelativeLayout) customTitleContainer;
                mCustomTitleView = LayoutInflater.from(mCommonTitleView.getContext()).inflate(mCustomTitleLayout, customRl, true);
                // Hides the plain title text so that only the custom layout shows.
                titleContentTv.setVisibility(View.GONE);
                //显示自定义布局
                customRl.setVisibility(View.VISIBLE);
                customRl.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onCustomTitleViewClick();
                    }
                });
            }
        }
        //是否显示搜索布局
        if (mCommonTitleView != null && showSearchLayout && mCustomTitleLayout == 0 && TextUtils.isEmpty(mTitleContent)) {
            //获取自定义布局的容器
            View searcherTitleContainer = mCommonTitleView.findViewById(R.id.rl_common_custom_title);
            // The search bar needs no title text and also no custom title layout, so a custom
            // title wins when both are set. As above, mCustomTitleView receives the container.
            if (searcherTitleContainer != null && searcherTitleContainer instanceof RelativeLayout) {
                RelativeLayout searcherRl = (RelativeLayout) searcherTitleContainer;
                mCustomTitleView = LayoutInflater.from(mCommonTitleView.getContext()).inflate(R.layout.base_common_title_searcher_view, searcherRl, true);

                // Looked up from the whole title view after inflating, so the search layout must
                // provide this id and the cancel id.
                searchEdtView = mCommonTitleView.findViewById(R.id.edt_base_title_content);

                //显示自定义布局
                searcherTitleContainer.setVisibility(View.VISIBLE);

                searchEdtView.setOnEditSearchListener(new GySearchEditText.OnEditSearchListener() {
                    @Override
                    public void onEditSearch(CharSequence s) {
                        if (mListener != null) {
                            mListener.onCustomSearcherDone(searchEdtView.getEditableText().toString().trim(), false);
                        }
                    }
                });
                searchEdtView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // For the search action the listener gets the text and false is returned,
                        // so the editor's default handling still runs. Every other action returns
                        // true and is consumed here.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            if (mListener != null) {
                                mListener.onCustomSearcherDone(searchEdtView.getEditableText().toString().trim(), true);
                            }
                            return false;
                        }
                        return true;
                    }
                });




                // Cancel only notifies the listener; it neither clears nor hides the search field.
                mCommonTitleView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onCustomSearcherCancel();
                    }
                });
            }
        }

        //自定义右侧布局
        if (mCustomRightLayout != 0) {
            //获取自定义布局的容器
            View customRightContainer = mCommonTitleView.findViewById(R.id.rl_common_custom_right);
            // The custom right layout is inflated into its container, and the whole container
            // becomes the click target for onCustomRightViewClick.
            if (customRightContainer != null && customRightContainer instanceof RelativeLayout) {
                RelativeLayout customRightRl = (RelativeLayout) customRightContainer;
                mCustomRightView = LayoutInflater.from(mCommonTitleView.getContext()).inflate(mCustomRightLayout, customRightRl, true);
                //显示自定义布局
                customRightContainer.setVisibility(View.VISIBLE);
                customRightContainer.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onCustomRightViewClick();
                    }
                });
            }
        }
        //底部分割线
        mBottomLine = mCommonTitleView.findViewById(R.id.view_common_custom_bottom_line);
        if (mBottomLine != null) {
            // Visibility follows showBottomLine, which the builder defaults to true.
            mBottomLine.setVisibility(showBottomLine ? View.VISIBLE : View.GONE);
        }
        // The builder default of -1 keeps the height from the layout. Any other value is taken as
        // pixels and written into the existing layout params.
        if (mBottomLineHeight != -1 && mBottomLine != null) {
            mBottomLine.getLayoutParams().height = mBottomLineHeight;
        }

        // 自定义右侧文字
        if (!TextUtils.isEmpty(mTitleRightText) || right_icon_res != 0) {
            // Right text and a right icon are ignored when a custom right layout is set; this
            // return ends createView at its last step.
            if (mCustomRightLayout != 0) {
                return;
            }
            View customRightContainer = mCommonTitleView.findViewById(R.id.rl_common_custom_right);
            if (customRightContainer != null && customRightContainer instanceof RelativeLayout) {
                RelativeLayout customRightRl = (RelativeLayout) customRightContainer;

                Context context = mCommonTitleView.getContext();
                // Inflated with no parent and added below, so the container supplies default
                // layout params.
                rightTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.base_common_title_right_text_view, null);
                if (!TextUtils.isEmpty(mTitleRightText)) {
                    rightTextView.setText(mTitleRightText);
                }
                // The builder default of 0 keeps the layout's own text color.
                if (mRightTextColor != 0) {
                    rightTextView.setTextColor(mRightTextColor);
                }

                if (right_icon_res != 0) {
                    Drawable drawable = context.getResources().getDrawable(right_icon_res);
                    // This call is required to be done before the addition of the Drawable to a TextView.
                    // This performs the actual scaling of your drawable based on the same settings in the attributes.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rightTextView.setCompoundDrawables(null, null, drawable, null);
                    rightTextView.setCompoundDrawablePadding(SizeUtils.dp2px(10));
                }

                // Clearing first leaves exactly one right text view, whatever the layout already
                // held.
                customRightRl.removeAllViews();

                customRightRl.addView(rightTextView);


                customRightContainer.setVisibility(View.VISIBLE);
                // Holds the container, matching the custom-layout branch, where inflate with
                // attach true also returns the container.
                mCustomRightView = customRightContainer;
                customRightContainer.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onCustomRightViewClick();
                    }
                });
            }
        }
    }


    /**
     * Collects the settings for one title bar; each setter returns the builder for chaining, and
     * build() applies them to the view passed to newBuilder.
     */
    public static class CommonTitleViewBuilder {

        private CommonTitleViewBuilder(View view) {
            mCommonTitleView = view;
        }

        public static CommonTitleViewBuilder newBuilder(View view) {
            return new CommonTitleViewBuilder(view);
        }

        /**
         * title背景颜色
         */
        private int mTitleViewBgColor = ColorUtils.getColor(R.color.color_fafafa);
        private CommonTitleListener mListener;
        /**
         * 布局
         */
        private View mCommonTitleView;
        /**
         * 标题
         */
        private CharSequence mTitleContent;
        /**
         * 是否显示返回按钮
         */
        private boolean showBackButton;

        /**
         * 左侧按钮文字
         */
        private String mTitleLeftText;
        /**
         * 左侧icon
         */
        private int left_icon_res;


        /**
         * 右侧icon
         */
        private int right_icon_res;


        /**
         * 自定义title的xml文件
         */
        private int mCustomTitleLayout;
        /**
         * 自定义右边的xml文件
         */
        private int mCustomRightLayout;
        /**
         * 是否显示底部分割线
         */
        private boolean showBottomLine = true;
        /**
         * 底部分割线高度
         */
        private int mBottomLineHeight = -1;
        /**
         * 右边的文字内容,默认没有右侧文字
         */
        private String mTitleRightText;
        /**
         * 右边文字的颜色
         */
        private int mRightTextColor = 0;
        /**
         * 是否显示搜索布局
         */
        private boolean showSearchLayout;
        /**
         * 标题颜色
         */
        private int mTitleColor;


        public CommonTitleViewBuilder setTitleViewBgColor(int titleViewBgColor) {
            this.mTitleViewBgColor = titleViewBgColor;
            return this;
        }

        public CommonTitleViewBuilder setListener(CommonTitleListener listener) {
            this.mListener = listener;
            return this;
        }

        public CommonTitleViewBuilder setTitleContent(CharSequence titleContent) {
            this.mTitleContent = titleContent;
            return this;
        }


        public CommonTitleViewBuilder showBackButton(boolean showBackButton) {
            this.showBackButton = showBackButton;
            return this;
        }


        public CommonTitleViewBuilder showLeftIcon(int icon_res) {
            this.left_icon_res = icon_res;
            return this;
        }


        public CommonTitleViewBuilder showRightIcon(int icon_res) {
            this.right_icon_res = icon_res;
            return this;
        }


        public CommonTitleViewBuilder setTitleLeftText(String titleLeftText) {
            this.mTitleLeftText = titleLeftText;
            return this;
        }


        public CommonTitleViewBuilder setCustomTitleLayout(int xmlRes) {
            this.mCustomTitleLayout = xmlRes;
            return this;
        }


        public CommonTitleViewBuilder setCustomRightLayout(int xmlRes) {
            this.mCustomRightLayout = xmlRes;
            return this;
        }


        public CommonTitleViewBuilder showBottomLine(boolean showBottomLine) {
            this.showBottomLine = showBottomLine;
            return this;
        }


        public CommonTitleViewBuilder setBottomLineHeight(int bottomLineHeight) {
            this.mBottomLineHeight = bottomLineHeight;
            return this;
        }


        public CommonTitleViewBuilder setTitleRightText(String right_text) {
            this.mTitleRightText = right_text;
            return this;
        }


        public CommonTitleViewBuilder setTitleRightTextColor(int color) {
            this.mRightTextColor = color;
            return this;
        }

        public CommonTitleViewBuilder setShowSearchLayout(boolean show) {
            this.showSearchLayout = show;
            return this;
        }

        public CommonTitleViewBuilder setTitleColor(int titleColor) {
            this.mTitleColor = titleColor;
            return this;
        }

        /**
         * Any exception thrown while creating or filling views is printed and build() returns null
         * instead of throwing.
         */
        public GyCommonTitleView build() {
            try {
                GyCommonTitleView commonTitleView = new GyCommonTitleView(this);
                commonTitleView.createView();
                return commonTitleView;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
