package app.livingroom;

import android.content.Context;

/**
 * The page switcher bottom sheet controller. sheetLauncher is the open sheet, or null once it has
 * been dismissed.
 */
public final class PageSwitcherController {
    public final Context context;
    public final UriIntentResolver intentResolver;
    public BottomSheetFactory sheetLauncher;

    public PageSwitcherController(Context context, UriIntentResolver intentResolver) {
        this.context = context;
        this.intentResolver = intentResolver;
    }
}
