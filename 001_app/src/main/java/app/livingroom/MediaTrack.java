package app.livingroom;

/**
 * A GL renderer of the media pipeline, rebuilt from its persisted form by a
 * PersistedRendererFactory and wrapped for the pipeline's effect list.
 */
public interface MediaTrack {
    /** Whether the pipeline draws with this renderer; one that can be switched off overrides it. */
    default boolean isEnabled() {
        return true;
    }
}
