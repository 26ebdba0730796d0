/*
 * Holds two attribute ID arrays, each with index constants into it; every constant names one slot
 * of its array.
 */
package com.zalritec.wifinetscan;

public final class StyleableIds {
    /**
     * The eight CircularProgressBar_ constants below cover indexes 0 to 7 once each; for example,
     * strokeWidth 7 selects the last entry.
     */
    public static final int[] CircularProgressBar = {
        0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
        0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012
    };
    public static final int CircularProgressBar_backgroundColor = 2;
    public static final int CircularProgressBar_hasShadow = 0;
    public static final int CircularProgressBar_progressColor = 1;
    public static final int CircularProgressBar_strokeWidth = 7;
    public static final int CircularProgressBar_subtitle = 5;
    public static final int CircularProgressBar_subtitleColor = 6;
    public static final int CircularProgressBar_title = 3;
    public static final int CircularProgressBar_titleColor = 4;

    // Attrs for Switch.
    public static final int[] Switch = {
        0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
        0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
        0x7f010009, 0x7f01000a
    };
    /**
     * These ten Switch_ indexes cover 0 to 9 once each, so isChecked 9 reads the last entry and
     * textLeft 0 the first.
     */
    public static final int Switch_backgroundDrawable = 6;
    public static final int Switch_colorChecked = 5;
    public static final int Switch_colorUnChecked = 4;
    public static final int Switch_innerPadding = 8;
    public static final int Switch_isChecked = 9;
    public static final int Switch_switchDrawable = 7;
    public static final int Switch_switchMinWidth = 2;
    public static final int Switch_switchPadding = 3;
    public static final int Switch_textLeft = 0;
    public static final int Switch_textRight = 1;
}
