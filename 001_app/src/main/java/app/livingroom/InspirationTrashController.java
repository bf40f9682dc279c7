package app.livingroom;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

/**
 * Owns the trash icon, its label, the open-trash image and the spring that moves them, and tests
 * points against the trash area.
 */
public final class InspirationTrashController implements CallerContextable {
    /**
     * These dp and sp sizes are converted to pixels once, when the class loads.
     */
    public static final int expandSize = DensityUtil2.dpToPx(9.0f);
    public static final int ICON_BOTTOM_OFFSET = DensityUtil2.dpToPx(60.0f);
    public static final int BottomAdjustOffset = DensityUtil2.spToPx(12.0f);
    public static final int TRASH_RADIUS = DensityUtil2.dpToPx(30.0f);
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(InspirationTrashController.class);
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.InspirationTrashController";
    public ExternalSpringListener animationListener;
    public final Rect iconBounds = new Rect();
    public final Rect expandedBounds = new Rect();
    private Spring springInstance;
    public ImageView trashIcon;
    public TextView trashLabel;
    public DraweeImageView trashImage;
    public final MovableOverlayView trashView;
    public boolean iconLaunched;
    public boolean isIconVisible = true;
    public boolean isHiddenFlag;
    /**
     * Margin added to every side of the icon's hit rect.
     */
    private final int trashExpandPx;
    public ScopeSnapshot injector;

    public InspirationTrashController(InjectorContext injector, MovableOverlayView parentView) {
        this.injector = new ScopeSnapshot(0, injector);
        this.trashView = parentView;
        this.trashExpandPx = this.trashView.getContext().getResources().getDimensionPixelSize(2132082736);
    }

    public final void showTrash() {
        this.isIconVisible = true;
        getSpring().setEndValue(1.0d);
    }

    /**
     * Acts only while the overlay being moved is movable and the icon exists. It records the icon's hit
     * rect, and with animator it jumps the spring to 1 and targets 0. With canOverride the bounds
     * grow in place, so each such call widens them by another trashExpandPx per side.
     */
    public final void hideTrash(boolean animator, boolean canOverride) {
        boolean val = this.trashView.overlayGeometry != null && this.trashView.overlayGeometry.canMove();

        if (val && this.trashIcon != null) {
            this.isIconVisible = false;
            this.trashIcon.setVisibility(View.VISIBLE);
            this.trashIcon.getHitRect(this.iconBounds);
            if (this.trashLabel != null) {
                this.trashLabel.setVisibility(View.VISIBLE);
            }
            if (animator) {
                Spring spring = getSpring();
                spring.setCurrentValue(1.0d);
                spring.setEndValue(0.0d);
            }
        }

        if (canOverride) {
            inflateRect(this.iconBounds, this.trashExpandPx);
        }
    }

    /**
     * Always false unless the overlay being moved is movable. Before the image launches this is a
     * rectangle test, refreshed and widened when any overlay is not movable. After launch it is a
     * circle of TRASH_RADIUS around the centre of the last stored bounds.
     */
    public final boolean hitTest(float x, float y) {
        boolean val = this.trashView.overlayGeometry != null && this.trashView.overlayGeometry.canMove();
        if (val) {
            if (!this.iconLaunched) {
                if (this.trashIcon != null) {
                    boolean isActiveBeyondTrashArea = false;
                    for (Object geometry : this.trashView.overlayMap.keySet()) {
                        if (!((OverlayGeometry) geometry).canMove()) {
                            isActiveBeyondTrashArea = true;
                            break;
                        }
                    }

                    if (isActiveBeyondTrashArea) {
                        this.trashIcon.getHitRect(this.iconBounds);
                        inflateRect(this.iconBounds, this.trashExpandPx);
                    }
                }
                return this.iconBounds.contains((int) x, (int) y);
            }
            // Once the open trash image is shown, hits are measured as a circle around the icon center
            float dx = x - this.iconBounds.centerX();
            float dy = y - this.iconBounds.centerY();
            // Example with a 90 px radius: a point 60 px right and 60 px down gives 7200 <= 8100,
            // which is a hit.
            if ((dx * dx) + (dy * dy) <= TRASH_RADIUS * TRASH_RADIUS) {
                return true;
            }
        }
        return false;
    }

    /**
     * The spring is created once and starts settled at 0. The listener is kept in a field and
     * reused, and overshoot clamping is turned off.
     */
    private Spring getSpring() {
        if (this.springInstance == null) {
            Spring spring = ((SpringSystem) ServiceLocator.getSingleton(49280, this.injector)).createSpring();
            spring.setSpringConfig(SpringConfig3.create(5.0d, 0.0d));
            spring.overshootClamped = false;
            spring.setCurrentValue(0.0d);
            spring.setEndValue(0.0d);
            spring.rememberCurrentValue();
            if (this.animationListener == null) {
                this.animationListener = new TrashSpringListener(this);
            }
            spring.addListener(this.animationListener);
            spring.rememberCurrentValue();
            this.springInstance = spring;
        }
        return this.springInstance;
    }

    /**
     * Grows the rect in place by dx on every side. A 100x50 rect with dx 10 becomes 120x70.
     */
    public static void inflateRect(Rect rect, int dx) {
        rect.left -= dx;
        rect.top -= dx;
        rect.right += dx;
        rect.bottom += dx;
    }
}
