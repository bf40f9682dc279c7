package app.livingroom;

import android.content.Context;

/** The context home creation is started from. */
public final class HomeActivityContext {
    public final Context context;

    public HomeActivityContext(Context context) {
        this.context = context;
    }
}
