package app.livingroom;

/** View state kept once per context scope (see SongFullViewState). */
public interface ScopedState {
}
