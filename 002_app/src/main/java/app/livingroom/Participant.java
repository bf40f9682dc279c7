package app.livingroom;

import java.util.Objects;

/**
 * A member of a message thread: who they are, how they are shown, and how far they have received
 * and read the thread. Made from a ParticipantBuilder2.
 */
public final class Participant {
    public final String authorId;
    public final String authorName;
    public final String nickname;
    public final String authorProfilePicUrl;
    public final long readWatermark;
    public final long deliveredWatermark;
    public final boolean isBlocked;
    // The names the thread views read: the id, the picture, and the watermarks seen heads sort by.
    public final String id;
    public final String profileUrl;
    public final long primarySortKey;
    public final long secondarySortKey;

    public Participant(ParticipantBuilder2 builder) {
        this.authorId = builder.authorId;
        this.authorName = builder.authorName;
        this.nickname = builder.nickname;
        this.authorProfilePicUrl = builder.authorProfilePicUrl;
        this.readWatermark = builder.readWatermark;
        this.deliveredWatermark = builder.deliveredWatermark;
        this.isBlocked = builder.isBlocked;
        this.id = authorId;
        this.profileUrl = authorProfilePicUrl;
        this.primarySortKey = readWatermark;
        this.secondarySortKey = deliveredWatermark;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Participant)) {
            return false;
        }
        Participant other = (Participant) obj;
        return readWatermark == other.readWatermark && deliveredWatermark == other.deliveredWatermark
                && isBlocked == other.isBlocked && Objects.equals(authorId, other.authorId)
                && Objects.equals(authorName, other.authorName) && Objects.equals(nickname, other.nickname)
                && Objects.equals(authorProfilePicUrl, other.authorProfilePicUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(authorId, authorName, nickname, authorProfilePicUrl, readWatermark, deliveredWatermark, isBlocked);
    }
}
