package app.livingroom;

/** The state of the social player's tray, shared by its controllers. */
public final class TrayStateStore {
    public EmptyState state = EmptyState.DEFAULT;
}
