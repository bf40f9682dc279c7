package app.livingroom;

import android.view.View;

/**
 * Finds the handler of a scrapped or recycled view: the view itself when it is one, else the
 * handler set as its tag. Null when it has none.
 */
public final class ScrapViewHandlers {
    private ScrapViewHandlers() {
    }

    public static ScrapViewHandler getScrapHandler(View view) {
        if (view instanceof ScrapViewHandler) {
            return (ScrapViewHandler) view;
        }
        Object tag = view.getTag();
        return tag instanceof ScrapViewHandler ? (ScrapViewHandler) tag : null;
    }

    public static ScrapViewHandler getRecycleHandler(View view) {
        return getScrapHandler(view);
    }
}
