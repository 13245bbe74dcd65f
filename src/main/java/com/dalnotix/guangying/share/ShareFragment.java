/*
 * Hosts the share tab: a search button and a two-page ViewPager2 with tabs. Page 0 is the moment
 * fragment and page 1 is the explore fragment. Setup happens in lazyInit. refresh() forwards a
 * refresh to whichever page is showing.
 */
package com.dalnotix.guangying.share;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingFragment;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.databinding.ShareFragmentBinding;
import com.dalnotix.guangying.search.ShareSearchActivity;

/**
 * 类描述：分享首页
 */
public class ShareFragment extends AbstractDataBindingFragment<ShareFragmentBinding, AbstractViewModel> {
    private ShareMomentFragment mMomentFragment;
    private ShareExploreFragment mExploreFragment;

    @Override
    protected int getDefaultContentView() {
        return R.layout.share_fragment;
    }

    @Override
    protected int setupViewModelId() {
        return 0;
    }

    @Override
    protected void lazyInit() {
        // Listeners and the pager are set up only once the binding exists. Without the binding,
        // lazyInit does nothing.
        if (mViewDataBinding != null) {
            mViewDataBinding.tvSearch.setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), ShareSearchActivity.class));
            });

            setupPager();
        }
    }

    private void setupPager() {
        ViewPager2 vpShare = mViewDataBinding.vpShare;
        vpShare.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The page fragments are kept in fields so that refresh() can reach them. Position
                // 0 gives the moment fragment and any other position gives the explore fragment,
                // which matches the item count of 2.
                if (position == 0) {
                    if (mMomentFragment == null) {
                        mMomentFragment = new ShareMomentFragment();
                    }
                    return mMomentFragment;
                } else {
                    if (mExploreFragment == null) {
                        mExploreFragment = new ShareExploreFragment();
                    }
                    return mExploreFragment;
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });

        TabLayout tblShare = mViewDataBinding.tblShare;
        TabLayoutMediator tabLayoutMediator=new TabLayoutMediator(tblShare, vpShare, (tab, position) -> {
            tab.setText(getResources().getString(
                    position == 0 ? R.string.string_share_tab1 : R.string.string_share_tab2
            ));
        });

        // TabLayoutMediator requires the ViewPager2 adapter to be set before attach, so this call
        // must stay after setAdapter above.
        tabLayoutMediator.attach();
    }

    public void refresh() {
        if (mViewDataBinding != null) {
            // Refreshes only the page on screen. A page whose fragment has not been created yet is
            // skipped.
            switch (mViewDataBinding.vpShare.getCurrentItem()) {
                case 0:
                    if (mMomentFragment != null) {
                        mMomentFragment.refreshByCode();
                    }
                    break;
                case 1:
                    if (mExploreFragment != null) {
                        mExploreFragment.refreshByCode();
                    }
                    break;
            }
        }
    }
}
