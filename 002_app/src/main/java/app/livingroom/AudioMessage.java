/*
 * Immutable audio message that adds a playable uri and a duration to the common Message2 state.
 * Both values are read once from a LocalMediaMessageBuilder, and toBuilder wraps the message back
 * into one for copying.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;

public final class AudioMessage extends Message2 {
    public final long duration;
    public final Uri uri;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AudioMessage)) {
            return false;
        }
        AudioMessage audioMessage = (AudioMessage) obj;
        // Two audio messages are equal only when the duration, the uri and the shared Message2
        // state all match. The uri must be non-null here; AudioMessageAdapter checks this before
        // it builds.
        if (this.duration != audioMessage.duration || !this.uri.equals(audioMessage.uri) || !super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit duration into 32 bits the way Long.hashCode does, so the high bits
        // still count. For example, a duration of 5 adds 5.
        int hashCode = (((super.hashCode() * 31) + this.uri.hashCode()) * 31);
        long j = this.duration;
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return StringFormatUtil.formatStrLocaleSafe("[AudioMessage uri=%s super=%s]", this.uri, super.toString());
    }

    public AudioMessage(LocalMediaMessageBuilder localMediaMessageBuilder) {
        super(localMediaMessageBuilder);
        this.uri = localMediaMessageBuilder.uri;
        // The duration comes from the builder's fileSize field, which AudioMessageAdapter fills
        // with the number A4U(102) returns for the audio attachment.
        this.duration = localMediaMessageBuilder.fileSize;
    }

    @Override
    public final MessageBuilder toBuilder() {
        return new LocalMediaMessageBuilder(this);
    }
}
