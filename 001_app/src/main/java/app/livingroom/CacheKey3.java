package app.livingroom;

import com.google.common.base.Objects;

/** Names one video played by one player: its id, where it plays (origin, sub-origin) and the player type. */
public final class CacheKey3 {
    public final String videoId;
    public final String origin;
    public final String subOrigin;
    public final String playerType;

    public CacheKey3(String videoId, String origin, String subOrigin, String playerType) {
        this.videoId = videoId;
        this.origin = origin;
        this.subOrigin = subOrigin;
        this.playerType = playerType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey3)) {
            return false;
        }
        CacheKey3 other = (CacheKey3) obj;
        return Objects.equal(this.videoId, other.videoId) && Objects.equal(this.origin, other.origin) && Objects.equal(this.subOrigin, other.subOrigin) && Objects.equal(this.playerType, other.playerType);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.videoId, this.origin, this.subOrigin, this.playerType);
    }

    @Override
    public final String toString() {
        return this.videoId + "/" + this.origin + "/" + this.subOrigin + "/" + this.playerType;
    }
}
