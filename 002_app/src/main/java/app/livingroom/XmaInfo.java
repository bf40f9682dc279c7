/*
 * Immutable text message built from an XmaInfoBuilder, which toBuilder returns primed with this
 * message's fields for edits. equals and hashCode use the parent's state plus text, the jumbo
 * flag, the emoji id and the viewer flag. The extensions map is left out of both.
 */
package app.livingroom;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;

import java.util.Objects;

/**
 * A text message; a message of a single large emoji is a jumbo emoji with that emoji's id.
 */
public final class XmaInfo extends Message2 {
    public final String text;
    public final boolean isJumboEmoji;
    public final int jumboEmojiId;
    public final boolean isFromViewer;
    public final ImmutableMap<Object, Object> extensions;

    public XmaInfo(XmaInfoBuilder builder) {
        super(builder);
        // The CharSequence is turned into a String here, so later edits to a mutable builder text
        // do not reach this message.
        this.text = builder.text == null ? null : builder.text.toString();
        this.isJumboEmoji = builder.isJumboEmoji;
        this.jumboEmojiId = builder.jumboEmojiId;
        this.isFromViewer = builder.isFromViewer;
        // Guava's copyOf throws NullPointerException on a null key or value, so a null put into
        // the builder's map fails at build time.
        this.extensions = ImmutableMap.copyOf(builder.extensions);
    }

    /** The extra data of the given kind, or null when the message has none. */
    public final Object getExtension(Object key) {
        // Null both when the key is absent and when no extensions were set.
        return extensions.get(key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmaInfo)) {
            return false;
        }
        XmaInfo other = (XmaInfo) obj;
        // Two messages that differ only in their extensions compare equal.
        return super.equals(other) && Objects.equals(text, other.text) && isJumboEmoji == other.isJumboEmoji
                && jumboEmojiId == other.jumboEmojiId && isFromViewer == other.isFromViewer;
    }

    @Override
    public final int hashCode() {
        // Built from the same fields as equals, so equal messages always hash alike.
        return (super.hashCode() * 31) + Objects.hash(text, isJumboEmoji, jumboEmojiId, isFromViewer);
    }

    @Override
    public final String toString() {
        // Shows only text and jumboEmojiId. The flags and extensions are left out of the string.
        return MoreObjects.toStringHelper(this).add("text", text).add("jumboEmojiId", jumboEmojiId).toString();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return new XmaInfoBuilder(this);
    }
}
