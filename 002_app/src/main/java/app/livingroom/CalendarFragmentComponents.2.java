package app.livingroom;

/**
 * The constructor leaves fragmentHolder and subscriptionHolder null. They must be assigned before
 * CalendarDataCallback reads subscriptionHolder.
 */
public final class CalendarFragmentComponents {
    public CalendarFragmentWrapper fragmentHolder;
    public CalendarFragmentHolder subscriptionHolder;
    public final GraphServiceClient viewerContextProvider;
    public final BackgroundTaskManager apiClientProvider;
    public final NtContextProvider bookingServiceProvider;

    public CalendarFragmentComponents(InjectorVariable injectorVariable) {
        this.viewerContextProvider = GraphServiceClient.getInstance(injectorVariable);
        this.apiClientProvider = BackgroundTaskManager.getInstance(injectorVariable);
        this.bookingServiceProvider = NtContextProvider.getInstance(injectorVariable);
    }
}
