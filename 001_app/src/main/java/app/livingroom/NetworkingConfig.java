/*
 * Holds a call's networking settings as a Thrift struct: four i32 fields with ids 1 to 4 and a
 * bool with id 10. The static descriptors give each field's name, Thrift type code and id, and
 * write emits all five in id order whatever their isset bits say. equals, hashCode and compareTo
 * all use the same five values and ignore the bit vector, so they agree with each other. deepCopy
 * and clone both go through the copy constructor.
 */
package app.livingroom;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;

/**
 * How a call's network side behaves: when a dropped connection ends the call and the video bitrate range. Field id N is tracked by bit N-1 of
 * __isset_bit_vector; every field is written, set or not.
 */
public final class NetworkingConfig implements Comparable, ThriftStruct, Serializable, Cloneable {
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("NetworkingConfig");
    /**
     * Type code 8 is Thrift's i32 and 2 is its bool, matching the writeI32 and writeBool calls in
     * write.
     */
    private static final FieldDescriptor CONNECTIONDROPPEDTIMEOUTMS_DESC = new FieldDescriptor("connectionDroppedTimeoutMs", (byte) 8, (short) 1);
    private static final FieldDescriptor STARTVIDEOBITRATEKBPS_DESC = new FieldDescriptor("startVideoBitrateKbps", (byte) 8, (short) 2);
    private static final FieldDescriptor MINVIDEOBITRATEKBPS_DESC = new FieldDescriptor("minVideoBitrateKbps", (byte) 8, (short) 3);
    private static final FieldDescriptor MAXVIDEOBITRATEKBPS_DESC = new FieldDescriptor("maxVideoBitrateKbps", (byte) 8, (short) 4);
    /**
     * The id is 10, not 5, so the bit vector below needs 10 bits to reach bit 9.
     */
    private static final FieldDescriptor CLAMPENCODERBITRATETOMINNETWORKBITRATE_DESC = new FieldDescriptor("clampEncoderBitrateToMinNetworkBitrate", (byte) 2, (short) 10);

    public BitSet __isset_bit_vector = new BitSet(10);
    public int connectionDroppedTimeoutMs;
    public int startVideoBitrateKbps;
    public int minVideoBitrateKbps;
    public int maxVideoBitrateKbps;
    public boolean clampEncoderBitrateToMinNetworkBitrate;

    public NetworkingConfig() {
    }

    private NetworkingConfig(NetworkingConfig other) {
        // Or-ing into this object's own empty BitSet copies the flags without sharing the other
        // object's BitSet, so setting a bit on the copy leaves the original alone.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.connectionDroppedTimeoutMs = other.connectionDroppedTimeoutMs;
        this.startVideoBitrateKbps = other.startVideoBitrateKbps;
        this.minVideoBitrateKbps = other.minVideoBitrateKbps;
        this.maxVideoBitrateKbps = other.maxVideoBitrateKbps;
        this.clampEncoderBitrateToMinNetworkBitrate = other.clampEncoderBitrateToMinNetworkBitrate;
    }

    @Override
    public ThriftStruct deepCopy() {
        // Every field is a primitive, so the copy constructor yields a fully independent object.
        return new NetworkingConfig(this);
    }

    @Override
    public void write(ProtocolWriter oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(CONNECTIONDROPPEDTIMEOUTMS_DESC);
        oprot.writeI32(this.connectionDroppedTimeoutMs);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(STARTVIDEOBITRATEKBPS_DESC);
        oprot.writeI32(this.startVideoBitrateKbps);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MINVIDEOBITRATEKBPS_DESC);
        oprot.writeI32(this.minVideoBitrateKbps);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MAXVIDEOBITRATEKBPS_DESC);
        oprot.writeI32(this.maxVideoBitrateKbps);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(CLAMPENCODERBITRATETOMINNETWORKBITRATE_DESC);
        oprot.writeBool(this.clampEncoderBitrateToMinNetworkBitrate);
        oprot.writeFieldEnd();
        // The stop marker ends the field list; a reader stops reading fields when it meets it.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object oth) {
        // An argument of another type throws ClassCastException here, and null throws
        // NullPointerException on the first field read.
        NetworkingConfig other = (NetworkingConfig) oth;
        int lastComparison = 0;
        // Fields are compared in id order and the first difference decides: with equal timeouts,
        // start bitrates of 500 and 800 give a negative result and the later fields are never
        // read.
        if (lastComparison == 0) {
            lastComparison = Integer.compare(this.connectionDroppedTimeoutMs, other.connectionDroppedTimeoutMs);
        }
        if (lastComparison == 0) {
            lastComparison = Integer.compare(this.startVideoBitrateKbps, other.startVideoBitrateKbps);
        }
        if (lastComparison == 0) {
            lastComparison = Integer.compare(this.minVideoBitrateKbps, other.minVideoBitrateKbps);
        }
        if (lastComparison == 0) {
            lastComparison = Integer.compare(this.maxVideoBitrateKbps, other.maxVideoBitrateKbps);
        }
        if (lastComparison == 0) {
            lastComparison = Boolean.compare(this.clampEncoderBitrateToMinNetworkBitrate, other.clampEncoderBitrateToMinNetworkBitrate);
        }
        return lastComparison;
    }

    @Override
    public boolean equals(Object oth) {
        if (!(oth instanceof NetworkingConfig)) {
            return false;
        }
        NetworkingConfig other = (NetworkingConfig) oth;
        // These are the same five values compareTo uses, so equals is true exactly when compareTo
        // returns 0.
        return this.connectionDroppedTimeoutMs == other.connectionDroppedTimeoutMs && this.startVideoBitrateKbps == other.startVideoBitrateKbps && this.minVideoBitrateKbps == other.minVideoBitrateKbps && this.maxVideoBitrateKbps == other.maxVideoBitrateKbps && this.clampEncoderBitrateToMinNetworkBitrate == other.clampEncoderBitrateToMinNetworkBitrate;
    }

    @Override
    public int hashCode() {
        // The values are boxed into an array and hashed in order, so objects that are equal by
        // equals get equal hashes.
        return Arrays.deepHashCode(new Object[]{this.connectionDroppedTimeoutMs, this.startVideoBitrateKbps, this.minVideoBitrateKbps, this.maxVideoBitrateKbps, this.clampEncoderBitrateToMinNetworkBitrate});
    }

    @Override
    public Object clone() {
        // Returns the same independent copy as deepCopy, rather than a shallow Object.clone that
        // would share the BitSet.
        return deepCopy();
    }

    @Override
    public String toString() {
        return "NetworkingConfig(" + "connectionDroppedTimeoutMs:" + this.connectionDroppedTimeoutMs + ", " + "startVideoBitrateKbps:" + this.startVideoBitrateKbps + ", " + "minVideoBitrateKbps:" + this.minVideoBitrateKbps + ", " + "maxVideoBitrateKbps:" + this.maxVideoBitrateKbps + ", " + "clampEncoderBitrateToMinNetworkBitrate:" + this.clampEncoderBitrateToMinNetworkBitrate + ")";
    }
}
