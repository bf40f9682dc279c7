/*
 * Holds five video settings and writes them through ProtocolWriter in Thrift style, each under its
 * descriptor's name, type code and field id. Copy, compare, equality, hash and text form all use
 * the same five values in declaration order. The isset bits are carried over by copies, but none
 * of these methods reads them.
 */
package app.livingroom;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;

/**
 * H.264 settings of a call. Field id N is tracked by bit N-1 of
 * __isset_bit_vector; every field is written, set or not.
 */
public final class H264Config implements Comparable, ThriftStruct, Serializable, Cloneable {
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("H264Config");
    /**
     * Type code 8 is the Thrift i32 type and 2 below is bool; the field ids are not consecutive:
     * 1, 6, 7, 8, 10.
     */
    private static final FieldDescriptor USEH264_DESC = new FieldDescriptor("useH264", (byte) 8, (short) 1);
    private static final FieldDescriptor H264MAXENCODEFAILURERETRY_DESC = new FieldDescriptor("h264MaxEncodeFailureRetry", (byte) 8, (short) 6);
    private static final FieldDescriptor H264USECABAC_DESC = new FieldDescriptor("h264UseCABAC", (byte) 2, (short) 7);
    private static final FieldDescriptor H264KEYFRAMEINTERVAL_DESC = new FieldDescriptor("h264KeyFrameInterval", (byte) 8, (short) 8);
    private static final FieldDescriptor USEH264SURFACEDECODINGHACK_DESC = new FieldDescriptor("useH264SurfaceDecodingHack", (byte) 2, (short) 10);

    /**
     * Sized for ten bits, enough for the highest field id, 10, at bit 9.
     */
    public BitSet __isset_bit_vector = new BitSet(10);
    public int useH264;
    public int h264MaxEncodeFailureRetry;
    public boolean h264UseCABAC;
    public int h264KeyFrameInterval;
    public boolean useH264SurfaceDecodingHack;

    public H264Config() {
    }

    /**
     * Copies into this object's own fresh, empty BitSet with or, so the copy ends up with bits
     * equal to the other's, and later changes to either one do not reach the other.
     */
    private H264Config(H264Config other) {
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.useH264 = other.useH264;
        this.h264MaxEncodeFailureRetry = other.h264MaxEncodeFailureRetry;
        this.h264UseCABAC = other.h264UseCABAC;
        this.h264KeyFrameInterval = other.h264KeyFrameInterval;
        this.useH264SurfaceDecodingHack = other.useH264SurfaceDecodingHack;
    }

    @Override
    public ThriftStruct deepCopy() {
        return new H264Config(this);
    }

    /**
     * Writes the fields in id order, then a stop marker that ends the struct's field list.
     */
    @Override
    public void write(ProtocolWriter oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(USEH264_DESC);
        oprot.writeI32(this.useH264);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(H264MAXENCODEFAILURERETRY_DESC);
        oprot.writeI32(this.h264MaxEncodeFailureRetry);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(H264USECABAC_DESC);
        oprot.writeBool(this.h264UseCABAC);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(H264KEYFRAMEINTERVAL_DESC);
        oprot.writeI32(this.h264KeyFrameInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(USEH264SURFACEDECODINGHACK_DESC);
        oprot.writeBool(this.useH264SurfaceDecodingHack);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Compares field by field in declaration order and stops at the first difference; for example
     * useH264 1 against 2 gives a negative result whatever the later fields hold. A non-H264Config
     * argument throws ClassCastException, and a null one throws NullPointerException.
     */
    @Override
    public int compareTo(Object oth) {
        H264Config other = (H264Config) oth;
        int lastComparison = 0;
        if (lastComparison == 0) {
            lastComparison = Integer.compare(this.useH264, other.useH264);
        }
        if (lastComparison == 0) {
            lastComparison = Integer.compare(this.h264MaxEncodeFailureRetry, other.h264MaxEncodeFailureRetry);
        }
        if (lastComparison == 0) {
            lastComparison = Boolean.compare(this.h264UseCABAC, other.h264UseCABAC);
        }
        if (lastComparison == 0) {
            lastComparison = Integer.compare(this.h264KeyFrameInterval, other.h264KeyFrameInterval);
        }
        if (lastComparison == 0) {
            lastComparison = Boolean.compare(this.useH264SurfaceDecodingHack, other.useH264SurfaceDecodingHack);
        }
        return lastComparison;
    }

    @Override
    public boolean equals(Object oth) {
        if (!(oth instanceof H264Config)) {
            return false;
        }
        H264Config other = (H264Config) oth;
        // Compares the same five values as compareTo, so equals and compareTo agree.
        return this.useH264 == other.useH264 && this.h264MaxEncodeFailureRetry == other.h264MaxEncodeFailureRetry && this.h264UseCABAC == other.h264UseCABAC && this.h264KeyFrameInterval == other.h264KeyFrameInterval && this.useH264SurfaceDecodingHack == other.useH264SurfaceDecodingHack;
    }

    @Override
    public int hashCode() {
        // Boxes the five values and hashes them together, matching equals since both use exactly
        // these fields.
        return Arrays.deepHashCode(new Object[]{this.useH264, this.h264MaxEncodeFailureRetry, this.h264UseCABAC, this.h264KeyFrameInterval, this.useH264SurfaceDecodingHack});
    }

    @Override
    public Object clone() {
        // A clone is a deepCopy, isset bits included.
        return deepCopy();
    }

    @Override
    public String toString() {
        return "H264Config(" + "useH264:" + this.useH264 + ", " + "h264MaxEncodeFailureRetry:" + this.h264MaxEncodeFailureRetry + ", " + "h264UseCABAC:" + this.h264UseCABAC + ", " + "h264KeyFrameInterval:" + this.h264KeyFrameInterval + ", " + "useH264SurfaceDecodingHack:" + this.useH264SurfaceDecodingHack + ")";
    }
}
