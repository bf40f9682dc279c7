/*
 * Six codec settings in a Thrift-style struct. write emits each one in declared order under its
 * descriptor, then a stop marker; deepCopy and clone build an independent copy of the values and
 * the isset bits. equals, hashCode and compareTo look at the six values only, never at the isset
 * bits, so they agree with one another: two configs with the same values are equal, hash the same
 * and compare as 0, whatever bits are set.
 */
package app.livingroom;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;

/**
 * Video codec settings shared by every codec of a call. Field id N is tracked by bit N-1 of
 * __isset_bit_vector; every field is written, set or not.
 */
public final class VideoCodecConfig implements Comparable, ThriftStruct, Serializable, Cloneable {
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("VideoCodecConfig");
    /**
     * Each descriptor gives the field name, a type byte that matches its write call (2 with
     * writeBool, 8 with writeI32) and the field id; ids run 1 to 5, then 14.
     */
    private static final FieldDescriptor ENCODERINITONLYONFIRSTFRAME_DESC = new FieldDescriptor("encoderInitOnlyOnFirstFrame", (byte) 2, (short) 1);
    private static final FieldDescriptor BITRATESCALINGGRANULARITY_DESC = new FieldDescriptor("bitrateScalingGranularity", (byte) 8, (short) 2);
    private static final FieldDescriptor BITRATESCALINGMINHEIGHT_DESC = new FieldDescriptor("bitrateScalingMinHeight", (byte) 8, (short) 3);
    private static final FieldDescriptor BITRATESCALINGMAXHEIGHT_DESC = new FieldDescriptor("bitrateScalingMaxHeight", (byte) 8, (short) 4);
    private static final FieldDescriptor ANDROIDSHAREGLCTX_DESC = new FieldDescriptor("androidShareGlCtx", (byte) 8, (short) 5);
    private static final FieldDescriptor USERTCGENERATEDTIMESTAMPS_DESC = new FieldDescriptor("useRtcGeneratedTimestamps", (byte) 2, (short) 14);

    /**
     * Sized for 14 bits, 0 to 13, so the bit for field id 14 (bit 13) fits without growing the
     * set.
     */
    public BitSet __isset_bit_vector = new BitSet(14);
    public boolean encoderInitOnlyOnFirstFrame;
    public int bitrateScalingGranularity;
    public int bitrateScalingMinHeight;
    public int bitrateScalingMaxHeight;
    public int androidShareGlCtx;
    public boolean useRtcGeneratedTimestamps;

    public VideoCodecConfig() {
    }

    private VideoCodecConfig(VideoCodecConfig other) {
        // Or-ing into this fresh, empty set copies other's bits without sharing its BitSet; the
        // remaining fields are primitives, so the copy shares nothing with other.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.encoderInitOnlyOnFirstFrame = other.encoderInitOnlyOnFirstFrame;
        this.bitrateScalingGranularity = other.bitrateScalingGranularity;
        this.bitrateScalingMinHeight = other.bitrateScalingMinHeight;
        this.bitrateScalingMaxHeight = other.bitrateScalingMaxHeight;
        this.androidShareGlCtx = other.androidShareGlCtx;
        this.useRtcGeneratedTimestamps = other.useRtcGeneratedTimestamps;
    }

    @Override
    public ThriftStruct deepCopy() {
        return new VideoCodecConfig(this);
    }

    @Override
    public void write(ProtocolWriter oprot) {
        // Each value is wrapped in writeFieldBegin and writeFieldEnd with its own descriptor, so
        // its id goes out with it.
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(ENCODERINITONLYONFIRSTFRAME_DESC);
        oprot.writeBool(this.encoderInitOnlyOnFirstFrame);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(BITRATESCALINGGRANULARITY_DESC);
        oprot.writeI32(this.bitrateScalingGranularity);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(BITRATESCALINGMINHEIGHT_DESC);
        oprot.writeI32(this.bitrateScalingMinHeight);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(BITRATESCALINGMAXHEIGHT_DESC);
        oprot.writeI32(this.bitrateScalingMaxHeight);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(ANDROIDSHAREGLCTX_DESC);
        oprot.writeI32(this.androidShareGlCtx);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(USERTCGENERATEDTIMESTAMPS_DESC);
        oprot.writeBool(this.useRtcGeneratedTimestamps);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object oth) {
        // The cast throws ClassCastException for another type, and a null argument fails with
        // NullPointerException at the first field read.
        VideoCodecConfig other = (VideoCodecConfig) oth;
        int lastComparison = 0;
        // Fields are compared in declared order and the first difference decides: with equal first
        // flags, granularity 2 against 3 gives -1 and the later fields are never read.
        // Boolean.compare puts false before true.
        if (lastComparison == 0) {
            lastComparison = Boolean.compare(this.encoderInitOnlyOnFirstFrame, other.encoderInitOnlyOnFirstFrame);
        }
        if (lastComparison == 0) {
            lastComparison = Integer.compare(this.bitrateScalingGranularity, other.bitrateScalingGranularity);
        }
        if (lastComparison == 0) {
            lastComparison = Integer.compare(this.bitrateScalingMinHeight, other.bitrateScalingMinHeight);
        }
        if (lastComparison == 0) {
            lastComparison = Integer.compare(this.bitrateScalingMaxHeight, other.bitrateScalingMaxHeight);
        }
        if (lastComparison == 0) {
            lastComparison = Integer.compare(this.androidShareGlCtx, other.androidShareGlCtx);
        }
        if (lastComparison == 0) {
            lastComparison = Boolean.compare(this.useRtcGeneratedTimestamps, other.useRtcGeneratedTimestamps);
        }
        return lastComparison;
    }

    @Override
    public boolean equals(Object oth) {
        if (!(oth instanceof VideoCodecConfig)) {
            return false;
        }
        VideoCodecConfig other = (VideoCodecConfig) oth;
        return this.encoderInitOnlyOnFirstFrame == other.encoderInitOnlyOnFirstFrame && this.bitrateScalingGranularity == other.bitrateScalingGranularity && this.bitrateScalingMinHeight == other.bitrateScalingMinHeight && this.bitrateScalingMaxHeight == other.bitrateScalingMaxHeight && this.androidShareGlCtx == other.androidShareGlCtx && this.useRtcGeneratedTimestamps == other.useRtcGeneratedTimestamps;
    }

    @Override
    public int hashCode() {
        // Boxes the six values into an array; equal values give equal hashes, as equals requires.
        return Arrays.deepHashCode(new Object[]{this.encoderInitOnlyOnFirstFrame, this.bitrateScalingGranularity, this.bitrateScalingMinHeight, this.bitrateScalingMaxHeight, this.androidShareGlCtx, this.useRtcGeneratedTimestamps});
    }

    @Override
    public Object clone() {
        // Returns a deepCopy instead of calling Object.clone, so the copy gets its own BitSet.
        return deepCopy();
    }

    @Override
    public String toString() {
        // Prints the six values only; the isset bits do not show.
        return "VideoCodecConfig(" + "encoderInitOnlyOnFirstFrame:" + this.encoderInitOnlyOnFirstFrame + ", " + "bitrateScalingGranularity:" + this.bitrateScalingGranularity + ", " + "bitrateScalingMinHeight:" + this.bitrateScalingMinHeight + ", " + "bitrateScalingMaxHeight:" + this.bitrateScalingMaxHeight + ", " + "androidShareGlCtx:" + this.androidShareGlCtx + ", " + "useRtcGeneratedTimestamps:" + this.useRtcGeneratedTimestamps + ")";
    }
}
