package app.livingroom;

/** The persistent state a video unit starts with: no player view mounted yet, playback at the start. */
public class DefaultPersistentState extends PersistentState {
}
