package app.livingroom;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

/**
 * Reads a JSON object as a map from its keys to their values.
 */
public final class MapTypeReference extends TypeReference<Map<String, Object>> {
}
