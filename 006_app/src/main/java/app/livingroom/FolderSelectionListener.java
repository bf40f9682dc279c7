package app.livingroom;

/** Told what happens in the media picker's folder list. */
public interface FolderSelectionListener {
    void onItemSelected(FolderItem selectedFolder);

    void onCancelled();

    void onConfirmed();
}
