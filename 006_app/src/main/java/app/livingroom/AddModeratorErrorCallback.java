package app.livingroom;

/** Hears that making a member a moderator failed, and hands the failure to its handler. */
public final class AddModeratorErrorCallback {
    public final AddModeratorErrorHandler handler;

    public AddModeratorErrorCallback(AddModeratorErrorHandler handler) {
        this.handler = handler;
    }

    public final void onModerationFailed(Throwable error) {
        this.handler.handle(error);
    }
}
