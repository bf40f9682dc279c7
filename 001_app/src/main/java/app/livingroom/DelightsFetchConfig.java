package app.livingroom;

/** How the delights animations are fetched. */
public final class DelightsFetchConfig {
}
