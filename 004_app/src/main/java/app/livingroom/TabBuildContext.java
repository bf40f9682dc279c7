package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;

/** The context a tab's data-fetch props are built in. */
public final class TabBuildContext extends ComponentContext {
    public TabBuildContext(Context context) {
        super(context);
    }
}
