package app.livingroom;

import android.content.Context;

/**
 * The app context AR delivery reads its files and settings through.
 */
public final class ArDeliveryContext {
    public final Context context;

    public ArDeliveryContext(Context context) {
        this.context = context;
    }
}
