package app.livingroom;

/**
 * Makes a new transcode session each time one is asked for.
 */
public interface SessionFactory {
    TranscodeSession createSession();
}
