package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

/**
 * How far from the top of the screen the app's content starts: the status bar and the title bar
 * above it hide whatever is scrolled under them.
 */
public final class TopBarOffsetProvider {
    private final Context context;

    public TopBarOffsetProvider(Context context) {
        this.context = context;
    }

    public static TopBarOffsetProvider getInstance(InjectorContext injectorContext) {
        return new TopBarOffsetProvider(ContextProvider.getAppContext(injectorContext));
    }

    public final int getTopOffset() {
        Resources resources = this.context.getResources();
        int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = statusBarId > 0 ? resources.getDimensionPixelSize(statusBarId) : 0;
        TypedArray attributes = this.context.obtainStyledAttributes(new int[] {android.R.attr.actionBarSize});
        try {
            return statusBarHeight + attributes.getDimensionPixelSize(0, 0);
        } finally {
            attributes.recycle();
        }
    }
}
