/*
 * Opens a page from the intent extras under a common title bar and keeps navigation inside the
 * WebView. The title bar's back button and the system back key share onBackPressed, so both step
 * back through the page history before leaving the screen.
 */
package com.dalnotix.guangying.common;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.databinding.GyWebActivityBinding;

/**
 * Shows a web page (the agreements) under a title bar. Extras: PARAM_TITLE, PARAM_URL.
 */
public class GyWebActivity extends AbstractDataBindingActivity<GyWebActivityBinding, AbstractViewModel> {

    public static final String PARAM_TITLE = "param_title";
    public static final String PARAM_URL = "param_url";

    @Override
    protected int getDefaultContentView() {
        return R.layout.gy_web_activity;
    }

    @Override
    protected int setupViewModelId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(R.id.rl_base_common_title_view))
                .setTitleContent(getIntent().getStringExtra(PARAM_TITLE))
                .showBackButton(true)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        // Routes through the override below, so the title bar back also walks the
                        // page history first.
                        onBackPressed();
                    }
                })
                .build();

        // Links open inside this view instead of an outside browser.
        mViewDataBinding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(PARAM_URL);
        // Without a URL extra the view stays blank.
        if (url != null) {
            mViewDataBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first.
        if (mViewDataBinding.webView.canGoBack()) {
            mViewDataBinding.webView.goBack();
            // Returning here keeps the activity open while earlier pages remain.
            return;
        }
        // With no history left, the default back handling runs.
        super.onBackPressed();
    }
}
