package app.livingroom;

/** The live session the live events screen works in, from its start until it is ended. */
public interface LiveSession {
    void end();
}
