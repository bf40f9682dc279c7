package app.livingroom;

import android.content.Context;

/**
 * The alert dialog builder under the name some screens give it.
 */
public class AlertDialogBuilder3 extends AlertDialogBuilder2 {
    public AlertDialogBuilder3(Context context) {
        super(context);
    }

    public AlertDialogBuilder3(Context context, int theme) {
        super(context, theme);
    }
}
