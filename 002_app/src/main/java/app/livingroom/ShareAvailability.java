package app.livingroom;

import android.content.Context;

/** Whether a link can be copied here: the device has a clipboard. */
public interface ShareAvailability {
    default boolean isAvailable(Context context) {
        return context != null && context.getSystemService(Context.CLIPBOARD_SERVICE) != null;
    }
}
