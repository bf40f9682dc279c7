package app.livingroom;

/**
 * Runs the instant booking mutations of the setup flow: saving the calendar sign-in token and
 * creating or updating the page's Book Now CTA.
 */
public final class InstantBookingManager {
    public final GraphServiceClient graphQlService;
    public final BackgroundTaskManager taskRunner;
    public final CtaMutationFactory ctaMutationFactory;

    public InstantBookingManager(InjectorLike injectorLike) {
        this.graphQlService = GraphServiceClient.getInstance(injectorLike);
        this.taskRunner = BackgroundTaskManager.getInstance(injectorLike);
        this.ctaMutationFactory = new CtaMutationFactory(this);
    }
}
