package app.livingroom;

/** Receives what the video network service reports about its requests. */
public interface TigonVideoLog {
}
