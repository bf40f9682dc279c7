package app.livingroom;

/** Keeps the composer's post as a draft instead of publishing it. */
public interface ComposerDraftSaver {
    void saveDraft();
}
