/*
 * Parses a JSON script result that maps keys to objects with width and height. Each entry that has
 * a size is stored in the controller's imageSizes map, reached through the task.
 */
package app.livingroom;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageSizeCallback implements ResponseListener {
    public final IntegrityLoggingTask task;

    public ImageSizeCallback(IntegrityLoggingTask integrityLoggingTask) {
        this.task = integrityLoggingTask;
    }

    @Override // app.livingroom.ResponseListener
    public final void onFailure() {
    }

    @Override // app.livingroom.ResponseListener
    public final void onResult(String result) {
        // A null or empty result leaves the map untouched.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // An entry without an integer width or height throws and ends the loop, but entries stored
        // before it stay in the map.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject sizeObject = jsonObject.getJSONObject(key);
                int width = sizeObject.getInt("width");
                int height = sizeObject.getInt("height");
                // Images without any size are skipped
                if (width != 0 || height != 0) {
                    // A key that comes back again replaces its earlier size. For example, 0 by 5
                    // is stored, while 0 by 0 never is.
                    this.task.controller.imageSizes.put(key, new ImageSize(width, height));
                }
            }
        } catch (JSONException e) {
        }
    }
}
