package app.livingroom;

/** A call whose failure is dropped (ServiceFailureHandler gives it no reaction). */
public final class SilentFailureHandlerC extends ServiceFailureHandler {
}
