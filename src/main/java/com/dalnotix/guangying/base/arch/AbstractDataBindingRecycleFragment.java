/*
 * Base fragment that shows a paged list from a view model. Once the activity is created it
 * observes the view model's LiveData, and every data or error result goes through
 * dispatchOperationList. That method decides whether the result is the first load, a
 * pull-to-refresh result or a load-more page. The first result builds the RecyclerView,
 * SwipeRefreshLayout, adapter and layout manager through subclass hooks, and later results reuse
 * them. mPage is the page being requested and mNextPage is pushed by the view model, where 0 or -1
 * ends load-more; refresh and load-more are told apart by the refresh layout's enabled state and
 * the adapter's load-more flag.
 */
package com.dalnotix.guangying.base.arch;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.android.material.appbar.AppBarLayout;
import com.dalnotix.guangying.BR;
import com.dalnotix.guangying.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * T is the item type, and VM must be a DefaultRecycleViewModel of T; setupViewModel reads VM's
 * concrete class from the second type argument.
 */
public abstract class AbstractDataBindingRecycleFragment<V extends ViewDataBinding,
        VM extends DefaultRecycleViewModel<T>, T> extends AbstractDataBindingFragment<V, VM> implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView mRecyclerView = null;
    private SwipeRefreshLayout mPullRefreshLayout = null;
    private BaseQuickAdapter mAdapter = null;
    /**
     * Page number, starting at 1. It is incremented before each load-more request, reset to 1 by
     * refresh, and stepped back by one when a load-more fails.
     */
    private int mPage = 1;
    private boolean mSwipeRefreshEnable = true;
    private boolean mLoadingMoreEnable = true;
    private IRecyclerViewLayoutManager mRecyclerViewLayoutManager;
    /**
     * Set from the view model's mUpdateNextPage. A value of 0 or -1 means there is no further
     * page, and onRefresh resets it to 2.
     */
    private int mNextPage = 2;
    private AppBarLayout mAppBarLayout;
    private View mLoadingView;
    private ViewGroup mContentView;//fragment内容父布局

    public static final String PARAM_REFRESH_ENABLE = "param_refresh_enable";
    public static final String PARAM_LOADMORE_ENABLE = "param_load_more_enable";

    /**
     * True while the view model reports a query in flight. Refresh, load-more and refreshByCode do
     * nothing while it is set, and each dispatched result clears it.
     */
    private boolean mIsQueryingData = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both switches stay true when the argument is absent.
            mSwipeRefreshEnable = bundle.getBoolean(PARAM_REFRESH_ENABLE, true);
            mLoadingMoreEnable = bundle.getBoolean(PARAM_LOADMORE_ENABLE, true);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hosting inside a ViewPager fails here, before the title view is built or any observer is
        // registered.
        if (getView() != null && getView().getParent() instanceof ViewPager) {
            throw new IllegalStateException("Please use ViewPager2");
        }
        buildTitleView(GyCommonTitleView.CommonTitleViewBuilder.newBuilder(mViewDataBinding.getRoot().findViewById(R.id.rl_base_common_title_view)));
        // Observers are bound to the view lifecycle owner, so they go away with the view rather
        // than with the fragment.
        setupViewModelObservable();
        setupErrorDialogAndClearDataObservable();
        setupUpdateNextPageObservable();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.setOnItemChildClickListener(null);
            mAdapter.setOnItemClickListener(null);
            mAdapter.setOnItemChildLongClickListener(null);
            mAdapter.setOnItemLongClickListener(null);
            mAdapter = null;
        }
        if (mContentView != null) {
            mContentView.removeAllViews();
            mContentView = null;
        }
        mLoadingView = null;
    }

    protected abstract void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder);

    @Override
    protected int getDefaultContentView() {
        return R.layout.base_fragment_data_binding_recycle_layout;
    }

    /**
     * 有网但请求出错并清空数据时，空view的布局id
     */
    protected int getErrorDataEmptyView() {
        return R.layout.base_default_empty_view;
    }

    /**
     * 有网但数据为空时，空view的布局id
     */
    protected int getErrorEmptyView() {
        return R.layout.base_default_empty_view;
    }

    /**
     * 在查询数据时是否显示占位图，默认显示
     */
    protected boolean isShowFirstLoading() {
        return true;
    }

    protected void adjustFirstLoading(ViewGroup wrapperView, View loadingView) {

    }

    protected abstract BaseQuickAdapter onCreateAdapter(List<T> data);

    protected abstract IRecyclerViewLayoutManager onCreateLayoutManager();

    protected void onInitBaseViewComplete(FrameLayout bottomLayoutContainer) {
        //列表初始化完成，参数为底部容器布局
    }

    @Override
    protected void lazyInit() {
        // Requests the first page. Its result reaches dispatchOperationList through the data
        // observer and builds the list.
        mViewModel.requestRetrofitData(mPage);
    }

    protected boolean isLoadMoreEndGone() {
        return false;
    }

    protected void setupViewModelObservable() {
        mViewModel.mIsQueryingData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mIsQueryingData = aBoolean;//记录当前是否正在查询数据
                // The placeholder is looked up by id. dispatchOperationList removes it on the
                // first result, so after that this lookup returns null and later queries show no
                // placeholder.
                if (isShowFirstLoading()) {
                    View loadingView = mViewDataBinding.getRoot().findViewById(R.id.base_loading_view);
                    if (loadingView != null) {
                        ViewGroup wrapperView = (ViewGroup) loadingView.getParent();
                        adjustFirstLoading(wrapperView, loadingView);
                        loadingView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        mViewModel.mDataListLiveData.observe(getViewLifecycleOwner(), new Observer<List<T>>() {
            @Override
            public void onChanged(List<T> data) {
                dispatchOperationList(data, false);
            }
        });
    }

    private void setupErrorDialogAndClearDataObservable() {
        mViewModel.mErrorDialogAndClearData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Passes a null result flagged as an error. A refresh then keeps the current
                // items, and a pending load-more is marked failed unless no next page remains.
                setCanScroll(true);
                dispatchOperationList(null, true);
                if (mAdapter != null && mRecyclerView != null) {
                    // The empty view depends on connectivity at the moment of the error: the
                    // error-data layout when connected, the no-network layout otherwise.
                    if (NetworkUtils.isConnected()) {
                        mAdapter.setEmptyView(getErrorDataEmptyView());
                        setupEmptyViewComplete();
                    } else {
                        mAdapter.setEmptyView(getErrorNetEmptyView());
                        setupNetEmptyViewComplete();
                    }
                }
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
    }

    protected void setupEmptyViewComplete() {

    }

    private void setupUpdateNextPageObservable() {
        mViewModel.mUpdateNextPage.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mNextPage = integer;
            }
        });
    }

    /**
     * Classifies each result by the current adapter, load-more and refresh-layout state, then
     * either appends a page, replaces the list after a refresh, or builds the list for the first
     * time.
     */
    protected synchronized void dispatchOperationList(List<T> data, boolean isError) {
        mIsQueryingData = false;
        // Removing the placeholder here means it is gone for good from the first result onward.
        View loadingView = mViewDataBinding.getRoot().findViewById(R.id.base_loading_view);
        if (loadingView != null && mViewDataBinding.getRoot() instanceof ViewGroup) {
            ViewGroup wrapperView = (ViewGroup) loadingView.getParent();
            wrapperView.removeView(loadingView);
        }

        // The else branch is a refresh result: the adapter and views exist, onRefresh switched
        // load-more off, and the page is 1.
        if (mAdapter == null || mAdapter.getLoadMoreModule().isEnableLoadMore() || mPullRefreshLayout == null || mPage != 1 || mRecyclerView == null) {
            // Load-more result: load-more is enabled, onLoadMore disabled the refresh layout, and
            // the module is in the Loading state.
            if (!(mAdapter == null || !mAdapter.getLoadMoreModule().isEnableLoadMore() || mPullRefreshLayout == null || mPullRefreshLayout.isEnabled() || mAdapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading)) {
                if (data == null) {
                    data = new ArrayList<>();
                }
                mAdapter.addData(data);
                if (mNextPage == 0 || mNextPage == -1) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(isLoadMoreEndGone());
                } else {
                    if (isError) {
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        // Example: a failed request for page 3 sets mPage back to 2, so the next
                        // onLoadMore asks for page 3 again.
                        --mPage;
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
                onLoadMoreRequestComplete();
                return;
            }
            // Reached when neither case matches, as on the first result when no adapter exists
            // yet, so the list is built from this data.
            initBaseView(data);
            setCanScroll(true);
        } else {
            mPullRefreshLayout.setRefreshing(false);
            if (isError == false) {
                // On success the page-1 data replaces all items. A null or empty list shows the
                // empty view through onLoadError.
                mAdapter.setNewInstance(data);
                if (data != null && data.size() > 0) {
                    mRecyclerView.scrollToPosition(0);
                } else {
                    onLoadError(mAdapter);
                }
            }
            // Restores the load-more setting that onRefresh switched off.
            mAdapter.getLoadMoreModule().setEnableLoadMore(mLoadingMoreEnable);
            if (mNextPage == 0 || mNextPage == -1) {
                mAdapter.getLoadMoreModule().loadMoreEnd(isLoadMoreEndGone());
            }
            setCanScroll(true);
        }
    }

    private void onLoadMoreRequestComplete() {
        // Turns pull-to-refresh back on after onLoadMore switched it off, honouring the current
        // switch.
        mPullRefreshLayout.setEnabled(mSwipeRefreshEnable);
        setCanScroll(true);
    }

    /**
     * Only vertical scrolling is toggled, and only after initBaseView has created a layout
     * manager.
     */
    private void setCanScroll(boolean canScroll) {
        if (mRecyclerViewLayoutManager != null) {
            mRecyclerViewLayoutManager.setScrollVertically(canScroll);
        }
    }

    /**
     * The adapter is created even if a view lookup fails. The list is wired up only when the
     * RecyclerView, the refresh layout, the adapter and a layout manager are all present.
     */
    private void initBaseView(List<T> data) {
        mRecyclerView = getView().findViewById(R.id.base_recycler_view);
        mPullRefreshLayout = getView().findViewById(R.id.base_activity_mvvm_refresh_view);
        mAdapter = onCreateAdapter(data);
        if (mRecyclerView == null) return;
        if (mPullRefreshLayout == null) return;
        if (mAdapter == null) return;
        mRecyclerViewLayoutManager = onCreateLayoutManager();
        if (mRecyclerViewLayoutManager == null || mRecyclerViewLayoutManager.getLayoutManager() == null) return;
        mPullRefreshLayout.setOnRefreshListener(this);
        mPullRefreshLayout.setEnabled(mSwipeRefreshEnable);

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Ignored while a query is in flight, so a page is not requested twice. Disabling
                // the refresh layout blocks a parallel refresh and also marks the coming result as
                // a load-more result for dispatchOperationList.
                if (!mIsQueryingData) {
                    ++mPage;
                    if (mPullRefreshLayout != null) {
                        mPullRefreshLayout.setEnabled(false);
                    }
                    mViewModel.onLoadMore(mPage);
                }
            }
        });
        // Load-more fires when the list comes within five items of its end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(5);
        mAdapter.getLoadMoreModule().setEnableLoadMore(mLoadingMoreEnable);
        mAdapter.getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView());
        mRecyclerView.setLayoutManager(mRecyclerViewLayoutManager.getLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Returning false passes the touch on to the list, so hiding the keyboard does not block
        // scrolling.
        mRecyclerView.setOnTouchListener((view, motionEvent) -> {
            KeyboardUtils.hideSoftInput(getActivity());
            return false;
        });
        if (data == null || data.size() == 0) {
            onLoadError(mAdapter);
        }

        mAppBarLayout = getView().findViewById(R.id.base_app_bar_layout);
        if (mAppBarLayout != null) {
            mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                    SwipeRefreshLayout pullRefreshLayout = getPullRefreshLayout();
                    if (pullRefreshLayout != null) {
                        // Pull-to-refresh is allowed only when the app bar is fully expanded
                        // (offset 0 or more), the switch is on, and no load-more is running.
                        if (offset >= 0 && mSwipeRefreshEnable && mAdapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading) {
                            pullRefreshLayout.setEnabled(true);
                        } else {
                            pullRefreshLayout.setEnabled(false);
                        }
                    }
                }
            });
        }
        // If the view model has already reported that there is no next page, the footer shows the
        // end state at once.
        if (mNextPage == 0 || mNextPage == -1) {
            mAdapter.getLoadMoreModule().loadMoreEnd(isLoadMoreEndGone());
        }
        // The view model is notified first, then the subclass receives the bottom container from
        // the layout.
        mViewModel.onActivityInitBaseViewComplete();
        onInitBaseViewComplete((FrameLayout) getView().findViewById(R.id.fl_base_data_binding_bottom_container));
    }


    public boolean loadingViewIsAdd() {
        boolean result = false;
        // True only when the loading view is currently a child of the content view. In that case
        // the refresh spinner is also stopped.
        if (mLoadingView != null && mContentView.indexOfChild(mLoadingView) != -1) {
            if (mPullRefreshLayout != null) {
                mPullRefreshLayout.setRefreshing(false);
            }
            result = true;
        }
        return result;
    }

    protected void onLoadError(BaseQuickAdapter adapter) {
        if (adapter == null || mRecyclerView == null) return;
        if (NetworkUtils.isConnected()) {
            adapter.setEmptyView(getErrorEmptyView());
            setupEmptyViewComplete();
        } else {
            adapter.setEmptyView(getErrorNetEmptyView());
            setupNetEmptyViewComplete();
        }
    }

    protected int getErrorNetEmptyView() {
        return R.layout.base_net_unavailable_view;
    }

    //无网情况
    protected void setupNetEmptyViewComplete() {

    }

    public SwipeRefreshLayout getPullRefreshLayout() {
        return mPullRefreshLayout;
    }

    public int getPage() {
        return mPage;
    }

    public int getNextPage() {
        return mNextPage;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        mLoadingMoreEnable = loadMoreEnable;
        if (mAdapter != null) {
            mAdapter.getLoadMoreModule().setEnableLoadMore(mLoadingMoreEnable);
        }
    }

    public void setSwipeRefreshEnable(boolean swipeRefreshEnable) {
        mSwipeRefreshEnable = swipeRefreshEnable;
        if (mPullRefreshLayout != null) {
            mPullRefreshLayout.setEnabled(mSwipeRefreshEnable);
        }
    }

    public T getAdapterItemDataForPosition(int position) {
        T temp = null;
        // Positions at or past the end return null. A negative index throws inside get, and the
        // caught exception also yields null.
        if (mAdapter != null && mAdapter.getData() != null && position < mAdapter.getData().size()) {
            try {
                temp = (T) mAdapter.getData().get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return temp;
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    public void setPage(int page) {
        mPage = page;
    }

    @Override
    protected VM setupViewModel() {
        Type types = getClass().getGenericSuperclass();
        // Reads the second type argument of the runtime class's direct generic superclass. If that
        // is not a plain Class, DefaultRecycleViewModel is created instead.
        Type vmType = types instanceof ParameterizedType ? ((ParameterizedType) types).getActualTypeArguments()[1] : null;
        Class vmClass = vmType instanceof Class ? (Class) vmType : DefaultRecycleViewModel.class;
        return (VM) createViewModel(vmClass);
    }

    @Override
    protected int setupViewModelId() {
        return BR.viewModel;
    }

    public AppBarLayout getAppBarLayout() {
        return mAppBarLayout;
    }


    /**
     * 通过代码刷新列表，不需要自己去调用onRefresh方法了
     */
    public void refreshByCode() {
        // Skipped while a query runs. Otherwise it shows the spinner and scrolls to the top, then
        // takes the same path as a swipe.
        if (mIsQueryingData) {
            return;
        }
        if (mPullRefreshLayout != null) {
            mPullRefreshLayout.setRefreshing(true);
        }
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Returns early while the loading view sits in the content view or a query runs.
        if (loadingViewIsAdd()) {
            return;
        }
        if (mIsQueryingData) {
            return;
        }
        if (mAdapter != null) {
            // Turning load-more off here is what makes dispatchOperationList treat the next result
            // as a refresh result.
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        // Paging restarts: page 1 is requested, and page 2 is assumed to come next until the view
        // model reports otherwise.
        mNextPage = 2;
        mPage = 1;
        if (mViewModel != null) {
            mViewModel.onSwipeRefresh(mPage);
        }
    }

    @CallSuper
    public void logout() {

    }
}
