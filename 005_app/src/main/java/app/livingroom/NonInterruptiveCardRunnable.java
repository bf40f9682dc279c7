/*
 * Deferred action that collapses the non-interruptive context card. The component context, config
 * and visibility listener are captured at construction time.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class NonInterruptiveCardRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.components.noninterruptive.AdBreakNonInterruptiveCardComponentSpec$1";
    public final ComponentContext context;
    public final AdGatekeeper adBreakConfig;
    public final AdBreakStateListener2 listener;

    public NonInterruptiveCardRunnable(ComponentContext componentContext, AdGatekeeper adBreakConfig, AdBreakStateListener2 adBreakStateListener2) {
        this.context = componentContext;
        this.adBreakConfig = adBreakConfig;
        this.listener = adBreakStateListener2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is passed along so collapseContextCard can report the visibility change
        // through onVisibilityChanged.
        AdBreakNonInterruptiveCardComponent.collapseContextCard(this.context, this.adBreakConfig, this.listener);
    }
}
