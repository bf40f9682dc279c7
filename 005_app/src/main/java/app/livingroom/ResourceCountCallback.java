/*
 * Parses a JSON script result that maps resource keys to integer counts and copies each pair into
 * the controller's resourceCounts map.
 */
package app.livingroom;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResourceCountCallback implements ResponseListener {
    public final IntegrityLoggingController controller;

    public ResourceCountCallback(IntegrityLoggingController integrityLoggingController) {
        this.controller = integrityLoggingController;
    }

    @Override // app.livingroom.ResponseListener
    public final void onFailure() {
    }

    @Override // app.livingroom.ResponseListener
    public final void onResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // A non-integer value throws and stops the loop at that key. Pairs copied before it stay,
        // and a key that comes again in a later result overwrites its earlier count.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                this.controller.resourceCounts.put(key, jsonObject.getInt(key));
            }
        } catch (JSONException e) {
        }
    }
}
