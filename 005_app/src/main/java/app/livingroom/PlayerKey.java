package app.livingroom;

import com.google.common.base.Objects;

/**
 * Names one player's state: the video it is bound to and where it plays. Two keys with the same
 * video and origin are equal.
 */
public final class PlayerKey {
    public final String videoId;
    public final PlayerOrigin origin;

    public PlayerKey(String videoId, PlayerOrigin origin) {
        this.videoId = videoId;
        this.origin = origin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerKey)) {
            return false;
        }
        PlayerKey key = (PlayerKey) other;
        return Objects.equal(this.videoId, key.videoId) && Objects.equal(this.origin, key.origin);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.videoId, this.origin);
    }
}
