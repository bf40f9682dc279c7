package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

/**
 * The inspiration camera's screen metrics (service 18016): the width its layouts fill and the top
 * inset the status bar takes from it.
 */
public class LayoutMetrics {
    private final Context context;
    public final int topInset;

    public LayoutMetrics(InjectorLike injector) {
        this.context = ContextProvider.getApplicationContext(injector);
        Resources resources = this.context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        this.topInset = id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public final int getWidth() {
        return this.context.getResources().getDisplayMetrics().widthPixels;
    }
}
