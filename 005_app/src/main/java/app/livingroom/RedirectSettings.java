package app.livingroom;

/** How redirect chains are reported. */
public final class RedirectSettings {
    public boolean reportingEnabled;

    public final boolean isReportingEnabled() {
        return this.reportingEnabled;
    }
}
