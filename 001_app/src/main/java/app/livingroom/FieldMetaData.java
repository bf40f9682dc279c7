package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * A field of a Thrift struct: its name, whether it is required, and its value's type. Each struct
 * class registers the map of its fields by id.
 */
public final class FieldMetaData {
    public static final Map<Class, Map> metaDataMap = new HashMap<>();
    public static final Map<Class, Map> REGISTRY = metaDataMap;

    public final String fieldName;
    public final byte requirementType;
    public final FieldValueMetaData valueMetaData;

    public FieldMetaData(String fieldName, byte requirementType, FieldValueMetaData valueMetaData) {
        this.fieldName = fieldName;
        this.requirementType = requirementType;
        this.valueMetaData = valueMetaData;
    }
}
