/*
 * Extends GlyphButton with an unread badge. setUnreadCount stores the count and asks for a redraw.
 * onDraw paints the glyph first and then, over it, a filled circle holding the count.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A title bar's icon button: a tinted glyph, with a red unread count in its top end corner while
 * the count is above 0.
 */
public class NavButton extends GlyphButton {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unreadCount;

    public NavButton(Context context) {
        this(context, null);
    }

    public NavButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public NavButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        badgePaint.setColor(0xFFFA383E);
        countPaint.setColor(Color.WHITE);
        // 10 scaled by screen density, so 10 dp; at density 2 the count text is 20 px.
        countPaint.setTextSize(10 * density);
        countPaint.setTextAlign(Paint.Align.CENTER);
        countPaint.setFakeBoldText(true);
    }

    public void setGlyphImage(Drawable drawable) {
        setImageDrawable(drawable);
    }

    public void setTintedGlyphColor(int color) {
        setGlyphColor(color);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        // Setting the same count again skips invalidate, so the view is not redrawn for nothing.
        if (this.unreadCount != unreadCount) {
            this.unreadCount = unreadCount;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (unreadCount <= 0) {
            return;
        }
        // Counts above 99 show as 99+, which keeps the badge to at most three characters.
        String text = unreadCount > 99 ? "99+" : Integer.toString(unreadCount);
        // Two or more characters get a wider circle: with 20 px text, 7 gets radius 15 and 42 gets
        // radius 18.
        float radius = countPaint.getTextSize() * (text.length() > 1 ? 0.9f : 0.75f);
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // In right-to-left layouts the badge moves to the left edge; on either side its centre
        // sits one radius plus half the padding in from the edge.
        float cx = rtl ? radius + getPaddingLeft() / 2f : getWidth() - radius - getPaddingRight() / 2f;
        float cy = radius + getPaddingTop() / 2f;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the text is centred on cy.
        canvas.drawText(text, cx, cy - (countPaint.descent() + countPaint.ascent()) / 2, countPaint);
    }
}
