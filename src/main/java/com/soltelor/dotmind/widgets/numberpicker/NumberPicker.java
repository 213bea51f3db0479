/*
 * Renders a three-row vertical picker over text items and tracks one selected index that vertical
 * drags move by whole rows. setData turns each element into text with String.valueOf and replaces
 * the items. onMeasure sizes the view for three rows. onDraw paints the row above, the selected
 * row and the row below. onTouchEvent turns drag distance into row-sized steps. Drawing and
 * dragging both resolve indices through indexAt, so the cyclic flag alone decides whether
 * positions wrap or stop at the ends. The numeric getters parse the item text on each call and
 * fall back to the position when the text is not an integer.
 */
package com.soltelor.dotmind.widgets.numberpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel-style picker over a list of items (hours, minutes, AM/PM): the selected item is drawn in
 * the middle, in bold blue, with its neighbours above and below in grey. Dragging up or down by
 * one row height moves the selection one item; with cyclic on it wraps around the ends.
 */
public class NumberPicker extends View {
    /**
     * Replaced as a whole by setData; nothing else adds to it.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * Draws the neighbouring rows and sets the text size that rowHeight and onMeasure derive from.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * setSelectedItemPosition ignores out-of-range values, and setData resets this to 0 when the
     * new list is too short for it.
     */
    private int selectedItemPosition;
    private boolean cyclic = true;
    /**
     * Y at which the last whole-row step was counted; it moves by one row per step, so leftover
     * drag distance carries into the next MOVE event.
     */
    private float lastY;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled pixels, so the text follows the user's font-size setting.
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#8A8A8A"));
        // set copies every attribute, including size and alignment, so this must run after
        // textPaint is configured; only colour and bold then differ.
        selectedPaint.set(textPaint);
        selectedPaint.setColor(Color.parseColor("#1A3A6B"));
        selectedPaint.setFakeBoldText(true);
    }

    /** Items are shown by their toString(). The selection is kept when it is still in range. */
    public void setData(List<?> data) {
        items.clear();
        for (Object item : data) {
            items.add(String.valueOf(item));
        }
        // For example, with position 10 selected and new data of 5 items, the selection resets to
        // 0; empty data also ends at 0.
        if (selectedItemPosition >= items.size()) {
            selectedItemPosition = 0;
        }
        // A relayout is needed because the measured width depends on the widest item.
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        // On an empty list every position is out of range, so nothing changes.
        if (position >= 0 && position < items.size()) {
            selectedItemPosition = position;
            invalidate();
        }
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        // No invalidate here, so the new wrapping shows at the next redraw or drag.
        this.cyclic = cyclic;
    }

    /** The number of the selected item, or its position when the item is not a number. */
    public int getSelectedNumber() {
        return getCurrentNumber();
    }

    /** Selects the first item whose number equals the given one; nothing changes if none does. */
    public void setSelectedNumber(int number) {
        for (int i = 0; i < items.size(); i++) {
            Integer value = parse(items.get(i));
            // The null check must come first, because comparing with an int unboxes value.
            if (value != null && value == number) {
                setSelectedItemPosition(i);
                return;
            }
        }
    }

    public int getCurrentNumber() {
        // For example, with items "AM" and "PM" and PM selected, this returns 1; on an empty list
        // it returns the position, normally 0.
        Integer value = items.isEmpty() ? null : parse(items.get(selectedItemPosition));
        return value != null ? value : selectedItemPosition;
    }

    public String getItemText() {
        return items.isEmpty() ? "" : items.get(selectedItemPosition);
    }

    private static Integer parse(String text) {
        try {
            // Trimming lets " 5" parse as 5; non-numeric or out-of-int-range text gives null.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private float rowHeight() {
        // For example, 18sp at a scaled density of 2 gives 36px text and 72px rows.
        return textPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // "00" sets a minimum width; items are measured with the bold paint because the selected
        // row is the widest form of an item.
        float widest = textPaint.measureText("00");
        for (String item : items) {
            widest = Math.max(widest, selectedPaint.measureText(item));
        }
        // Twice the text size is added as horizontal margin around the widest text.
        int width = (int) (widest + textPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (rowHeight() * 3) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's spec is exact or caps it lower.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        // ascent is negative, so subtracting half of ascent plus descent centres the glyph box on
        // the view's middle.
        float baseline = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
        for (int offset = -1; offset <= 1; offset++) {
            int index = indexAt(selectedItemPosition + offset);
            // In non-cyclic mode indexAt returns -1 past either end, and that slot is left blank.
            if (index >= 0) {
                canvas.drawText(items.get(index), centerX, baseline + offset * rowHeight(),
                        offset == 0 ? selectedPaint : textPaint);
            }
        }
    }

    private int indexAt(int position) {
        int size = items.size();
        if (cyclic) {
            // The double modulo wraps negative positions too: with size 12, position -1 gives -1,
            // then 11, then 11. Every caller returns early on an empty list, so size is never zero
            // here.
            return ((position % size) + size) % size;
        }
        return position >= 0 && position < size ? position : -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled or empty picker pass the gesture to its parent.
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops scrolling parents from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float moved = lastY - event.getY();
                // Takes as many whole rows as the drag covers. With 72px rows, a drag up of 150px
                // gives two steps, lastY moves 144px, and 6px carry over.
                while (Math.abs(moved) >= rowHeight()) {
                    // A positive distance means the finger moved up, which selects the next item.
                    int step = moved > 0 ? 1 : -1;
                    int next = indexAt(selectedItemPosition + step);
                    // At a non-cyclic end the selection stays, but lastY still advances, so
                    // dragging past the end is used up rather than stored.
                    if (next >= 0) {
                        selectedItemPosition = next;
                        invalidate();
                    }
                    lastY -= step * rowHeight();
                    moved = lastY - event.getY();
                }
                return true;
            // UP and CANCEL are consumed without any fling or snapping.
            default:
                return true;
        }
    }
}
