package app.livingroom;

import com.facebook.acra.info.ExternalProcessInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash report: its extra fields as the JSON text they are stored in, whether the crash was a
 * Java one, and the process it came from.
 */
public final class CrashReport {
    public final String extras;
    private final boolean javaCrash;
    private final ExternalProcessInfo processInfo;

    public CrashReport(String extras, boolean javaCrash, ExternalProcessInfo processInfo) {
        this.extras = extras == null ? "{}" : extras;
        this.javaCrash = javaCrash;
        this.processInfo = processInfo;
    }

    public ExternalProcessInfo getProcessInfo() {
        return this.processInfo;
    }

    public boolean isJavaCrash() {
        return this.javaCrash;
    }

    /** The field's value in the extras' JSON text; null when it is missing or the text isn't JSON. */
    public static String getField(String extras, String key) {
        try {
            JSONObject fields = new JSONObject(extras);
            return fields.has(key) && !fields.isNull(key) ? fields.getString(key) : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
