// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit, TUIKit; not served).
// The messages of one chat as a simple list built in code: time line, avatar, and a bubble with
// the text, or the app's own view for a custom message; read state under the user's own
// messages when the general config shows it.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessageLayout extends MessageLayoutUI {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    /** A new time line is shown when messages are more than this many seconds apart. */
    private static final long TIME_GAP = 5 * 60;

    private final LinearLayout list;
    private final List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each message gets its own row view in this plain vertical list, with nothing recycled.
        // In TUIKit the message list is a RecyclerView fed by an adapter.
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        this.onCustomMessageDrawListener = listener;
    }

    /** The messages shown, oldest first. */
    public List<MessageInfo> getMessages() {
        return new ArrayList<>(messages);
    }

    /** Shows these messages (oldest first) instead of the current ones. */
    public void setMessages(List<MessageInfo> infos) {
        messages.clear();
        messages.addAll(infos);
        list.removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            list.addView(row(i));
        }
        scrollToEnd();
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        list.addView(row(messages.size() - 1));
        scrollToEnd();
    }

    private void scrollToEnd() {
        post(() -> fullScroll(View.FOCUS_DOWN));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private View row(int position) {
        Context context = getContext();
        MessageInfo info = messages.get(position);
        V2TIMMessage message = info.getTimMessage();
        Properties properties = Properties.getInstance();
        boolean self = info.isSelf();

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(dp(12), dp(6), dp(12), dp(6));
        if (position == 0 || message.getTimestamp() - messages.get(position - 1).getTimMessage().getTimestamp() > TIME_GAP) {
            TextView time = new TextView(context);
            long millis = message.getTimestamp() * 1000;
            time.setText(new SimpleDateFormat(DateUtils.isToday(millis) ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis)));
            time.setTextSize(properties.getChatTimeFontSize());
            time.setTextColor(properties.getChatTimeFontColor());
            time.setGravity(Gravity.CENTER);
            time.setPadding(0, dp(4), 0, dp(8));
            row.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        ImageView avatar = new ImageView(context);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(GradientDrawable.OVAL);
        placeholder.setColor(Color.LTGRAY);
        avatar.setImageDrawable(placeholder);
        String faceUrl = message.getFaceUrl();
        if (!TextUtils.isEmpty(faceUrl)) {
            Glide.with(this).load(faceUrl).placeholder(placeholder).circleCrop().into(avatar);
        }
        avatar.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, position, info);
            }
        });

        ContentView content = new ContentView(context);
        // Only text gets a built-in bubble here. TUIKit also draws image, voice, video and file
        // messages, while here those fall through to the custom-message text below.
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            TextView text = new TextView(context);
            text.setText(message.getTextElem().getText());
            text.setTextSize(properties.getChatContextFontSize());
            text.setTextColor(self ? properties.getRightChatContentFontColor() : properties.getLeftChatContentFontColor());
            Drawable bubble = self ? properties.getRightBubble() : properties.getLeftBubble();
            if (bubble != null) {
                text.setBackground(bubble.getConstantState() != null ? bubble.getConstantState().newDrawable().mutate() : bubble);
            }
            text.setPadding(dp(12), dp(8), dp(12), dp(8));
            content.addView(text);
        } else if (onCustomMessageDrawListener != null) {
            onCustomMessageDrawListener.onDraw(content, info);
        }
        if (content.getChildCount() == 0) {
            TextView unknown = new TextView(context);
            unknown.setText("[自定义消息]");
            unknown.setPadding(dp(12), dp(8), dp(12), dp(8));
            content.addView(unknown);
        }
        content.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, info);
            }
            return true;
        });

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(self ? Gravity.END : Gravity.START);
        column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (self && TUIKitConfigs.getConfigs().getGeneralConfig().isShowRead()) {
            TextView read = new TextView(context);
            read.setText(message.isPeerRead() ? "已读" : "未读");
            read.setTextSize(11);
            read.setTextColor(Color.GRAY);
            column.addView(read);
        }

        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(dp(40), dp(40));
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        if (self) {
            columnParams.setMargins(dp(48), 0, dp(8), 0);
            line.addView(column, columnParams);
            line.addView(avatar, avatarParams);
        } else {
            columnParams.setMargins(dp(8), 0, dp(48), 0);
            line.addView(avatar, avatarParams);
            line.addView(column, columnParams);
        }
        row.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** The bubble area of a row; custom messages are drawn into it by the app. */
    private static class ContentView extends FrameLayout implements ICustomMessageViewGroup {

        ContentView(Context context) {
            super(context);
        }

        @Override
        public void addMessageContentView(View view) {
            addView(view);
        }
    }
}
