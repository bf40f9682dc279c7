package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The app's resources and the screen's display metrics (service 24600), read from the app's context. */
public final class GlTextViewPool {
    public final Resources resources;
    public final DisplayMetrics displayMetrics;

    public GlTextViewPool(InjectorLike injector) {
        Context context = ContextProvider.getAppContext(injector);
        this.resources = context.getResources();
        this.displayMetrics = this.resources.getDisplayMetrics();
    }
}
