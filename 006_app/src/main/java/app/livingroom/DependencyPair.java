/*
 * Holds a report helper and an error reporter side by side in two final fields set once by the
 * constructor.
 */
package app.livingroom;

public final class DependencyPair {
    public final ReportHelper primaryHelper;
    public final ErrorReporter7 secondaryHelper;

    public DependencyPair(final ReportHelper primaryHelper, final ErrorReporter7 secondaryHelper) {
        this.primaryHelper = primaryHelper;
        this.secondaryHelper = secondaryHelper;
    }
}
