/*
 * Runnable that takes a participant set at construction and goes through that set's items when it
 * runs.
 */
package app.livingroom;

public final class ListenerAnnouncerTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.webrtc.FbWebrtcEngineListenerAnnouncer$8";
    /**
     * Assigned directly from the constructor argument, so it refers to the caller's set and is not
     * a copy of it.
     */
    public final ParticipantSet listeners;

    public ListenerAnnouncerTask(ParticipantSet participants) {
        this.listeners = participants;
    }

    @Override
    public final void run() {
        // Walks the listeners without notifying any of them.
        for (Object listener : this.listeners.items) {
        }
    }
}
