/*
 * Row of ImageView stars built at construction from styled attributes, with separate filled and
 * empty drawables. rating holds the committed value and pendingRating drives which stars are drawn
 * filled. Touch works in one of two modes: tap-to-rate commits on lift and clears the rating when
 * the current star is tapped again, while drag mode previews on every change and commits on up or
 * cancel. Listeners receive previews and commits in the order they were added; setRating changes
 * the state without notifying them.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class StarRatingBar extends ComponentContainerView {
    private final int starCount;
    public int rating = 0;
    /**
     * Reset to 0 by commitRating, so the first event of the next drag always differs from it and
     * fires a preview with an old rating of 0.
     */
    public int pendingRating = 0;
    private boolean interactive = true;
    /**
     * Set by down or move and cleared by cancel in tap mode; a lift counts only while it is set.
     */
    public boolean pressed;
    private final boolean tapToRate;
    private final Drawable filledStar;
    private final Drawable emptyStar;
    /**
     * Public and mutated directly by RatingView and AnimatedStarRatingBar when they add their
     * listeners.
     */
    public List<RatingChangeListener> listeners = new LinkedList<>();

    /**
     * Splits the width into starCount equal bands and clamps the result to 1..starCount, so it
     * never returns 0. With 5 stars and width 500, x=230 gives 2.3, which truncates to 2, plus 1
     * gives 3; x=500 gives 6, clamped to 5; x=-10 gives 1. In RTL the result is mirrored, so 1
     * becomes 5.
     */
    private int computeRatingFromX(float x) {
        int x2 = (int) ((((float) this.starCount) * x) / ((float) getWidth())) + 1;
        int x3 = Math.max(1, Math.min(this.starCount, x2));
        Context context = getContext();
        return DeviceCapabilities2.isRtl(context) ? (this.starCount - x3) + 1 : x3;
    }

    /**
     * The first pendingRating children get the filled star and the rest the empty one. A child is
     * swapped only when its drawable does not already match, compared by shared ConstantState or,
     * without one, by identity.
     */
    private void refreshStarDrawables() {
        int x;
        for (x = 0; x < this.pendingRating; x = x + 1) {
            ImageView childAt = (ImageView) getChildAt(x);
            Drawable drawable = childAt.getDrawable();
            Drawable drawable2 = this.filledStar;
            boolean z = false;
            Drawable.ConstantState constantState = drawable.getConstantState();
            if (constantState == null ? drawable == drawable2 : constantState == drawable2.getConstantState()) {
                z = true;
            }
            if (!z) {
                setUniqueDrawable(childAt, this.filledStar);
            }
        }
        while (x < this.starCount) {
            ImageView childAt2 = (ImageView) getChildAt(x);
            Drawable drawable3 = childAt2.getDrawable();
            Drawable drawable4 = this.emptyStar;
            boolean z2 = false;
            Drawable.ConstantState constantState2 = drawable3.getConstantState();
            if (constantState2 == null ? drawable3 == drawable4 : constantState2 == drawable4.getConstantState()) {
                z2 = true;
            }
            if (!z2) {
                setUniqueDrawable(childAt2, this.emptyStar);
            }
            x = x + 1;
        }
    }

    /**
     * Listeners receive the committed value after rating is updated and pendingRating is cleared;
     * the stars keep whatever the last refresh drew.
     */
    private void commitRating(int pendingComputed) {
        this.rating = pendingComputed;
        this.pendingRating = 0;
        Iterator<RatingChangeListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onRatingCommitted(pendingComputed);
        }
    }

    /**
     * newDrawable gives each ImageView its own Drawable object built from the shared constant
     * state; without a constant state, the same instance is used.
     */
    private static void setUniqueDrawable(ImageView imageView, Drawable drawable) {
        Drawable.ConstantState constantState = drawable.getConstantState();
        imageView.setImageDrawable(constantState != null ? constantState.newDrawable() : drawable);
    }

    public void clearListeners() {
        this.listeners.clear();
    }

    public int getNumStars() {
        return this.starCount;
    }

    public int getRating() {
        return this.rating;
    }

    @Override
	public final boolean isEnabled() {
        return this.interactive;
    }

    /**
     * When disabled, every event goes to the default handling.
     */
    @Override
	public final boolean onTouchEvent(MotionEvent event) {
        if (!this.interactive) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        // Tap mode never calls onRatingPreview; listeners see only the commit.
        if (this.tapToRate) {
            int computed;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    this.pressed = true;
                    return true;
                case MotionEvent.ACTION_UP:
                    if (this.pressed) {
                        computed = computeRatingFromX(event.getX());
                        // Tapping the current non-zero rating clears it: with rating 3, a tap on
                        // the third star commits 0 and empties every star.
                        if (computed == this.rating && this.rating != 0) {
                            computed = 0;
                        }
                        this.pendingRating = computed;
                        refreshStarDrawables();
                        commitRating(computed);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    this.pressed = false;
                    return super.onTouchEvent(event);
            }
            return super.onTouchEvent(event);
        } else {
            if (action == MotionEvent.ACTION_DOWN) {
                // Stops parent views from intercepting the rest of the gesture, so a scrolling
                // container does not take over the drag.
                requestDisallowInterceptTouchEvent(true);
            }
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Every down, move, up and cancel recomputes the rating, and a preview fires
                    // only when the value changes.
                    int computed = computeRatingFromX(event.getX());
                    if (computed != this.pendingRating) {
                        int oldRating = this.pendingRating;
                        this.pendingRating = computed;
                        refreshStarDrawables();
                        for (RatingChangeListener listener : this.listeners) {
                            listener.onRatingPreview(oldRating, this.pendingRating);
                        }
                    }
                    // Cancel commits the last computed rating just as up does, instead of
                    // restoring the previous one.
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        commitRating(computed);
                        return true;
                    }
                    return true;
            }
            return super.onTouchEvent(event);
        }
    }

    /**
     * Each child's description uses quantity and format argument i+1, so child index 2 gets the
     * plural for 3.
     */
    public void setAccessibilityTextForEachStar(int pluralsResourceId) {
        for (int x = 0; x < getChildCount(); x = x + 1) {
            View childAt = getChildAt(x);
            childAt.setFocusable(true);
            childAt.setContentDescription(getResources().getQuantityString(pluralsResourceId, x + 1, x + 1));
        }
    }

    /**
     * Only stores the flag that isEnabled returns and onTouchEvent checks.
     */
    @Override
	public void setEnabled(boolean enabled) {
        this.interactive = enabled;
    }

    /**
     * Accepts 0 to starCount, sets both values and redraws the stars without notifying listeners.
     */
    public void setRating(int rating) {
        Preconditions.checkArgument(rating >= 0 && rating <= this.starCount);
        this.rating = rating;
        this.pendingRating = rating;
        refreshStarDrawables();
    }

    public StarRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Styled attribute 0 gives the filled star and 3 the empty star, with built-in drawables as
     * fallbacks. Attribute 4 gives the star count (default 5), 2 the horizontal padding per star,
     * and 1 the tap-to-rate flag (default false). The TypedArray is recycled only after every
     * value has been read.
     */
    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, ResourceIds.STAR_RATING_BAR);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        Drawable drawable2 = obtainStyledAttributes.getDrawable(3);
        this.filledStar = drawable != null ? drawable : context.getResources().getDrawable(2131235187);
        this.emptyStar = drawable2 != null ? drawable2 : context.getResources().getDrawable(2131235194);
        this.starCount = obtainStyledAttributes.getInt(4, 5);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        for (int x = 0; x < this.starCount; x = x + 1) {
            ImageView imageView = new ImageView(getContext());
            setUniqueDrawable(imageView, this.emptyStar);
            imageView.setPadding(dimensionPixelOffset, 0, dimensionPixelOffset, 0);
            addView(imageView);
        }
        this.tapToRate = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
    }
}
