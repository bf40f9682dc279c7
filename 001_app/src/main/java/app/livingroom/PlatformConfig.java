/*
 * A Thrift struct with no fields: every instance is interchangeable, so copying, cloning,
 * comparing and hashing all treat any two alike.
 */
package app.livingroom;

import java.io.Serializable;

/**
 * Platform settings of a call; a default call sets none. It writes an empty struct.
 */
public final class PlatformConfig implements Comparable, ThriftStruct, Serializable, Cloneable {
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("PlatformConfig");

    public PlatformConfig() {
    }

    @Override
    public ThriftStruct deepCopy() {
        return new PlatformConfig();
    }

    @Override
    public void write(ProtocolWriter oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        // The stop marker right after the struct begin is what tells a reader the struct holds no
        // fields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object oth) {
        // An argument of any other type throws ClassCastException here; a null argument ranks this
        // config after it.
        PlatformConfig other = (PlatformConfig) oth;
        return other == null ? 1 : 0;
    }

    @Override
    public boolean equals(Object oth) {
        return oth instanceof PlatformConfig;
    }

    @Override
    public int hashCode() {
        return PlatformConfig.class.hashCode();
    }

    @Override
    public Object clone() {
        return deepCopy();
    }

    @Override
    public String toString() {
        return "PlatformConfig()";
    }
}
