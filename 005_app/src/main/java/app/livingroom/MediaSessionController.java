/*
 * Tracks one category fetch and its on-screen notice with two timers and two flags.
 * SessionEventListener restarts the warning timer when a fetch starts and cancels it when it ends.
 * PendingTimeoutListener reacts when the fetch timer finishes, and the overlay's snackbar is
 * dismissed by whichever of these two events comes last.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class MediaSessionController {
    /**
     * Set when a fetch ended before the fetch timer finished; cleared when the snackbar is
     * dismissed.
     */
    public boolean isPending;
    public RestartableTimer fetchTimer;
    public CategoryFetchLogger sessionListener;
    public String pendingTag;
    public final ListenerRegistry listenerRegistry;
    public boolean isCancelled;
    public final ExperimentStore experimentStore;
    public RestartableTimer warningTimer;
    public OverlayViewHolder overlayView;

    public MediaSessionController(final InjectorContext injector) {
        super();
        this.listenerRegistry = ListenerRegistry.getInstance(injector);

        this.experimentStore = ExperimentStore.getInstance(injector);
        // The warning delay comes from the experiment config, and the same value is used for both
        // timer arguments.
        this.warningTimer = APAProviderShape0S0000000.A02(((ExperimentConfig3) this.experimentStore.config).getLong(570264283843038L), ((ExperimentConfig3) this.experimentStore.config).getLong(570264283843038L));

        this.warningTimer.listener = new LoadWarningListener(this);

        // Fixed 4000 ms timer; when it finishes, PendingTimeoutListener either dismisses the
        // notice or marks the session cancelled.
        this.fetchTimer = APAProviderShape0S0000000.A02(4000L, 4000L);

        this.fetchTimer.listener = new PendingTimeoutListener(this);

        this.sessionListener = new SessionEventListener(this);
    }
}
