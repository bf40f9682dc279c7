/*
 * setDraweeControllers builds one hierarchy per controller, onMeasure sizes the view from the
 * spec's columns and rows, and onDraw places the cell rects when needsLayout is set, then draws
 * each hierarchy's top drawable into its cell. Taps go to a gesture detector before the base view.
 * The adapter's count is set from outside and only read while drawing.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one image per cell of its layout spec, each loaded by its own drawee controller. Cells are
 * square, layoutSpec.maxWidth of them across the view's width. When the adapter counts more than
 * one, the last cell is dimmed and shows how many images are not drawn.
 */
public final class DraweeGridView extends View {
    private static final int PLACEHOLDER_COLOR = 0xFFE9EBEE;
    private static final int FAILURE_COLOR = 0xFFBEC3C9;

    public final CountAdapter adapter = new CountAdapter();
    public GridLayoutSpec layoutSpec;
    /** Set when the controllers or the spec change; the cells are placed again on the next draw. */
    public boolean needsLayout;

    private final List<DraweeHierarchy> hierarchies = new ArrayList<>();
    private final List<Rect> cells = new ArrayList<>();
    private final Paint overlayPaint = new Paint();
    private final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public DraweeGridView(Context context) {
        this(context, null);
    }

    public DraweeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.overlayPaint.setColor(0x99000000);
        this.countPaint.setColor(Color.WHITE);
        this.countPaint.setTextAlign(Paint.Align.CENTER);
        this.gestureDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    /** One controller per cell, in the order of the spec's cells. */
    public void setDraweeControllers(ImmutableList controllers) {
        // Old hierarchies are dropped, and cells and hierarchies pair up by index, so the
        // controllers must follow the spec's cell order.
        this.hierarchies.clear();
        for (Object controller : controllers) {
            DraweeHierarchy hierarchy = new DraweeHierarchy();
            hierarchy.placeholderImage = new ColorDrawable(PLACEHOLDER_COLOR);
            hierarchy.failureImage = new ColorDrawable(FAILURE_COLOR);
            ((DraweeController) controller).attachTo(hierarchy, getContext().getContentResolver());
            this.hierarchies.add(hierarchy);
        }
        this.needsLayout = true;
    }

    private int cellSize(int width) {
        GridLayoutSpec spec = this.layoutSpec;
        // Example: width 300, no padding, maxWidth 3, spacing 6 gives gaps round(6*2)=12 and cell
        // (300-12)/3=96; a negative size clamps to 0. Callers return first when maxWidth is 0,
        // which would divide by zero.
        int gaps = Math.round(spec.spacing * (spec.maxWidth - 1));
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gaps) / spec.maxWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        GridLayoutSpec spec = this.layoutSpec;
        // No spec or no columns gives a view of zero height.
        if (spec == null || spec.maxWidth == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int cell = cellSize(width);
        // Example: cell 96, maxHeight 2, spacing 6 gives 192+6 = 198 plus vertical padding, then
        // resolved against the parent's spec.
        int height = cell * spec.maxHeight + Math.round(spec.spacing * (spec.maxHeight - 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.needsLayout = true;
    }

    private void placeCells() {
        this.cells.clear();
        GridLayoutSpec spec = this.layoutSpec;
        int cell = cellSize(getWidth());
        int step = cell + Math.round(spec.spacing);
        int[] coordinates = spec.coordinates;
        // Each cell takes four ints: column, row, and width and height in grid units; a trailing
        // group of fewer than four is skipped.
        for (int i = 0; i + 3 < coordinates.length; i += 4) {
            int left = getPaddingLeft() + coordinates[i] * step;
            int top = getPaddingTop() + coordinates[i + 1] * step;
            // A span stops one gap short: with step 102 and spacing 6, column 1 spanning 2 runs
            // from 102 to 102+204-6 = 300.
            int right = left + coordinates[i + 2] * step - Math.round(spec.spacing);
            int bottom = top + coordinates[i + 3] * step - Math.round(spec.spacing);
            this.cells.add(new Rect(left, top, right, bottom));
        }
        this.needsLayout = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.layoutSpec == null || this.layoutSpec.maxWidth == 0) {
            return;
        }
        if (this.needsLayout) {
            placeCells();
        }
        // Taking the smaller size keeps a spec and a controller list of different lengths from
        // indexing out of range.
        int count = Math.min(this.cells.size(), this.hierarchies.size());
        for (int i = 0; i < count; i++) {
            Drawable drawable = this.hierarchies.get(i).getTopLevelDrawable();
            if (drawable != null) {
                drawable.setBounds(this.cells.get(i));
                drawable.draw(canvas);
            }
        }
        // The drawn image counts as one: an adapter count of 5 shows "+4", while 0 or 1 shows no
        // overlay.
        int hidden = this.adapter.getCount() - 1;
        if (count > 0 && hidden > 0) {
            Rect last = this.cells.get(count - 1);
            canvas.drawRect(last, this.overlayPaint);
            // Text is a third of the cell's height; subtracting the mean of descent and ascent
            // centers the glyphs on the cell.
            this.countPaint.setTextSize(last.height() / 3f);
            float baseline = last.exactCenterY() - (this.countPaint.descent() + this.countPaint.ascent()) / 2f;
            canvas.drawText("+" + hidden, last.exactCenterX(), baseline, this.countPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first; the base view handles it only when the detector does
        // not consume it.
        return this.gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** How many images the last cell stands for: the one drawn there plus those not drawn. */
    public static final class CountAdapter {
        private int count;

        public int getCount() {
            return this.count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
