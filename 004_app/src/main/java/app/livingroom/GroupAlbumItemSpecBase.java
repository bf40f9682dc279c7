/*
 * Holds the GroupAlbumItemModel it was built with, fixed at construction.
 */
package app.livingroom;

public class GroupAlbumItemSpecBase {
    public final GroupAlbumItemModel model;

    public GroupAlbumItemSpecBase(GroupAlbumItemModel model) {
        this.model = model;
    }
}
