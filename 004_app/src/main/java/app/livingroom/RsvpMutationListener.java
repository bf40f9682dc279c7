/*
 * Receives the event id of a failed RSVP mutation from WatchStatusCallback2.onFailure.
 */
package app.livingroom;

public interface RsvpMutationListener {
    void onRsvpMutationFailed(final String eventId);
}
