/*
 * Square control drawn as three arcs and a thumb on the smaller side of the view. Progress and
 * secondary progress are ints held inside 0..max, and setMax never lets max fall below 1, so the
 * sweep divisions cannot divide by zero. setProgress and dragging both go through updateProgress,
 * which drops unchanged values and tells the listener of each change, with fromUser separating
 * drags from code. A touch is turned into a value from its angle around the view centre, 0 at the
 * top and increasing clockwise.
 */
package com.soltelor.dotmind.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Circular seek bar: a grey track, the secondary progress (e.g. the downloaded part) in light
 * blue and the progress in dark blue, starting at the top and running clockwise, with a thumb at
 * the progress end. Dragging along the ring changes the progress while the view is enabled.
 */
public class SeekArc2 extends View {

    /**
     * onProgressChanged fires only on a real change; tracking starts on an accepted ACTION_DOWN
     * and stops on ACTION_UP or ACTION_CANCEL.
     */
    public interface OnSeekArcChangeListener {
        void onProgressChanged(SeekArc2 seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekArc2 seekArc);

        void onStopTrackingTouch(SeekArc2 seekArc);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int max = 100;
    private int progress;
    private int secondaryProgress;
    /**
     * True by default, so the whole view area seeks.
     */
    private boolean touchInside = true;
    private OnSeekArcChangeListener listener;

    public SeekArc2(Context context) {
        this(context, null);
    }

    public SeekArc2(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[] {trackPaint, secondaryPaint, progressPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        trackPaint.setColor(Color.parseColor("#D5DCE6"));
        secondaryPaint.setColor(Color.parseColor("#8FB3E0"));
        progressPaint.setColor(Color.parseColor("#1A3A6B"));
        thumbPaint.setColor(Color.parseColor("#1A3A6B"));
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        this.listener = listener;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // A max below 1 becomes 1; lowering max pulls both progress values down without calling
        // the listener.
        this.max = Math.max(max, 1);
        progress = Math.min(progress, this.max);
        secondaryProgress = Math.min(secondaryProgress, this.max);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public int getSecondaryProgress() {
        return secondaryProgress;
    }

    public void setSecondaryProgress(int secondaryProgress) {
        // Clamped to 0..max with no listener call.
        this.secondaryProgress = Math.max(0, Math.min(secondaryProgress, max));
        invalidate();
    }

    /** When false, touches in the middle of the ring are ignored and only the ring itself seeks. */
    public void setTouchInSide(boolean touchInside) {
        this.touchInside = touchInside;
    }

    private void updateProgress(int value, boolean fromUser) {
        // With max 100, a value of 130 becomes 100; an unchanged result returns early with no
        // callback and no redraw.
        int clamped = Math.max(0, Math.min(value, max));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller of the two default sizes is used for both sides, so the view is square.
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An inset of twice the stroke keeps the round-capped arcs and the thumb inside the view:
        // a 6 dp stroke gives a 12 dp inset and an 8 dp thumb radius.
        float inset = trackPaint.getStrokeWidth() * 2;
        float size = Math.min(getWidth(), getHeight());
        arcRect.set(inset, inset, size - inset, size - inset);
        // Canvas angles start at three o'clock and run clockwise, so −90 starts the arcs at the
        // top.
        canvas.drawArc(arcRect, -90, 360, false, trackPaint);
        canvas.drawArc(arcRect, -90, 360f * secondaryProgress / max, false, secondaryPaint);
        float sweep = 360f * progress / max;
        canvas.drawArc(arcRect, -90, sweep, false, progressPaint);
        // Turns the sweep back into a canvas angle for the thumb: progress 25 of 100 gives sweep
        // 90, angle 0, and places the thumb at three o'clock.
        double angle = Math.toRadians(sweep - 90);
        float radius = arcRect.width() / 2;
        canvas.drawCircle((float) (arcRect.centerX() + radius * Math.cos(angle)),
                (float) (arcRect.centerY() + radius * Math.sin(angle)), inset / 1.5f, thumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Inner limit is half the size minus four strokes: a 200 px view with a 12 px
                // stroke gives 100 − 48 = 52 px.
                float inner = Math.min(getWidth(), getHeight()) / 2f - trackPaint.getStrokeWidth() * 4;
                if (!touchInside && Math.hypot(dx, dy) < inner) {
                    return false;
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                // fall through: the touch point also sets the progress
            case MotionEvent.ACTION_MOVE:
                // On screen y grows downward, so atan2 runs clockwise from three o'clock; adding
                // 90 moves zero to the top. A touch left of centre gives 180 + 90 = 270, which is
                // 75 of 100. Upper-left gives −45, which wraps to 315.
                double degrees = Math.toDegrees(Math.atan2(dy, dx)) + 90;
                if (degrees < 0) {
                    degrees += 360;
                }
                // Rounds to the nearest step, so touches just left of the top give max and touches
                // just right of it give 0.
                updateProgress((int) Math.round(degrees / 360 * max), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            // Any other action is consumed without changing progress.
            default:
                return true;
        }
    }
}
