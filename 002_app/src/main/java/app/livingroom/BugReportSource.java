package app.livingroom;

/**
 * Where a bug report was started from, by the name the starting screen gives.
 */
public final class BugReportSource {
    public final String name;

    public BugReportSource(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
