package app.livingroom;

import android.content.Context;

/**
 * What a place load reports its failure through: the context its banner text is resolved from and
 * the banner controller that shows it.
 */
public final class PlaceLoadOwner {
    public final Context context;
    public final Toaster bannerController;

    public PlaceLoadOwner(Context context, Toaster bannerController) {
        this.context = context;
        this.bannerController = bannerController;
    }
}
