package app.livingroom;

import android.content.Context;

/**
 * What the share sheet's search box is built from: its look, and the listener that hears what is
 * picked in it (a click listener, or a token listener for the sheets that collect people).
 */
public class ActionSheetDialogBuilder {
    public final Context context;
    public final ActionSheetConfig actionSheetConfig;
    public final Object listener;
    public final Object extra;

    public ActionSheetDialogBuilder(Context context, ActionSheetConfig actionSheetConfig, Object listener, Object extra) {
        this.context = context;
        this.actionSheetConfig = actionSheetConfig;
        this.listener = listener;
        this.extra = extra;
    }
}
