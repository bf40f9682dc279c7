/*
 * Holds the network operation context and the contact bridge passed in; both are final.
 */
package app.livingroom;

public final class ChannelBuilder {
    public final NetworkOperationContext converter;
    public final ContactBridge bridge;

    public ChannelBuilder(NetworkOperationContext converter, ContactBridge bridge) {
        this.converter = converter;
        this.bridge = bridge;
    }
}
