package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What of a URI is kept when it is logged: the path, the raw encoded form, all query parameters,
 * or only the values whose name and value match a pair of patterns.
 */
public final class ParamSet {
    public boolean keepPath;
    public boolean useEncodedUris;
    public boolean keepAllQueryParams;
    public boolean useFieldMatchers;
    public final List<List<Pattern>> fieldMatchers = new ArrayList<>();

    public ParamSet(boolean keepAllQueryParams, boolean useFieldMatchers, boolean keepPath, boolean useEncodedUris, List<List<Pattern>> fieldMatchers) {
        this.keepAllQueryParams = keepAllQueryParams;
        this.useFieldMatchers = useFieldMatchers;
        this.keepPath = keepPath;
        this.useEncodedUris = useEncodedUris;
        this.fieldMatchers.addAll(fieldMatchers);
    }

    /**
     * Reads a set from its config JSON: keep_all_query_params, keep_path, use_encoded_uris and
     * field_matchers, rows of matcherWidth patterns each. Rows of another width are skipped. An
     * empty or malformed config, or one that asks for both all params and matchers, gives null.
     */
    public static ParamSet create(String config, int matcherWidth) {
        if (config == null || config.trim().isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(config);
            List<List<Pattern>> matchers = new ArrayList<>();
            JSONArray rows = json.optJSONArray("field_matchers");
            if (rows != null) {
                for (int i = 0; i < rows.length(); i++) {
                    JSONArray row = rows.getJSONArray(i);
                    if (row.length() != matcherWidth) {
                        continue;
                    }
                    List<Pattern> patterns = new ArrayList<>(matcherWidth);
                    for (int j = 0; j < matcherWidth; j++) {
                        patterns.add(Pattern.compile(row.getString(j)));
                    }
                    matchers.add(patterns);
                }
            }
            boolean keepAll = json.optBoolean("keep_all_query_params", false);
            boolean useMatchers = !matchers.isEmpty();
            if (keepAll && useMatchers) {
                return null;
            }
            return new ParamSet(keepAll, useMatchers, json.optBoolean("keep_path", false), json.optBoolean("use_encoded_uris", false), matchers);
        } catch (JSONException | PatternSyntaxException e) {
            return null;
        }
    }
}
