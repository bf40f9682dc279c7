package app.livingroom;

/** Makes the media sources of a player's plays. */
public interface SourceFactory2 {
}
