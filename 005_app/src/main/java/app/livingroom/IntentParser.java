/*
 * Builds a JSON description of an intent: its action, its data URI after sanitizing, its short
 * component name, its categories and a summary of its extras. parse calls describe on the top
 * intent with an empty list. describe calls itself on every extra that is also an intent and adds
 * that intent to the list. The payload therefore holds the JSON together with every nested intent
 * found.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an incoming intent into the JSON that intent logging sends. Its data URI is sanitized by
 * the first parameter set and URIs among its extras by the second; intents nested in its extras
 * are listed and described the same way.
 */
public final class IntentParser {
    private IntentParser() {
    }

    public static IntentLogPayload parse(Intent intent, ParamSet dataParams, ParamSet extraParams) throws JSONException {
        List<Intent> intents = new ArrayList<>();
        // The top intent is never added to the list, only intents found among extras.
        JSONObject json = describe(intent, dataParams, extraParams, intents);
        return new IntentLogPayload(json, intents);
    }

    private static JSONObject describe(Intent intent, ParamSet dataParams, ParamSet extraParams, List<Intent> intents) throws JSONException {
        JSONObject json = new JSONObject();
        // org.json drops a key that is put with a null value, so an intent without an action has
        // no "action" field.
        json.put("action", intent.getAction());
        Uri data = intent.getData();
        if (data != null) {
            // String.valueOf turns a null sanitizer result into the text "null" instead of leaving
            // the field out.
            json.put("data", String.valueOf(UriSanitizer.sanitize(data, dataParams)));
        }
        if (intent.getComponent() != null) {
            json.put("component", intent.getComponent().flattenToShortString());
        }
        if (intent.getCategories() != null) {
            json.put("categories", new JSONArray(intent.getCategories()));
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            JSONObject extrasJson = new JSONObject();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof Intent) {
                    // The intent is added before the call that describes it, so outer intents come
                    // first: if A has extra B and B has extra C, the list is [B, C].
                    intents.add((Intent) value);
                    extrasJson.put(key, describe((Intent) value, dataParams, extraParams, intents));
                } else if (value instanceof Uri) {
                    extrasJson.put(key, String.valueOf(UriSanitizer.sanitize((Uri) value, extraParams)));
                } else {
                    // Other values record only their simple class name, such as "String", never
                    // their content; JSONObject.NULL keeps the key for a null value.
                    extrasJson.put(key, value != null ? value.getClass().getSimpleName() : JSONObject.NULL);
                }
            }
            json.put("extras", extrasJson);
        }
        return json;
    }
}
