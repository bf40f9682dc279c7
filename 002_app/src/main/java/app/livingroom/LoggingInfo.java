package app.livingroom;

public class LoggingInfo {
    public final InjectorLike injector;
    public final LoggingInfoSource source;

    public LoggingInfo(InjectorLike injector, LoggingInfoSource source) {
        this.injector = injector;
        this.source = source;
    }
}
