package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * A folder the media picker went into: its name ("folder_selector" and "albums_hscroll" name the
 * two folder pickers), the name shown when it has none, the media it holds and the header it was
 * chosen in.
 */
public final class MediaPickerFolderEntry {
    public final String name;
    public final String fallbackName;
    public final ImmutableList items;
    public final ComponentContext state;

    public MediaPickerFolderEntry(String name, String fallbackName, ImmutableList items, ComponentContext state) {
        this.name = name;
        this.fallbackName = fallbackName;
        this.items = items;
        this.state = state;
    }
}
