/*
 * A sizer that uses the shared default encode settings and keeps axis swapping on.
 */
package app.livingroom;

public final class LowQualityConfig extends VideoSizer {
    public EncodeConfig config = EncodeConfig.DEFAULT;
}
