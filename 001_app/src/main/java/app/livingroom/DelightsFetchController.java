package app.livingroom;

/** Fetches the delights animations. */
public final class DelightsFetchController {
}
