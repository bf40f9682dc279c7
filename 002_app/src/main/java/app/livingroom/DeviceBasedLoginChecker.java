package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.auth.credentials.DBLFacebookCredentials;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The accounts saved on this device for device-based login: each user's credentials, kept as JSON
 * under the user id.
 */
public final class DeviceBasedLoginChecker {
    private final SharedPreferences credentials;

    public DeviceBasedLoginChecker(InjectorLike injector) {
        this.credentials = ContextProvider.provide(injector).getSharedPreferences("dbl_credentials", Context.MODE_PRIVATE);
    }

    /** The user's saved credentials; null when the user saved none or they cannot be read. */
    public final DBLFacebookCredentials getCredentials(String userId) {
        String json = userId == null ? null : this.credentials.getString(userId, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            return new DBLFacebookCredentials(o.optString("uid", userId), o.optInt("time"), o.optString("name", null), o.optString("full_name", null),
                    o.optString("username", null), o.optString("pic_url", null), o.optString("nonce", null), o.optBoolean("is_pin_set"),
                    o.optString("alternative_name", null), o.optString("account_type", null));
        } catch (JSONException e) {
            return null;
        }
    }

    public final void saveCredentials(DBLFacebookCredentials c) {
        try {
            JSONObject o = new JSONObject();
            o.put("uid", c.mUserId);
            o.put("time", c.mTime);
            o.put("name", c.mName);
            o.put("full_name", c.mFullName);
            o.put("username", c.mUsername);
            o.put("pic_url", c.mPicUrl);
            o.put("nonce", c.mNonce);
            o.put("is_pin_set", c.mIsPinSet);
            o.put("alternative_name", c.mAlternativeName);
            o.put("account_type", c.mAccountType);
            this.credentials.edit().putString(c.mUserId, o.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the user has credentials saved on this device for device-based login. */
    public final boolean isEligible(String userId) {
        return getCredentials(userId) != null;
    }
}
