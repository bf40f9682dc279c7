package app.livingroom;

/** Makes the playback session of one play request when the engine starts it. */
public interface PlayerSessionFactory {
    ChunkEventListener createPlayerSession();
}
