package app.livingroom;

import android.content.Context;
import android.graphics.Rect;

/**
 * The photo lifted out of the grid in the reorder overlay. It follows the finger while dragged
 * (keeping the touched point under it) and otherwise springs to its end rect, given in the
 * overlay's scrolled content and drawn in the overlay itself. Once it settles after the finger
 * lifts, the overlay finishes the reorder.
 */
public final class DraggedPhotoTile extends PhotoTile {
    private final ReorderView owner;
    private final Spring spring;
    private int touchX;
    private int touchY;
    private boolean released;
    public ReorderFinisher finishListener;

    public DraggedPhotoTile(Context context, SpringSystem springSystem, ReorderView owner) {
        super(context);
        this.owner = owner;
        this.spring = springSystem.createSpring();
        this.spring.setSpringConfig(ReorderView.LIFT_CONFIG);
        this.spring.addListener(new AnimationCallbackBase() {
            @Override
            public void onSpringUpdate(Spring spring) {
                PhotoTile.updateFromSpring(DraggedPhotoTile.this, spring.getCurrentValue(), 0.0d, 1.0d);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                if (released) {
                    settle();
                }
            }
        });
    }

    public final void setSpringConfig(SpringConfig3 config) {
        this.spring.setSpringConfig(config);
    }

    /** Where the finger touched the photo, from its top left corner. */
    public final void setTouchPoint(int x, int y) {
        this.touchX = x;
        this.touchY = y;
        this.released = false;
    }

    @Override
    public final void setEndRect(Rect contentRect) {
        Rect rect = new Rect(contentRect);
        rect.offset(0, -this.owner.captionEditText.getScrollY());
        super.setEndRect(rect);
        this.spring.setCurrentValue(0.0d);
        this.spring.setEndValue(1.0d);
    }

    /** Moves the tile so the touched point sits at x, y of the overlay. */
    public final void dragTo(float x, float y) {
        if (!this.spring.isAtRest()) {
            // The finger takes over from a running lift: stop the spring where the run ends.
            this.spring.setCurrentValue(1.0d);
            this.spring.rememberCurrentValue();
        }
        Rect rect = new Rect(this.currentRect);
        rect.offsetTo((int) x - this.touchX, (int) y - this.touchY);
        setCurrentRect(rect);
    }

    /** The finger lifted: spring into the slot of the photo's placeholder. */
    public final void release(Rect slotRect) {
        this.released = true;
        setEndRect(slotRect);
    }

    private void settle() {
        Integer state = this.owner.reorderState.state;
        if (state == VisibilityState2.CLOSED) {
            return;
        }
        if (state == VisibilityState2.OPENING) {
            // The overlay is still opening: finish once it has opened.
            postOnAnimation(this::settle);
            return;
        }
        this.released = false;
        if (state == VisibilityState2.OPENED) {
            this.owner.reorderState.setState(VisibilityState2.REORDERING);
        }
        if (this.finishListener != null) {
            this.finishListener.finishReorder();
        }
    }
}
