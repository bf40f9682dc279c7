package app.livingroom;

/**
 * Posted on the boost state when the ad's headline or body text is edited, so previews of the ad
 * redraw with the new text.
 */
public final class CreativeTextChangedEvent implements Event {
}
