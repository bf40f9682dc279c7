package app.livingroom;

/** The person an avatar shows: the user of this id. */
public final class ParticipantParams {
    public final String userId;

    public ParticipantParams(String userId) {
        this.userId = userId;
    }
}
