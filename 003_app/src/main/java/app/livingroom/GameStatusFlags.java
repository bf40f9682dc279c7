package app.livingroom;

/** Whether the game of the session has started (service 40985). */
public class GameStatusFlags {
    public boolean started;
}
