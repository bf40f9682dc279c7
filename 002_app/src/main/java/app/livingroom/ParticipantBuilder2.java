package app.livingroom;

/**
 * The fields of a thread participant, set one by one before a Participant is made from them, or
 * copied from a participant to change some.
 */
public final class ParticipantBuilder2 {
    public String authorId;
    public String authorName;
    public String nickname;
    public String authorProfilePicUrl;
    public long readWatermark;
    public long deliveredWatermark;
    public boolean isBlocked;

    public ParticipantBuilder2() {
    }

    public ParticipantBuilder2(Participant participant) {
        this.authorId = participant.authorId;
        this.authorName = participant.authorName;
        this.nickname = participant.nickname;
        this.authorProfilePicUrl = participant.authorProfilePicUrl;
        this.readWatermark = participant.readWatermark;
        this.deliveredWatermark = participant.deliveredWatermark;
        this.isBlocked = participant.isBlocked;
    }
}
