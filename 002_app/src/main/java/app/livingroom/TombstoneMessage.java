/*
 * Immutable message for an unsent message, holding one snippet string that comes from the
 * builder's url field. toBuilder writes the snippet back into a StringMessageBuilder. Equality and
 * the hash combine the snippet with the Message2 state.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

public final class TombstoneMessage extends Message2 {
    public final String snippet;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof TombstoneMessage)) {
                return false;
            }
            TombstoneMessage tombstoneMessage = (TombstoneMessage) obj;
            // The snippet must be non-null here; UnsentMessageAdapter checks it before building.
            if (!this.snippet.equals(tombstoneMessage.snippet) || !super.equals(obj)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the parent hash with the snippet hash using the usual multiplier of 31,
        // matching the fields that equals compares.
        return (super.hashCode() * 31) + this.snippet.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatUtil.formatStrLocaleSafe("TombstoneMessage snippet=%s super=%s]", this.snippet, super.toString());
    }

    public TombstoneMessage(StringMessageBuilder stringMessageBuilder) {
        super(stringMessageBuilder);
        // The builder's url field carries the snippet text; UnsentMessageAdapter stores it there.
        this.snippet = stringMessageBuilder.url;
    }

    @Override
    public final MessageBuilder toBuilder() {
        return new StringMessageBuilder(this);
    }
}
