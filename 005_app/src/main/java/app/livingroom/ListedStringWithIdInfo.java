package app.livingroom;

import android.content.Context;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listed global setting of a SIM subscription, read once: the platform keeps such a setting
 * under its name followed by the subscription id. "NOT_FOUND" when it is not set.
 */
public final class ListedStringWithIdInfo implements SignalValue {
    private final String name;
    private final String value;

    public ListedStringWithIdInfo(Context context, String name, Integer subscriptionId) {
        this.name = name;
        String found = null;
        try {
            found = Settings.Global.getString(context.getContentResolver(), subscriptionId == null ? name : name + subscriptionId);
        } catch (RuntimeException e) {
            found = null;
        }
        this.value = found == null ? "NOT_FOUND" : found;
    }

    @Override
    public final boolean matches(Object otherVal) {
        ListedStringWithIdInfo other = (ListedStringWithIdInfo) otherVal;
        return this.name.equals(other.name) && this.value.equals(other.value);
    }

    @Override
    public final int estimateSize() {
        return this.name.getBytes().length + this.value.getBytes().length;
    }

    @Override
    public final JSONObject toJson(Object key, JSONObject jsonObject) throws JSONException {
        jsonObject.put(this.name, this.value);
        return jsonObject;
    }
}
