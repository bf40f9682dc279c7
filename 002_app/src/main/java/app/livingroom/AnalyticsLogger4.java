/*
 * Each method forwards to the inherited logger: acquireEvent to newEvent, and logSync, send and
 * reportEvent all to logEvent, so they behave alike.
 */
package app.livingroom;

/**
 * The analytics logger under the names its callers use.
 */
public class AnalyticsLogger4 extends AnalyticsLogger {
    public AnalyticsEvent acquireEvent(String name, boolean sampled) {
        return newEvent(name, sampled);
    }

    public void logSync(AnalyticsEvent event) {
        logEvent(event);
    }

    public void send(AnalyticsEvent event) {
        logEvent(event);
    }

    public void reportEvent(AnalyticsEvent event) {
        logEvent(event);
    }
}
