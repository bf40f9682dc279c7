/*
 * Keeps a reference to the start-screen fragment so that other code can reach it after creation.
 */
package app.livingroom;

public final class StartScreenHolder {
    public final InstantGamesStartScreenFragment fragment;

    public StartScreenHolder(InstantGamesStartScreenFragment instantGamesStartScreenFragment) {
        this.fragment = instantGamesStartScreenFragment;
    }
}
