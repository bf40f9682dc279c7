/*
 * Mutable collector of a text message's fields. It starts empty or copied from an existing
 * XmaInfo, and build freezes it into a new XmaInfo.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a text message. Extensions carry extra display data keyed by their kind.
 */
public final class XmaInfoBuilder extends MessageBuilder {
    public CharSequence text;
    public boolean isJumboEmoji;
    public int jumboEmojiId;
    public boolean isFromViewer;
    /**
     * Map instance is fixed but its contents may change. null keys or values here make build fail.
     */
    public final Map<Object, Object> extensions = new HashMap<>();

    public XmaInfoBuilder() {
    }

    public XmaInfoBuilder(XmaInfo xmaInfo) {
        super(xmaInfo);
        this.text = xmaInfo.text;
        this.isJumboEmoji = xmaInfo.isJumboEmoji;
        this.jumboEmojiId = xmaInfo.jumboEmojiId;
        this.isFromViewer = xmaInfo.isFromViewer;
        // Entries are copied, so editing this builder never alters the source message.
        this.extensions.putAll(xmaInfo.extensions);
    }

    @Override
    public final Message2 build() {
        // Each call makes a fresh message from the builder's current state.
        return new XmaInfo(this);
    }
}
