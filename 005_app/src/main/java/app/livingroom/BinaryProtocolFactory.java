package app.livingroom;

/**
 * Reads Thrift structs in the binary protocol.
 */
public final class BinaryProtocolFactory implements ProtocolFactory {
    @Override
    public ProtocolWriter getProtocol(StreamTransport transport) {
        return new ProtocolWriter(transport.in);
    }
}
