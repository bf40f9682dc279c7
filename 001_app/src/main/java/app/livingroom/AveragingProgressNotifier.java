package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Passes progress on to notifier, eased toward completion by how many items count has seen. sum
 * holds the last value as its double bits.
 */
public final class AveragingProgressNotifier extends ProgressNotifier {
    public final ProgressNotifier notifier;
    public final AtomicLong sum;
    public final AtomicInteger count;

    public AveragingProgressNotifier(ProgressNotifier notifier, AtomicLong sum, AtomicInteger count) {
        this.notifier = notifier;
        this.sum = sum;
        this.count = count;
    }
}
