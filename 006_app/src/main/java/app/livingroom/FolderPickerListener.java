package app.livingroom;

/** Hears the taps on the media picker header's buttons, and the folder menu opening. */
public interface FolderPickerListener {
    void onNextClicked();

    void onSecondaryClicked();

    void onCameraClicked();

    void onCloseClicked();

    void onCancelClicked();

    /** The folder menu is about to show, anchored to the folder title. */
    void onFolderMenuShown(ContextualMenuBuilder menu);
}
