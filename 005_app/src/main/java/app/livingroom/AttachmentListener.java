package app.livingroom;

/** Passes the events of the composer's attachment views back to the tray that owns them. */
public class AttachmentListener {
    public final ComposerTray owner;

    public AttachmentListener(ComposerTray owner) {
        this.owner = owner;
    }
}
