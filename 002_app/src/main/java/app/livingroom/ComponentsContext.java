package app.livingroom;

import android.content.Context;

/** The Android context components are made in, and the component that owns them, if any. */
public class ComponentsContext {
    public final Context androidContext;
    public BaseComponent scopeComponent;

    public ComponentsContext(Context context) {
        this.androidContext = context;
    }
}
