/*
 * Holds, fixed at construction, the group id, album id and group name of one album row, with the
 * toolbox its actions use.
 */
package app.livingroom;

/**
 * The group and album an album row stands for.
 */
public final class GroupAlbumItemModel {
    public final String groupId;
    public final String albumId;
    public final String groupName;
    public final GroupAlbumsToolbox toolbox;

    public GroupAlbumItemModel(String groupId, String albumId, String groupName, GroupAlbumsToolbox toolbox) {
        this.groupId = groupId;
        this.albumId = albumId;
        this.groupName = groupName;
        this.toolbox = toolbox;
    }
}
