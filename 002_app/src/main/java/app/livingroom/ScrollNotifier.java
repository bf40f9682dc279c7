package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

/**
 * Tells the Litho views inside a scrolling container that the container moved them, so that they
 * send visible and invisible events for what scrolled into or out of sight.
 */
public final class ScrollNotifier {
    private ScrollNotifier() {
    }

    public static void notifyScrolled(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof LithoView) {
                ((LithoView) child).notifyVisibleBoundsChanged();
            } else if (child instanceof ViewGroup) {
                notifyScrolled((ViewGroup) child);
            }
        }
    }

    public static void notifyScroll(ViewGroup container) {
        notifyScrolled(container);
    }

    public static void dispatchScroll(ViewGroup container) {
        notifyScrolled(container);
    }
}
