package app.livingroom;

/** Told of a back press on a living room's queue dialog; true when it handled the press. */
public interface QueueBackHandler {
    boolean handleBack();
}
