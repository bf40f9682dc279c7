package app.livingroom;

/**
 * The live state of the video a plugin plays, as its listener gives it; the sink that keeps the
 * state's own listeners is what callers hold it as.
 */
public interface LiveStatus {
}
