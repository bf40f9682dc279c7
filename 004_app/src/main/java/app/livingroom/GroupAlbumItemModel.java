package app.livingroom;

/**
 * The group and album an album row stands for.
 */
public final class GroupAlbumItemModel {
}
