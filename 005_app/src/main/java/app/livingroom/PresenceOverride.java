/*
 * A struct with no fields, so writing it emits only the struct's begin, the field stop and the end
 * markers.
 */
package app.livingroom;

import java.io.Serializable;

/**
 * The override part of an EntityPresence. It carries no fields of its own, so it writes as an
 * empty struct and every two overrides are equal.
 */
public final class PresenceOverride implements ThriftStruct, Serializable, Cloneable {
    public static final boolean prettyPrint = true;

    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("PresenceOverride");

    public PresenceOverride() {
    }

    /**
     * Copy constructor with nothing to copy; deepCopy relies on it to return a fresh, empty
     * instance.
     */
    public PresenceOverride(PresenceOverride original) {
    }

    @Override
    public final void write(ProtocolWriter writer) throws EncodeException {
        writer.writeStructBegin(STRUCT_DESC);
        // The stop marker tells a reader that no fields follow.
        writer.writeFieldStop();
        writer.writeStructEnd();
    }

    public final boolean isEqualTo(PresenceOverride other) {
        // With no fields to compare, any non-null other matches, and null gives false.
        return other != null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && (other instanceof PresenceOverride)) {
            return isEqualTo((PresenceOverride) other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, since all instances are equal.
        return 0;
    }

    @Override
    public final ThriftStruct deepCopy() {
        return new PresenceOverride(this);
    }

    @Override
    public final String toString() {
        // The multi-line form is always used here because prettyPrint is a constant true;
        // toIndentedString ignores depth.
        return toIndentedString(1, prettyPrint);
    }

    @Override
    public final String toIndentedString(int depth, boolean pretty) {
        return pretty ? "PresenceOverride (\n)" : "PresenceOverride()";
    }
}
