package app.livingroom;

/**
 * Handles a profile video; its callbacks show banners with its toaster and post events on its
 * event bus.
 */
public final class ProfileVideoController {
    public Toaster toaster;
    public EventBus eventBus;
}
