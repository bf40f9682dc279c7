/*
 * A time and x/y sample, all starting at zero.
 */
package app.livingroom;

public final class ProgressSample {
    public long time = 0;
    public float x = 0.0f;
    public float y = 0.0f;

    public ProgressSample() {
    }
}
