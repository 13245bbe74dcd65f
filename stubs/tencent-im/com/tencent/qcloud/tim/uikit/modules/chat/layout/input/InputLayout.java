// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit, TUIKit; not served).
// The input bar of a chat, built in code: a top shadow strip (R.id.top_shadow), the user's
// avatar (R.id.current_avatar), a text field (R.id.chat_input) and a send button (R.id.chat_send). Text input only.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnotix.guangying.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private final EditText inputText;
    private final Button sendButton;
    private MessageHandler messageHandler;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View shadow = new View(context);
        shadow.setId(R.id.top_shadow);
        addView(shadow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(6)));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(12), dp(4), dp(12), dp(8));
        ImageView avatar = new ImageView(context);
        avatar.setId(R.id.current_avatar);
        bar.addView(avatar, new LayoutParams(dp(36), dp(36)));
        inputText = new EditText(context);
        inputText.setId(R.id.chat_input);
        inputText.setHint("发送消息");
        LayoutParams inputParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        inputParams.setMargins(dp(8), 0, dp(8), 0);
        bar.addView(inputText, inputParams);
        sendButton = new Button(context);
        sendButton.setId(R.id.chat_send);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> send());
        bar.addView(sendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Hands the typed text (trimmed, if any) to the handler as a text message and clears it. */
    private void send() {
        String text = inputText.getText().toString().trim();
        if (text.isEmpty() || messageHandler == null) {
            return;
        }
        messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        inputText.setText("");
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    public EditText getInputText() {
        return inputText;
    }

    public Button getSendButton() {
        return sendButton;
    }

    /** The stand-in has no voice input, so there is nothing to hide. */
    public void disableAudioInput(boolean disable) {
    }

    /** The stand-in has no file sending, so there is nothing to hide. */
    public void disableSendFileAction(boolean disable) {
    }
}
