/*
 * An immutable copy of a StickerConfigBuilder's fields, taken when the config is constructed.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/** How one sticker in a message is shown. */
public final class StickerConfig {
    public final boolean enabled;
    public final CallerContext callerContext;
    public final boolean animated;
    public final String stickerId;
    /**
     * StickerComponent uses this as a pixel size when it is above 0; with 0 or less the component
     * falls back to 120 dp.
     */
    public final int maxSize;

    public StickerConfig(StickerConfigBuilder builder) {
        this.enabled = builder.enabled;
        this.callerContext = builder.callerContext;
        this.animated = builder.animated;
        this.stickerId = builder.stickerId;
        this.maxSize = builder.maxSize;
    }
}
