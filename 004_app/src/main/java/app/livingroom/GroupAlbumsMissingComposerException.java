package app.livingroom;

/** Thrown when a group's fetched albums come without the group node they hang off. */
public final class GroupAlbumsMissingComposerException extends IllegalStateException {
    public GroupAlbumsMissingComposerException() {
        super("The group albums result has no group");
    }
}
