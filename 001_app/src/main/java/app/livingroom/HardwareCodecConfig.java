/*
 * Holds seven hardware codec polling settings as a Thrift-style struct and writes them to a
 * ProtocolWriter. The static block builds one field descriptor per field, with ids 1 to 7 in
 * declaration order, and registers an unmodifiable id-to-metadata map under this class in
 * FieldMetaData.metaDataMap when the class loads. The public __isset_bit_vector tracks which
 * fields were set, bit n for field id n+1. Only compareTo and the copy constructor read those
 * bits; write, equals and hashCode use the values alone. clone and deepCopy both go through the
 * private copy constructor.
 */
package app.livingroom;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HardwareCodecConfig implements Comparable, ThriftStruct, Serializable, Cloneable {
    /**
     * Always true, so toString always produces the multi-line form; compact text needs a direct
     * call to toIndentedString with false.
     */
    public static final boolean prettyPrint;
    private static final FieldDescriptor decoderPollingIntervalDesc;
    private static final FieldDescriptor decoderPollingLowerLatencyDesc;
    private static final FieldDescriptor decoderRePollingIntervalDesc;
    private static final FieldDescriptor encoderPollingIntervalDesc;
    private static final FieldDescriptor encoderPollingLowerLatencyDesc;
    private static final FieldDescriptor encoderRePollingIntervalDesc;
    private static final FieldDescriptor restartHwDecoderFallbackDesc;
    private static final StructDescriptor structDesc;
    public BitSet __isset_bit_vector;
    public int decoderPollingIntervalMs;
    public boolean decoderPollingLowerLatency;
    public int decoderRePollingIntervalMs;
    public int encoderPollingIntervalMs;
    public boolean encoderPollingLowerLatency;
    public int encoderRePollingIntervalMs;
    public boolean restartHwDecoderOnSwFallbackFailure;

    static {
        prettyPrint = true;
        structDesc = new StructDescriptor("HardwareCodecConfig");
        // Type code 2 goes with each boolean field and 8 with each int field; the short is the
        // field id that write emits and that the metadata map below is keyed by.
        encoderPollingLowerLatencyDesc = new FieldDescriptor("encoderPollingLowerLatency", (byte) 2, (short) 1);
        encoderPollingIntervalDesc = new FieldDescriptor("encoderPollingIntervalMs", (byte) 8, (short) 2);
        encoderRePollingIntervalDesc = new FieldDescriptor("encoderRePollingIntervalMs", (byte) 8, (short) 3);
        decoderPollingLowerLatencyDesc = new FieldDescriptor("decoderPollingLowerLatency", (byte) 2, (short) 4);
        decoderPollingIntervalDesc = new FieldDescriptor("decoderPollingIntervalMs", (byte) 8, (short) 5);
        decoderRePollingIntervalDesc = new FieldDescriptor("decoderRePollingIntervalMs", (byte) 8, (short) 6);
        restartHwDecoderFallbackDesc = new FieldDescriptor("restartHwDecoderOnSwFallbackFailure", (byte) 2, (short) 7);
        Map structMetaDataMap = new HashMap();
        structMetaDataMap.put(Integer.valueOf(1), new FieldMetaData("encoderPollingLowerLatency", (byte) 3, new FieldValueMetaData((byte) 2)));
        structMetaDataMap.put(Integer.valueOf(2), new FieldMetaData("encoderPollingIntervalMs", (byte) 3, new FieldValueMetaData((byte) 8)));
        structMetaDataMap.put(Integer.valueOf(3), new FieldMetaData("encoderRePollingIntervalMs", (byte) 3, new FieldValueMetaData((byte) 8)));
        structMetaDataMap.put(Integer.valueOf(4), new FieldMetaData("decoderPollingLowerLatency", (byte) 3, new FieldValueMetaData((byte) 2)));
        structMetaDataMap.put(Integer.valueOf(5), new FieldMetaData("decoderPollingIntervalMs", (byte) 3, new FieldValueMetaData((byte) 8)));
        structMetaDataMap.put(Integer.valueOf(6), new FieldMetaData("decoderRePollingIntervalMs", (byte) 3, new FieldValueMetaData((byte) 8)));
        structMetaDataMap.put(Integer.valueOf(7), new FieldMetaData("restartHwDecoderOnSwFallbackFailure", (byte) 3, new FieldValueMetaData((byte) 2)));
        // Registered once at class load; the map is wrapped unmodifiable, so its entries cannot be
        // changed through this reference.
        FieldMetaData.metaDataMap.put(HardwareCodecConfig.class, Collections.unmodifiableMap(structMetaDataMap));
    }

    public HardwareCodecConfig() {
        // Every isset bit starts clear even though the fields get defaults below; assigning a
        // field does not set its bit, so a caller must set it separately, as CallConfigProvider
        // does for other structs.
        this.__isset_bit_vector = new BitSet(7);
        this.encoderPollingLowerLatency = false;
        // -1 is the default for all four interval fields; the three booleans default to false.
        this.encoderPollingIntervalMs = -1;
        this.encoderRePollingIntervalMs = -1;
        this.decoderPollingLowerLatency = false;
        this.decoderPollingIntervalMs = -1;
        this.decoderRePollingIntervalMs = -1;
        this.restartHwDecoderOnSwFallbackFailure = false;
    }

    /**
     * Copies the isset bits and all seven primitive fields; the only reference field is a new
     * BitSet, so the copy shares no state with the source.
     */
    private HardwareCodecConfig(HardwareCodecConfig other) {
        this.__isset_bit_vector = new BitSet(7);
        // The fresh BitSet is already empty; clear then or leaves exactly the source's set bits.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.encoderPollingLowerLatency = other.encoderPollingLowerLatency;
        this.encoderPollingIntervalMs = other.encoderPollingIntervalMs;
        this.encoderRePollingIntervalMs = other.encoderRePollingIntervalMs;
        this.decoderPollingLowerLatency = other.decoderPollingLowerLatency;
        this.decoderPollingIntervalMs = other.decoderPollingIntervalMs;
        this.decoderRePollingIntervalMs = other.decoderRePollingIntervalMs;
        this.restartHwDecoderOnSwFallbackFailure = other.restartHwDecoderOnSwFallbackFailure;
    }

    /**
     * Same result as clone, typed as ThriftStruct.
     */
    @Override
    public ThriftStruct deepCopy() {
        return new HardwareCodecConfig(this);
    }

    /**
     * With prettyPrint false, the indent, newline and space strings are all empty, giving one
     * compact line. With true, each field goes on its own line at the given indent and each value
     * is formatted at indent + 1.
     */
    public String toIndentedString(int indent, boolean prettyPrint) {
        String indentStr;
        String nl;
        String s;
        if (prettyPrint) {
            indentStr = PrintUtil.indentString(indent);
        } else {
            indentStr = "";
        }
        if (prettyPrint) {
            nl = "\n";
        } else {
            nl = "";
        }
        if (prettyPrint) {
            s = " ";
        } else {
            s = "";
        }
        // Fields appear in id order; only the last field is followed by the closing indent instead
        // of a comma.
        return "HardwareCodecConfig" + s + "(" + nl + indentStr + "encoderPollingLowerLatency" + s + ":" + s + PrintUtil.formatValue(Boolean.valueOf(this.encoderPollingLowerLatency), indent + 1, prettyPrint) + StringFormatter.join(",", nl) + indentStr + "encoderPollingIntervalMs" + s + ":" + s + PrintUtil.formatValue(Integer.valueOf(this.encoderPollingIntervalMs), indent + 1, prettyPrint) + StringFormatter.join(",", nl) + indentStr + "encoderRePollingIntervalMs" + s + ":" + s + PrintUtil.formatValue(Integer.valueOf(this.encoderRePollingIntervalMs), indent + 1, prettyPrint) + StringFormatter.join(",", nl) + indentStr + "decoderPollingLowerLatency" + s + ":" + s + PrintUtil.formatValue(Boolean.valueOf(this.decoderPollingLowerLatency), indent + 1, prettyPrint) + StringFormatter.join(",", nl) + indentStr + "decoderPollingIntervalMs" + s + ":" + s + PrintUtil.formatValue(Integer.valueOf(this.decoderPollingIntervalMs), indent + 1, prettyPrint) + StringFormatter.join(",", nl) + indentStr + "decoderRePollingIntervalMs" + s + ":" + s + PrintUtil.formatValue(Integer.valueOf(this.decoderRePollingIntervalMs), indent + 1, prettyPrint) + StringFormatter.join(",", nl) + indentStr + "restartHwDecoderOnSwFallbackFailure" + s + ":" + s + PrintUtil.formatValue(Boolean.valueOf(this.restartHwDecoderOnSwFallbackFailure), indent + 1, prettyPrint) + StringFormatter.join(nl, PrintUtil.closingIndent(indentStr)) + ")";
    }

    /**
     * Writes all seven fields in id order whether or not their isset bits are set, then the stop
     * marker and the struct end.
     */
    public void write(ProtocolWriter oprot) {
        oprot.writeStructBegin(structDesc);
        oprot.writeFieldBegin(encoderPollingLowerLatencyDesc);
        oprot.writeBool(this.encoderPollingLowerLatency);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(encoderPollingIntervalDesc);
        oprot.writeI32(this.encoderPollingIntervalMs);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(encoderRePollingIntervalDesc);
        oprot.writeI32(this.encoderRePollingIntervalMs);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(decoderPollingLowerLatencyDesc);
        oprot.writeBool(this.decoderPollingLowerLatency);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(decoderPollingIntervalDesc);
        oprot.writeI32(this.decoderPollingIntervalMs);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(decoderRePollingIntervalDesc);
        oprot.writeI32(this.decoderRePollingIntervalMs);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(restartHwDecoderFallbackDesc);
        oprot.writeBool(this.restartHwDecoderOnSwFallbackFailure);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override // java.lang.Object
    public Object clone() {
        return new HardwareCodecConfig(this);
    }

    /**
     * Orders field by field in id order: first by isset bit, where unset sorts before set, then by
     * value, returning the first nonzero result. For example, if only this instance has bit 0 set,
     * the result is positive before any value is compared.
     */
    @Override // java.lang.Comparable
    public int compareTo(Object oth) {
        // The cast runs before the null check, so a non-matching type throws ClassCastException,
        // while null passes the cast and reaches the explicit NullPointerException.
        HardwareCodecConfig other = (HardwareCodecConfig) oth;
        if (other == null) {
            throw new NullPointerException();
        } else if (other == this) {
            return 0;
        } else {
            int lastComparison = Boolean.valueOf(this.__isset_bit_vector.get(0)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(0)));
            if (lastComparison == 0 && (lastComparison = PrintUtil.compareBoolean(this.encoderPollingLowerLatency, other.encoderPollingLowerLatency)) == 0 && (lastComparison = Boolean.valueOf(this.__isset_bit_vector.get(1)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(1)))) == 0 && (lastComparison = PrintUtil.compareInt(this.encoderPollingIntervalMs, other.encoderPollingIntervalMs)) == 0 && (lastComparison = Boolean.valueOf(this.__isset_bit_vector.get(2)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(2)))) == 0 && (lastComparison = PrintUtil.compareInt(this.encoderRePollingIntervalMs, other.encoderRePollingIntervalMs)) == 0 && (lastComparison = Boolean.valueOf(this.__isset_bit_vector.get(3)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(3)))) == 0 && (lastComparison = PrintUtil.compareBoolean(this.decoderPollingLowerLatency, other.decoderPollingLowerLatency)) == 0 && (lastComparison = Boolean.valueOf(this.__isset_bit_vector.get(4)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(4)))) == 0 && (lastComparison = PrintUtil.compareInt(this.decoderPollingIntervalMs, other.decoderPollingIntervalMs)) == 0 && (lastComparison = Boolean.valueOf(this.__isset_bit_vector.get(5)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(5)))) == 0 && (lastComparison = PrintUtil.compareInt(this.decoderRePollingIntervalMs, other.decoderRePollingIntervalMs)) == 0 && (lastComparison = Boolean.valueOf(this.__isset_bit_vector.get(6)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(6)))) == 0 && (lastComparison = PrintUtil.compareBoolean(this.restartHwDecoderOnSwFallbackFailure, other.restartHwDecoderOnSwFallbackFailure)) == 0) {
                return 0;
            }
            return lastComparison;
        }
    }

    /**
     * Returns false for null or any object that is not a HardwareCodecConfig; identical references
     * match without field checks.
     */
    @Override // java.lang.Object
    public boolean equals(Object oth) {
        if (oth == null || !(oth instanceof HardwareCodecConfig)) {
            return false;
        }
        HardwareCodecConfig other = (HardwareCodecConfig) oth;
        // Compares the seven values only; isset bits play no part here, unlike in compareTo.
        if (other != null && (this == other || (PrintUtil.equalBoolean(this.encoderPollingLowerLatency, other.encoderPollingLowerLatency) && PrintUtil.equalInt(this.encoderPollingIntervalMs, other.encoderPollingIntervalMs) && PrintUtil.equalInt(this.encoderRePollingIntervalMs, other.encoderRePollingIntervalMs) && PrintUtil.equalBoolean(this.decoderPollingLowerLatency, other.decoderPollingLowerLatency) && PrintUtil.equalInt(this.decoderPollingIntervalMs, other.decoderPollingIntervalMs) && PrintUtil.equalInt(this.decoderRePollingIntervalMs, other.decoderRePollingIntervalMs) && PrintUtil.equalBoolean(this.restartHwDecoderOnSwFallbackFailure, other.restartHwDecoderOnSwFallbackFailure)))) {
            return true;
        }
        return false;
    }

    /**
     * Hashes, in id order, the same seven values that equals passes to its checks.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.deepHashCode(new Object[]{Boolean.valueOf(this.encoderPollingLowerLatency), Integer.valueOf(this.encoderPollingIntervalMs), Integer.valueOf(this.encoderRePollingIntervalMs), Boolean.valueOf(this.decoderPollingLowerLatency), Integer.valueOf(this.decoderPollingIntervalMs), Integer.valueOf(this.decoderRePollingIntervalMs), Boolean.valueOf(this.restartHwDecoderOnSwFallbackFailure)});
    }

    /**
     * Starts at indent 1 with the static prettyPrint flag.
     */
    @Override // java.lang.Object
    public String toString() {
        return toIndentedString(1, prettyPrint);
    }
}
