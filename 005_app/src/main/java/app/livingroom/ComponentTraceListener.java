/*
 * Forwards component trace section begin and end calls to PerfMarker, passing the same fixed
 * numeric argument each time.
 */
package app.livingroom;

public final class ComponentTraceListener implements TraceListener {
    public final void beginTraceSection(String sectionName) {
        PerfMarker.beginSection(1099511627776L, sectionName);
    }

    public final void endTraceSection() {
        PerfMarker.endSection(1099511627776L);
    }
}
