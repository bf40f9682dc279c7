package app.livingroom;

import android.content.Context;

/**
 * The component context of a Showreel plugin's LithoView. component is the one last built in it,
 * whose key a new empty screen takes over.
 */
public final class ShowreelComponentContext extends ComponentBuildContext {
    public final Context appContext;
    public ShowreelBaseComponent component;

    public ShowreelComponentContext(Context context) {
        super(context);
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
