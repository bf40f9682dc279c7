package app.livingroom;

/**
 * Skips over values a reader does not take, so it can go on at the next field.
 */
public final class ProtocolUtil {
    private ProtocolUtil() {
    }

    /**
     * Reads past one value of the given Thrift type, a whole struct, list or map included: 2 bool,
     * 3 byte, 4 double, 6 i16, 8 i32, 10 i64, 11 string, 12 struct, 13 map, 14 set, 15 list.
     */
    public static void skip(ProtocolWriter protocol, byte type) {
        switch (type) {
            case 2:
                protocol.readBool();
                break;
            case 3:
                protocol.readByte();
                break;
            case 4:
                protocol.readDouble();
                break;
            case 6:
                protocol.readI16();
                break;
            case 8:
                protocol.readI32();
                break;
            case 10:
                protocol.readI64();
                break;
            case 11:
                protocol.readBinary();
                break;
            case 12:
                protocol.readStructBegin();
                while (true) {
                    FieldDescriptor field = protocol.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    skip(protocol, field.type);
                    protocol.readFieldEnd();
                }
                protocol.readStructEnd();
                break;
            case 13: {
                MapMetadata map = protocol.readMapBegin();
                for (int i = 0; i < map.size; i++) {
                    skip(protocol, map.keyType);
                    skip(protocol, map.valueType);
                }
                protocol.readMapEnd();
                break;
            }
            case 14:
            case 15: {
                ListHeader list = protocol.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(protocol, list.elementType);
                }
                protocol.readListEnd();
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown Thrift type " + type);
        }
    }
}
