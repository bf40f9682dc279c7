/*
 * Thrift struct with one optional i64 field, userId, as field 1. Equality compares the ids
 * null-safely, write emits the field only when it is set, and toString applies the same rule in an
 * indented form. deepCopy uses the copy constructor, which shares the immutable boxed Long.
 */
package app.livingroom;

/**
 * The participant a multi-person broadcast shows on its main screen. The field is null when
 * absent.
 */
public final class MainScreenUser implements ThriftStruct, java.io.Serializable, Cloneable {
    public static final boolean PRETTY_PRINT = true;

    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("MainScreenUser");
    /**
     * Type 10 is Thrift's i64 code, matching the writeI64 call below; the field id is 1.
     */
    private static final FieldDescriptor USER_ID_FIELD = new FieldDescriptor("userId", (byte) 10, (short) 1);

    public final Long userId;

    public MainScreenUser(Long userId) {
        this.userId = userId;
    }

    public MainScreenUser(MainScreenUser other) {
        this.userId = other.userId;
    }

    /** Null on both sides counts as equal; null on one side only makes the structs unequal. */
    public final boolean isEqualTo(MainScreenUser other) {
        if (other == null) {
            return false;
        }
        return PrintUtil.valuesEqual(this.userId, other.userId);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MainScreenUser && isEqualTo((MainScreenUser) other);
    }

    @Override
    public final int hashCode() {
        // A constant, so equal structs share a hash, and so does every other instance.
        return 0;
    }

    @Override
    public final ThriftStruct deepCopy() {
        return new MainScreenUser(this);
    }

    /** A null id is left out of the output. */
    @Override
    public final void write(ProtocolWriter writer) throws EncodeException {
        writer.writeStructBegin(STRUCT_DESC);
        if (this.userId != null) {
            writer.writeFieldBegin(USER_ID_FIELD);
            writer.writeI64(this.userId);
            writer.writeFieldEnd();
        }
        // The stop marker closes the field list even when userId was skipped, so a null id encodes
        // as an empty struct.
        writer.writeFieldStop();
        writer.writeStructEnd();
    }

    @Override
    public final String toString() {
        return toIndentedString(1, PRETTY_PRINT);
    }

    @Override
    public final String toIndentedString(int depth, boolean pretty) {
        String indent = pretty ? PrintUtil.indent(depth) : "";
        String newLine = pretty ? "\n" : "";
        String space = pretty ? " " : "";
        StringBuilder sb = new StringBuilder("MainScreenUser").append(space).append("(").append(newLine);
        // A null id is left out here, the same as in write.
        if (this.userId != null) {
            sb.append(indent).append("userId").append(space).append(":").append(space)
                    .append(PrintUtil.formatValue(this.userId, depth + 1, pretty));
        }
        sb.append(StringUtil2.join(newLine, PrintUtil.closingIndent(indent))).append(")");
        return sb.toString();
    }
}
