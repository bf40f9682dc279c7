/*
 * Keeps the ContactSessionProvider, ConfigHelper and ChannelBuilder given at construction in final
 * fields, and has no behaviour of its own.
 */
package app.livingroom;

public final class ContactProcessorA {
    public final ContactSessionProvider sessionProvider;
    public final ConfigHelper configHelper;
    public final ChannelBuilder channelBuilder;

    public ContactProcessorA(ContactSessionProvider sessionProvider, ConfigHelper configHelper, ChannelBuilder channelBuilder) {
        this.sessionProvider = sessionProvider;
        this.configHelper = configHelper;
        this.channelBuilder = channelBuilder;
    }
}
