/*
 * Holds one VP8 hardware-encoder flag and writes it as field id 1 with type code 8, which matches
 * the writeI32 call. Copying, cloning, comparing, equality, hashing and the text form all work
 * from that one int. Within this class, only the copy constructor reads the isset bits.
 */
package app.livingroom;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;

/**
 * VP8 settings of a call: whether the hardware encoder is used (0 off, 1 on). Field id N is tracked by bit N-1 of
 * __isset_bit_vector; every field is written, set or not.
 */
public final class Vp8Config implements Comparable, ThriftStruct, Serializable, Cloneable {
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("Vp8Config");
    private static final FieldDescriptor USEVP8HWENCODER_DESC = new FieldDescriptor("useVP8HwEncoder", (byte) 8, (short) 1);

    public BitSet __isset_bit_vector = new BitSet(1);
    public int useVP8HwEncoder;

    public Vp8Config() {
    }

    private Vp8Config(Vp8Config other) {
        // Copies the other's isset bits by OR-ing them into the new, empty set.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.useVP8HwEncoder = other.useVP8HwEncoder;
    }

    @Override
    public ThriftStruct deepCopy() {
        // With one primitive field, the copy constructor already makes a full deep copy.
        return new Vp8Config(this);
    }

    @Override
    public void write(ProtocolWriter oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(USEVP8HWENCODER_DESC);
        oprot.writeI32(this.useVP8HwEncoder);
        oprot.writeFieldEnd();
        // The stop marker tells a reader that no more fields follow.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object oth) {
        Vp8Config other = (Vp8Config) oth;
        int lastComparison = 0;
        if (lastComparison == 0) {
            // Integer.compare avoids the overflow of subtraction; 0 against 1 gives -1.
            lastComparison = Integer.compare(this.useVP8HwEncoder, other.useVP8HwEncoder);
        }
        return lastComparison;
    }

    @Override
    public boolean equals(Object oth) {
        if (!(oth instanceof Vp8Config)) {
            return false;
        }
        Vp8Config other = (Vp8Config) oth;
        return this.useVP8HwEncoder == other.useVP8HwEncoder;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array: for 1, 31 * 1 + 1 = 32.
        return Arrays.deepHashCode(new Object[]{this.useVP8HwEncoder});
    }

    @Override
    public Object clone() {
        return deepCopy();
    }

    @Override
    public String toString() {
        return "Vp8Config(" + "useVP8HwEncoder:" + this.useVP8HwEncoder + ")";
    }
}
