package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The engines and listeners taking part in a call. members and items are the same set, so it can
 * be walked while others join or leave.
 */
public final class ParticipantSet {
    public final Set members = new CopyOnWriteArraySet();
    public final Set items = members;
}
