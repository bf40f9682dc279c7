/*
 * Immutable description of a scheduled timer. It is either the timer for the question at
 * questionIndex or, when isFinal is set, the game's final timer, which onSuccess leaves at index
 * 0.
 */
package app.livingroom;

public final class TimerSpec {
    public final boolean isFinal;
    public final int questionIndex;

    public TimerSpec(TimerSpecBuilder builder) {
        this.isFinal = builder.isFinal;
        this.questionIndex = builder.questionIndex;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if(this == other) {
            isEqual = true;
        } else if(other instanceof TimerSpec) {
            TimerSpec that = (TimerSpec) other;
            if(this.isFinal == that.isFinal && this.questionIndex == that.questionIndex) {
                isEqual = true;
            } else {
                isEqual = false;
            }
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Folds isFinal through hashBoolean, then adds questionIndex as result * 31 + index,
        // covering the same two fields that equals compares.
        return ArgumentChecks.hashBoolean(1, this.isFinal) * 31 + this.questionIndex;
    }
}
