/*
 * An ApiMethod that only parses responses: building a request always throws IllegalStateException.
 * parseResponse takes the first element of the response's "data" field and reads an id, title,
 * content text and action title and URL. Content and action each come from a nested object when
 * present, or otherwise from flat fields. It returns a ZeroIndicatorData, or null when there is no
 * such element.
 */
package app.livingroom;

import com.facebook.zero.common.ZeroIndicatorData;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZeroIndicatorFetcher implements ApiMethod {
    public static final String __redex_internal_original_name = "com.facebook.zero.protocol.methods.FetchZeroIndicatorMethod";

    public ZeroIndicatorFetcher(InjectorContext injectorThat) {
        LocaleProvider.getInstance(injectorThat);
    }

    @Override // ApiMethod
    public final ApiRequest buildRequest(Object obj) {
        throw new IllegalStateException("Megaphone location not supported by the default zero rating configuration");
    }

    @Override // ApiMethod
    public final Object parseResponse(Object obj, HttpResponse2 httpResponse2) {
        JsonNode jsonNode = httpResponse2.getJsonBody().get("data");
        // A missing "data" field, or one with no element at index 0, gives null rather than an
        // error.
        if (jsonNode != null) {
            JsonNode jsonNode2 = jsonNode.get(0);
            if (jsonNode2 != null) {
                try {
                    // The Jackson node is converted to org.json through its JSON text.
                    JSONObject jSONObject = new JSONObject(jsonNode2.toString());
                    // A null default means an absent id or title is passed on as null.
                    String optString = jSONObject.optString("id", null);
                    String optString2 = jSONObject.optString("title", null);
                    JSONObject optJSONObject = jSONObject.optJSONObject("content");
                    String str;
                    // A nested "content" object gives its "text" or null; the flat "content"
                    // fallback uses optString with no default, so a missing value becomes an empty
                    // string.
                    if (optJSONObject != null) {
                        str = optJSONObject.optString("text", null);
                    } else {
                        str = jSONObject.optString("content");
                    }
                    JSONObject optJSONObject2 = jSONObject.optJSONObject("action");
                    String optString3;
                    if (optJSONObject2 != null) {
                        optString3 = optJSONObject2.optString("title", null);
                    } else {
                        optString3 = jSONObject.optString("action_title");
                    }
                    // When an "action" object exists both its title and URL come from it;
                    // otherwise both come from the flat fields, which give empty strings when
                    // missing.
                    String optString4 = optJSONObject2 != null ? optJSONObject2.optString("url", null) : jSONObject.optString("action_url");
                    return new ZeroIndicatorData(optString, optString2, str, optString3, optString4);
                } catch (JSONException e) {
                    // The JSONException is wrapped in IOException and thrown without being
                    // declared, so callers get a checked IOException this method's signature does
                    // not list.
                    throw sneakyThrow(new IOException(e));
                }
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable passes through
        // unchanged; at the call site T is inferred as an unchecked type, and the return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
