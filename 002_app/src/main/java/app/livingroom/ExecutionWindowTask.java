/*
 * A job task whose validation also requires an execution window with both ends set, neither end
 * negative, and start before end.
 */
package app.livingroom;

public final class ExecutionWindowTask
extends JobTaskBase {
    public long windowStart;
    public long windowEnd;

    public ExecutionWindowTask() {
        super(false);
        // -1 marks an unset end, and validateWindow rejects a task that still has either end at
        // -1.
        this.windowStart = -1L;
        this.windowEnd = -1L;
    }

    @Override
    public final void validateWindow() {
        super.validateWindow();
        if (this.windowStart != -1L && this.windowEnd != -1L) {
            if (this.windowStart >= 0L && this.windowEnd >= 0L) {
                // Equal ends also fail: start 10 with end 10 throws, while start 10 with end 11
                // passes.
                if (this.windowStart < this.windowEnd) {
                    return;
                }
                throw new IllegalArgumentException("Window start must be shorter than window end.");
            }
            throw new IllegalArgumentException("Window start and end cannot be negative.");
        }
        throw new IllegalArgumentException("Must specify an execution window using setExecutionWindow.");
    }
}
