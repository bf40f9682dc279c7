package app.livingroom;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Reads the name of a query's input as a string.
 */
public final class InputNameTypeReference extends TypeReference<String> {
}
