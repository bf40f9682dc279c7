package app.livingroom;

/** A piece of configuration synced with the server under its own id. */
public interface Syncer {
    int getSyncId();

    void runSync(int i);
}
