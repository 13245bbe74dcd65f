/*
 * Pull-to-refresh layout built on QMUIPullRefreshLayout that supplies RefreshView as its refresh
 * view and starts disabled. Every constructor ends in the three-argument one, which calls
 * setupConfiguration after the parent is built.
 */
package com.dalnotix.guangying.base.arch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalnotix.guangying.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class GyPullRefreshLayout extends QMUIPullRefreshLayout {

    public GyPullRefreshLayout(Context context) {
        this(context, null);
    }

    public GyPullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.QMUIPullRefreshLayoutStyle);
    }

    public GyPullRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupConfiguration();
    }

    @Override
    protected View createRefreshView() {
        return new RefreshView(getContext());
    }

    private void setupConfiguration() {
        // Pulling stays off until a caller enables the layout again.
        setEnabled(false);
    }
}
