package app.livingroom;

/** A Thrift struct: it copies itself and prints itself indented. */
public interface ThriftStruct {
    default ThriftStruct deepCopy() {
        return copy();
    }

    default ThriftStruct copy() {
        return deepCopy();
    }

    /** The struct as text, its fields indented one level below indent when pretty. */
    default String toIndentedString(int indent, boolean prettyPrint) {
        return toString();
    }

    /** Writes the struct's fields to the wire format. */
    void write(ProtocolWriter oprot) throws EncodeException;
}
