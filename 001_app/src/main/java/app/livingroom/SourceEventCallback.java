package app.livingroom;

/** Told of a media source's load events. */
public interface SourceEventCallback {
}
