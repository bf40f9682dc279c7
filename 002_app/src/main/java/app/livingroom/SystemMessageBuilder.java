/*
 * Mutable builder for SystemMessage. The copy constructor carries over the base fields and the
 * text, so toBuilder followed by build gives an equal message.
 */
package app.livingroom;

public final class SystemMessageBuilder extends MessageBuilder {
    public String text;

    public SystemMessageBuilder() {
    }

    public SystemMessageBuilder(SystemMessage message) {
        super(message);
        this.text = message.text;
    }

    @Override
    public final Message2 build() {
        return new SystemMessage(this);
    }
}
