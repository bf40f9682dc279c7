package app.livingroom;

import android.view.View;

/**
 * The events list beside a live video: whether it shows for the item bound, the alert badges its
 * opening button carries, and the padding its top keeps.
 */
public final class LiveEventsListCoordinator extends ViewBindingController {
    public final ScopeSnapshot injector;
    public final EventsListAlertHelper alertHelper = new EventsListAlertHelper();
    public boolean listVisible;
    public int topPadding;

    public static final LiveEventsListCoordinator create(InjectorContext injectorContext) {
        return new LiveEventsListCoordinator(injectorContext, QuickPerfLoggerProvider.getInstance(injectorContext));
    }

    private LiveEventsListCoordinator(InjectorContext injectorContext, QuickPerfLoggerProvider perfLoggerProvider) {
        super(perfLoggerProvider);
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.alertHelper.badgeHelper = new EventsListBadgeHelper();
        this.alertHelper.badgeHelper.features = new LiveConfig(injectorContext);
    }

    /** Shows the list's view while the list is visible, and hides it otherwise. */
    public static void refreshState(LiveEventsListCoordinator coordinator) {
        if (coordinator.view != null) {
            ((View) coordinator.view).setVisibility(coordinator.listVisible ? View.VISIBLE : View.GONE);
        }
    }
}
