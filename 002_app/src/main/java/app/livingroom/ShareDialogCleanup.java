package app.livingroom;

/** Undoes what a share sheet set up, when its dialog closes. */
public interface ShareDialogCleanup {
    void cleanup();
}
