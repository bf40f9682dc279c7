/*
 * Mutable builder for GemstoneXmaMessage. The copy constructor seeds the base and XMA fields from
 * an existing message, the empty constructor starts blank, and build wraps the current state.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GemstoneXmaMessageBuilder extends MessageBuilder {

    public GSTModelShape1S0000000 xmaModel;

    public GemstoneXmaMessageBuilder(GemstoneXmaMessage gemstoneXmaMessage) {
        super(gemstoneXmaMessage);
        this.xmaModel = gemstoneXmaMessage.xmaModel;
    }

    public GemstoneXmaMessageBuilder() {
    }

    @Override
    public final Message2 build() {
        return new GemstoneXmaMessage(this);
    }
}
