package app.livingroom;

/** Sent to a NUX's impression or click handler when the NUX is shown or tapped. */
public final class NuxVisibilityEvent {
}
