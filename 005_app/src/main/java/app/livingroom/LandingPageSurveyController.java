/*
 * Collects survey answers in memory as a map from session id to a map of key to value.
 * recordAnswer checks the session, then the key, then the value; it logs and drops the call at the
 * first one that is null or empty.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class LandingPageSurveyController {
    public final CodecContext logger;
    private Map answersBySession;
    public static volatile LandingPageSurveyController INSTANCE;


    public LandingPageSurveyController(Context context) {
        // The returned provider is not kept; only the codec context is stored.
        DataProvider.get(context);
        this.logger = ConfigProvider4.get(context);
        this.answersBySession = new HashMap();
    }

    public final void recordAnswer(String sessionId, String key, String value) {
        if (Strings.isNullOrEmpty(sessionId)) {
            Logger2.warn("LandingPageSurveyController", "Session Id is null!");
        } else if (Strings.isNullOrEmpty(key)) {
            Logger2.warn("LandingPageSurveyController", "Logging key is null!");
        } else if (Strings.isNullOrEmpty(value)) {
            // A missing value is logged at error level, while a missing session or key gets only a
            // warning.
            Logger2.error("LandingPageSurveyController", "Logging val is null!");
        } else {
            // The first answer for a session creates its inner map; a repeated key in the same
            // session overwrites the earlier value.
            if (!this.answersBySession.containsKey(sessionId)) {
                this.answersBySession.put(sessionId, new HashMap());
            }
            ((Map) this.answersBySession.get(sessionId)).put(key, value);
        }
    }
}
