package app.livingroom;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Reads backup URL rewrite rules, a JSON array of rule objects, into an immutable list of their
 * fields. Malformed input throws IOException.
 */
public final class RewriteRuleDeserializer {
    private static final ObjectMapper mapper = new ObjectMapper();

    public static ImmutableList parse(String json) throws IOException {
        List<Map<String, Object>> rules = mapper.readValue(json, new TypeReference<List<Map<String, Object>>>() {});
        return rules == null ? ImmutableList.of() : ImmutableList.copyOf(rules);
    }
}
