package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Reads what a page's composer needs from the page's header model. */
public final class PageStoryUtilHelper {
    private PageStoryUtilHelper() {
    }

    /** The page's properties node, under the key of "page_properties"; null for none. */
    public static Object fromHeaderModel(GSTModelShape1S0000000 headerModel) {
        return GSTModelShape1S0000000.A2O(headerModel, "page_properties".hashCode());
    }
}
