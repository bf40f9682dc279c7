/*
 * Every write and read runs as a lambda through the private write or read helper, which rethrows
 * any IOException from Jackson unchecked. Writers for boxed values, objects, enums and collections
 * skip null values, while the primitive-typed writers always emit the field. Readers return null
 * at a JSON null token. They unwrap a DeserializeContext to the context it carries before handing
 * over to Jackson.
 */
package app.livingroom;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Collection;

/**
 * The field writes and value reads of the generated model serializers and deserializers. The
 * generators and parsers they hand in are Jackson's; nested values go through the generator's or
 * parser's codec, so every model nested in another is written and read by its own serializer.
 * A null field is left out of the object.
 */
public class JsonFieldWriter {
    /** Marks a model written as a Base64 flat buffer; LEGACY_PREFIX marks the older tree form. */
    public static final String PREFIX = "flat_base64:";
    public static final String LEGACY_PREFIX = "base64:";

    protected JsonFieldWriter() {
    }

    public static void writeStringField(JsonGenerator gen, String name, String value) {
        if (value != null) {
            write(() -> gen.writeStringField(name, value));
        }
    }

    public static void writeField(JsonGenerator gen, String name, Object value) {
        // A string takes the string writer directly, and any other non-null value goes through the
        // generator's codec as an object.
        if (value instanceof String) {
            write(() -> gen.writeStringField(name, (String) value));
        } else if (value != null) {
            write(() -> gen.writeObjectField(name, value));
        }
    }

    public static void writeBooleanField(JsonGenerator gen, String name, boolean value) {
        // Primitive fields are always written, so false and 0 appear in the output.
        write(() -> gen.writeBooleanField(name, value));
    }

    public static void writeBooleanObjectField(JsonGenerator gen, String name, Boolean value) {
        if (value != null) {
            write(() -> gen.writeBooleanField(name, value));
        }
    }

    public static void writeIntField(JsonGenerator gen, String name, int value) {
        write(() -> gen.writeNumberField(name, value));
    }

    public static void writeIntegerField(JsonGenerator gen, String name, Integer value) {
        if (value != null) {
            write(() -> gen.writeNumberField(name, value));
        }
    }

    public static void writeLongField(JsonGenerator gen, String name, long value) {
        write(() -> gen.writeNumberField(name, value));
    }

    public static void writeBoxedLongField(JsonGenerator gen, String name, Long value) {
        if (value != null) {
            write(() -> gen.writeNumberField(name, value));
        }
    }

    /** A time in milliseconds, written as a number. */
    public static void writeTimeField(JsonGenerator gen, String name, Long value) {
        writeBoxedLongField(gen, name, value);
    }

    public static void writeFloatField(JsonGenerator gen, String name, float value) {
        write(() -> gen.writeNumberField(name, value));
    }

    public static void writeDoubleField(JsonGenerator gen, String name, Double value) {
        if (value != null) {
            write(() -> gen.writeNumberField(name, value));
        }
    }

    public static void writeObjectField(JsonGenerator gen, Object provider, String name, Object value) {
        if (value != null) {
            write(() -> gen.writeObjectField(name, value));
        }
    }

    public static void writeEnumField(JsonGenerator gen, Object provider, String name, Enum value) {
        if (value != null) {
            // An enum is written by name(), so renaming a constant changes the JSON string
            // written.
            write(() -> gen.writeStringField(name, value.name()));
        }
    }

    public static void writeCollectionField(JsonGenerator gen, Object provider, String name, Collection values) {
        if (values != null) {
            // The field name, the opening bracket, the elements and the closing bracket are
            // written in that order. An empty collection gives an empty array, as in "ids":[].
            write(() -> gen.writeFieldName(name));
            write(() -> gen.writeStartArray());
            writeCollectionContents(gen, provider, values);
            write(() -> gen.writeEndArray());
        }
    }

    public static void writeListField(JsonGenerator gen, Object provider, String name, Collection values) {
        writeCollectionField(gen, provider, name, values);
    }

    /** The elements alone, for a caller that writes the array's start and end itself. */
    public static void writeCollectionContents(JsonGenerator gen, Object provider, Collection values) {
        for (Object value : values) {
            // Each element, null included, is written through the generator's codec.
            write(() -> gen.writeObject(value));
        }
    }

    public static String readString(JsonParser parser) {
        // Expects the parser to sit on the value token. For a non-null token getText gives its
        // text, so a number also comes back as a string.
        return read(() -> parser.currentToken() == JsonToken.VALUE_NULL ? null : parser.getText());
    }

    public static Object readValue(Class type, JsonParser parser, Object context) {
        if (parser.currentToken() == JsonToken.VALUE_NULL) {
            return null;
        }
        // A DeserializeContext is unwrapped to the context it carries. With a Jackson
        // DeserializationContext the value is read through that context, and otherwise through the
        // parser's own codec.
        Object jacksonContext = context instanceof DeserializeContext ? ((DeserializeContext) context).context : context;
        return read(() -> jacksonContext instanceof DeserializationContext
                ? ((DeserializationContext) jacksonContext).readValue(parser, type) : parser.readValueAs(type));
    }

    public static Object readObject(Class type, JsonParser parser, Object context) {
        // readObject and readEnum read exactly as readValue does, so an enum comes back through
        // Jackson's own enum handling.
        return readValue(type, parser, context);
    }

    public static Object readEnum(Class type, JsonParser parser, Object context) {
        return readValue(type, parser, context);
    }

    /** The array under the parser as a list; elementDeserializer, where given, reads each element. */
    public static ImmutableList readList(JsonParser parser, Object context, Class elementType, Object elementDeserializer) {
        if (parser.currentToken() == JsonToken.VALUE_NULL) {
            return null;
        }
        // The parser must sit on the array's opening token. Any other token fails with its
        // location in the input.
        if (parser.currentToken() != JsonToken.START_ARRAY) {
            JsonFieldWriter.<RuntimeException>sneakyThrow(new JsonException("Expected an array at " + parser.getCurrentLocation(), null));
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        Object jacksonContext = context instanceof DeserializeContext ? ((DeserializeContext) context).context : context;
        // Each nextToken moves onto the next element until the closing bracket. The element
        // deserializer is used only when a Jackson context is present too. Otherwise readValue
        // reads the element with elementType.
        while (read(parser::nextToken) != JsonToken.END_ARRAY) {
            Object element = elementDeserializer instanceof JsonDeserializer && jacksonContext instanceof DeserializationContext
                    ? read(() -> ((JsonDeserializer) elementDeserializer).deserialize(parser, (DeserializationContext) jacksonContext))
                    : readValue(elementType, parser, context);
            // ImmutableList rejects nulls, so null elements are dropped: [1, null, 2] reads as [1,
            // 2].
            if (element != null) {
                builder.add(element);
            }
        }
        return builder.build();
    }

    public static ImmutableList readImmutableList(JsonParser parser, Object context, Class elementType, Object elementDeserializer) {
        return readList(parser, context, elementType, elementDeserializer);
    }

    /** Fails the read of a type with the place in the input where it went wrong. */
    public static void throwParseException(Class type, JsonParser parser, Exception cause) {
        // The message names the type and, when a parser is given, its current location. The cause
        // is kept on the exception.
        JsonFieldWriter.<RuntimeException>sneakyThrow(new JsonException("Failed to read " + type.getName()
                + (parser == null ? "" : " at " + parser.getCurrentLocation()), cause));
    }

    public static void throwParseError(Class type, JsonParser parser, Exception cause) {
        // These aliases all fail the same way through throwParseException, and none of them
        // returns normally.
        throwParseException(type, parser, cause);
    }

    public static void handleError(Class type, JsonParser parser, Exception cause) {
        throwParseException(type, parser, cause);
    }

    public static void handleException(Class type, JsonParser parser, Exception cause) {
        throwParseException(type, parser, cause);
    }

    public static void handleParseException(Class type, JsonParser parser, Exception cause) {
        throwParseException(type, parser, cause);
    }

    public static void reportError(Class type, JsonParser parser, Exception cause) {
        throwParseException(type, parser, cause);
    }

    public static void reportException(Class type, JsonParser parser, Exception cause) {
        throwParseException(type, parser, cause);
    }

    /**
     * Lets a lambda that throws IOException be passed to write or read.
     */
    private interface Write {
        void run() throws IOException;
    }

    private interface Read<T> {
        T run() throws IOException;
    }

    private static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            JsonFieldWriter.<RuntimeException>sneakyThrow(e);
        }
    }

    private static <T> T read(Read<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            JsonFieldWriter.<RuntimeException>sneakyThrow(e);
            // This line is never reached, since sneakyThrow always throws. It only satisfies the
            // compiler's need for a return.
            return null;
        }
    }

    // Lets Jackson's checked exceptions leave the generated writers and readers, which declare none.
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        // The cast to T is erased at runtime, so the checked exception is thrown as it is while
        // callers choose RuntimeException for T.
        throw (T) error;
    }
}
