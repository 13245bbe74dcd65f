/*
 * Keeps two texts: the caller's full text, recorded by setText, and the text on screen. onMeasure
 * lays out the full text with StaticLayout at the current content width and, past three lines,
 * shows a cut copy. showText sets that copy through setText while a flag keeps it from replacing
 * the full text. A tap swaps in the full text and sets mExpanded, which stops folding until the
 * next outside setText.
 */
package com.dalnotix.guangying.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that folds text longer than FOLD_LINES lines: the last shown line ends with "… 全文".
 * A tap on the folded text shows all of it. Spans (mentions, topics) are kept.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int FOLD_LINES = 3;
    private static final String ELLIPSIS = "… ";
    private static final String EXPAND = "全文";

    /**
     * The text as set from outside; what is shown may be a folded copy.
     */
    private CharSequence mFullText;
    /**
     * True after a tap showed the full text; only an outside setText resets it.
     */
    private boolean mExpanded;
    /**
     * True while the text on screen is a folded copy; only then does a tap expand.
     */
    private boolean mFolded;
    /**
     * Set around showText's own setText call, so the override can tell folded copies from caller
     * text.
     */
    private boolean mSettingFolded;
    /**
     * Content width the current fold was made for; -1 when the fold must be redone.
     */
    private int mFoldWidth = -1;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mFolded) {
                mExpanded = true;
                mFolded = false;
                showText(mFullText);
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Caller text clears all fold state, so the next measure folds it again.
        if (!mSettingFolded) {
            mFullText = text;
            mExpanded = false;
            mFolded = false;
            mFoldWidth = -1;
        }
        super.setText(text, type);
    }

    private void showText(CharSequence text) {
        mSettingFolded = true;
        setText(text);
        mSettingFolded = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for text: the measured width minus padding and compound drawables.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Folding is redone only when the width changes; a width of 0 or less skips it.
        if (!mExpanded && width > 0 && width != mFoldWidth && !TextUtils.isEmpty(mFullText)) {
            mFoldWidth = width;
            CharSequence shown = fold(mFullText, width);
            boolean wasFolded = mFolded;
            // fold returns the same instance when the text fits, so identity tells whether a cut
            // was made.
            mFolded = shown != mFullText;
            // Also shown when an earlier fold now fits, for example in a wider view, so the full
            // text comes back.
            if (mFolded || wasFolded) {
                showText(shown);
            }
        }
        // super then measures the text now set, so the height matches the folded copy.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private CharSequence fold(CharSequence text, int width) {
        Layout layout = makeLayout(text, width);
        if (layout.getLineCount() <= FOLD_LINES) {
            return text;
        }
        // Index 2, the third line; all text after the part kept from it is dropped.
        int lastLine = FOLD_LINES - 1;
        int lineStart = layout.getLineStart(lastLine);
        int end = layout.getLineEnd(lastLine);
        float suffixWidth = getPaint().measureText(ELLIPSIS + EXPAND);
        // Cut the last shown line back until the suffix fits after it.
        while (end > lineStart && (text.charAt(end - 1) == '\n'
                || getPaint().measureText(text, lineStart, end) + suffixWidth > width)) {
            end--;
        }
        SpannableStringBuilder folded = new SpannableStringBuilder(text, 0, end);
        folded.append(ELLIPSIS);
        int start = folded.length();
        folded.append(EXPAND);
        folded.setSpan(new ForegroundColorSpan(Color.parseColor("#306197")), start, folded.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return folded;
    }

    private Layout makeLayout(CharSequence text, int width) {
        // StaticLayout.Builder exists from API 23; older versions use the constructor with the
        // same paint, spacing and padding, so line breaks match what this TextView draws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setIncludePad(getIncludeFontPadding())
                    .build();
        }
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
