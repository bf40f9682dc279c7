package app.livingroom;

/** Slots that keep views alive on platform versions before 21, which drop them early. */
public final class LegacyWorkaround {
    public static final LegacySlot[] slots = new LegacySlot[8];

    private LegacyWorkaround() {
    }
}
