package app.livingroom;

/** A thread call whose failure is dropped (ServiceFailureHandler gives it no reaction). */
public final class ThreadFailureHandlerA extends ServiceFailureHandler {
}
