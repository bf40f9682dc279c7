package app.livingroom;

import android.content.Context;

/**
 * The context of a React instance started for the app, made from its application context.
 */
public final class ExpressTurboDelegate extends BridgeHolder {
    public ExpressTurboDelegate(Context context) {
        super(context);
    }
}
