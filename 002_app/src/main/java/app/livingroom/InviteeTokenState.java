package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the event's invitees as the friend selector last loaded them: those going, and
 * those invited who are not (yet) going.
 */
public final class InviteeTokenState {
    public final List<String> attendingTokens = new ArrayList<>();
    public final List<String> notAttendingTokens = new ArrayList<>();
}
