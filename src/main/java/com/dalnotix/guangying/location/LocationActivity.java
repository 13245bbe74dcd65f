/*
 * Lets the user pick a place while creating a post. The static launcher asks for the location
 * permission and opens the screen only when it is granted. The title bar's search box writes the
 * keyword into the view model's request and reloads the list from the start. Tapping a row hands
 * the place to the view model; when its chosen-place LiveData emits, the activity posts that place
 * on the event bus and closes. The list itself comes from the generic recycler base class, which
 * is given the adapter and the layout manager defined here.
 */
package com.dalnotix.guangying.location;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleActivity;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.databinding.BaseActivityDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.entity.PlaceEntity;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Location picker: searches the server's places by keyword. The picked place is posted on
 * "post_create_location_changed" and the screen closes.
 */
public class LocationActivity extends AbstractDataBindingRecycleActivity<BaseActivityDataBindingRecycleLayoutBinding, LocationViewModel, PlaceEntity> {

    /**
     * Asks for the location permission, then opens the picker.
     */
    public static void requestPermissionAndLaunch() {
        // Nothing opens when permission is refused; the user only sees a toast.
        PermissionUtils.permission(PermissionConstants.LOCATION)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Starts the picker through ActivityUtils, so a caller needs no Context of
                        // its own.
                        ActivityUtils.startActivity(LocationActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        GyToastUtils.showShort("请允许获取地理位置权限");
                    }
                })
                .request();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observes with this activity as the lifecycle owner, so the observer is removed when the
        // screen is destroyed.
        mViewModel.mChosenPlaceLiveData.observe(this, place -> {
            // The place is posted before finish, so listeners on the post-creating screen receive
            // it as this screen closes.
            LiveEventBus.get("post_create_location_changed").post(place);
            finish();
        });
    }

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder builder) {
        builder.showBackButton(true)
                .setShowSearchLayout(true)
                .setListener(new GyCommonTitleView.CommonTitleListener() {
                    @Override
                    public void onCallBackListener() {
                        onBackPressed();
                    }

                    @Override
                    public void onCustomSearcherCancel() {
                        // Cancelling the search closes the picker, with no place chosen.
                        finish();
                    }

                    @Override
                    public void onCustomSearcherDone(String result, boolean fromKeyBoard) {
                        // A new keyword restarts the list from page 1.
                        mViewModel.mRequestBean.setKeyword(result);
                        // onRefresh reloads from page 1 with the new keyword, replacing the
                        // current list.
                        onRefresh();
                    }
                })
                .build();
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<PlaceEntity> dataList) {
        // Each row uses location_recycle_item, which is filled from a PlaceEntity.
        return new LocationAdapter(R.layout.location_recycle_item, dataList);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(this);
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout bottomContainer) {
        super.onInitBaseViewComplete(bottomContainer);
        // The listener is attached after the base view is built, so getAdapter already returns the
        // adapter from onCreateAdapter.
        getAdapter().setOnItemClickListener((adapter, view, position) ->
                mViewModel.choosePlace(getAdapterItemDataForPosition(position)));
    }
}
