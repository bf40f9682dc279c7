package app.livingroom;

/** The text plugin's actions, its draft store and thread, and whether drafts are saved and restored. */
public final class TextPluginParams {
    public ComposerActions actions;
    public DraftStore draftStore;
    public long threadId;
    public boolean saveDraftEnabled;
    public boolean restoreDraftEnabled;
}
