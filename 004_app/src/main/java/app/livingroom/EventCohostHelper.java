package app.livingroom;

/**
 * The share button of an event story; an attachment without a parent story is reported and gets
 * none.
 */
public final class EventCohostHelper extends ScopedServiceBase {
    public final ErrorReporter config;

    public EventCohostHelper(InjectorLike injector) {
        this.config = ErrorReporter.getInstance(injector);
    }
}
