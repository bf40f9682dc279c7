/*
 * Keeps interstitial views per container. register hides each view and links it to its controller.
 * onTrigger shows the first registered view whose controller lists the trigger, and
 * updateVisibility and clearActive act on that shown view. Only one view is active until
 * clearActive resets it.
 */
package X;

import app.livingroom.InjectorLike;
import app.livingroom.InterstitialController;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Shows the interstitials registered in a screen's container when the screen fires one of their
 * triggers, one at a time, offset below the screen's header.
 */
public final class InterstitialManager {
    /**
     * Views are held weakly per container, and onTrigger skips any view that has been collected.
     */
    public final Map<ViewGroup, Set<WeakReference<View>>> viewsByContainer = new HashMap<>();
    public final Map<View, InterstitialController> controllersByView = new HashMap<>();
    public InterstitialController activeController;
    public View activeView;
    public InterstitialTrigger trigger;
    public int headerOffset;

    public InterstitialManager(InjectorLike injector) {
    }

    public final void register(ViewGroup container, View view, InterstitialController controller) {
        Set<WeakReference<View>> views = this.viewsByContainer.get(container);
        if (views == null) {
            views = new HashSet<>();
            this.viewsByContainer.put(container, views);
        }
        views.add(new WeakReference<>(view));
        this.controllersByView.put(view, controller);
        // Registered views start hidden; only onTrigger makes one visible.
        view.setVisibility(View.GONE);
    }

    /** The first interstitial of the container that the trigger fires becomes the shown one. */
    public final void onTrigger(ViewGroup container, InterstitialTrigger trigger) {
        // The trigger is stored even when the container is unknown or another interstitial is
        // active; in those cases nothing new shows.
        this.trigger = trigger;
        Set<WeakReference<View>> views = container != null ? this.viewsByContainer.get(container) : null;
        if (views == null || this.activeController != null) {
            return;
        }
        // HashSet order is unspecified, so when several views match, the one that shows is not
        // fixed by registration order.
        for (WeakReference<View> reference : views) {
            View view = reference.get();
            InterstitialController controller = view != null ? this.controllersByView.get(view) : null;
            if (controller != null && controller.getTriggers() != null && controller.getTriggers().contains(trigger)) {
                this.activeController = controller;
                this.activeView = view;
                // headerOffset is read when the view is shown, so a later change does not move
                // this view.
                view.setTranslationY(this.headerOffset);
                updateVisibility(this, true);
                return;
            }
        }
    }

    public static void updateVisibility(InterstitialManager manager, boolean visible) {
        if (manager.activeView != null) {
            manager.activeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * This clears without hiding: call updateVisibility with false first if the view should
     * disappear.
     */
    public static void clearActive(InterstitialManager manager) {
        manager.activeController = null;
        manager.activeView = null;
    }
}
