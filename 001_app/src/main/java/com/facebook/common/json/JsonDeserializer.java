package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Jackson's deserializer for the app's generated model deserializers, which read a value in
 * A0D(parser, context) under their own parser and context types. Those types wrap Jackson's:
 * each takes Jackson's parser or context in its constructor.
 */
public abstract class JsonDeserializer extends com.fasterxml.jackson.databind.JsonDeserializer {
    public Object deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        for (Method method : getClass().getMethods()) {
            Class[] params = method.getParameterTypes();
            if (method.getName().equals("A0D") && params.length == 2) {
                return JsonSerializer.invoke(method, this, as(params[0], JsonParser.class, parser),
                        as(params[1], DeserializationContext.class, context));
            }
        }
        throw new IllegalStateException(getClass().getName() + " reads no A0D");
    }

    /** value as type: itself where it is one, else type's wrapper around it. */
    static Object as(Class type, Class jacksonType, Object value) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        try {
            return type.getConstructor(jacksonType).newInstance(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " does not wrap " + jacksonType.getName(), e);
        }
    }
}
