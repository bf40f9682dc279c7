/*
 * Draws a horizontal track with the selected span and two circular thumbs, and turns touches into
 * changes of that span. Values map linearly between the padded inner track and [min, max] through
 * toX and its inverse toValue. setRange and setSelectedRange keep selectedMin no greater than
 * selectedMax, both inside the range. ACTION_DOWN picks a thumb into draggedThumb, each move
 * changes only that thumb and calls onDragMove, and up or cancel ends the drag with onDragEnd.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A track with two thumbs that pick a sub-range of [min, max]. Dragging the nearer thumb reports
 * the selection on each move and once more when the finger lifts; the thumbs never cross.
 */
public class RangeSeekBarView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    /**
     * The view starts with the range [0, 1] and all of it selected.
     */
    private float min;
    private float max = 1f;
    private float selectedMin;
    private float selectedMax = 1f;
    /**
     * -1 while no drag is under way, 0 while the min thumb is dragged, 1 while the max thumb is
     * dragged.
     */
    private int draggedThumb = -1;
    private DragCallbacks listener;

    public RangeSeekBarView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Thumb radius in pixels: 10 dp, for example 30 px at density 3.
        this.thumbRadius = 10 * density;
        this.trackPaint.setColor(Color.LTGRAY);
        this.trackPaint.setStrokeWidth(4 * density);
        this.selectionPaint.setColor(Color.rgb(24, 119, 242));
        this.selectionPaint.setStrokeWidth(4 * density);
        this.thumbPaint.setColor(Color.rgb(24, 119, 242));
    }

    public void setRangeSeekBarChangeListener(DragCallbacks listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        this.min = min;
        // A max below min collapses the range to the single value min, which gives a span of 0.
        this.max = Math.max(min, max);
        // Clamps the current selection into the new range.
        setSelectedRange(this.selectedMin, this.selectedMax);
    }

    public void setSelectedRange(float selectedMin, float selectedMax) {
        // Ordering the arguments first means setSelectedRange(8, 2) stores the selection 2 to 8.
        this.selectedMin = clamp(Math.min(selectedMin, selectedMax));
        this.selectedMax = clamp(Math.max(selectedMin, selectedMax));
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(this.min, Math.min(this.max, value));
    }

    private float left() {
        // The track starts one thumb radius in from the left padding, so a thumb at min is drawn
        // whole.
        return getPaddingLeft() + this.thumbRadius;
    }

    private float width() {
        // Floored at 1 px, so toValue never divides by zero when the view is unmeasured or too
        // narrow.
        return Math.max(1f, getWidth() - getPaddingRight() - this.thumbRadius - left());
    }

    private float toX(float value) {
        float span = this.max - this.min;
        // With min 0, max 10, left 30 and width 300, the value 5 maps to x 180; an empty span puts
        // every value at the left end.
        return left() + (span <= 0 ? 0 : (value - this.min) / span * width());
    }

    private float toValue(float x) {
        // The result is clamped, so a finger past either end of the track pins the thumb at min or
        // max.
        return clamp(this.min + (x - left()) / width() * (this.max - this.min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for one thumb plus the vertical padding; the width is left to the parent's
        // measure spec.
        int height = (int) (this.thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float minX = toX(this.selectedMin);
        float maxX = toX(this.selectedMax);
        canvas.drawLine(left(), y, left() + width(), y, this.trackPaint);
        canvas.drawLine(minX, y, maxX, y, this.selectionPaint);
        canvas.drawCircle(minX, y, this.thumbRadius, this.thumbPaint);
        canvas.drawCircle(maxX, y, this.thumbRadius, this.thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb closer to the touch is taken, and a tie goes to the min thumb.
                this.draggedThumb = Math.abs(x - toX(this.selectedMin)) <= Math.abs(x - toX(this.selectedMax)) ? 0 : 1;
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The thumb jumps to the touch point at once, so the down event already reports
                // onDragMove.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onDragEnd is sent only for a drag that started here, so a repeated up or cancel
                // sends nothing.
                if (this.draggedThumb >= 0) {
                    this.draggedThumb = -1;
                    if (this.listener != null) {
                        this.listener.onDragEnd(this.selectedMin, this.selectedMax);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = toValue(x);
        if (this.draggedThumb == 0) {
            // Capping at the other thumb keeps the order: dragging the min thumb past the max
            // thumb stops it at the max value.
            this.selectedMin = Math.min(value, this.selectedMax);
        } else if (this.draggedThumb == 1) {
            this.selectedMax = Math.max(value, this.selectedMin);
        }
        invalidate();
        if (this.listener != null) {
            this.listener.onDragMove(this.selectedMin, this.selectedMax);
        }
    }
}
