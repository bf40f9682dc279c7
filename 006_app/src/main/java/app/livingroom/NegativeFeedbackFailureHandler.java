package app.livingroom;

/** A negative feedback call whose failure is dropped (ServiceFailureHandler gives it no reaction). */
public final class NegativeFeedbackFailureHandler extends ServiceFailureHandler {
}
