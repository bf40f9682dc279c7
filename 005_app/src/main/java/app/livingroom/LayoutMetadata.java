/*
 * Describes a layout with an optional type code, an optional ReferenceResolution, and an optional
 * map from long keys to LayoutInfo values. validate checks the type code against
 * LayoutTypeEnum.VALID_VALUES, and write calls it first. write then emits the set fields in id
 * order, handing the nested struct and each map value to its own write. isEqualTo does the
 * field-by-field comparison behind equals. The copy constructor, used by deepCopy, duplicates the
 * ReferenceResolution and every LayoutInfo value.
 */
package app.livingroom;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class LayoutMetadata implements ThriftStruct, Serializable, Cloneable {
    public static final boolean prettyPrint = true;

    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("LayoutMetadata");
    private static final FieldDescriptor TYPE_FIELD_DESC = new FieldDescriptor("type", (byte) 8, (short) 1);
    private static final FieldDescriptor REFERENCE_RESOLUTION_FIELD_DESC = new FieldDescriptor("referenceResolution", (byte) 12, (short) 2);
    private static final FieldDescriptor LAYOUT_INFO_FIELD_DESC = new FieldDescriptor("layoutInfo", (byte) 13, (short) 3);

    public final Integer type;
    public final ReferenceResolution referenceResolution;
    public final Map<Long, LayoutInfo> layoutInfo;

    /**
     * Throws InvalidValueException when type is set to a code outside LayoutTypeEnum.VALID_VALUES,
     * and does nothing when type is null. Everything thrown inside, including the
     * NullPointerException from a null argument, goes through sneakyThrow unchanged, so callers
     * see the original exception without a throws clause.
     */
    public static final void validate(LayoutMetadata layoutMetadata) {
        try {
            Integer type = layoutMetadata.type;
            if (type != null && !LayoutTypeEnum.VALID_VALUES.contains(type)) {
                throw new InvalidValueException("The field 'type' has been assigned the invalid value " + type);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(ProtocolWriter writer) throws EncodeException {
        // Running the check before writeStructBegin means an invalid type stops the call before
        // this struct begins on the writer.
        validate(this);
        writer.writeStructBegin(STRUCT_DESC);
        if (this.type != null) {
            writer.writeFieldBegin(TYPE_FIELD_DESC);
            writer.writeI32(this.type);
            writer.writeFieldEnd();
        }
        ReferenceResolution referenceResolution = this.referenceResolution;
        if (referenceResolution != null && referenceResolution != null) {
            writer.writeFieldBegin(REFERENCE_RESOLUTION_FIELD_DESC);
            this.referenceResolution.write(writer);
            writer.writeFieldEnd();
        }
        Map<Long, LayoutInfo> map = this.layoutInfo;
        if (map != null && map != null) {
            writer.writeFieldBegin(LAYOUT_INFO_FIELD_DESC);
            // The header carries the key and value type codes, matching writeI64 for keys and a
            // nested write for values, and the size, which must equal the number of entries the
            // loop then writes. Each key must be non-null, since unboxing a null Long throws
            // NullPointerException, and each value must be non-null so that its write can be
            // called.
            writer.writeMapBegin(new MapMetadata((byte) 10, (byte) 12, this.layoutInfo.size()));
            for (Map.Entry<Long, LayoutInfo> entry : this.layoutInfo.entrySet()) {
                Long key = (Long) entry.getKey();
                LayoutInfo layoutInfo = (LayoutInfo) entry.getValue();
                writer.writeI64(key);
                layoutInfo.write(writer);
            }
            writer.writeMapEnd();
            writer.writeFieldEnd();
        }
        writer.writeFieldStop();
        writer.writeStructEnd();
    }

    /**
     * Compares type with Integer.equals, referenceResolution with its isEqualTo, and the map with
     * Map.equals, which checks each LayoutInfo value through its equals. For each field, null
     * equals only null, and a null argument yields false.
     */
    public final boolean isEqualTo(LayoutMetadata other) {
        boolean result;
        if (other != null) {
            boolean fieldsEqual;
            Integer thisType = this.type;
            boolean hasThis = thisType != null;
            Integer otherType = other.type;
            boolean hasOther = otherType != null;
            if ((!hasThis && !hasOther) || (hasThis && hasOther && thisType.equals(otherType))) {
                ReferenceResolution referenceResolution = this.referenceResolution;
                hasThis = referenceResolution != null;
                ReferenceResolution referenceResolution2 = other.referenceResolution;
                hasOther = referenceResolution2 != null;
                if ((!hasThis && !hasOther) || (hasThis && hasOther && referenceResolution.isEqualTo(referenceResolution2))) {
                    Map<Long, LayoutInfo> thisMap = this.layoutInfo;
                    hasThis = thisMap != null;
                    Map otherMap = other.layoutInfo;
                    hasOther = otherMap != null;
                    if ((!hasThis && !hasOther) || (hasThis && hasOther && thisMap.equals(otherMap))) {
                        fieldsEqual = true;
                        return fieldsEqual;
                    }
                }
            }
            fieldsEqual = false;
            return fieldsEqual;
        }
        result = false;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && (other instanceof LayoutMetadata)) {
            return isEqualTo((LayoutMetadata) other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ThriftStruct deepCopy() {
        return new LayoutMetadata(this);
    }

    @Override
    public final String toString() {
        return toIndentedString(1, prettyPrint);
    }

    @Override
    public final String toIndentedString(int depth, boolean pretty) {
        String indent;
        String newLine;
        String space;
        StringBuilder stringBuilder = new StringBuilder("LayoutMetadata");
        if (pretty) {
            indent = PrintUtil.indentation(depth);
        } else {
            indent = "";
        }
        if (pretty) {
            newLine = "\n";
        } else {
            newLine = "";
        }
        if (pretty) {
            space = " ";
        } else {
            space = "";
        }
        stringBuilder.append(space).append("(").append(newLine);
        stringBuilder.append(indent).append("type").append(space).append(":").append(space);
        if (this.type == null) {
            stringBuilder.append("null");
        } else {
            // A code found in LayoutTypeEnum.VALUES_TO_NAMES prints as its name with the number in
            // brackets; any other code prints as the bare number.
            String name = (String) LayoutTypeEnum.VALUES_TO_NAMES.get(this.type);
            if (name != null) {
                stringBuilder.append(name).append(" (");
            }
            stringBuilder.append(this.type);
            if (name != null) {
                stringBuilder.append(")");
            }
        }
        ReferenceResolution referenceResolution = this.referenceResolution;
        if (referenceResolution != null) {
            stringBuilder.append(StringUtil.concat(",", newLine)).append(indent).append("referenceResolution").append(space).append(":").append(space);
            if (referenceResolution == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.toPrettyString(referenceResolution, depth + 1, pretty));
            }
        }
        Map map = this.layoutInfo;
        if (map != null) {
            stringBuilder.append(StringUtil.concat(",", newLine)).append(indent).append("layoutInfo").append(space).append(":").append(space);
            if (map == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.toPrettyString(map, depth + 1, pretty));
            }
        }
        return stringBuilder.append(StringUtil.concat(newLine, PrintUtil.unindent(indent))).append(")").toString();
    }

    public LayoutMetadata(Integer type, ReferenceResolution referenceResolution, Map<Long, LayoutInfo> layoutInfo) {
        this.type = type;
        this.referenceResolution = referenceResolution;
        this.layoutInfo = layoutInfo;
    }

    /**
     * The boxed type is immutable and is shared. referenceResolution is rebuilt through its copy
     * constructor, and the map becomes a new HashMap in which each value is a new LayoutInfo made
     * from the original, under the same Long key.
     */
    public LayoutMetadata(LayoutMetadata original) {
        Map hashMap;
        LayoutInfo layoutInfo;
        Integer sourceType = original.type;
        if (sourceType != null) {
            this.type = sourceType;
        } else {
            this.type = null;
        }
        ReferenceResolution referenceResolution = original.referenceResolution;
        ReferenceResolution referenceResolutionCopy;
        if (referenceResolution != null) {
            referenceResolutionCopy = new ReferenceResolution(referenceResolution);
        } else {
            referenceResolutionCopy = null;
        }
        this.referenceResolution = referenceResolutionCopy;
        Map<Long, LayoutInfo> map = original.layoutInfo;
        if (map != null) {
            hashMap = new HashMap();
            for (Map.Entry<Long, LayoutInfo> entry : map.entrySet()) {
                Long key = (Long) entry.getKey();
                layoutInfo = (LayoutInfo) entry.getValue();
                hashMap.put(key, new LayoutInfo(layoutInfo));
            }
        } else {
            hashMap = null;
        }
        this.layoutInfo = hashMap;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
