package app.livingroom;

/**
 * A handle to one of the app's services, resolved when get() is called.
 */
public interface ServiceHandle extends ActionLinkHandler {
}
