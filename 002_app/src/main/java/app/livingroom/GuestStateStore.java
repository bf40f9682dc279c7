package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Per guest, whether the host may now grant them cohost and whether they may revoke it; a failed
 * grant or revoke puts the guest back as they were.
 */
public final class GuestStateStore {
    private final Map<String, boolean[]> states = new HashMap<>();

    public synchronized void updateGuestState(String guestId, boolean canGrant, boolean canRevoke) {
        this.states.put(guestId, new boolean[]{canGrant, canRevoke});
    }
}
