package app.livingroom;

/** Hands the post to the destinations sheet; the flag tells whether the share sheet asked for it. */
public interface ComposerPostAction {
    void openSheet(boolean isShareSheetTriggered);

    /** Opens the sheet for a direct share when the flag is set, else for the whole sheet. */
    void setDirectShare(boolean isDirectShareTriggered);
}
