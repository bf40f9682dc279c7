package app.livingroom;

/** A media folder the picker can be narrowed to, known by its name. */
public final class FolderItem {
    public final String name;

    public FolderItem(String name) {
        this.name = name;
    }
}
