package app.livingroom;

import com.facebook.common.json.JsonSerializer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The serializers model classes register for themselves when they are loaded, by the class they
 * write.
 */
public final class SerializerRegistry {
    private static final Map<Class, JsonSerializer> serializers = new ConcurrentHashMap<>();

    public static void register(Class type, JsonSerializer serializer) {
        serializers.put(type, serializer);
    }
}
