/*
 * Mutable staging fields for GameProgression, all zero by default or copied from an existing
 * progression, so single values can be changed before building.
 */
package app.livingroom;

public final class GameProgressionBuilder {
    public int score;
    public int level;
    public int round;

    public GameProgressionBuilder() {
    }

    public GameProgressionBuilder(GameProgression state) {
        ArgumentChecks.checkNotNull(state);
        boolean z = state instanceof GameProgression;
        this.score = state.score;
        this.level = state.level;
        this.round = state.round;
    }
}
