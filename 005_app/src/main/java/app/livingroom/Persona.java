/*
 * Holds an immutable Thrift-style record of an optional id, name and profile picture URL, and
 * serializes it through a ProtocolWriter. Each field is a nullable reference, and null means the
 * field is absent: write skips it, toIndentedString omits it, and fieldsEqual treats two nulls as
 * equal. copy and the copy constructor produce a field-by-field duplicate, and toString renders
 * the pretty-printed form at indent 1.
 */
package app.livingroom;

import java.io.Serializable;

public final class Persona implements ThriftStruct, Serializable, Cloneable {
    public static final boolean PRETTY_PRINT = true;
    /**
     * Type code 11 is the Thrift string type and 10 is i64; the short is the field id written on
     * the wire, so id travels as field 1 under the name personaId, name as field 2 and
     * profilePictureURL as field 3.
     */
    private static final FieldDescriptor NAME_FIELD = new FieldDescriptor("name", (byte) 11, (short) 2);
    private static final FieldDescriptor PERSONA_ID_FIELD = new FieldDescriptor("personaId", (byte) 10, (short) 1);
    private static final FieldDescriptor PROFILE_PICTURE_URL_FIELD = new FieldDescriptor("profilePictureURL", (byte) 11, (short) 3);
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("Persona");

    /**
     * Written as field 1; null leaves it out of the encoded struct.
     */
    public final Long id;

    public final String name;

    public final String profilePictureURL;

    /**
     * Compares field by field and returns false at the first mismatch; a pair matches when both
     * values are null, or both are non-null and equal. For example, id 5 with name null against id
     * 5 with name "a" fails on name. A null argument gives false.
     */
    public final boolean fieldsEqual(Persona that) {
        if (that == null) {
            return false;
        }
        boolean thisId = this.id != null;
        boolean thatId = that.id != null;
        if ((!thisId && !thatId) || (thisId && thatId && this.id.equals(that.id))) {
            boolean thisName = this.name != null;
            boolean thatName = that.name != null;
            if ((!thisName && !thatName) || (thisName && thatName && this.name.equals(that.name))) {
                boolean thisProfilePictureURL = this.profilePictureURL != null;
                boolean thatProfilePictureURL = that.profilePictureURL != null;
                if ((!thisProfilePictureURL && !thatProfilePictureURL) || (thisProfilePictureURL && thatProfilePictureURL && this.profilePictureURL.equals(that.profilePictureURL))) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public ThriftStruct copy() {
        return new Persona(this);
    }

    /**
     * With printHeader false, indentStr, newLine and space are all empty, so the output is
     * compact; with true, each set field goes on its own line after the indent string for this
     * level, and values are rendered at indent + 1.
     */
    @Override
    public String toIndentedString(int indent, boolean printHeader) {
        String indentStr = printHeader ? PrintUtil.indentString(indent) : "";
        String newLine = printHeader ? "\n" : "";
        String space = printHeader ? " " : "";
        // Only set fields are printed; a comma separates each from the one before it.
        boolean first = true;
        StringBuilder stringBuilder = new StringBuilder("Persona");
        stringBuilder.append(space);
        stringBuilder.append("(");
        stringBuilder.append(newLine);
        if (this.id != null) {
            first = false;
            stringBuilder.append(indentStr);
            stringBuilder.append("id");
            stringBuilder.append(space);
            stringBuilder.append(":");
            stringBuilder.append(space);
            if (this.id == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.valueToString(this.id, indent + 1, printHeader));
            }
        }
        if (this.name != null) {
            if (!first) {
                stringBuilder.append(StringUtil2.concat(",", newLine));
            }
            first = false;
            stringBuilder.append(indentStr);
            stringBuilder.append("name");
            stringBuilder.append(space);
            stringBuilder.append(":");
            stringBuilder.append(space);
            if (this.name == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.valueToString(this.name, indent + 1, printHeader));
            }
        }
        if (this.profilePictureURL != null) {
            if (!first) {
                stringBuilder.append(StringUtil2.concat(",", newLine));
            }
            // first is not cleared here because profilePictureURL is the last field and nothing
            // after it needs a comma.
            stringBuilder.append(indentStr);
            stringBuilder.append("profilePictureURL");
            stringBuilder.append(space);
            stringBuilder.append(":");
            stringBuilder.append(space);
            if (this.profilePictureURL == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.valueToString(this.profilePictureURL, indent + 1, printHeader));
            }
        }
        // Before the closing parenthesis, appends newLine followed by whatever
        // PrintUtil.reduceIndent returns for this level's indent string.
        stringBuilder.append(StringUtil2.concat(newLine, PrintUtil.reduceIndent(indentStr)));
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Emits set fields in field-id order 1, 2, 3, then writeFieldStop, which marks the end of the
     * field list for a reader; an all-null Persona encodes as only the struct markers and the
     * stop.
     */
    @Override
    public void write(ProtocolWriter oprot) throws EncodeException {
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.id != null && this.id != null) {
            oprot.writeFieldBegin(PERSONA_ID_FIELD);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (this.name != null && this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.profilePictureURL != null && this.profilePictureURL != null) {
            oprot.writeFieldBegin(PROFILE_PICTURE_URL_FIELD);
            oprot.writeString(this.profilePictureURL);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof Persona)) {
            return false;
        }
        return fieldsEqual((Persona) other);
    }

    /**
     * A constant hash stays consistent with equals, since equal instances share it, but every
     * Persona lands in the same hash bucket.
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
     * Copies each reference from source; null fields stay null, and a null source throws
     * NullPointerException on the first field read.
     */
    public Persona(Persona source) {
        Long sourceId = source.id;
        if (sourceId != null) {
            this.id = sourceId;
        } else {
            this.id = null;
        }
        String sourceName = source.name;
        if (sourceName != null) {
            this.name = sourceName;
        } else {
            this.name = null;
        }
        String sourceProfilePictureURL = source.profilePictureURL;
        if (sourceProfilePictureURL != null) {
            this.profilePictureURL = sourceProfilePictureURL;
        } else {
            this.profilePictureURL = null;
        }
    }

    /**
     * Stores the arguments as given; any of them may be null to mark that field unset.
     */
    public Persona(Long id, String name, String profilePictureURL) {
        this.id = id;
        this.name = name;
        this.profilePictureURL = profilePictureURL;
    }
}
