package app.livingroom;

/**
 * Told when a tab is tapped, with the tab tapped and the tab shown; the two match on a reselect.
 * Returns whether it took the tap.
 */
public interface OnTabReselectedListener {
    boolean onTabReselected(int tappedPosition, int currentPosition);
}
