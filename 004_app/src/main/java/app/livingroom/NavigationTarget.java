package app.livingroom;

/** What a navigation opens, as its timing is logged by. */
public enum NavigationTarget {
    PAGE,
    GROUP,
    PROFILE,
    EVENT
}
