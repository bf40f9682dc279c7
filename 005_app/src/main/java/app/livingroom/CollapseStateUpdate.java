package app.livingroom;

/** Sent to an ad break card's handler when the card collapses or expands. */
public final class CollapseStateUpdate {
    public boolean isCollapsed;
}
