/*
 * Image span that vertically centres its drawable in the line for any alignment other than bottom
 * or baseline. getSize stretches the line's font metrics to fit the drawable, and draw then paints
 * the drawable in the middle of the resulting line box.
 */
package com.dalnotix.guangying.richtext.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

	/**
	 * Any alignment value other than ALIGN_BOTTOM or ALIGN_BASELINE, this one included, takes the
	 * centring paths in getSize and draw.
	 */
	public static final int ALIGN_CENTER = 2;

	public CenteredImageSpan(Drawable drawable) {
		super(drawable);
	}

	public CenteredImageSpan(Context context, Bitmap bitmap) {
		super(context, bitmap);
	}

	public CenteredImageSpan(Context context, Bitmap bitmap,
			int verticalAlignment) {
		super(context, bitmap, verticalAlignment);
	}

	public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
		super(drawable, verticalAlignment);
	}

	public CenteredImageSpan(Drawable drawable, String source) {
		super(drawable, source);
	}

	public CenteredImageSpan(Drawable drawable, String source,
			int verticalAlignment) {
		super(drawable, source, verticalAlignment);
	}

	public CenteredImageSpan(Context context, Uri uri) {
		super(context, uri);
	}

	public CenteredImageSpan(Context context, Uri uri, int verticalAlignment) {
		super(context, uri, verticalAlignment);
	}

	public CenteredImageSpan(Context context, int resourceId) {
		super(context, resourceId);
	}

	public CenteredImageSpan(Context context, int resourceId, int verticalAlignment) {
		super(context, resourceId, verticalAlignment);
	}

	public int getSize(Paint paint, CharSequence text,
			int start, int end,
			Paint.FontMetricsInt fm) {
		if ((this.mVerticalAlignment == this.ALIGN_BOTTOM)
				|| (this.mVerticalAlignment == this.ALIGN_BASELINE))
			return super.getSize(paint, text, start, end,
					fm);
		Rect bounds = getDrawable().getBounds();
		if (fm != null) {
			Paint.FontMetricsInt fontMetrics = paint
					.getFontMetricsInt();
			int i = fontMetrics.bottom - fontMetrics.top;
			int j = (bounds.bottom - bounds.top) / 2;
			int k = i / 4;
			int m = j - k;
			fm.ascent = (-(j + k));
			fm.top = fm.ascent;
			fm.bottom = m;
			fm.descent = m;
		}
		return bounds.right;
	}

	public void draw(Canvas canvas, CharSequence text,
			int start, int end, float x, int top,
			int y, int bottom, Paint paint) {
		if ((this.mVerticalAlignment == this.ALIGN_BOTTOM)
				|| (this.mVerticalAlignment == this.ALIGN_BASELINE)) {
			super.draw(canvas, text, start, end,
					x, top, y, bottom, paint);
			return;
		}
		Drawable drawable = getDrawable();
		canvas.save();
		// The offset puts the drawable's middle at the middle of the line box. Example: top 0,
		// bottom 50 and a drawable bottom of 40 shift the drawable down by 5.
		canvas.translate(x, top + (bottom - top
				- drawable.getBounds().bottom) / 2);
		drawable.draw(canvas);
		canvas.restore();
	}
}
