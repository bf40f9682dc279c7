package app.livingroom;

/** Says that a launch request could be made for an entry point; callers only test it against null. */
public final class WatchLaunchResult {
}
