package app.livingroom;

import java.util.Objects;

/** One row of a group's album list: the album's id, name, photo count and pictures, and its actions. */
public final class GroupAlbumItemModelWrapper {
    public final String id;
    public final String name;
    public final int count;
    public final GroupAlbumItemThumbnails thumbnails;
    public final GroupAlbumItemActions actions;

    public GroupAlbumItemModelWrapper(String id, String name, int count, GroupAlbumItemThumbnails thumbnails, GroupAlbumItemActions actions) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.thumbnails = thumbnails;
        this.actions = actions;
    }

    /** Rows are equal when they show the same; the actions are not compared. */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof GroupAlbumItemModelWrapper)) {
            return false;
        }
        GroupAlbumItemModelWrapper that = (GroupAlbumItemModelWrapper) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name) && this.count == that.count
                && Objects.equals(this.thumbnails, that.thumbnails);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.name, this.count, this.thumbnails);
    }
}
