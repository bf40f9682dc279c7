package app.livingroom;

/** Hears the folder the user picks in the media picker, by its name. */
public interface FolderSelectedListener {
    void onFolderSelected(String folderName);
}
