package app.livingroom;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

/**
 * The type of a JSON array read as a plain list.
 */
public final class JsonListType extends TypeReference<List<Object>> {
}
