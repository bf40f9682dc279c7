package app.livingroom;

/** The media picker's folder selection opened (showing) or closed. */
public final class FolderSelectionVisibilityEvent {
    public boolean showing;
}
