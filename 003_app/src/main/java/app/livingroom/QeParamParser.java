package app.livingroom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedList;
import java.util.List;

/**
 * One param a QE group sets: the config param it names and its value (Boolean, String, Double,
 * Long or Integer, as the JSON gives it).
 */
public final class QeParamParser {
    public String config;
    public Object value;

    /** Every entry needs "config" and "value"; a missing one throws and fails the whole parse. */
    public static List parseParams(JSONArray params) throws JSONException {
        List parsed = new LinkedList();
        for (int i = 0; i < params.length(); i++) {
            JSONObject param = params.getJSONObject(i);
            QeParamParser entry = new QeParamParser();
            entry.config = param.getString("config");
            entry.value = param.get("value");
            parsed.add(entry);
        }
        return parsed;
    }
}
