/*
 * Holds four boolean flags as a Thrift-style struct, with field ids 1 to 4 in the order TCP, UDP,
 * relay, no-relay. Class loading builds the descriptors and registers an unmodifiable
 * id-to-metadata map in FieldMetaData.metaDataMap. Bit n of __isset_bit_vector marks field id n+1.
 * compareTo and the copy constructor read those bits, while write, equals and hashCode look only
 * at the values. clone and deepCopy both return a copy made by the private copy constructor.
 */
package app.livingroom;

import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NetworkDebugConfig implements Comparable, ThriftStruct, Serializable, Cloneable {
    /**
     * Always true, so toString gives the multi-line form.
     */
    public static final boolean prettyPrint;
    private static final FieldDescriptor forceNoRelayEnabledDesc;
    private static final FieldDescriptor forceRelayEnabledDesc;
    private static final FieldDescriptor forceTcpEnabledDesc;
    private static final FieldDescriptor forceUdpEnabledDesc;
    private static final StructDescriptor structDesc;
    public BitSet __isset_bit_vector;
    public boolean forceNoRelayEnabled;
    public boolean forceRelayEnabled;
    public boolean forceTcpEnabled;
    public boolean forceUdpEnabled;

    static {
        prettyPrint = true;
        structDesc = new StructDescriptor("NetworkDebugConfig");
        // All four descriptors share type code 2, matching the four boolean fields; the short is
        // the field id that write emits.
        forceTcpEnabledDesc = new FieldDescriptor("forceTcpEnabled", (byte) 2, (short) 1);
        forceUdpEnabledDesc = new FieldDescriptor("forceUdpEnabled", (byte) 2, (short) 2);
        forceRelayEnabledDesc = new FieldDescriptor("forceRelayEnabled", (byte) 2, (short) 3);
        forceNoRelayEnabledDesc = new FieldDescriptor("forceNoRelayEnabled", (byte) 2, (short) 4);
        Map structMetaDataMap = new HashMap();
        structMetaDataMap.put(Integer.valueOf(1), new FieldMetaData("forceTcpEnabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        structMetaDataMap.put(Integer.valueOf(2), new FieldMetaData("forceUdpEnabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        structMetaDataMap.put(Integer.valueOf(3), new FieldMetaData("forceRelayEnabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        structMetaDataMap.put(Integer.valueOf(4), new FieldMetaData("forceNoRelayEnabled", (byte) 3, new FieldValueMetaData((byte) 2)));
        // Runs once at class load; later lookups by class get this unmodifiable map.
        FieldMetaData.metaDataMap.put(NetworkDebugConfig.class, Collections.unmodifiableMap(structMetaDataMap));
    }

    public NetworkDebugConfig() {
        // All four isset bits start clear and all flags start false; assigning a flag later does
        // not set its bit.
        this.__isset_bit_vector = new BitSet(4);
        this.forceTcpEnabled = false;
        this.forceUdpEnabled = false;
        this.forceRelayEnabled = false;
        this.forceNoRelayEnabled = false;
    }

    /**
     * Copies the isset bits into a new BitSet along with the four booleans, so source and copy
     * share no mutable state.
     */
    private NetworkDebugConfig(NetworkDebugConfig other) {
        this.__isset_bit_vector = new BitSet(4);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.forceTcpEnabled = other.forceTcpEnabled;
        this.forceUdpEnabled = other.forceUdpEnabled;
        this.forceRelayEnabled = other.forceRelayEnabled;
        this.forceNoRelayEnabled = other.forceNoRelayEnabled;
    }

    @Override
    public ThriftStruct deepCopy() {
        return new NetworkDebugConfig(this);
    }

    /**
     * With prettyPrint false, the indent, newline and space strings are empty, giving a
     * single-line result; with true, each flag goes on its own line and values are formatted at
     * indent + 1.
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
        return "NetworkDebugConfig" + s + "(" + nl + indentStr + "forceTcpEnabled" + s + ":" + s + PrintUtil.formatValue(Boolean.valueOf(this.forceTcpEnabled), indent + 1, prettyPrint) + StringFormatter.join(",", nl) + indentStr + "forceUdpEnabled" + s + ":" + s + PrintUtil.formatValue(Boolean.valueOf(this.forceUdpEnabled), indent + 1, prettyPrint) + StringFormatter.join(",", nl) + indentStr + "forceRelayEnabled" + s + ":" + s + PrintUtil.formatValue(Boolean.valueOf(this.forceRelayEnabled), indent + 1, prettyPrint) + StringFormatter.join(",", nl) + indentStr + "forceNoRelayEnabled" + s + ":" + s + PrintUtil.formatValue(Boolean.valueOf(this.forceNoRelayEnabled), indent + 1, prettyPrint) + StringFormatter.join(nl, PrintUtil.closingIndent(indentStr)) + ")";
    }

    /**
     * Writes all four flags in id order regardless of isset bits, then the stop marker; a flag
     * never assigned is written as false.
     */
    public void write(ProtocolWriter oprot) {
        oprot.writeStructBegin(structDesc);
        oprot.writeFieldBegin(forceTcpEnabledDesc);
        oprot.writeBool(this.forceTcpEnabled);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(forceUdpEnabledDesc);
        oprot.writeBool(this.forceUdpEnabled);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(forceRelayEnabledDesc);
        oprot.writeBool(this.forceRelayEnabled);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(forceNoRelayEnabledDesc);
        oprot.writeBool(this.forceNoRelayEnabled);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override // java.lang.Object
    public Object clone() {
        return new NetworkDebugConfig(this);
    }

    /**
     * For each flag in id order, compares the isset bit (unset before set) and then the value,
     * returning the first nonzero result. For example, if bits 0 and 1 and the first two flags
     * match and only this instance has bit 2 set, the result is positive before forceRelayEnabled
     * is compared.
     */
    @Override // java.lang.Comparable
    public int compareTo(Object oth) {
        // The cast runs before the null check, so a wrong type throws ClassCastException, while
        // null reaches the explicit NullPointerException.
        NetworkDebugConfig other = (NetworkDebugConfig) oth;
        if (other == null) {
            throw new NullPointerException();
        } else if (other == this) {
            return 0;
        } else {
            int lastComparison = Boolean.valueOf(this.__isset_bit_vector.get(0)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(0)));
            if (lastComparison == 0 && (lastComparison = PrintUtil.compareBoolean(this.forceTcpEnabled, other.forceTcpEnabled)) == 0 && (lastComparison = Boolean.valueOf(this.__isset_bit_vector.get(1)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(1)))) == 0 && (lastComparison = PrintUtil.compareBoolean(this.forceUdpEnabled, other.forceUdpEnabled)) == 0 && (lastComparison = Boolean.valueOf(this.__isset_bit_vector.get(2)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(2)))) == 0 && (lastComparison = PrintUtil.compareBoolean(this.forceRelayEnabled, other.forceRelayEnabled)) == 0 && (lastComparison = Boolean.valueOf(this.__isset_bit_vector.get(3)).compareTo(Boolean.valueOf(other.__isset_bit_vector.get(3)))) == 0 && (lastComparison = PrintUtil.compareBoolean(this.forceNoRelayEnabled, other.forceNoRelayEnabled)) == 0) {
                return 0;
            }
            return lastComparison;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object oth) {
        // Returns false for null or any object that is not a NetworkDebugConfig; identical
        // references match without field checks.
        if (oth == null || !(oth instanceof NetworkDebugConfig)) {
            return false;
        }
        NetworkDebugConfig other = (NetworkDebugConfig) oth;
        // Uses only the four values; isset bits play no part, unlike in compareTo.
        if (other != null && (this == other || (PrintUtil.equalBoolean(this.forceTcpEnabled, other.forceTcpEnabled) && PrintUtil.equalBoolean(this.forceUdpEnabled, other.forceUdpEnabled) && PrintUtil.equalBoolean(this.forceRelayEnabled, other.forceRelayEnabled) && PrintUtil.equalBoolean(this.forceNoRelayEnabled, other.forceNoRelayEnabled)))) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // deepHashCode runs over the same four values that equals checks, in id order.
        return Arrays.deepHashCode(new Object[]{Boolean.valueOf(this.forceTcpEnabled), Boolean.valueOf(this.forceUdpEnabled), Boolean.valueOf(this.forceRelayEnabled), Boolean.valueOf(this.forceNoRelayEnabled)});
    }

    @Override // java.lang.Object
    public String toString() {
        // Uses indent 1 and the static prettyPrint flag.
        return toIndentedString(1, prettyPrint);
    }
}
