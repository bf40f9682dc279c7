package app.livingroom;

/**
 * Marks an activity or fragment that hosts video playback, as navigation events report it.
 */
public interface VideoPlayerHost3 {
}
