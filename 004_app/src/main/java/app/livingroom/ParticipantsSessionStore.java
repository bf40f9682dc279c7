package app.livingroom;

/** The participants session of the living room (service 9015), kept for the viewer in viewerInfo. */
public final class ParticipantsSessionStore {
    public LivingRoomViewerInfo viewerInfo;

    public ParticipantsSessionStore() {
    }
}
