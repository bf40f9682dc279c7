package app.livingroom;

/** A subscription to a live video's updates, through its session. */
public interface LiveSubscription {
    Session getSession();

    /** The live session the updates come over. */
    interface Session {
        void start();

        void stop();
    }
}
