package X;

import com.fasterxml.jackson.databind.JsonSerializer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The JSON serializer of each class that registers its own, registered as the class loads. */
public final class JsonSerializerRegistry {
    private static final Map<Class, JsonSerializer> serializers = new ConcurrentHashMap<>();

    private JsonSerializerRegistry() {
    }

    public static void register(Class cls, JsonSerializer serializer) {
        serializers.put(cls, serializer);
    }
}
