package app.livingroom;

/**
 * The keys under which the child locations screen runs its fetches.
 */
public enum ChildLocationsFetchType {
    FETCH_CHILD_LOCATIONS
}
