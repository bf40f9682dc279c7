package app.livingroom;

/** A row of the picker header's folder menu: the shown title, and the name of the folder it picks. */
public final class FolderMenuItem extends ExtendedMenuItem {
    public final String folderName;

    public FolderMenuItem(MenuBuilder menu, int groupId, int itemId, CharSequence title, String folderName) {
        super(menu, groupId, itemId, 0, title);
        this.folderName = folderName;
    }
}
