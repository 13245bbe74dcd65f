/*
 * Shows the signed-in user's QR code on a black immersive status bar under a transparent title bar
 * with white text. The QR image comes from a URL built for the "account/code" endpoint with the
 * token pair as parameters, and it is passed to the layout as qrCode along with the user entity.
 * setupViewModelId returns 0, so no view model variable id is supplied.
 */
package com.dalnotix.guangying.mine;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingActivity;
import com.dalnotix.guangying.base.arch.AbstractViewModel;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.data.network.GyHttpRequest;
import com.dalnotix.guangying.data.network.GyRepository;
import com.dalnotix.guangying.databinding.MineQrCodeActivityBinding;
import com.dalnotix.guangying.user.GyUserData;
import com.luck.picture.lib.immersive.ImmersiveManage;

public class MineQRCodeActivity extends AbstractDataBindingActivity<MineQrCodeActivityBinding, AbstractViewModel> {
  @Override
  protected int getDefaultContentView() {
    return R.layout.mine_qr_code_activity;
  }

  @Override
  protected int setupViewModelId() {
    return 0;
  }

  @Override
  protected void setStatusBar() {
    ImmersiveManage.immersiveAboveAPI23(this, true, true, Color.BLACK, Color.BLACK, false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A background colour of 0 is fully transparent, so the dark screen shows through behind the
    // white title.
    GyCommonTitleView.CommonTitleViewBuilder.newBuilder(findViewById(R.id.rl_base_common_title_view))
        .setTitleContent("我的二维码")
        .showBackButton(true)
        .setTitleColor(ColorUtils.getColor(R.color.color_ffffff))
        .setTitleViewBgColor(0)
        .showBottomLine(false)
        .setListener(new GyCommonTitleView.CommonTitleListener() {
          @Override
          public void onCallBackListener() {
            onBackPressed();
          }
        }).build();

    // The shared back icon is copied through its constant state and mutated, so tinting it white
    // leaves the same icon unchanged elsewhere in the app.
    Drawable constantState = ResourceUtils.getDrawable(R.drawable.ic_base_back).getConstantState().newDrawable().mutate();
    constantState.setTint(ColorUtils.getColor(R.color.color_ffffff));
    // SRC_IN keeps the icon's shape and replaces its colour with the tint.
    constantState.setTintMode(PorterDuff.Mode.SRC_IN);
    mViewDataBinding.rlBaseCommonTitleView.btBaseCloseTextView.setCompoundDrawablesWithIntrinsicBounds(constantState, null, null, null);

    mViewDataBinding.setEntity(GyUserData.getUserInfo());
    // The token pair is copied into a LinkedHashMap, which becomes the parameters of the QR code
    // URL.
    mViewDataBinding.setQrCode(GyHttpRequest.get2RxHttp("account/code", MapUtils.newLinkedHashMap(GyRepository.getTokenPair())).getUrl());
  }
}
