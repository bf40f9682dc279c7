package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The key instant search keeps a prefetched session id under: the typeahead session id and the
 * query function, with null written as "null".
 */
public final class RequestKeyBuilder {
    public static String build(String typeaheadSid, String queryFunction) {
        Map<String, String> params = new HashMap<>();
        params.put("ta_sid", typeaheadSid != null ? typeaheadSid : "null");
        params.put("query_function", queryFunction != null ? queryFunction : "null");
        return QueryKeyEncoder.encode(params);
    }
}
