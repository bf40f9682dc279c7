package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;

/** The context the components a player plugin shows are built in. */
public final class PluginComponentContext extends ComponentContext {
    public PluginComponentContext(Context context) {
        super(context);
    }
}
