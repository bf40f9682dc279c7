package app.livingroom;

public final class ChannelBuilder {
    public final SerializerFactory converter;
    public final ContactBridge bridge;

    public ChannelBuilder(SerializerFactory converter, ContactBridge bridge) {
        this.converter = converter;
        this.bridge = bridge;
    }
}
