/*
 * Builder producing TombstoneMessage. The copy constructor takes the base fields and stores the
 * message's snippet in url, and build wraps the current state.
 */
package app.livingroom;

public final class StringMessageBuilder extends MessageBuilder {

    public String url;

    public StringMessageBuilder() {
    }

    public StringMessageBuilder(TombstoneMessage tombstoneMessage) {
        super(tombstoneMessage);
        this.url = tombstoneMessage.snippet;
    }

    @Override
    public final Message2 build() {
        return new TombstoneMessage(this);
    }
}
