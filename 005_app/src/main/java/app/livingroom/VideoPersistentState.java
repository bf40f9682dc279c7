package app.livingroom;

/** The state a native template video keeps across its re-renders. */
public final class VideoPersistentState extends PersistentState {
}
