package com.dalnotix.guangying.richtext.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

/**
 * ImageSpan that centres its drawable vertically on the line for any alignment other than
 * ALIGN_BOTTOM or ALIGN_BASELINE.
 */
public class CenteredImageSpan extends ImageSpan {

	/**
	 * Any value besides ALIGN_BOTTOM and ALIGN_BASELINE takes the centring path below.
	 */
	public static final int ALIGN_CENTER = 2;

	public CenteredImageSpan(Drawable paramDrawable) {
		super(paramDrawable);
	}

	public CenteredImageSpan(Context paramContext, Bitmap paramBitmap) {
		super(paramContext, paramBitmap);
	}

	public CenteredImageSpan(Context paramContext, Bitmap paramBitmap,
			int paramInt) {
		super(paramContext, paramBitmap, paramInt);
	}

	public CenteredImageSpan(Drawable paramDrawable, int paramInt) {
		super(paramDrawable, paramInt);
	}

	public CenteredImageSpan(Drawable paramDrawable, String paramString) {
		super(paramDrawable, paramString);
	}

	public CenteredImageSpan(Drawable paramDrawable, String paramString,
			int paramInt) {
		super(paramDrawable, paramString, paramInt);
	}

	public CenteredImageSpan(Context paramContext, Uri paramUri) {
		super(paramContext, paramUri);
	}

	public CenteredImageSpan(Context paramContext, Uri paramUri, int paramInt) {
		super(paramContext, paramUri, paramInt);
	}

	public CenteredImageSpan(Context paramContext, int paramInt) {
		super(paramContext, paramInt);
	}

	public CenteredImageSpan(Context paramContext, int paramInt1, int paramInt2) {
		super(paramContext, paramInt1, paramInt2);
	}

	public int getSize(Paint paramPaint, CharSequence paramCharSequence,
			int paramInt1, int paramInt2,
			Paint.FontMetricsInt paramFontMetricsInt) {
		if ((this.mVerticalAlignment == this.ALIGN_BOTTOM)
				|| (this.mVerticalAlignment == this.ALIGN_BASELINE))
			return super.getSize(paramPaint, paramCharSequence, paramInt1, paramInt2,
					paramFontMetricsInt);
		Rect localRect = getDrawable().getBounds();
		// Line metrics are adjusted only when given. Example: font height 40 and drawable height
		// 60 give j=30 and k=10, so ascent -40 and descent 20, a 60-pixel line that sits the image
		// slightly above the text's middle.
		if (paramFontMetricsInt != null) {
			Paint.FontMetricsInt localFontMetricsInt = paramPaint
					.getFontMetricsInt();
			int i = localFontMetricsInt.bottom - localFontMetricsInt.top;
			int j = (localRect.bottom - localRect.top) / 2;
			int k = i / 4;
			int m = j - k;
			paramFontMetricsInt.ascent = (-(j + k));
			paramFontMetricsInt.top = paramFontMetricsInt.ascent;
			paramFontMetricsInt.bottom = m;
			paramFontMetricsInt.descent = m;
		}
		// Width is bounds.right, which equals the drawable's width only when its bounds start at
		// 0.
		return localRect.right;
	}

	public void draw(Canvas paramCanvas, CharSequence paramCharSequence,
			int paramInt1, int paramInt2, float paramFloat, int paramInt3,
			int paramInt4, int paramInt5, Paint paramPaint) {
		if ((this.mVerticalAlignment == this.ALIGN_BOTTOM)
				|| (this.mVerticalAlignment == this.ALIGN_BASELINE)) {
			super.draw(paramCanvas, paramCharSequence, paramInt1, paramInt2,
					paramFloat, paramInt3, paramInt4, paramInt5, paramPaint);
			return;
		}
		Drawable localDrawable = getDrawable();
		// save and restore keep the translation from affecting later drawing on this canvas.
		paramCanvas.save();
		// Offset is top + (bottom - top - height) / 2; with top 0, bottom 80 and height 60 the
		// image starts at 10.
		paramCanvas.translate(paramFloat, paramInt3 + (paramInt5 - paramInt3
				- localDrawable.getBounds().bottom) / 2);
		localDrawable.draw(paramCanvas);
		paramCanvas.restore();
	}
}
