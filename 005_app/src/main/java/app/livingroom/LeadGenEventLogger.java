package app.livingroom;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Logs the impressions of lead-gen forms: the time spent on a form, and for forms under test the
 * impression posted to the test's endpoint.
 */
public final class LeadGenEventLogger {
    public final LeadGenManager timeTracker;
    public final ImpressionPoster poster = new ImpressionPoster();

    public LeadGenEventLogger(InjectorLike injector) {
        this.timeTracker = LeadGenManager.getInstance(injector);
    }

    public static LeadGenEventLogger getInstance(InjectorLike injector) {
        return new LeadGenEventLogger(injector);
    }

    /** The values every impression of the form is logged with: the form and how many pages it has. */
    public static Map buildExtras(LeadGenFormModel model) {
        Map extras = new HashMap();
        if (model != null) {
            if (model.deferredAction != null) {
                extras.put("form_id", model.deferredAction.formId);
            }
            extras.put("page_count", String.valueOf(model.pages.size()));
        }
        return extras;
    }

    /** Posts an impression's values, form-encoded, to an endpoint, off the calling thread. */
    public static final class ImpressionPoster {
        public void post(String endpoint, ContextDataCollector data, Context context) {
            new Thread(() -> {
                try {
                    StringBuilder body = new StringBuilder();
                    for (Object entry : data.contextData.entrySet()) {
                        Map.Entry e = (Map.Entry) entry;
                        if (body.length() > 0) {
                            body.append('&');
                        }
                        body.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
                    try {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes("UTF-8"));
                    }
                    connection.getResponseCode();
                    } finally {
                    connection.disconnect();
                    }
                } catch (Exception e) {
                    Logger2.warn("LeadGenEventLogger", "Could not post the impression to " + endpoint);
                }
            }, "LeadGenImpressionPoster").start();
        }
    }
}
