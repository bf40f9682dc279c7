/*
 * An immutable record of a host name, a port and a host IP address, where a null field means the
 * value is absent. write streams only the present fields, in declaration order, between the struct
 * begin and end markers. fieldsEqual, which backs equals, matches two instances field by field,
 * and toIndentedString renders only the present fields. All fields are final and set once in a
 * constructor, so instances share no mutable state.
 */
package app.livingroom;

public final class PhpTierOverrideHostPort implements ThriftStruct, java.io.Serializable, Cloneable {
    /**
     * Passed to writeStructBegin so the encoded output opens with this struct's name.
     */
    private final static StructDescriptor STRUCT_DESC = new StructDescriptor("PhpTierOverrideHostPort");
    /**
     * Each field descriptor pairs a field name with the numeric codes given to writeFieldBegin;
     * the last argument numbers the fields 1, 2 and 3 in the order write emits them.
     */
    private final static FieldDescriptor HOST_NAME_FIELD = new FieldDescriptor("hostName", (byte) 11, (short) 1);
    /**
     * Null marks the field as absent, so write and toIndentedString skip it.
     */
    public final String hostName;
    private final static FieldDescriptor PORT_FIELD = new FieldDescriptor("port", (byte) 8, (short) 2);
    public final Integer port;
    private final static FieldDescriptor HOST_IP_ADDRESS_FIELD = new FieldDescriptor("hostIpAddress", (byte) 11, (short) 3);
    public final String hostIpAddress;
    
    /**
     * A field matches when it is null on both sides or equal on both sides. If it is null on only
     * one side, the result is false. For example, (h, null, ip) against (h, 80, ip) fails at port.
     * Once ret is false, the ret guards skip the remaining fields.
     */
    public final boolean fieldsEqual(PhpTierOverrideHostPort that) {
        if (that == null) {
            return false;
        }
        
        boolean ret = true;
        boolean this_present_hostName = (this.hostName != null);
        boolean that_present_hostName = (that.hostName != null);
        // No ret guard is needed here because ret is still true at this point.
        if ((this_present_hostName || that_present_hostName)) {
            if ((!this_present_hostName) || (!that_present_hostName)) {
                ret = false;
            } else {
                if (!(this.hostName.equals(that.hostName))) {
                    ret = false;
                }
            }
        }
        
        boolean this_present_port = (this.port != null);
        boolean that_present_port = (that.port != null);
        if (ret && (this_present_port || that_present_port)) {
            if ((!this_present_port) || (!that_present_port)) {
                ret = false;
            } else {
                if (!(this.port.equals(that.port))) {
                    ret = false;
                }
            }
        }
        
        boolean this_present_hostIpAddress = (this.hostIpAddress != null);
        boolean that_present_hostIpAddress = (that.hostIpAddress != null);
        if (ret && (this_present_hostIpAddress || that_present_hostIpAddress)) {
            if ((!this_present_hostIpAddress) || (!that_present_hostIpAddress)) {
                ret = false;
            } else {
                if (!(this.hostIpAddress.equals(that.hostIpAddress))) {
                    ret = false;
                }
            }
        }
        
        return ret;
    }
    
    @Override
    public final ThriftStruct deepCopy() {
        // Sharing the String and Integer references is enough for an independent copy, because
        // both types are immutable.
        return new PhpTierOverrideHostPort(this);
    }
    
    /**
     * other must be non-null; otherwise the first field read throws NullPointerException. Both
     * branches assign the same value, so each field is copied as is, null included.
     */
    public PhpTierOverrideHostPort(PhpTierOverrideHostPort other) {
        if (other.hostName != null) {
            this.hostName = other.hostName;
        } else {
            this.hostName = null;
        }
        if (other.port != null) {
            this.port = other.port;
        } else {
            this.port = null;
        }
        if (other.hostIpAddress != null) {
            this.hostIpAddress = other.hostIpAddress;
        } else {
            this.hostIpAddress = null;
        }
    }
    
    /**
     * Any argument may be null to leave that field absent.
     */
    public PhpTierOverrideHostPort(String hostName, Integer port, String hostIpAddress) {
        this.hostName = hostName;
        this.port = port;
        this.hostIpAddress = hostIpAddress;
    }
    
    @Override
    public final void write(ProtocolWriter oprot) throws EncodeException {
        oprot.writeStructBegin(STRUCT_DESC);
        
        // With port null, for example, only hostName and hostIpAddress are written, and the reader
        // sees no port field.
        if ((this.hostName != null) && (this.hostName != null)) {
            oprot.writeFieldBegin(HOST_NAME_FIELD);
            oprot.writeString(this.hostName);
            oprot.writeFieldEnd();
        }
        if ((this.port != null) && (this.port != null)) {
            oprot.writeFieldBegin(PORT_FIELD);
            // Unboxing the Integer is safe here because the guard has ruled out null.
            oprot.writeI32(this.port);
            oprot.writeFieldEnd();
        }
        if ((this.hostIpAddress != null) && (this.hostIpAddress != null)) {
            oprot.writeFieldBegin(HOST_IP_ADDRESS_FIELD);
            oprot.writeString(this.hostIpAddress);
            oprot.writeFieldEnd();
        }
        // The stop marker has to come before writeStructEnd so that a reader knows no more fields
        // follow.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
    
    @Override
    public final boolean equals(Object other) {
        // instanceof is already false for null, and because the class is final, only exact
        // instances reach fieldsEqual.
        return ((other != null) && (other instanceof PhpTierOverrideHostPort)) ? this.fieldsEqual((PhpTierOverrideHostPort) other) : false;
    }
    
    @Override
    public final int hashCode() {
        // A constant hash keeps the equals and hashCode contract for any field values, since equal
        // instances always get equal hashes.
        return 0;
    }
    @Override
    public final String toString() {
        return this.toIndentedString(1, PRETTY_PRINT);
    }
    @Override
    public final String toIndentedString(int indentLevel, boolean prettyPrint) {
        // When prettyPrint is false, the indent, newline and space all collapse to empty strings,
        // so the output stays on a single line.
        String indentPrefix = (prettyPrint ? PrintUtil.indent(indentLevel) : "");
        String endLine = (prettyPrint ? "\n" : "");
        String space = (prettyPrint ? " " : "");
        StringBuilder sb = new StringBuilder("PhpTierOverrideHostPort");
        sb.append(space);
        sb.append("(");
        sb.append(endLine);
        // first records whether a field has been printed yet, so the comma separator goes only
        // between fields and never before the first one.
        boolean first = true;
        if (this.hostName != null) {
            sb.append(indentPrefix);
            sb.append("hostName");
            sb.append(space);
            sb.append(":");
            sb.append(space);
            if (this.hostName == null) {
                sb.append("null");
            } else {
                // Nested values are formatted one indent level deeper than the field names.
                sb.append(PrintUtil.formatValue(this.hostName, indentLevel + 1, prettyPrint));
            }
            first = false;
        }
        
        if (this.port != null) {
            if (!first) {
                sb.append(StringUtil2.join(",", endLine));
            }
            sb.append(indentPrefix);
            sb.append("port");
            sb.append(space);
            sb.append(":");
            sb.append(space);
            if (this.port == null) {
                sb.append("null");
            } else {
                sb.append(PrintUtil.formatValue(this.port, indentLevel + 1, prettyPrint));
            }
            first = false;
        }
        
        // This is the last field, so first does not need to be updated afterwards.
        if (this.hostIpAddress != null) {
            if (!first) {
                sb.append(StringUtil2.join(",", endLine));
            }
            sb.append(indentPrefix);
            sb.append("hostIpAddress");
            sb.append(space);
            sb.append(":");
            sb.append(space);
            if (this.hostIpAddress == null) {
                sb.append("null");
            } else {
                sb.append(PrintUtil.formatValue(this.hostIpAddress, indentLevel + 1, prettyPrint));
            }
        }
        
        // The closing parenthesis goes on its own line at the closing indent that PrintUtil
        // derives from the prefix when pretty printing.
        sb.append(StringUtil2.join(endLine, PrintUtil.closingIndent(indentPrefix)));
        sb.append(")");
        return sb.toString();
    }
    
    public final static boolean PRETTY_PRINT = true;
}
