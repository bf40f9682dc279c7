package app.livingroom;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Map;

/** The news compass surface's extra parameters, kept as a map and sent as JSON. */
public final class CompassSurfaceUtil {
    private CompassSurfaceUtil() {
    }

    public static Map defaultParams() {
        return new HashMap();
    }

    /** The map the JSON object holds; empty for no JSON, and for JSON that doesn't parse, which is reported. */
    public static Map parseParams(String json, ErrorReporter errorReporter) {
        if (StringUtil.isNullOrEmpty(json)) {
            return defaultParams();
        }
        try {
            Map params = new Gson().fromJson(json, HashMap.class);
            return params != null ? params : defaultParams();
        } catch (JsonParseException e) {
            errorReporter.report("CompassSurfaceUtil", "Bad compass params: " + json);
            return defaultParams();
        }
    }

    /** The map as JSON; null for no map. */
    public static String toJson(Map params, ErrorReporter errorReporter) {
        return params == null ? null : new Gson().toJson(params);
    }
}
