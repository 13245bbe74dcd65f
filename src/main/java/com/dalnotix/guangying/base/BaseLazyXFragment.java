/*
 * Base for pages that inflate a fixed layout and hand it to initView once the view exists. Data
 * loading is put off to lazyInit until the first resume in which the fragment is not hidden. The
 * mIsLoaded flag ties these callbacks together and is cleared with the view, so a recreated view
 * loads again.
 */
package com.dalnotix.guangying.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载Fragment基类: inflates getDefaultContentView() and calls lazyInit() once, the first time
 * the page is shown (first onResume; ViewPager2 only resumes the current page).
 */
public abstract class BaseLazyXFragment extends Fragment {

    private boolean mIsLoaded = false;

    protected abstract int getDefaultContentView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // False because the fragment manager adds the returned view to the container itself.
        return inflater.inflate(getDefaultContentView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsLoaded && !isHidden()) {
            mIsLoaded = true;
            lazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsLoaded = false;
    }

    /**
     * 视图创建完成
     */
    protected void initView(View view) {
    }

    /**
     * 首次可见时加载数据
     */
    protected void lazyInit() {
    }
}
