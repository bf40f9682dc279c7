package app.livingroom;

/** The outcome of a cast call; it is a Play services status, or a session result when joining. */
public interface CastResult {
}
