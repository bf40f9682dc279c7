package app.livingroom;

/**
 * One transcode run, made by a {@link SessionFactory}.
 */
public interface TranscodeSession {
}
