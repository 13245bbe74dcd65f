/*
 * Shows each GyBottomSheetBean as one TextView row. Each VH captures the text view's layout
 * defaults when it is created. Binding applies a bean's value where it is set (non-zero, or not -1
 * for height) and otherwise restores the captured default, so a recycled row never keeps the
 * previous bean's styling. Row clicks go to the registered listener along with the holder,
 * position and bean.
 */
package com.dalnotix.guangying.dialog.sheet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotix.guangying.R;

import java.util.List;

public class GyBottomSheetAdapter extends RecyclerView.Adapter<GyBottomSheetAdapter.VH> {

    private Context context;
    /**
     * May be null, in which case the adapter reports zero items.
     */
    private List<GyBottomSheetBean> sheetBeans;
    private OnItemClickListener clickListener;

    public GyBottomSheetAdapter(Context context) {
        this.context = context;
    }

    public GyBottomSheetAdapter(Context context, List<GyBottomSheetBean> sheetBeans) {
        this.sheetBeans = sheetBeans;
        this.context = context;
    }

    public List<GyBottomSheetBean> getSheetBeans() {
        return sheetBeans;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must trigger a
     * refresh if the adapter is already attached.
     */
    public void setSheetBeans(List<GyBottomSheetBean> sheetBeans) {
        this.sheetBeans = sheetBeans;
    }

    public GyBottomSheetAdapter setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.gy_bottom_sheet_recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        TextView textView = holder.itemView.findViewById(R.id.ui_sheet_item_text);
        textView.setText(sheetBeans.get(position).getTitle());

        // A bean size is passed to setTextSize(float), which treats it as sp. Example: 16 gives
        // 16sp. The captured default is in pixels, so it is restored with COMPLEX_UNIT_PX.
        if (sheetBeans.get(position).getTextSize() != 0) {
            textView.setTextSize(sheetBeans.get(position).getTextSize());
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
        }
        // A color of 0 means unset, so fully transparent black cannot be requested. In that case
        // the layout's whole ColorStateList is restored.
        if (sheetBeans.get(position).getColor() != 0)
            textView.setTextColor(sheetBeans.get(position).getColor());
        else
            textView.setTextColor(holder.defaultTextColors);
        // A set drawableId becomes the left icon at its intrinsic size. Otherwise the four
        // captured drawables are put back with their existing bounds.
        if (sheetBeans.get(position).getDrawableId() != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(sheetBeans.get(position).getDrawableId(), 0, 0, 0);
        } else {
            textView.setCompoundDrawables(holder.defaultDrawables[0], holder.defaultDrawables[1],
                    holder.defaultDrawables[2], holder.defaultDrawables[3]);
        }
        // Padding and gravity have no unset value and are applied on every bind, with bean
        // defaults of 0 and CENTER.
        textView.setCompoundDrawablePadding(sheetBeans.get(position).getDrawablePadding());
        textView.setGravity(sheetBeans.get(position).getGravity());

        // This cast requires the text view's parent in the row layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.gravity = sheetBeans.get(position).getLayoutGravity();
        // Only the left margin comes from the bean. Top, right and bottom are reset to 0.
        layoutParams.setMargins(sheetBeans.get(position).getMarginLeft(), 0, 0, 0);

        // -1 is the "unset" marker, and it equals MATCH_PARENT, so a bean cannot ask for
        // match_parent. Such a bean gets the layout's height instead.
        if (sheetBeans.get(position).getHeight() != -1)
            layoutParams.height = sheetBeans.get(position).getHeight();
        else
            layoutParams.height = holder.defaultHeight;

        // The listener is attached again on every bind with that bind's position. Clicks are
        // ignored while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onClick(holder, position, sheetBeans.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return sheetBeans == null ? 0 : sheetBeans.size();
    }

    /**
     * The defaults are read in the constructor, before any bind has altered the view, so they
     * always reflect the inflated layout.
     */
    static class VH extends RecyclerView.ViewHolder {

        private final float defaultTextSize;
        private final ColorStateList defaultTextColors;
        private final Drawable[] defaultDrawables;
        private final int defaultHeight;

        public VH(View itemView) {
            super(itemView);
            TextView textView = itemView.findViewById(R.id.ui_sheet_item_text);
            defaultTextSize = textView.getTextSize();
            defaultTextColors = textView.getTextColors();
            defaultDrawables = textView.getCompoundDrawables();
            defaultHeight = textView.getLayoutParams().height;
        }
    }

    interface OnItemClickListener {
        void onClick(VH vh, int position, GyBottomSheetBean sheetBean);
    }

}
