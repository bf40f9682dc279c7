/*
 * Has no fields, so all instances behave the same. deepCopy and clone each return a new empty
 * instance, equals accepts any LoopbackConfig, hashCode is the same for every instance, and write
 * emits only struct begin, field stop and struct end.
 */
package app.livingroom;

import java.io.Serializable;

/**
 * Loopback settings of a call; a default call sets none. It writes an empty struct.
 */
public final class LoopbackConfig implements Comparable, ThriftStruct, Serializable, Cloneable {
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("LoopbackConfig");

    public LoopbackConfig() {
    }

    @Override
    public ThriftStruct deepCopy() {
        return new LoopbackConfig();
    }

    @Override
    public void write(ProtocolWriter oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object oth) {
        LoopbackConfig other = (LoopbackConfig) oth;
        // A null argument passes the cast and this instance sorts after it; any two instances
        // compare as 0.
        return other == null ? 1 : 0;
    }

    @Override
    public boolean equals(Object oth) {
        return oth instanceof LoopbackConfig;
    }

    @Override
    public int hashCode() {
        return LoopbackConfig.class.hashCode();
    }

    @Override
    public Object clone() {
        return deepCopy();
    }

    @Override
    public String toString() {
        return "LoopbackConfig()";
    }
}
