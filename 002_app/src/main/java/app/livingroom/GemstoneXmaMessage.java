/*
 * Message2 subtype that adds one XMA model to the base message fields. Instances are made from a
 * GemstoneXmaMessageBuilder, and toBuilder seeds a new builder from this message, so edits go
 * through toBuilder, a change, then build.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class GemstoneXmaMessage extends Message2 {

    public GSTModelShape1S0000000 xmaModel;

    public GemstoneXmaMessage(GemstoneXmaMessageBuilder gemstoneXmaMessageBuilder) {
        super(gemstoneXmaMessageBuilder);
        this.xmaModel = gemstoneXmaMessageBuilder.xmaModel;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GemstoneXmaMessage)) {
            return false;
        }
        GemstoneXmaMessage gemstoneXmaMessage = (GemstoneXmaMessage) obj;
        // Both the XMA model and the base-class equality must match. Objects.equal treats two null
        // models as equal, and super.equals receives the original argument.
        if (!Objects.equal(this.xmaModel, gemstoneXmaMessage.xmaModel) || !super.equals(obj)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A one-element Arrays.hashCode equals 31 plus the model's hash, or exactly 31 when the
        // model is null. That value is added to the base hash times 31.
        return (super.hashCode() * 31) + Arrays.hashCode(new Object[]{this.xmaModel});
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null model as the text null instead of throwing.
        return StringFormatUtil.formatStrLocaleSafe("[GemstoneXMAMessage xma=%s super=%s]", String.valueOf(this.xmaModel), super.toString());
    }

    @Override
    public final MessageBuilder toBuilder() {
        return new GemstoneXmaMessageBuilder(this);
    }
}
