/*
 * Holds one stream's placement in a broadcast layout as five optional 32-bit integers and writes
 * it as a Thrift struct. The descriptors pair each field's name with its field id and type code,
 * and write() sends only the non-null fields through them, followed by the stop marker. Equality
 * compares the fields pair by pair, deepCopy goes through the copy constructor, and toString
 * prints the same non-null fields through toIndentedString.
 */
package app.livingroom;

/**
 * Where one stream of a broadcast layout sits in the reference frame, and its stacking order. Each field is null when absent.
 */
public final class LayoutInfo implements ThriftStruct, java.io.Serializable, Cloneable {
    /**
     * Makes toString print with indentation and line breaks; callers of toIndentedString pass
     * their own choice.
     */
    public static final boolean PRETTY_PRINT = true;

    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("LayoutInfo");
    /**
     * Type code 8 is Thrift's i32, which matches the writeI32 calls in write(). Readers match
     * fields by the ids 1 to 5, so changing an id breaks exchange with peers that still use the
     * old one.
     */
    private static final FieldDescriptor X_FIELD = new FieldDescriptor("x", (byte) 8, (short) 1);
    private static final FieldDescriptor Y_FIELD = new FieldDescriptor("y", (byte) 8, (short) 2);
    private static final FieldDescriptor WIDTH_FIELD = new FieldDescriptor("width", (byte) 8, (short) 3);
    private static final FieldDescriptor HEIGHT_FIELD = new FieldDescriptor("height", (byte) 8, (short) 4);
    private static final FieldDescriptor Z_ORDER_FIELD = new FieldDescriptor("zOrder", (byte) 8, (short) 5);

    /**
     * Boxed so that an absent value can be told apart from zero; write() and toIndentedString skip
     * the nulls.
     */
    public final Integer x;
    public final Integer y;
    public final Integer width;
    public final Integer height;
    public final Integer zOrder;

    public LayoutInfo(Integer x, Integer y, Integer width, Integer height, Integer zOrder) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.zOrder = zOrder;
    }

    /** Integers are immutable, so copying the references gives an independent copy. */
    public LayoutInfo(LayoutInfo other) {
        this.x = other.x;
        this.y = other.y;
        this.width = other.width;
        this.height = other.height;
        this.zOrder = other.zOrder;
    }

    /** Null on both sides counts as equal; null on one side only makes the structs unequal. */
    public final boolean isEqualTo(LayoutInfo other) {
        // Returning here keeps the comparisons below from reading fields of a null argument.
        if (other == null) {
            return false;
        }
        return PrintUtil.valuesEqual(this.x, other.x)
                && PrintUtil.valuesEqual(this.y, other.y)
                && PrintUtil.valuesEqual(this.width, other.width)
                && PrintUtil.valuesEqual(this.height, other.height)
                && PrintUtil.valuesEqual(this.zOrder, other.zOrder);
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false before isEqualTo is reached.
        return other instanceof LayoutInfo && isEqualTo((LayoutInfo) other);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ThriftStruct deepCopy() {
        return new LayoutInfo(this);
    }

    /** Null fields are left out of the output. */
    @Override
    public final void write(ProtocolWriter writer) throws EncodeException {
        writer.writeStructBegin(STRUCT_DESC);
        if (this.x != null) {
            writer.writeFieldBegin(X_FIELD);
            writer.writeI32(this.x);
            writer.writeFieldEnd();
        }
        if (this.y != null) {
            writer.writeFieldBegin(Y_FIELD);
            writer.writeI32(this.y);
            writer.writeFieldEnd();
        }
        if (this.width != null) {
            writer.writeFieldBegin(WIDTH_FIELD);
            writer.writeI32(this.width);
            writer.writeFieldEnd();
        }
        if (this.height != null) {
            writer.writeFieldBegin(HEIGHT_FIELD);
            writer.writeI32(this.height);
            writer.writeFieldEnd();
        }
        if (this.zOrder != null) {
            writer.writeFieldBegin(Z_ORDER_FIELD);
            writer.writeI32(this.zOrder);
            writer.writeFieldEnd();
        }
        // The stop marker tells a reader that the struct has no more fields; without it, decoding
        // would run on into whatever follows.
        writer.writeFieldStop();
        writer.writeStructEnd();
    }

    @Override
    public final String toString() {
        // Depth 1 sets the fields one indent level under the LayoutInfo header.
        return toIndentedString(1, PRETTY_PRINT);
    }

    @Override
    public final String toIndentedString(int depth, boolean pretty) {
        // With pretty false, the indent, line break and spaces are all empty, so the same code
        // prints everything on one line.
        String indent = pretty ? PrintUtil.indent(depth) : "";
        String newLine = pretty ? "\n" : "";
        String space = pretty ? " " : "";
        // For example, with x = 3, y = 7 and the rest null, pretty output is the header and a line
        // break, then x : with 3 formatted, the separator, y : with 7 formatted, then the closing
        // indent and ")".
        StringBuilder sb = new StringBuilder("LayoutInfo").append(space).append("(").append(newLine);
        // first stays true until a field is printed, so the separator goes before every field but
        // the first and no trailing comma is left. If every field is null, only the header and the
        // closing part are printed.
        boolean first = true;
        if (this.x != null) {
            if (!first) {
                sb.append(StringUtil2.join(",", newLine));
            }
            sb.append(indent).append("x").append(space).append(":").append(space)
                    .append(PrintUtil.formatValue(this.x, depth + 1, pretty));
            first = false;
        }
        if (this.y != null) {
            if (!first) {
                sb.append(StringUtil2.join(",", newLine));
            }
            sb.append(indent).append("y").append(space).append(":").append(space)
                    .append(PrintUtil.formatValue(this.y, depth + 1, pretty));
            first = false;
        }
        if (this.width != null) {
            if (!first) {
                sb.append(StringUtil2.join(",", newLine));
            }
            sb.append(indent).append("width").append(space).append(":").append(space)
                    .append(PrintUtil.formatValue(this.width, depth + 1, pretty));
            first = false;
        }
        if (this.height != null) {
            if (!first) {
                sb.append(StringUtil2.join(",", newLine));
            }
            sb.append(indent).append("height").append(space).append(":").append(space)
                    .append(PrintUtil.formatValue(this.height, depth + 1, pretty));
            first = false;
        }
        if (this.zOrder != null) {
            if (!first) {
                sb.append(StringUtil2.join(",", newLine));
            }
            sb.append(indent).append("zOrder").append(space).append(":").append(space)
                    .append(PrintUtil.formatValue(this.zOrder, depth + 1, pretty));
            first = false;
        }
        sb.append(StringUtil2.join(newLine, PrintUtil.closingIndent(indent))).append(")");
        return sb.toString();
    }
}
