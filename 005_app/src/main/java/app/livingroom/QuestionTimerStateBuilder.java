/*
 * Mutable elapsed and total millisecond fields for QuestionTimerState, zero by default or copied
 * from an existing timer before building.
 */
package app.livingroom;

public final class QuestionTimerStateBuilder {
    public long elapsedMillis;
    public long totalMillis;

    public QuestionTimerStateBuilder() {
    }

    public QuestionTimerStateBuilder(QuestionTimerState state) {
        ArgumentChecks.checkNotNull(state);
        boolean z = state instanceof QuestionTimerState;
        this.elapsedMillis = state.elapsedMillis;
        this.totalMillis = state.totalMillis;
    }
}
