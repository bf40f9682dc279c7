package app.livingroom;

/** Hears that removing a member as a moderator failed, and hands the failure to its handler. */
public final class RemoveModeratorErrorCallback {
    public final RemoveModeratorErrorHandler handler;

    public RemoveModeratorErrorCallback(RemoveModeratorErrorHandler handler) {
        this.handler = handler;
    }

    public final void onModerationFailed(Throwable error) {
        this.handler.handle(error);
    }
}
