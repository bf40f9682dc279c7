package app.livingroom;

/**
 * The settings one capture output asks of a session's sizes, handed to a SessionBundleFactory
 * beside the size lists. A factory that has no use for them ignores them.
 */
public interface CaptureSettings {
}
