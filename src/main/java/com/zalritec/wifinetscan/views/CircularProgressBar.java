/*
 * Draws a progress ring behind the TextView's own text: a full circle in the background colour,
 * then an arc in the progress colour whose sweep grows with progress. Colours and stroke width are
 * read once from the layout attributes; setProgress only stores the value and asks for a redraw.
 */
package com.zalritec.wifinetscan.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalritec.wifinetscan.StyleableIds;

/**
 * A ring that fills clockwise from the top as the progress grows, with its title in the centre.
 */
public class CircularProgressBar extends TextView {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int progressColor, backgroundColor;
	private final float strokeWidth;
	// 0 to 1000, as ScanTask reports it.
	private int progress;

	public CircularProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CircularProgressBar);
		progressColor = a.getColor(StyleableIds.CircularProgressBar_progressColor, 0);
		backgroundColor = a.getColor(StyleableIds.CircularProgressBar_backgroundColor, 0);
		strokeWidth = a.getDimension(StyleableIds.CircularProgressBar_strokeWidth, 0);
		setTextColor(a.getColor(StyleableIds.CircularProgressBar_titleColor, 0));
		// Every attribute is read before recycling; a missing colour gives 0, fully transparent,
		// and a missing width gives 0.
		a.recycle();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	public void setTitle(String title) {
		setText(title);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A stroke is centred on its path, so insetting by half its width keeps the outer edge of
		// the ring inside the view.
		float inset = strokeWidth / 2;
		paint.setColor(backgroundColor);
		canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 0, 360, false, paint);
		paint.setColor(progressColor);
		// The arc starts at -90 degrees, the top; progress 250 sweeps 250 * 360 / 1000 = 90
		// degrees, a quarter ring. The float literal keeps the division from truncating.
		canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, progress * 360f / 1000, false, paint);
		// The text is drawn last, so the title sits on top of the ring.
		super.onDraw(canvas);
	}
}
