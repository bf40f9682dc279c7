package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The RSVP status the guest list last knew for each guest, by user id; null for a removed guest.
 */
public final class GuestStatusCache {
    public final Map<String, RsvpStatus> statusByUserId = new HashMap<>();
}
