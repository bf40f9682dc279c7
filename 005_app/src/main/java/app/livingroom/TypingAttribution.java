/*
 * Holds an immutable Thrift-style struct of four optional values: two Long ids and two strings.
 * All four nullable fields are handled the same way by every method: write encodes only the
 * non-null ones in field-id order, toIndentedString prints only the non-null ones, and fieldsEqual
 * treats two nulls as a match. equals delegates to fieldsEqual, copy delegates to the copy
 * constructor, and toString is toIndentedString at indent 1 with pretty printing.
 */
package app.livingroom;

import java.io.Serializable;

public final class TypingAttribution implements ThriftStruct, Serializable, Cloneable {
    public static final boolean PRETTY_PRINT = true;
    /**
     * Each descriptor pairs a field's wire name with its Thrift type code (11 for string, 10 for
     * i64) and its field id. Ids run 1 to 4 in the order inThreadAppId, pageId, extensionType,
     * genericAttributionType, which is also the order write uses, even though the constants are
     * declared alphabetically.
     */
    private static final FieldDescriptor EXTENSION_TYPE_FIELD = new FieldDescriptor("extensionType", (byte) 11, (short) 3);
    private static final FieldDescriptor GENERIC_ATTRIBUTION_TYPE_FIELD = new FieldDescriptor("genericAttributionType", (byte) 11, (short) 4);
    private static final FieldDescriptor IN_THREAD_APP_ID_FIELD = new FieldDescriptor("inThreadAppId", (byte) 10, (short) 1);
    private static final FieldDescriptor PAGE_ID_FIELD = new FieldDescriptor("pageId", (byte) 10, (short) 2);
    /**
     * Names the struct for writeStructBegin.
     */
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("TypingAttribution");

    public final String extensionType;

    public final String genericAttributionType;

    /**
     * Field 1 on the wire; null means unset, and the field is then not encoded.
     */
    public final Long inThreadAppId;

    public final Long pageId;

    /**
     * Checks the four fields in field-id order and stops at the first mismatch, counting both-null
     * as equal. For example, inThreadAppId 3 with pageId null against inThreadAppId 3 with pageId
     * 9 passes the first check and fails on pageId. A null argument yields false.
     */
    public final boolean fieldsEqual(TypingAttribution that) {
        if (that == null) {
            return false;
        }
        boolean thisInThreadAppId = this.inThreadAppId != null;
        boolean thatInThreadAppId = that.inThreadAppId != null;
        if ((!thisInThreadAppId && !thatInThreadAppId) || (thisInThreadAppId && thatInThreadAppId && this.inThreadAppId.equals(that.inThreadAppId))) {
            boolean thisPageId = this.pageId != null;
            boolean thatPageId = that.pageId != null;
            if ((!thisPageId && !thatPageId) || (thisPageId && thatPageId && this.pageId.equals(that.pageId))) {
                boolean thisExtensionType = this.extensionType != null;
                boolean thatExtensionType = that.extensionType != null;
                if ((!thisExtensionType && !thatExtensionType) || (thisExtensionType && thatExtensionType && this.extensionType.equals(that.extensionType))) {
                    boolean thisGenericAttributionType = this.genericAttributionType != null;
                    boolean thatGenericAttributionType = that.genericAttributionType != null;
                    if ((!thisGenericAttributionType && !thatGenericAttributionType) || (thisGenericAttributionType && thatGenericAttributionType && this.genericAttributionType.equals(that.genericAttributionType))) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public ThriftStruct copy() {
        return new TypingAttribution(this);
    }

    /**
     * Builds TypingAttribution( followed by each non-null field as name, colon and value, in
     * field-id order, then a closing parenthesis. The first flag records whether any field has
     * been printed yet, so a comma goes only between fields. For instance, with only pageId and
     * genericAttributionType set, pageId prints without a leading comma and genericAttributionType
     * gets one.
     */
    @Override
    public String toIndentedString(int indent, boolean printHeader) {
        String indentStr = printHeader ? PrintUtil.indentString(indent) : "";
        String newLine = printHeader ? "\n" : "";
        String space = printHeader ? " " : "";
        // Only set fields are printed; a comma separates each from the one before it.
        boolean first = true;
        StringBuilder stringBuilder = new StringBuilder("TypingAttribution");
        stringBuilder.append(space);
        stringBuilder.append("(");
        stringBuilder.append(newLine);
        if (this.inThreadAppId != null) {
            first = false;
            stringBuilder.append(indentStr);
            stringBuilder.append("inThreadAppId");
            stringBuilder.append(space);
            stringBuilder.append(":");
            stringBuilder.append(space);
            if (this.inThreadAppId == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.valueToString(this.inThreadAppId, indent + 1, printHeader));
            }
        }
        if (this.pageId != null) {
            if (!first) {
                stringBuilder.append(StringUtil2.concat(",", newLine));
            }
            first = false;
            stringBuilder.append(indentStr);
            stringBuilder.append("pageId");
            stringBuilder.append(space);
            stringBuilder.append(":");
            stringBuilder.append(space);
            if (this.pageId == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.valueToString(this.pageId, indent + 1, printHeader));
            }
        }
        if (this.extensionType != null) {
            if (!first) {
                stringBuilder.append(StringUtil2.concat(",", newLine));
            }
            first = false;
            stringBuilder.append(indentStr);
            stringBuilder.append("extensionType");
            stringBuilder.append(space);
            stringBuilder.append(":");
            stringBuilder.append(space);
            if (this.extensionType == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.valueToString(this.extensionType, indent + 1, printHeader));
            }
        }
        if (this.genericAttributionType != null) {
            if (!first) {
                stringBuilder.append(StringUtil2.concat(",", newLine));
            }
            // This is the last field, so first is not cleared; no later code reads it.
            stringBuilder.append(indentStr);
            stringBuilder.append("genericAttributionType");
            stringBuilder.append(space);
            stringBuilder.append(":");
            stringBuilder.append(space);
            if (this.genericAttributionType == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.valueToString(this.genericAttributionType, indent + 1, printHeader));
            }
        }
        // Ends with newLine plus PrintUtil.reduceIndent of this level's indent string, placed
        // before the closing parenthesis.
        stringBuilder.append(StringUtil2.concat(newLine, PrintUtil.reduceIndent(indentStr)));
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * The encoding order is fixed at field ids 1, 2, 3, 4. Each present field is framed by
     * writeFieldBegin and writeFieldEnd, with the Longs written through writeI64 and the strings
     * through writeString. writeFieldStop must come after the last field and before writeStructEnd
     * so that a reader knows the field list has ended.
     */
    @Override
    public void write(ProtocolWriter oprot) throws EncodeException {
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.inThreadAppId != null && this.inThreadAppId != null) {
            oprot.writeFieldBegin(IN_THREAD_APP_ID_FIELD);
            oprot.writeI64(this.inThreadAppId);
            oprot.writeFieldEnd();
        }
        if (this.pageId != null && this.pageId != null) {
            oprot.writeFieldBegin(PAGE_ID_FIELD);
            oprot.writeI64(this.pageId);
            oprot.writeFieldEnd();
        }
        if (this.extensionType != null && this.extensionType != null) {
            oprot.writeFieldBegin(EXTENSION_TYPE_FIELD);
            oprot.writeString(this.extensionType);
            oprot.writeFieldEnd();
        }
        if (this.genericAttributionType != null && this.genericAttributionType != null) {
            oprot.writeFieldBegin(GENERIC_ATTRIBUTION_TYPE_FIELD);
            oprot.writeString(this.genericAttributionType);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Null and any object that is not a TypingAttribution give false; otherwise the result is
     * whatever fieldsEqual returns.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof TypingAttribution)) {
            return false;
        }
        return fieldsEqual((TypingAttribution) other);
    }

    /**
     * Returning 0 for every instance guarantees that equal objects have equal hashes, but it also
     * puts every instance in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return toIndentedString(1, PRETTY_PRINT);
    }

    /**
     * Makes a field-by-field copy of the references from source; a null source throws
     * NullPointerException.
     */
    public TypingAttribution(TypingAttribution source) {
        Long sourceInThreadAppId = source.inThreadAppId;
        if (sourceInThreadAppId != null) {
            this.inThreadAppId = sourceInThreadAppId;
        } else {
            this.inThreadAppId = null;
        }
        Long sourcePageId = source.pageId;
        if (sourcePageId != null) {
            this.pageId = sourcePageId;
        } else {
            this.pageId = null;
        }
        String sourceExtensionType = source.extensionType;
        if (sourceExtensionType != null) {
            this.extensionType = sourceExtensionType;
        } else {
            this.extensionType = null;
        }
        String sourceGenericAttributionType = source.genericAttributionType;
        if (sourceGenericAttributionType != null) {
            this.genericAttributionType = sourceGenericAttributionType;
        } else {
            this.genericAttributionType = null;
        }
    }

    /**
     * The parameters follow field-id order, and any of them may be null to leave that field unset
     * and out of the encoding.
     */
    public TypingAttribution(Long inThreadAppId, Long pageId, String extensionType, String genericAttributionType) {
        this.inThreadAppId = inThreadAppId;
        this.pageId = pageId;
        this.extensionType = extensionType;
        this.genericAttributionType = genericAttributionType;
    }
}
