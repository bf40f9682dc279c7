package app.livingroom;

/**
 * Makes the protocol that reads Thrift structs from a transport.
 */
public interface ProtocolFactory {
    ProtocolWriter getProtocol(StreamTransport transport);
}
