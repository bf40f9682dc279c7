package app.livingroom;

/** View state kept once per context scope (see SongFullViewState). */
public interface ScopedState {
    /** Clears what the view state holds once its view has gone or settled. */
    void reset();
}
