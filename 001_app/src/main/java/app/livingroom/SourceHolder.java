/*
 * Pairs a clock with a media source, which starts null.
 */
package app.livingroom;

public final class SourceHolder {
    public final Clock4 callback;
    public MediaSource source;

    public SourceHolder(Clock4 clock4) {
        this.callback = clock4;
    }
}
