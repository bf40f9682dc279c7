package app.livingroom;

/** A living room creation session; its owner records what the session's screens asked for. */
public final class LivingRoomSession {
    public final Owner owner = new Owner();

    public static final class Owner {
        /** Set when the add-video screen is launched, so its result is known to be awaited. */
        public boolean addVideoRequested;
    }
}
