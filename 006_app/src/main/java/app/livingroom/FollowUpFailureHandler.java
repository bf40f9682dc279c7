package app.livingroom;

/** A failed fetch of a follow-up feed unit: logged. */
public final class FollowUpFailureHandler extends ServiceFailureHandler {
}
