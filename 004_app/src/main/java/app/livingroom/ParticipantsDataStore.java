package app.livingroom;

/** The living room's participants as the participant list loads them (service 9014), for the viewer in viewerInfo. */
public final class ParticipantsDataStore {
    public LivingRoomViewerInfo viewerInfo;

    public ParticipantsDataStore() {
    }
}
