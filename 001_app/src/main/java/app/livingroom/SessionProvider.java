package app.livingroom;

/**
 * The composer model as its loggers and publishers read it: the session id, the configuration, the
 * attachments and the camera flavor.
 */
public interface SessionProvider extends SessionIdProvider2, ConfigurationSupplier, AttachmentListSupplier, CameraFlavorProvider {
}
