package app.livingroom;

/**
 * Posted when a flow step started for a result is cancelled; {@link ObjectiveEventAdapter} hands
 * it on as RESULT_CANCELED to the listener registered for request code 0.
 */
public final class ResultCancelEvent extends PaddingModelBase {
}
