/*
 * Serves as a key for one playback: two keys are equal when both the video id and the origin match
 * by their text forms.
 */
package app.livingroom;

/**
 * Names one playback session: the video and the player origin it plays for.
 */
public final class PlayerSessionKey {
    public final String videoId;
    public final PlayerOrigin playerOrigin;

    public PlayerSessionKey(String videoId, PlayerOrigin playerOrigin) {
        this.videoId = videoId;
        this.playerOrigin = playerOrigin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PlayerSessionKey)) {
            return false;
        }
        PlayerSessionKey other = (PlayerSessionKey) obj;
        // String.valueOf lets either field be null without throwing, and a null field compares as
        // the text null.
        return String.valueOf(videoId).equals(String.valueOf(other.videoId)) && String.valueOf(playerOrigin).equals(String.valueOf(other.playerOrigin));
    }

    @Override
    public final int hashCode() {
        // This hash is built from the same text forms as equals, so equal keys always hash alike.
        return String.valueOf(videoId).hashCode() * 31 + String.valueOf(playerOrigin).hashCode();
    }
}
