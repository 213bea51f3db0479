package com.soltelor.dotmind.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar for the answer scale of a test question; it keeps the platform behaviour and adds the
 * project's own type for the layouts.
 */
public class CustomSeekBar extends AppCompatSeekBar {
    public CustomSeekBar(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the attribute constructors; without them the view can't be used in
     * XML.
     */
    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
