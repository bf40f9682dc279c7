package app.livingroom;

/**
 * Posted on a player's event bus when the ad break's call-to-action must apply its visibility
 * again, as when the break starts or ends.
 */
public final class CtaVisibilityEvent extends BasePlayerEvent {
}
