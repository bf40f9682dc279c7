package app.livingroom;

/** Gives playback settings that depend on the context a video plays in; its presence turns contextual config on. */
public interface ContextualConfigFactory {
}
