package app.livingroom;

/**
 * Holds the live session that a broadcast streamer or the live events screen works in, for as
 * long as that session runs; a streamer with no holder traces nothing.
 */
public class SessionHolder {
    public LiveSession session;
}
