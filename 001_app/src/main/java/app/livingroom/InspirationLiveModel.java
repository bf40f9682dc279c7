package app.livingroom;

/**
 * What a live broadcast from the camera shows: its live state holds the list of media in it.
 */
public final class InspirationLiveModel {
    public final LiveValue liveState;

    public InspirationLiveModel(LiveValue liveState) {
        this.liveState = liveState;
    }
}
