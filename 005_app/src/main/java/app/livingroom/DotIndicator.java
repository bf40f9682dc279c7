/*
 * Measures and draws a row of dots from the pager's adapter count and current item. It draws
 * nothing until a pager with an adapter is set. A page selection makes it remeasure and redraw.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * One dot for each page of its pager, the selected page's dot filled. In alternate mode the
 * unselected dots are dimmer.
 */
public class DotIndicator extends View implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public boolean alternateMode;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius in pixels. Each dot is two radii wide with a two-radius gap, so centres sit four
     * radii apart.
     */
    private int dotRadius = 5;

    public DotIndicator(Context context) {
        super(context);
    }

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotRadius(int radius) {
        dotRadius = radius;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        // For example, 3 pages at radius 5 give 3·10 + 2·10 = 50 pixels wide and 10 high. No pages
        // gives zero width.
        int width = count == 0 ? 0 : count * dotRadius * 2 + (count - 1) * dotRadius * 2;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(dotRadius * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        int selected = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            // The selected dot is opaque white. Other dots are translucent white, at alpha 0x4D in
            // alternate mode and 0x80 otherwise.
            paint.setColor(i == selected ? Color.WHITE : alternateMode ? 0x4DFFFFFF : 0x80FFFFFF);
            // Centres fall at r, 5r, 9r and so on. The last centre, (4n−3)·r, ends at (4n−2)·r,
            // the measured width; at r = 5 with three pages that is 5, 25, 45, ending at 50.
            canvas.drawCircle(dotRadius + i * dotRadius * 4, getHeight() / 2f, dotRadius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // requestLayout remeasures from the adapter's count at this time, and invalidate redraws
        // with the new current item.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
