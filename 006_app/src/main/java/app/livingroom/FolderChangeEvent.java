package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The folder the media picker header switched to: its name ("" for all photos) and the folders the
 * picker lists.
 */
public final class FolderChangeEvent {
    public String name;
    public ImmutableList folders;
}
