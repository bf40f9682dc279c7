package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Loaded entries by key; MapPutCallback puts each successful load here.
 */
public final class ImageCache {
    public final Map map = new HashMap();
}
