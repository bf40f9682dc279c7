/*
 * Immutable message content holding non-null text; the constructor rejects a builder whose text is
 * null. Equality compares the text with Guava's Objects.equal, and hashCode combines the constant
 * 1 with the text.
 */
package app.livingroom;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public final class TextContent implements MessageContent {
    public final CharSequence text;

    public TextContent(TextContentBuilder builder) {
        CharSequence sequence = builder.text;
        Preconditions.checkNotNull(sequence, "text");
        this.text = sequence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextContent)) {
            return false;
        }
        TextContent other = (TextContent) obj;
        if (!Objects.equal(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(1, this.text);
    }
}
