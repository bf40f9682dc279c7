package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;

/** A component context on the app's own context. */
public class AppComponentContext extends ComponentContext {
    public AppComponentContext(Context context) {
        super(context);
    }
}
