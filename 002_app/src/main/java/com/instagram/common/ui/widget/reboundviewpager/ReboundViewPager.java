package com.instagram.common.ui.widget.reboundviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;

import app.livingroom.ExternalSpringListener;
import app.livingroom.PagerLayoutStrategy;
import app.livingroom.PagerState;
import app.livingroom.PagerTransitionListener;
import app.livingroom.PagingMode;
import app.livingroom.Spring;
import app.livingroom.SpringConfig3;
import app.livingroom.SpringFactory;
import app.livingroom.SpringPreset;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Pages its children sideways on a spring. A drag moves the pages with the finger; on release the
 * spring carries them to the nearest page, or the next one in the direction of a fast fling. The
 * item positioner places each page for its offset from the current position.
 */
public class ReboundViewPager extends ViewGroup implements ExternalSpringListener {
    /** The page the pager rests on or is heading for. */
    public int A05;
    /** The gap between two pages, in pixels. */
    public int A02;
    /** What the pager is doing. */
    public PagerState A0C = PagerState.IDLE;
    /** The spring configs, by preset. */
    public final Map A0g = new EnumMap(SpringPreset.class);
    /** The listeners told of every offset, state and page change. */
    public final List A0e = new CopyOnWriteArrayList();
    /** The spacing the item positioner leaves between items, in pixels. */
    public int A07;

    private PagerLayoutStrategy itemPositioner = new PagerLayoutStrategy();
    private final Spring spring;
    private final int touchSlop;
    private int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downPosition;
    private boolean dragging;
    private boolean draggingEnabled = true;
    private PagingMode scrollMode;
    private int extraBufferSize;
    private int bufferBias;

    public ReboundViewPager(Context context) {
        this(context, null);
    }

    public ReboundViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (SpringPreset preset : SpringPreset.values()) {
            this.A0g.put(preset, preset.DEFAULT_SPRING_CONFIG);
        }
        this.spring = (Spring) new SpringFactory(this).get();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setItemPositioner(PagerLayoutStrategy itemPositioner) {
        this.itemPositioner = itemPositioner;
        positionPages();
    }

    public void setScrollMode(PagingMode scrollMode) {
        this.scrollMode = scrollMode;
    }

    /** How many pages beside the visible ones are kept laid out. */
    public void setExtraBufferSize(int extraBufferSize) {
        this.extraBufferSize = extraBufferSize;
    }

    /** Which side of the current page the extra buffered pages are kept on. */
    public void setBufferBias(int bufferBias) {
        this.bufferBias = bufferBias;
    }

    /** The fling velocity, in pixels a second, above which a release moves on a page. */
    public void setMinPagingVelocity(int minPagingVelocity) {
        this.minFlingVelocity = minPagingVelocity;
    }

    public void setPageSpacing(float pageSpacing) {
        this.A07 = (int) pageSpacing;
        positionPages();
    }

    public void setSpringConfig(SpringPreset preset, SpringConfig3 config) {
        this.A0g.put(preset, config);
    }

    public void setAdapter(Adapter adapter) {
        A0E(adapter, 0.0f);
    }

    /** While off, touches pass through the pager without moving it. */
    public void setDraggingEnabled(boolean draggingEnabled) {
        this.draggingEnabled = draggingEnabled;
    }

    /** The page view of the data index, or null when the pager has none there. */
    public View A0D(int index) {
        return index >= 0 && index < getChildCount() ? getChildAt(index) : null;
    }

    /** Shows one page per item of the adapter and puts the pager on the page at position. */
    public void A0E(Adapter adapter, float position) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
        A09(this, position, 0.0, false);
    }

    /** Moves the pager to position: with animate on the spring from velocity, else at once. */
    public static void A09(ReboundViewPager pager, float position, double velocity, boolean animate) {
        if (animate) {
            pager.spring.setVelocity(velocity);
        } else {
            pager.spring.setCurrentValue(position);
        }
        pager.selectPage(Math.round(position));
        pager.positionPages();
    }

    public int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getCurrentDataIndex() {
        return this.A05;
    }

    private float getPosition() {
        return (float) this.spring.getCurrentValue();
    }

    private void setState(PagerState state) {
        PagerState old = this.A0C;
        if (old != state) {
            this.A0C = state;
            for (Object listener : this.A0e) {
                ((PagerTransitionListener) listener).onPagerStateChanged(state, old);
            }
        }
    }

    private void selectPage(int index) {
        int target = Math.max(0, Math.min(index, getChildCount() - 1));
        if (target != this.A05) {
            this.A05 = target;
            for (Object listener : this.A0e) {
                ((PagerTransitionListener) listener).onPageSelected(target);
                ((PagerTransitionListener) listener).onPageChanged(target);
            }
        }
        this.spring.setEndValue(target);
    }

    private void positionPages() {
        float position = getPosition();
        for (int i = 0; i < getChildCount(); i++) {
            this.itemPositioner.transformPage(this, getChildAt(i), i - position, i);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        positionPages();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.draggingEnabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(event);
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !this.dragging
                && Math.abs(event.getX() - this.downX) > this.touchSlop
                && this.itemPositioner.isTouchInside(this, this.downX, event.getY())) {
            this.dragging = true;
            setState(PagerState.DRAGGING);
        }
        return this.dragging;
    }

    private void startTouch(MotionEvent event) {
        this.downX = event.getX();
        this.downPosition = getPosition();
        this.dragging = false;
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.clear();
        this.velocityTracker.addMovement(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() == 0 || !this.draggingEnabled) {
            return false;
        }
        float pageStep = Math.max(1, getPageWidth() + this.A02);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                this.velocityTracker.addMovement(event);
                if (!this.dragging && Math.abs(event.getX() - this.downX) > this.touchSlop) {
                    this.dragging = true;
                    setState(PagerState.DRAGGING);
                }
                if (this.dragging) {
                    // Moving the finger left by one page step moves the position one page on.
                    this.spring.setCurrentValue(this.downPosition - (event.getX() - this.downX) / pageStep);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.velocityTracker.addMovement(event);
                this.velocityTracker.computeCurrentVelocity(1000);
                float velocity = this.velocityTracker.getXVelocity();
                float position = getPosition();
                int target = Math.round(position);
                if (Math.abs(velocity) > this.minFlingVelocity) {
                    target = velocity < 0 ? (int) Math.floor(position) + 1 : (int) Math.ceil(position) - 1;
                }
                this.dragging = false;
                setState(PagerState.SETTLING);
                this.spring.setVelocity(-velocity / pageStep);
                selectPage(target);
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        positionPages();
        float offset = getPosition() - this.A05;
        for (Object listener : this.A0e) {
            ((PagerTransitionListener) listener).onPagerOffsetChanged(offset, offset, this.A0C);
        }
    }

    @Override
    public void onSpringAtRest(Spring spring) {
        if (this.dragging) {
            return;
        }
        setState(PagerState.IDLE);
        for (Object listener : this.A0e) {
            ((PagerTransitionListener) listener).onPageSettled(this.A05, getPageWidth());
        }
    }

    @Override
    public void onSpringActivate(Spring spring) {
        if (!this.dragging) {
            setState(PagerState.SETTLING);
        }
    }

    @Override
    public void onSpringEndStateChange(Spring spring) {
        positionPages();
    }
}
