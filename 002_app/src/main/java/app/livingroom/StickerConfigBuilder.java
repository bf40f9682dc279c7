package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/** What a StickerConfig is made of; a max size below 0 means the default sticker size. */
public final class StickerConfigBuilder {
    public boolean enabled;
    public CallerContext callerContext;
    public boolean animated;
    public String stickerId;
    public int maxSize;

    public StickerConfigBuilder setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }
}
