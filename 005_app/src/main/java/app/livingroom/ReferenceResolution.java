/*
 * Holds an optional frame width and height and turns them into a struct stream or text. write
 * emits each non-null field as a 32-bit integer under its descriptor, width before height, between
 * struct begin and a field stop and end; toIndentedString prints the same non-null fields in the
 * same order. Equality compares the two fields pairwise, and the copy constructor backs deepCopy.
 */
package app.livingroom;

/**
 * The frame size a broadcast layout's positions are given in. Each field is null when absent.
 */
public final class ReferenceResolution implements ThriftStruct, java.io.Serializable, Cloneable {
    /**
     * toString passes this constant, so toString always gives the indented, multi-line form at
     * depth 1.
     */
    public static final boolean PRETTY_PRINT = true;

    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("ReferenceResolution");
    private static final FieldDescriptor WIDTH_FIELD = new FieldDescriptor("width", (byte) 8, (short) 1);
    private static final FieldDescriptor HEIGHT_FIELD = new FieldDescriptor("height", (byte) 8, (short) 2);

    public final Integer width;
    public final Integer height;

    public ReferenceResolution(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    /** Integers are immutable, so copying the references gives an independent copy. */
    public ReferenceResolution(ReferenceResolution other) {
        this.width = other.width;
        this.height = other.height;
    }

    /** Null on both sides counts as equal; null on one side only makes the structs unequal. */
    public final boolean isEqualTo(ReferenceResolution other) {
        if (other == null) {
            return false;
        }
        return PrintUtil.valuesEqual(this.width, other.width)
                && PrintUtil.valuesEqual(this.height, other.height);
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false before isEqualTo runs.
        return other instanceof ReferenceResolution && isEqualTo((ReferenceResolution) other);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ThriftStruct deepCopy() {
        return new ReferenceResolution(this);
    }

    /** Null fields are left out of the output. */
    @Override
    public final void write(ProtocolWriter writer) throws EncodeException {
        writer.writeStructBegin(STRUCT_DESC);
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
        // The stop marker is written even when both fields are null, so an empty struct is still
        // begin, stop, end.
        writer.writeFieldStop();
        writer.writeStructEnd();
    }

    @Override
    public final String toString() {
        return toIndentedString(1, PRETTY_PRINT);
    }

    @Override
    public final String toIndentedString(int depth, boolean pretty) {
        // When pretty is false, indent, newLine and space are all empty, so every piece joins onto
        // one line.
        String indent = pretty ? PrintUtil.indent(depth) : "";
        String newLine = pretty ? "\n" : "";
        String space = pretty ? " " : "";
        StringBuilder sb = new StringBuilder("ReferenceResolution").append(space).append("(").append(newLine);
        // first stays true until a field is printed, so the comma separator goes only between two
        // printed fields: with only height set, none is added.
        boolean first = true;
        if (this.width != null) {
            if (!first) {
                sb.append(StringUtil2.join(",", newLine));
            }
            // The value is formatted at depth + 1, one level deeper than this struct's own field
            // names.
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
        sb.append(StringUtil2.join(newLine, PrintUtil.closingIndent(indent))).append(")");
        return sb.toString();
    }
}
