package app.livingroom;

public class LoggingInfo {
    /** The marker of the page's render, marked as its header renders; null while none runs. */
    public PerformanceMarker performanceMarker;
    public final InjectorLike injector;
    public final LoggingInfoSource source;

    public LoggingInfo(InjectorLike injector, LoggingInfoSource source) {
        this.injector = injector;
        this.source = source;
    }
}
