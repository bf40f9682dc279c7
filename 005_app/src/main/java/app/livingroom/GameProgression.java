/*
 * Immutable score, level and round triple copied from a GameProgressionBuilder, with equals and
 * hashCode based on those values. The builder's zero values form GameshowState's default
 * progression.
 */
package app.livingroom;

public final class GameProgression {
    public final int score;
    public final int level;
    public final int round;

    public GameProgression(GameProgressionBuilder builder) {
        this.score = builder.score;
        this.level = builder.level;
        this.round = builder.round;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier hash; for example, score 2, level 3 and round 4 give 33, then
        // 1026, then 31810.
        int hashCode = (1 * 31) + this.score;
        return (((hashCode * 31) + this.level) * 31) + this.round;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof GameProgression)) {
                return false;
            }
            GameProgression mGameProgression = (GameProgression) o;
            if (this.score != mGameProgression.score || this.level != mGameProgression.level || this.round != mGameProgression.round) {
                return false;
            }
            return true;
        }
        return true;
    }
}
