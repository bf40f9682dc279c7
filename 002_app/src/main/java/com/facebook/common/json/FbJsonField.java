package com.facebook.common.json;

import app.livingroom.DeserializeContext;
import app.livingroom.JsonFieldWriter;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

/**
 * One JSON property of a deserialized object: reads the value under the parser as the type of the
 * field it stands for and sets that field. A list field reads its elements as the element class
 * given; a JSON null leaves a primitive field as it is.
 */
public class FbJsonField {
    private final Field field;
    private final Class elementClass;

    private FbJsonField(Field field, Class elementClass) {
        this.field = field;
        this.elementClass = elementClass;
        field.setAccessible(true);
    }

    public static FbJsonField jsonField(Field field) {
        return new FbJsonField(field, null);
    }

    public static FbJsonField jsonField(Field field, Class elementClass) {
        return new FbJsonField(field, elementClass);
    }

    /** A field whose type is read through its own creator, as Jackson reads it. */
    public static FbJsonField jsonFieldWithCreator(Field field) {
        return new FbJsonField(field, null);
    }

    public void deserialize(Object target, JsonParser parser, DeserializeContext context) throws IOException {
        Object value;
        DeserializationContext jacksonContext = context == null ? null : context.context;
        if (parser.currentToken() == JsonToken.VALUE_NULL) {
            value = null;
        } else if (this.elementClass != null && List.class.isAssignableFrom(this.field.getType())) {
            value = JsonFieldWriter.readList(parser, context, this.elementClass, null);
        } else if (jacksonContext != null) {
            value = jacksonContext.readValue(parser, jacksonContext.getTypeFactory().constructType(this.field.getGenericType()));
        } else {
            value = parser.readValueAs(this.field.getType());
        }
        if (value == null && this.field.getType().isPrimitive()) {
            return;
        }
        try {
            this.field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Can't set " + this.field, e);
        }
    }
}
