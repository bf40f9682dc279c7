/*
 * Mounts a FrameLayout with two equal invisible halves for paging and, while areActionsVisible is
 * set, a top-end row of action buttons plus a timer. Page taps send a page delta to
 * navigationHandler, then report the current visibility with the button flag set to
 * visibilityHandler. The timer made on mount is cancelled on unmount, so mounts and unmounts must
 * pair up.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * The controls over a playing slideshow: taps on the left or right half page back or forward
 * (not past the first or last slide), and while the actions are visible a top bar offers close,
 * share and edit; the actions hide again a few seconds after they were shown.
 */
public final class GpsOverlayComponent extends Component {
    /**
     * Used for both arguments of the hide timer, so the actions stay for 3000 ms.
     */
    public static final long ACTIONS_VISIBLE_MS = 3000;
    public boolean areActionsVisible;
    public ScopedComponent closeAction;
    public ScopedComponent editAction;
    public ScopedComponent shareAction;
    public boolean firstSlide;
    public boolean lastSlide;
    public EventHandler navigationHandler;
    public EventHandler visibilityHandler;
    /**
     * Only created while the actions are visible; onUnmount cancels it and clears it.
     */
    private GpsSlideTimer hideTimer;

    public GpsOverlayComponent(Context context) {
        super("GpsOverlayComponent");
    }

    /** Tells the player whether the overlay shows and whether a navigation button was pressed. */
    public static void dispatch(EventHandler visibilityHandler, boolean overlayVisible, boolean navigationButtonPressed) {
        GpsVisibilityUpdate update = new GpsVisibilityUpdate();
        update.overlayVisible = overlayVisible;
        update.navigationButtonPressed = navigationButtonPressed;
        visibilityHandler.dispatchEvent(update);
    }

    /**
     * A delta of -1 pages back and +1 forward. Each handler is optional, and a missing one is
     * skipped on its own.
     */
    private void navigate(int pageDelta) {
        if (navigationHandler != null) {
            GpsPageDelta delta = new GpsPageDelta();
            delta.pageDelta = pageDelta;
            navigationHandler.dispatchEvent(delta);
        }
        if (visibilityHandler != null) {
            // The actions' visibility is passed unchanged, so a page tap marks the button as
            // pressed without showing or hiding the actions.
            dispatch(visibilityHandler, areActionsVisible, true);
        }
    }

    @Override
    public Object createMountContent(Context context) {
        return new FrameLayout(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        FrameLayout root = (FrameLayout) content;
        // Clearing first lets the same FrameLayout be mounted again without stacking old halves or
        // buttons.
        root.removeAllViews();
        Context context = root.getContext();
        LinearLayout halves = new LinearLayout(context);
        View previous = new View(context);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first slide a tap on the left half does nothing, and on the last slide a
                // tap on the right half does nothing.
                if (!firstSlide) {
                    navigate(-1);
                }
            }
        });
        View next = new View(context);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!lastSlide) {
                    navigate(1);
                }
            }
        });
        // A width of 0 with weight 1 on each child splits the row evenly, left half and right
        // half.
        halves.addView(previous, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        halves.addView(next, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        root.addView(halves, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // With the actions hidden, only the paging halves are mounted and no timer starts.
        if (!areActionsVisible) {
            return;
        }
        LinearLayout actions = new LinearLayout(context);
        // Buttons go left to right as close, share and edit, and a null action leaves its button
        // out.
        addAction(actions, android.R.drawable.ic_menu_close_clear_cancel, closeAction);
        addAction(actions, android.R.drawable.ic_menu_share, shareAction);
        addAction(actions, android.R.drawable.ic_menu_edit, editAction);
        root.addView(actions, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // The timer gets this component's scope so its callbacks can reach the component's state.
        hideTimer = new GpsSlideTimer(ACTIONS_VISIBLE_MS, ACTIONS_VISIBLE_MS, ComponentContext.withComponentScope(c, this));
        hideTimer.start();
    }

    private static void addAction(LinearLayout actions, int iconRes, final ScopedComponent action) {
        if (action == null) {
            return;
        }
        ImageButton button = new ImageButton(actions.getContext());
        button.setImageResource(iconRes);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.run();
            }
        });
        actions.addView(button);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        ((FrameLayout) content).removeAllViews();
    }
}
