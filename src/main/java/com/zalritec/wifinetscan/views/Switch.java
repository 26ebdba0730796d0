package com.zalritec.wifinetscan.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalritec.wifinetscan.StyleableIds;

/**
 * On/off control: each state shows its own word on its own colour, both given by the layout.
 */
public class Switch extends TextView {
	private final String textLeft, textRight;
	private final int colorUnChecked, colorChecked;

	public Switch(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.Switch);
		textLeft = a.getString(StyleableIds.Switch_textLeft);
		textRight = a.getString(StyleableIds.Switch_textRight);
		colorUnChecked = a.getColor(StyleableIds.Switch_colorUnChecked, 0);
		colorChecked = a.getColor(StyleableIds.Switch_colorChecked, 0);
		a.recycle();
	}

	// The left word stands for off, the right one for on.
	public void setChecked(boolean checked) {
		setText(checked ? textRight : textLeft);
		setBackgroundColor(checked ? colorChecked : colorUnChecked);
	}
}
