package app.livingroom;

/**
 * Stands for the refresh of a boost flow's data that was first served from the cache; a cache-first
 * dispatch requires one to be given.
 */
public final class BoostRefreshCallback {
}
