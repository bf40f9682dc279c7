package X;

import android.content.Context;

/** A controller of views shown over a screen, holding the context it was made for. */
public abstract class ViewControllerBase {
    public final Context context;

    public ViewControllerBase(Context context) {
        this.context = context;
    }
}
