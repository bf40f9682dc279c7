package app.livingroom;

/** A call whose failure is dropped (ServiceFailureHandler gives it no reaction). */
public final class SilentFailureHandlerB extends ServiceFailureHandler {
}
