package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Keeps the states the capture went through, in order; a repeated state is kept once. */
public final class ProgressTracker {
    public final ErrorReporter errorReporter;
    public final List<String> states = new ArrayList<>();

    public ProgressTracker(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    public final synchronized void update(String state) {
        if (this.states.isEmpty() || !this.states.get(this.states.size() - 1).equals(state)) {
            this.states.add(state);
        }
    }
}
