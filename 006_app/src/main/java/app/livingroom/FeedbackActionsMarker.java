package app.livingroom;

/** Marks a feed unit whose viewer can act on it through the negative feedback menu. */
public interface FeedbackActionsMarker {
}
