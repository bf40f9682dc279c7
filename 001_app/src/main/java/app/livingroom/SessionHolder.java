package app.livingroom;

/**
 * Holds the live session that a broadcast streamer or the live events screen works in, for as
 * long as that session runs; a streamer with no holder traces nothing.
 */
public class SessionHolder {
    public LiveSession session;
    /** The state a traced stream is streaming in (CREATED for audio only), or null while stopped. */
    public Integer visibility;

    public void startVisibility(Integer state) {
        this.visibility = state;
    }

    public void stopVisibility(Integer state) {
        if (state == this.visibility) {
            this.visibility = null;
        }
    }
}
