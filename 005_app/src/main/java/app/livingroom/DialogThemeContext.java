package app.livingroom;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context themed as the app's dialogs are. */
public class DialogThemeContext extends ContextThemeWrapper {
    public DialogThemeContext(Context base) {
        super(base, android.R.style.Theme_DeviceDefault_Light_Dialog);
    }
}
