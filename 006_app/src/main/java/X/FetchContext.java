package X;

import android.content.Context;

/** The context a prefetch's props are built in. */
public final class FetchContext {
    public final Context context;

    public FetchContext(Context context) {
        this.context = context;
    }
}
