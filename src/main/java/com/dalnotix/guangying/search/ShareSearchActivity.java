package com.dalnotix.guangying.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.databinding.ShareSearchActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen with a text field over four result pages in a ViewPager2 with tabs. The pager
 * adapter hands out the page fragments in fragmentList by position, and the search action and the
 * page-change callback use the same list to push the typed keyword into a page. Pressing the
 * search key sends the keyword to the visible page. Selecting any other page sends it there too,
 * but only if that page's keyword differs.
 */
public class ShareSearchActivity extends AbstractDataBindingActivity<ShareSearchActivityBinding, AbstractViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This order fixes both the page positions and the tab labels: all, users, topics, places.
        final List<ShareSearchFragment> fragmentList = new ArrayList<ShareSearchFragment>() {
            {
                add(ShareSearchFragment.getInstance(ShareSearchFragment.ARG_TYPE_ALL));
                add(ShareSearchFragment.getInstance(ShareSearchFragment.ARG_TYPE_USER));
                add(ShareSearchFragment.getInstance(ShareSearchFragment.ARG_TYPE_TOPIC));
                add(ShareSearchFragment.getInstance(ShareSearchFragment.ARG_TYPE_PLACE));
            }
        };
        // After recreation the pager's fragments are restored by the fragment manager; keep those instead.
        for (int i = 0; i < fragmentList.size(); i++) {
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which here equals
            // the position.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
            if (restored instanceof ShareSearchFragment) {
                fragmentList.set(i, (ShareSearchFragment) restored);
            }
        }
        mViewDataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty text is ignored, so a page never receives an empty keyword from here.
                if (!TextUtils.isEmpty(v.getText())) {
                    KeyboardUtils.hideSoftInput(v);
                    ShareSearchFragment fragment = fragmentList.get(mViewDataBinding.vpSearch.getCurrentItem());
                    if (fragment != null) {
                        fragment.setKeyword(v.getText());
                    }
                }
            }
            // Returns true for every action id, so the editor action is consumed whether or not it
            // was a search.
            return true;
        });
        mViewDataBinding.vpSearch.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                // Fixed at 4, matching the size of fragmentList and the four tab labels.
                return 4;
            }
        });
        mViewDataBinding.vpSearch.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ShareSearchFragment fragment = fragmentList.get(position);
                // Skipping an equal keyword avoids reloading a page that already shows results for
                // the current text. A fragment whose view model is not ready returns null from
                // getKeyword, so it is sent the text.
                if (fragment != null
                        && !TextUtils.isEmpty(mViewDataBinding.etSearch.getText())
                        && !TextUtils.equals(fragment.getKeyword(), mViewDataBinding.etSearch.getText())) {
                    fragment.setKeyword(mViewDataBinding.etSearch.getText());
                }

            }
        });
        new TabLayoutMediator(mViewDataBinding.tblSearch, mViewDataBinding.vpSearch, (tab, position) -> {
            tab.setText(position == 0 ? "全部" : (position == 1 ? "用户" : (position == 2 ? "话题" : "地点")));
        }).attach();
        mViewDataBinding.ivClear.setOnClickListener(v -> mViewDataBinding.etSearch.setText(null));
        mViewDataBinding.tvCancel.setOnClickListener(v -> finish());
        mViewDataBinding.etSearch.requestFocus();
    }

    @Override
    protected int getDefaultContentView() {
        return R.layout.share_search_activity;
    }

    @Override
    protected int setupViewModelId() {
        return 0;
    }


}
