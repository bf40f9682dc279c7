package app.livingroom;

/** Where the viewer stands at a stage of the game: who they are, the round and level reached, and whether they still play. */
public final class StageInfo {
    public final ShowStatus user;
    public final int round;
    public final int level;
    private final ParticipationState participationState;

    public StageInfo(ShowStatus user, int round, int level, ParticipationState participationState) {
        this.user = user;
        this.round = round;
        this.level = level;
        this.participationState = participationState;
    }

    /** UNKNOWN when the server did not say. */
    public final ParticipationState getParticipationState() {
        return participationState != null ? participationState : ParticipationState.UNKNOWN;
    }
}
