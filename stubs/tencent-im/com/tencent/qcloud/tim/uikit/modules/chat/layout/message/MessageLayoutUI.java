// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit, TUIKit; not served).
// Base of the message list; Properties holds the look of its rows (bubbles, fonts, colours).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ScrollView;

public abstract class MessageLayoutUI extends ScrollView {

    public MessageLayoutUI(Context context) {
        super(context);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Properties {

        private static final Properties sInstance = new Properties();

        private Drawable leftBubble;
        private Drawable rightBubble;
        private int chatTimeFontColor = Color.GRAY;
        /** sp */
        private int chatTimeFontSize = 12;
        /** sp */
        private int chatContextFontSize = 15;
        private int leftChatContentFontColor = Color.BLACK;
        private int rightChatContentFontColor = Color.BLACK;

        public static Properties getInstance() {
            return sInstance;
        }

        public Drawable getLeftBubble() {
            return leftBubble;
        }

        public void setLeftBubble(Drawable leftBubble) {
            this.leftBubble = leftBubble;
        }

        public Drawable getRightBubble() {
            return rightBubble;
        }

        public void setRightBubble(Drawable rightBubble) {
            this.rightBubble = rightBubble;
        }

        public int getChatTimeFontColor() {
            return chatTimeFontColor;
        }

        public void setChatTimeFontColor(int chatTimeFontColor) {
            this.chatTimeFontColor = chatTimeFontColor;
        }

        public int getChatTimeFontSize() {
            return chatTimeFontSize;
        }

        public void setChatTimeFontSize(int chatTimeFontSize) {
            this.chatTimeFontSize = chatTimeFontSize;
        }

        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public void setChatContextFontSize(int chatContextFontSize) {
            this.chatContextFontSize = chatContextFontSize;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }

        public void setLeftChatContentFontColor(int leftChatContentFontColor) {
            this.leftChatContentFontColor = leftChatContentFontColor;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }

        public void setRightChatContentFontColor(int rightChatContentFontColor) {
            this.rightChatContentFontColor = rightChatContentFontColor;
        }
    }
}
