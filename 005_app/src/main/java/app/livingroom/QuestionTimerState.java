/*
 * Immutable pair of elapsed and total milliseconds, copied from a QuestionTimerStateBuilder and
 * compared by value; the zero-valued instance is GameshowState's default timer.
 */
package app.livingroom;

public final class QuestionTimerState {

    public final long elapsedMillis;
    public final long totalMillis;

    public QuestionTimerState(QuestionTimerStateBuilder builder) {
        this.elapsedMillis = builder.elapsedMillis;
        this.totalMillis = builder.totalMillis;
    }

    @Override
    public final int hashCode() {
        // Folds in each long with combineLongHash, starting from 1, in the same field order that
        // equals compares.
        int hashCode = ArgumentChecks.combineLongHash(1, this.elapsedMillis);
        return ArgumentChecks.combineLongHash(hashCode, this.totalMillis);
    }

    @Override
    public final boolean equals(Object o) {

        if (this != o) {
            if (!(o instanceof QuestionTimerState)) {
                return false;
            }
            QuestionTimerState mQuestionTimerState = (QuestionTimerState) o;
            if (this.elapsedMillis == mQuestionTimerState.elapsedMillis && this.totalMillis == mQuestionTimerState.totalMillis) {
                return true;
            }
            return false;
        }
        return true;
    }
}
