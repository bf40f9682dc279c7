/*
 * A settings struct with no fields: it writes only a struct begin, a stop marker and an end, and
 * every instance equals, hashes and compares the same as any other.
 */
package app.livingroom;

import java.io.Serializable;

/**
 * H.265 settings of a call; a default call sets none. It writes an empty struct.
 */
public final class H265Config implements Comparable, ThriftStruct, Serializable, Cloneable {
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("H265Config");

    public H265Config() {
    }

    @Override
    public ThriftStruct deepCopy() {
        return new H265Config();
    }

    @Override
    public void write(ProtocolWriter oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object oth) {
        H265Config other = (H265Config) oth;
        // A null argument passes the cast and gives 1; any other H265Config gives 0, and a
        // different type throws ClassCastException.
        return other == null ? 1 : 0;
    }

    @Override
    public boolean equals(Object oth) {
        return oth instanceof H265Config;
    }

    @Override
    public int hashCode() {
        return H265Config.class.hashCode();
    }

    @Override
    public Object clone() {
        return deepCopy();
    }

    @Override
    public String toString() {
        return "H265Config()";
    }
}
