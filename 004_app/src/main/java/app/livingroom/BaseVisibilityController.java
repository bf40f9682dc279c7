package app.livingroom;

import android.content.Context;

/** A controller that follows whether a surface of the app, in the given context, is visible. */
public abstract class BaseVisibilityController {
    public final Context context;

    public BaseVisibilityController(Context context) {
        this.context = context;
    }
}
