package app.livingroom;

import com.facebook.auth.credentials.SessionCookie;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Reads the logged-in session's cookies from the JSON array the viewer context keeps them in. */
public final class SessionCookieStore {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private SessionCookieStore() {
    }

    /** The cookies of cookiesJson; none for null, empty or malformed JSON. */
    public static List<SessionCookie> getSessionCookies(String cookiesJson) {
        if (cookiesJson == null || cookiesJson.isEmpty()) {
            return Collections.emptyList();
        }
        try {
            return Arrays.asList(MAPPER.readValue(cookiesJson, SessionCookie[].class));
        } catch (IOException e) {
            DebugLog.e("SessionCookieStore", "Malformed session cookies", e);
            return Collections.emptyList();
        }
    }
}
