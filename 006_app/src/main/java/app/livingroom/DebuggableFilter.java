package app.livingroom;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Passes on whether the app is a debuggable build. */
public final class DebuggableFilter extends ContextualFilterPredicate {
    public final ApplicationInfo appInfo;

    public DebuggableFilter(Context context) {
        this.appInfo = context.getApplicationInfo();
    }
}
