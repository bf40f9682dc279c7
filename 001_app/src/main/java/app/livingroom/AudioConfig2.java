/*
 * Thrift-style struct with one i32 field, audioRtcpIntervalOverride, written under field id 2.
 * Copying, comparing, equality, hashing and toString all go by that value alone. The isset BitSet
 * is carried along by the copy, but equals, compareTo and write never read it.
 */
package app.livingroom;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;

/**
 * Audio settings of a call. Field id N is tracked by bit N-1 of
 * __isset_bit_vector; every field is written, set or not.
 */
public final class AudioConfig2 implements Comparable, ThriftStruct, Serializable, Cloneable {
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("AudioConfig2");
    /**
     * Thrift's i32 type code, which matches the writeI32 call in write; field id 2 is the id
     * written on the wire.
     */
    private static final FieldDescriptor AUDIORTCPINTERVALOVERRIDE_DESC = new FieldDescriptor("audioRtcpIntervalOverride", (byte) 8, (short) 2);

    public BitSet __isset_bit_vector = new BitSet(2);
    public int audioRtcpIntervalOverride;

    public AudioConfig2() {
    }

    private AudioConfig2(AudioConfig2 other) {
        // OR-ing into the new, empty BitSet copies the source's set bits without sharing the
        // BitSet object.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.audioRtcpIntervalOverride = other.audioRtcpIntervalOverride;
    }

    @Override
    public ThriftStruct deepCopy() {
        return new AudioConfig2(this);
    }

    @Override
    public void write(ProtocolWriter oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(AUDIORTCPINTERVALOVERRIDE_DESC);
        oprot.writeI32(this.audioRtcpIntervalOverride);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object oth) {
        AudioConfig2 other = (AudioConfig2) oth;
        int lastComparison = 0;
        // lastComparison is always 0 at this point, so the result is just Integer.compare of the
        // one field; for example, 5 against 9 gives a negative value.
        if (lastComparison == 0) {
            lastComparison = Integer.compare(this.audioRtcpIntervalOverride, other.audioRtcpIntervalOverride);
        }
        return lastComparison;
    }

    @Override
    public boolean equals(Object oth) {
        if (!(oth instanceof AudioConfig2)) {
            return false;
        }
        AudioConfig2 other = (AudioConfig2) oth;
        return this.audioRtcpIntervalOverride == other.audioRtcpIntervalOverride;
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array keeps hashCode in step with equals, which also looks at this
        // field only.
        return Arrays.deepHashCode(new Object[]{this.audioRtcpIntervalOverride});
    }

    @Override
    public Object clone() {
        // Returns a fresh copy through the private constructor instead of Object.clone's field
        // copy, so the BitSet is not shared.
        return deepCopy();
    }

    @Override
    public String toString() {
        return "AudioConfig2(" + "audioRtcpIntervalOverride:" + this.audioRtcpIntervalOverride + ")";
    }
}
