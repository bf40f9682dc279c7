package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * View helpers of the boost screens.
 */
public final class BoostViewUtils {
    private BoostViewUtils() {
    }

    public static int resolveColor(Context context, int colorRes) {
        return context.getResources().getColor(colorRes, context.getTheme());
    }

    /**
     * Asks the scroll views around the view to scroll so that the whole view shows.
     */
    public static void scrollTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
    }

    /**
     * Makes the view visible, fading it in; the runnable, when given, runs once it shows fully.
     */
    public static void show(View view, Runnable onShown) {
        view.setAlpha(0.0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1.0f).setDuration(200L).withEndAction(onShown);
    }

    /**
     * A boost that has not started yet, its start time still ahead, is HIDDEN; one that has is
     * VISIBLE.
     */
    public static Integer getVisibilityState(long startTimeMs) {
        return startTimeMs > System.currentTimeMillis() ? VisibilityState2.HIDDEN : VisibilityState2.VISIBLE;
    }

    /**
     * A boost run from the ads manager (it has an ads manager id) has its campaign opened there
     * rather than in the boost flow.
     */
    public static boolean useCampaignLink(AdInterfacesBoostedComponentDataModel model) {
        return model.admanagerId != null && !model.admanagerId.isEmpty();
    }

    /**
     * Applies a boosted component's updated model: the listener, when there is one, hears it with
     * the card that shows it.
     */
    public static void applyUpdate(AdInterfacesBoostedComponentDataModel model, RowState card, BoostedComponentListener listener, Context context) {
        if (listener != null) {
            listener.onBoostedComponentUpdated(model, card, context);
        }
    }
}
