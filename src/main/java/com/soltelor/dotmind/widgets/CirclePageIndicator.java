/*
 * Binds to a ViewPager through setViewPager, which registers this view as that pager's page
 * listener and as an observer of the adapter the pager holds at that moment. Selecting a page only
 * redraws; an adapter change measures again and redraws, because the dot count sets the width. No
 * page index or count is stored here: measuring and drawing read the count through pageCount and
 * drawing reads the current item from the pager each time. Each dot sits in a cell four radii
 * wide.
 */
package com.soltelor.dotmind.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots under a ViewPager, one per page; the current page's dot is filled dark blue, the
 * others light grey. It follows the pager's page changes and adapter updates.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Four dp in pixels; at density 2 this is 8 px, giving 32 px cells.
     */
    private final float radius;
    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    /**
     * Runs when the observed adapter reports a data change, such as after notifyDataSetChanged.
     */
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        dotPaint.setColor(Color.parseColor("#C5CDD8"));
        currentPaint.setColor(Color.parseColor("#1A3A6B"));
    }

    public void setViewPager(ViewPager pager) {
        // Detaching from the previous pager stops its page changes from redrawing this view after
        // a rebind.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        // The pager may have been given a new adapter since: the observer leaves the one it is on.
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        viewPager = pager;
        // The pager must not be null; the listener is added without a check.
        pager.addOnPageChangeListener(this);
        observedAdapter = pager.getAdapter();
        if (observedAdapter != null) {
            observedAdapter.registerDataSetObserver(adapterObserver);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Zero while unbound or while the pager has no adapter, so nothing is drawn.
     */
    private int pageCount() {
        return viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps at least one cell of width when there are no pages; three pages at 8 px radius
        // need 96 px plus padding.
        int width = (int) (Math.max(pageCount(), 1) * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        // Centre of the first dot: half the leftover width plus half a cell. With width 200 and
        // three 8 px dots: (200 − 96) / 2 + 16 = 68, then 100 and 132.
        float startX = (getWidth() - count * radius * 4) / 2f + radius * 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * radius * 4, y, radius,
                    i == viewPager.getCurrentItem() ? currentPaint : dotPaint);
        }
    }

    /**
     * Scroll offsets are ignored, so the filled dot moves only when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
