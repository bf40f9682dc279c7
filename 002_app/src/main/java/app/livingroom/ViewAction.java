package app.livingroom;

/**
 * The intent action a dialog's link buttons open their URIs with.
 */
public final class ViewAction {
    public final String action;

    public ViewAction(String action) {
        this.action = action;
    }
}
