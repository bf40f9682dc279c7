package app.livingroom;

import android.content.Context;

/** The context a page tab's data fetch props are built in. */
public final class TabComponentContext {
    public final Context context;

    public TabComponentContext(Context context) {
        this.context = context;
    }
}
