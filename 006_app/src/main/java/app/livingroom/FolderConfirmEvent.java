package app.livingroom;

/** The folder list of the media picker header closed: confirmed when a folder was chosen. */
public final class FolderConfirmEvent {
    public boolean confirmed;
}
