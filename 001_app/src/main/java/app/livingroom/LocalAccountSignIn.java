package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.auth.viewercontext.ViewerContext;

import java.security.SecureRandom;

/**
 * Stand-in for the sign-in service: the login server is not here, so the device's own account is
 * signed in, without a token or session. Its id and name are settings (the shared preferences
 * "local_account", keys "user_id" and "user_name"); on the first start an id is made and kept.
 */
public final class LocalAccountSignIn {
    public static final String PREFS = "local_account";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_NAME = "user_name";

    private LocalAccountSignIn() {
    }

    public static ViewerContext signIn(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String userId = prefs.getString(KEY_USER_ID, null);
        if (userId == null) {
            userId = Long.toString(new SecureRandom().nextLong() & Long.MAX_VALUE);
            prefs.edit().putString(KEY_USER_ID, userId).apply();
        }
        return new ViewerContext(userId, null, null, false, false, null, null, prefs.getString(KEY_USER_NAME, "You"));
    }
}
