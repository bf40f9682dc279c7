package app.livingroom;

import android.content.Context;

import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The media picker's folder selection, shared by its parts: the device's folders, what is known of
 * each (its count and cover) by name, and the name of the folder shown.
 */
public class FolderState {
    public ImmutableList folderData;
    public ImmutableMap folderMetadata;
    public String folderName;
    /** The folder last confirmed in the folder list. */
    public String selectedFolderName;
    /** The media of each folder, by its name, as the picker header last loaded them. */
    public Map itemLists;
    /** Hears the folder chosen in the folder list, or its closing. */
    public FolderSelectionListener selectionCallback;
    /** 1 when several media may be picked, 0 for one; with logSelections, each choice is logged. */
    public int selectionMode;
    public boolean logSelections;
    /** The name the list shows for the folder of all photos. */
    public String allPhotosLabel;

    /** Puts the folders in the list, with how its choices are made. */
    public void loadFolders(ImmutableList folders, int selectionMode, boolean logSelections, String allPhotosLabel, Context context) {
        this.folderData = folders;
        this.selectionMode = selectionMode;
        this.logSelections = logSelections;
        this.allPhotosLabel = allPhotosLabel;
    }
}
