package com.dalnotix.guangying.message;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnotix.guangying.R;
import com.dalnotix.guangying.base.arch.AbstractDataBindingRecycleFragment;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.base.arch.GyCommonTitleView;
import com.dalnotix.guangying.base.arch.IRecyclerViewLayoutManager;
import com.dalnotix.guangying.data.db.MessageDao;
import com.dalnotix.guangying.databinding.BaseFragmentDataBindingRecycleLayoutBinding;
import com.dalnotix.guangying.demo.CommonBean;
import com.dalnotix.guangying.dialog.GyEditDialog;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBean;
import com.dalnotix.guangying.dialog.sheet.GyBottomSheetBuilder;
import com.dalnotix.guangying.entity.MessageEntity;
import com.dalnotix.guangying.mine.MineActivity;
import com.dalnotix.guangying.mine.MinePresenter;
import com.dalnotix.guangying.mine.MineQRCodeActivity;
import com.dalnotix.guangying.moment.MomentMainActivity;
import com.dalnotix.guangying.share.MomentReleaseActivity;
import com.dalnotix.guangying.user.GyUserData;
import com.dalnotix.guangying.utils.GyToastUtils;
import com.dalnotix.guangying.view.GyActionPopup;
import com.dalnotix.guangying.view.GyCommonDividerDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageFragment extends AbstractDataBindingRecycleFragment<BaseFragmentDataBindingRecycleLayoutBinding, MessageViewModel, Object>
        implements OnItemChildClickListener, OnItemLongClickListener {

    /**
     * Built the first time "more" is tapped, then reused for every later tap.
     */
    private QMUIBottomSheet mMoreSheet;
    /**
     * One shared long-press popup. Each long press swaps in a new content view.
     */
    private QMUIPopup mActionPopup;

    @Override
    protected void buildTitleView(GyCommonTitleView.CommonTitleViewBuilder titleViewBuilder) {
        // The left icon goes through onCallBackListener, so here it opens the chat list instead of
        // going back. The title view is made visible explicitly after build.
        titleViewBuilder.showLeftIcon(R.drawable.ic_message_conversation)
                .showRightIcon(R.drawable.ic_message_more)
                .setTitleContent("消息")
                .setListener(new GyCommonTitleView.CommonTitleListener() {

                    @Override
                    public void onCallBackListener() {
                        // 对话
                        ActivityUtils.startActivity(MessageChatListActivity.class);
                    }

                    @Override
                    public void onCustomRightViewClick() {
                        // 更多
                        showMoreSheet();
                    }

                }).build().mCommonTitleView.setVisibility(View.VISIBLE);
    }

    @Override
    protected BaseQuickAdapter onCreateAdapter(List<Object> dataList) {
        return new MessageAdapter(dataList);
    }

    @Override
    protected IRecyclerViewLayoutManager onCreateLayoutManager() {
        return new AbstractLinearLayoutManager(getActivity());
    }

    @Override
    protected void onInitBaseViewComplete(FrameLayout layout) {
        super.onInitBaseViewComplete(layout);
        // 列表设置
        getRecyclerView().addItemDecoration(new GyCommonDividerDecoration(getActivity(),
                RecyclerView.VERTICAL, SizeUtils.dp2px(0.2f), ColorUtils.getColor(R.color.color_80979797))
                .setEndPosition(2));
        // Both views report through onItemChildClick, which tells them apart by view id.
        getAdapter().addChildClickViewIds(R.id.tv_action, R.id.iv_avatar);
        getAdapter().setOnItemChildClickListener(this);

        // The popup is 140dp wide. It is created once and reused by every long press in this list.
        mActionPopup = GyActionPopup.obtain(getContext(), SizeUtils.dp2px(140f));
        getAdapter().setOnItemLongClickListener(this);

        ((MessageViewModel) mViewModel).mJoinMomentLiveData.observe(getViewLifecycleOwner(), map -> {
            // The code-entry dialog is looked up in the fragment manager, so no reference to it is
            // kept. The result is null once the dialog is gone.
            GyEditDialog fragmentByTag = (GyEditDialog) getFragmentManager().findFragmentByTag("gy_edit_dialog");
            // A false key means the code was rejected: the dialog stays open and shows an error.
            // Otherwise the dialog closes and the value under true is opened as a moment.
            if (map.containsKey(false)) {
                // If the dialog window is already gone, the error is not shown.
                if (fragmentByTag != null && fragmentByTag.getDialog() != null) {
                    onCodeError(fragmentByTag.getDialog());
                }
            } else {
                if (fragmentByTag != null) {
                    fragmentByTag.dismiss();
                }
                MomentMainActivity.actionStart(getActivity(), map.get(true));
            }
        });

        // Reloads the whole list when the DAO flags the "message" key. A false value is ignored.
        MessageDao.sUiRefreshLiveData.get("message").observe(getViewLifecycleOwner(), needRefresh -> {
            if (needRefresh) {
                refreshByCode();
            }
        });

        // 更新未读数
        MessageDao.mRequestUnRead.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Ignores counts that arrive before the list view exists.
                if (getRecyclerView() != null) {
                    // Row 0 must be the follow-request CommonBean, or this cast fails. Example: a
                    // count of 3 gives "关注请求 (3)" with a red dot, and 0 gives "(0)" with no dot.
                    CommonBean adapterItemDataForPosition = (CommonBean) getAdapterItemDataForPosition(0);
                    adapterItemDataForPosition.setKey(String.format("关注请求 (%d)", integer));
                    adapterItemDataForPosition.setRedDot(integer > 0);
                    getAdapter().notifyItemChanged(0);

                }
            }
        });

        MessageDao.mMomentUnRead.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (getRecyclerView() != null) {
                    // Row 1 must be the shared-moment CommonBean. It is updated the same way as
                    // row 0.
                    CommonBean adapterItemDataForPosition = (CommonBean) getAdapterItemDataForPosition(1);
                    adapterItemDataForPosition.setKey(String.format("共同时刻 (%d)", integer));
                    adapterItemDataForPosition.setRedDot(integer > 0);
                    getAdapter().notifyItemChanged(1);
                }
            }
        });

    }

    private void showMoreSheet() {
        if (mMoreSheet == null) {
            List<GyBottomSheetBean> items = new ArrayList<>();
            items.add(GyBottomSheetBean.builder().setTitle("添加朋友").build());
            items.add(GyBottomSheetBean.builder()
                    .setTitle(getString(R.string.string_create_moment)).build());
            mMoreSheet = new GyBottomSheetBuilder(getActivity()).setSheetBeans(items)
                    .setClickListener((dialog, itemView, position, tag) -> {
                        // Positions follow the order the items were added: 0 is add friend, 1 is
                        // the create sheet.
                        switch (position) {
                            case 0:
                                MinePresenter.startSocialPage(GyUserData.getUserInfo(), 3);
                                break;
                            case 1:
                                showCreateSheet();
                                break;
                            case 3:
                                ActivityUtils.startActivity(MineQRCodeActivity.class);
                                break;
                            default:
                        }
                    }).build();
        }
        mMoreSheet.show();
    }

    private void showCreateSheet() {
        // Unlike the more sheet, a new sheet is built on every call. Its cancel button is used as
        // "join by code".
        new GyBottomSheetBuilder(getActivity()).setSheetBeans(new ArrayList<GyBottomSheetBean>() {
            {
                add(GyBottomSheetBean.builder()
                        .setTitle(getString(R.string.string_create_moment)).build());
            }
        }).setClickListener((dialog, itemView, position, tag) -> ActivityUtils.startActivity(MomentReleaseActivity.class))
                .setCancelText(getString(R.string.string_join_in_by_code))
                .setCancelListener(new GyBottomSheetBuilder.OnCancelClickListener() {
                    @Override
                    public void onClickCancel() {
                        GyEditDialog gyEditDialog = GyEditDialog.newInstance(getString(R.string.string_plz_input_code));
                        gyEditDialog.setOnClickListener(new GyEditDialog.OnClickListener() {
                            @Override
                            public void onNegative(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onPositive(Dialog dialog) {
                                // Empty input only shows a toast and leaves the dialog open.
                                // Otherwise the code goes to the view model, and the result comes
                                // back through mJoinMomentLiveData.
                                if (TextUtils.isEmpty(gyEditDialog.getContentText().toString())) {
                                    GyToastUtils.showShort("口令不能为空");
                                } else {
                                    ((MessageViewModel) mViewModel).joinMoment(gyEditDialog.getContentText().toString());
                                }
                            }
                        });
                        // This is the fragment manager the join observer searches for the dialog.
                        gyEditDialog.show(getFragmentManager());
                    }
                }).build().show();
    }

    private void onCodeError(Dialog dialog) {
        // 显示口令错误
        TextView title = dialog.findViewById(R.id.tv_title);
        // The title becomes the wrong-code text followed by the retry prompt. setBold applies only
        // to the last appended part.
        SpanUtils.with(title)
                .append(getString(R.string.string_wrong_moment_code))
                .append(getString(R.string.string_input_code_again))
                .setBold().create();
        // Resets the base typeface so that only the bold span stays bold.
        title.setTypeface(Typeface.DEFAULT);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the clicked row holds a MessageEntity.
        MessageEntity item = (MessageEntity) getAdapterItemDataForPosition(position);

        if (view.getId() == R.id.tv_action) {
            // For type 64 rows, the action button queries the contact list instead of running a
            // relation action.
            if (item.getMessageType() == 64) {
                // 查询通讯录
                mViewModel.requestQueryContact();
            } else {
                mViewModel.relationAction(view, item, item.getSender());
            }
        } else if (view.getId() == R.id.iv_avatar) {
            MineActivity.actionStart(getContext(), item.getSender_id());
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions 0 to 2 get no delete popup. Returning false leaves the long press unconsumed.
        if (position < 3) {
            return false;
        }

        MessageEntity messageEntity = (MessageEntity) getAdapterItemDataForPosition(position);

        // The popup content is a one-row list whose only entry is the delete action.
        RecyclerView rv = new RecyclerView(requireContext());
        rv.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.gy_recycle_item_action_popup,
                new LinkedList<Object>() {{
                    add(new Object());
                }}) {
            {
                setOnItemClickListener((adapter, view, position1) -> {
                    if (mActionPopup != null) {
                        mActionPopup.dismiss();
                    }
                    // Only a row that was saved is deleted from the database and removed from the
                    // list. Otherwise the tap just closes the popup.
                    if (messageEntity.isSaved()) {
                        messageEntity.delete();
                        MessageFragment.this.getAdapter().removeAt(position);
                    }
                });
            }

            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {
                baseViewHolder.setText(R.id.tv_item, "删除消息");
            }
        });
        rv.setLayoutManager(new AbstractLinearLayoutManager(requireContext()));
        mActionPopup.view(rv).show(view);
        return true;
    }
}
