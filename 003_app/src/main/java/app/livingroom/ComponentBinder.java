package app.livingroom;

import android.content.Context;

/**
 * Binds a receipt component's model to the view that shows it.
 */
public final class ComponentBinder {
    public final Context context;
    public ComponentModel model;
    public ReceiptView view;

    public ComponentBinder(Context context) {
        this.context = context;
    }
}
