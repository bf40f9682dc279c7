package app.livingroom;

import android.content.Context;

/**
 * An alert dialog builder for the app's light alert dialogs.
 */
public final class ThemedDialogBuilder extends AlertDialogBuilder {
    public ThemedDialogBuilder(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
    }
}
