/*
 * Immutable QRCodeFragment scan: the URL used for the lookup, its timestamp, the referrer passed
 * to showResult, and the flag that marks scanning.
 */
package app.livingroom;

public final class ScanData {
    public final String referrer;
    public final boolean shouldVibrate;
    public final long timestampMs;
    public final String url;

    public ScanData(String url, long timestampMs, String referrer, boolean shouldVibrate) {
        this.url = url;
        this.timestampMs = timestampMs;
        this.referrer = referrer;
        this.shouldVibrate = shouldVibrate;
    }
}
