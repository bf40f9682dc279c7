package app.livingroom;

/**
 * Marks a video player plugin. The plugins share no method through it; nothing reads it beyond
 * the type.
 */
public interface VideoPluginCallbacks {
}
