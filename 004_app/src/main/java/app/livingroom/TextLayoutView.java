/*
 * Draws a text layout that was built elsewhere, sizing the view to that layout plus its padding
 * and sending taps on clickable spans to the span. setTextLayout stores the layout, then asks for
 * a new measure and a redraw. onMeasure, onDraw and spanAt all shift by the same left and top
 * padding, so the measured box, the drawn text and tap hit-tests line up. onMeasure ignores the
 * parent's measure specs: the layout's own width and height decide the size.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a text layout made ahead of time, at its own size plus the view's padding. A tap on a
 * clickable span of the text (a link, "see more") reaches the span.
 */
public class TextLayoutView extends View {
    private Layout layout;

    public TextLayoutView(Context context) {
        super(context);
    }

    public void setTextLayout(Layout layout) {
        this.layout = layout;
        // A plain View exposes no text to accessibility services, so the drawn text is given as
        // the content description; a null layout clears it.
        setContentDescription(layout == null ? null : layout.getText());
        // The measured size comes from the layout, so a new layout needs a new measure pass as
        // well as a redraw.
        requestLayout();
        invalidate();
    }

    public Layout getTextLayout() {
        return this.layout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.layout == null) {
            // With no layout, the view is only as large as its padding, for example 16 by 16 with
            // 8 on each side.
            setMeasuredDimension(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
            return;
        }
        setMeasuredDimension(this.layout.getWidth() + getPaddingLeft() + getPaddingRight(),
                this.layout.getHeight() + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.layout != null) {
            canvas.save();
            // Shifts the canvas so the layout's origin sits inside the padding; restore undoes the
            // shift before anything else draws.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            this.layout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = spanAt(event.getX(), event.getY());
        if (span == null) {
            return super.onTouchEvent(event);
        }
        // The DOWN over a span is still consumed (return true) because a view that does not
        // consume DOWN does not get the gesture's UP.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            span.onClick(this);
        }
        return true;
    }

    private ClickableSpan spanAt(float x, float y) {
        if (this.layout == null || !(this.layout.getText() instanceof Spanned)) {
            return null;
        }
        // Turns view coordinates into layout coordinates by removing the padding: with top padding
        // 8, a tap at y 30 is looked up at layout y 22.
        int line = this.layout.getLineForVertical((int) y - getPaddingTop());
        int offset = this.layout.getOffsetForHorizontal(line, x - getPaddingLeft());
        // A zero-width query at the offset returns every clickable span covering that character;
        // when spans overlap, the first one returned gets the tap.
        ClickableSpan[] spans = ((Spanned) this.layout.getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length == 0 ? null : spans[0];
    }
}
