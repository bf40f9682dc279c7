package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.Map;

/** The extra data of an engagement event: its own values and, when there is one, the attribution. */
public final class ExtraDataBuilder {
    private ExtraDataBuilder() {
    }

    public static Map build(JsonNode attribution, Map values) {
        Map extra = new HashMap(values);
        if (attribution != null) {
            extra.put("attribution", attribution.toString());
        }
        return extra;
    }
}
