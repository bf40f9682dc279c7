package app.livingroom;

import com.google.common.collect.ImmutableList;

/** A folder was picked in the media picker: its name and the media it holds. */
public final class FolderSelectedEvent {
    public String folderName;
    public ImmutableList items;
}
