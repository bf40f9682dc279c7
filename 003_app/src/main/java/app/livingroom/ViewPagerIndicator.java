/*
 * Draws one dot for each adapter page of a ViewPager and fills the dot of the selected page.
 * setViewPager moves the indicator from any earlier pager to the new one, reads its current item
 * and asks for a new layout, because the dot count sets the width. Page events reach this view as
 * the pager's listener. onPageSelected updates the filled dot, and every event is then handed to
 * the single listener set here, if there is one.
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
 * A row of dots, one per page of its pager, with the current page's dot filled. It follows the
 * pager and passes the pager's page events on to its own listener.
 */
public final class ViewPagerIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are dp turned into pixels: at density 2 a dot has a radius of 8 px and gaps of 24
        // px.
        this.radius = 4 * density;
        this.spacing = 12 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            // Unregistering from the old pager first stops its page events from moving this
            // indicator's dot.
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        this.currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int getPageCount() {
        // No pager or no adapter counts as zero pages, so the view measures to its padding alone
        // and draws nothing.
        return this.viewPager == null || this.viewPager.getAdapter() == null ? 0 : this.viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // Width is the dots' diameters plus the gaps between them. At density 2, three pages give
        // 3·16 + 2·24 = 96 px, plus the horizontal padding. Height is two diameters, 32 px, plus
        // the vertical padding.
        int width = (int) (count == 0 ? 0 : 2 * this.radius * count + this.spacing * (count - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (4 * this.radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // Dots start one radius in from the left padding, and each next centre sits a diameter
            // plus a gap further on. At density 2 the centres are at 8, 48 and 88 px.
            float cx = getPaddingLeft() + this.radius + i * (2 * this.radius + this.spacing);
            this.paint.setColor(i == this.currentPage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(cx, cy, this.radius, this.paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.listener != null) {
            this.listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The filled dot moves only on selection, not while the pager is being scrolled.
        this.currentPage = position;
        invalidate();
        if (this.listener != null) {
            this.listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (this.listener != null) {
            this.listener.onPageScrollStateChanged(state);
        }
    }
}
