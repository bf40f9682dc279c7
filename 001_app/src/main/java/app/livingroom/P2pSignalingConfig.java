/*
 * With no fields, every instance is interchangeable: equals holds for any two, hashCode is one
 * constant, compareTo gives 0 for any other instance, and deepCopy and clone return a new
 * instance.
 */
package app.livingroom;

import java.io.Serializable;

/**
 * Peer-to-peer signaling settings of a call; a default call sets none. It writes an empty struct.
 */
public final class P2pSignalingConfig implements Comparable, ThriftStruct, Serializable, Cloneable {
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("P2pSignalingConfig");

    public P2pSignalingConfig() {
    }

    @Override
    public ThriftStruct deepCopy() {
        return new P2pSignalingConfig();
    }

    @Override
    public void write(ProtocolWriter oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        // The stop marker comes right after the struct begin because there are no fields to write.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object oth) {
        // A null argument compares as greater, and an argument of another type fails the cast with
        // ClassCastException.
        P2pSignalingConfig other = (P2pSignalingConfig) oth;
        return other == null ? 1 : 0;
    }

    @Override
    public boolean equals(Object oth) {
        return oth instanceof P2pSignalingConfig;
    }

    @Override
    public int hashCode() {
        return P2pSignalingConfig.class.hashCode();
    }

    @Override
    public Object clone() {
        return deepCopy();
    }

    @Override
    public String toString() {
        return "P2pSignalingConfig()";
    }
}
