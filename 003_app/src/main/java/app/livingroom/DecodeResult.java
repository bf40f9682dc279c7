/*
 * Immutable lite-camera decode: the text used as the lookup URL, its timestamp, and the flag that
 * gates the lookup.
 */
package app.livingroom;

public final class DecodeResult {
    public final boolean shouldVibrate;
    public final String text;
    public final long timestampMs;

    public DecodeResult(String text, long timestampMs, boolean shouldVibrate) {
        this.text = text;
        this.timestampMs = timestampMs;
        this.shouldVibrate = shouldVibrate;
    }
}
