package app.livingroom;

import android.content.Context;

/**
 * A popover menu shown as an action sheet: one full-width row for each item.
 */
public class ActionSheetBuilder extends ContextualMenuBuilder {
    public ActionSheetBuilder(Context context) {
        super(context);
    }
}
