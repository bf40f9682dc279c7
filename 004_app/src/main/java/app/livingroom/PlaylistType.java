/*
 * Playlist kinds, each paired with the lowercase string held in value.
 */
package app.livingroom;

public enum PlaylistType {
    SEASON("season"),
    PLAYLIST("playlist"),
    LATEST_EPISODE("latest_episode");

    public final String value;

    PlaylistType(String value) {
        this.value = value;
    }
}
