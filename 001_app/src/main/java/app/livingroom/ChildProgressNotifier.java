/*
 * Holds what one asset download needs to report progress: the batch reporter, the batch's running
 * total, this download's own progress starting at zero, and the batch's model count.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

public final class ChildProgressNotifier extends ProgressNotifier {
    public final ProgressReporter reporter;
    public final AtomicReference sum;
    public final AtomicReference last;
    public final int count;

    public ChildProgressNotifier(ProgressReporter reporter, AtomicReference sum, AtomicReference last, int count) {
        this.reporter = reporter;
        this.sum = sum;
        this.last = last;
        this.count = count;
    }
}
