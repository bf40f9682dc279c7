package app.livingroom;

import android.content.Context;

/**
 * The context that the Wi-Fi readers get the "wifi" service from.
 */
public final class WifiState extends Reporter {
    public final Context context;

    public WifiState(Context context) {
        this.context = context;
    }
}
