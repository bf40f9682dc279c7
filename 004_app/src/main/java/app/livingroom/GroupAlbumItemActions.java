/*
 * Wraps a group album item model and null-checks it after the base constructor.
 */
package app.livingroom;

public final class GroupAlbumItemActions extends GroupAlbumItemSpecBase {

    public GroupAlbumItemActions(GroupAlbumItemModel model) {
        super(model);

        Preconditions3.checkNotNull(model, "model");
    }
}
