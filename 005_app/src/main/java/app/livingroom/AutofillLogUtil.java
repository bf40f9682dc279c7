package app.livingroom;

import android.text.TextUtils;

import com.facebook.browser.lite.extensions.autofill.model.AutofillData;

import java.util.Collection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Logs the autofill events of the browser, and shapes what they carry. */
public final class AutofillLogUtil {
    private AutofillLogUtil() {
    }

    /** The names, comma separated; null for none. */
    public static String join(Collection<String> names) {
        return names == null ? null : TextUtils.join(",", names);
    }

    public static void log(Map<String, Object> event) {
        AnalyticsLogger3.getInstance().logEvent("browser_autofill", event);
    }

    /** The entry's fields as the page's save call takes them. */
    public static JSONObject toParams(AutofillData entry) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("autofill_data", entry.A01());
        return params;
    }

    /** The key a URL's autofill events are logged under: its host, or "" for a URL without one. */
    public static String getLogKey(String url) {
        if (url == null) {
            return "";
        }
        String host = android.net.Uri.parse(url).getHost();
        return host == null ? "" : host;
    }
}
