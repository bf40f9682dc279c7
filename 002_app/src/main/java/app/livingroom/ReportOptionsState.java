/*
 * An event carrying a count and an immutable list of report options.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ReportOptionsState implements PlayerEvent {
    public final Integer count;
    public final ImmutableList options;

    public ReportOptionsState(Integer n, ImmutableList immutableList) {
        this.count = n;
        this.options = immutableList;
    }
}
