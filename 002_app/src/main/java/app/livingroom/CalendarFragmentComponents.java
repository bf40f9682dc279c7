package app.livingroom;

/**
 * Holds the fragment wrapper for the calendar info query callback, or, built from an injector,
 * the services of the calendar data callback. The injector constructor leaves fragmentHolder and
 * subscriptionHolder null. They must be assigned before CalendarDataCallback reads
 * subscriptionHolder.
 */
public final class CalendarFragmentComponents {
    public CalendarFragmentWrapper fragmentHolder;
    public CalendarFragmentHolder subscriptionHolder;
    public final GraphServiceClient viewerContextProvider;
    public final BackgroundTaskManager apiClientProvider;
    public final NtContextProvider bookingServiceProvider;

    public CalendarFragmentComponents(CalendarFragmentWrapper fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
        this.viewerContextProvider = null;
        this.apiClientProvider = null;
        this.bookingServiceProvider = null;
    }

    public CalendarFragmentComponents(InjectorLike injectorVariable) {
        this.viewerContextProvider = GraphServiceClient.getInstance(injectorVariable);
        this.apiClientProvider = BackgroundTaskManager.getInstance(injectorVariable);
        this.bookingServiceProvider = NtContextProvider.getInstance(injectorVariable);
    }
}
