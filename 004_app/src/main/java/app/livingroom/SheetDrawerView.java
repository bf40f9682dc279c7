package app.livingroom;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The view a map drawer slides in. It rests at one of its sheet's anchors (the height the anchor
 * gives, measured up from its bottom) and tells its listener when it moves to another one. While
 * it is not interactable, touches pass through it.
 */
public class SheetDrawerView extends FrameLayout {
    public SnapCallback anchor;
    public SheetListener listener;
    private boolean interactable = true;
    private boolean allowDragging;
    private boolean consumesTouchEvents = true;
    public SnapCallback[] anchors = new SnapCallback[0];
    private float dragStartY;
    private float dragStartTranslation;

    public SheetDrawerView(Context context) {
        super(context);
    }

    public final void snapTo(SnapCallback target, boolean animate) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        float offset = Math.max(0, getHeight() - target.toPx(content, getHeight()));
        if (animate) {
            animate().translationY(offset).start();
        } else {
            setTranslationY(offset);
        }
        boolean changed = target != this.anchor;
        this.anchor = target;
        if (changed && this.listener != null) {
            this.listener.onAnchorChanged(this, target);
        }
    }

    /** Lets the user drag the drawer between its anchors. */
    public final void setAllowDragging(boolean allowDragging) {
        this.allowDragging = allowDragging;
    }

    /** Whether touches the drawer does not use stop at it rather than reaching the map below. */
    public final void setDoesConsumeTouchEvents(boolean consumesTouchEvents) {
        this.consumesTouchEvents = consumesTouchEvents;
    }

    /** The anchors the drawer may rest at; it snaps to the first when it rests at none yet. */
    public final void setAnchors(SnapCallback[] anchors, boolean animate) {
        this.anchors = anchors;
        if (this.anchor == null && anchors.length > 0) {
            snapTo(anchors[0], animate);
        }
    }

    /** Animates the drawer's content as it is added, removed or resized. */
    public final void setAnimateLayoutChanges(boolean animate) {
        setLayoutTransition(animate ? new LayoutTransition() : null);
    }

    public final void setPositionChangeListener(SheetListener listener) {
        this.listener = listener;
    }

    public final void setInteractable(boolean interactable) {
        this.interactable = interactable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !this.interactable || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.interactable) {
            return false;
        }
        if (this.allowDragging && this.anchors.length > 0 && drag(event)) {
            return true;
        }
        return super.onTouchEvent(event) || this.consumesTouchEvents;
    }

    /** Moves the drawer with the finger, and on release snaps it to the anchor nearest the height shown. */
    private boolean drag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.dragStartY = event.getRawY();
                this.dragStartTranslation = getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(Math.max(0, this.dragStartTranslation + event.getRawY() - this.dragStartY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                float shown = getHeight() - getTranslationY();
                SnapCallback nearest = this.anchors[0];
                for (SnapCallback candidate : this.anchors) {
                    if (Math.abs(candidate.toPx(content, getHeight()) - shown) < Math.abs(nearest.toPx(content, getHeight()) - shown)) {
                        nearest = candidate;
                    }
                }
                snapTo(nearest, true);
                return true;
            default:
                return false;
        }
    }
}
