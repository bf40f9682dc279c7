/*
 * Mutable record of one host lookup's counts, exception flag, and nanosecond start and end times.
 */
package app.livingroom;

public final class PluginMarkerData {
    public boolean exceptionThrown;
    public long endTimeNs;
    public int notNullPluginCount;
    public int onGetPluginCount;
    public int isNeededCount;
    public long startTimeNs;
}
