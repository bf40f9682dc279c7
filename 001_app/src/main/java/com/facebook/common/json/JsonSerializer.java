package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Jackson's serializer for the app's generated model serializers, which write a value in
 * A0C(value, generator, provider) under their own generator and provider types. Those types wrap
 * Jackson's: each takes Jackson's generator or provider in its constructor.
 */
public abstract class JsonSerializer extends com.fasterxml.jackson.databind.JsonSerializer {
    public void serialize(Object value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        for (Method method : getClass().getMethods()) {
            Class[] params = method.getParameterTypes();
            if (params.length == 3 && (method.getName().equals("A0C")
                    || method.getName().equals("serialize") && params[1] != JsonGenerator.class)) {
                invoke(method, this, value, JsonDeserializer.as(params[1], JsonGenerator.class, generator),
                        JsonDeserializer.as(params[2], SerializerProvider.class, provider));
                return;
            }
        }
        throw new IllegalStateException(getClass().getName() + " writes no A0C");
    }

    static Object invoke(Method method, Object target, Object... args) throws IOException {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
