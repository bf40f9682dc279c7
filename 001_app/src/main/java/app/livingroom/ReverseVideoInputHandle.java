package app.livingroom;

/**
 * What registering a frame listener on a resizable input hands back; the input that made it keeps
 * the registration.
 */
public interface ReverseVideoInputHandle {
}
