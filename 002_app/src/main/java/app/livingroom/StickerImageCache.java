package app.livingroom;

import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;
import java.util.Map;

/** The sticker images drawn lately, by sticker id, the least recently used dropped past MAX_IMAGES. */
public final class StickerImageCache {
    private static final int MAX_IMAGES = 100;
    private static volatile StickerImageCache instance;

    private final Map<String, Drawable> images = new LinkedHashMap<String, Drawable>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Drawable> eldest) {
            return size() > MAX_IMAGES;
        }
    };

    public static StickerImageCache getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (StickerImageCache.class) {
                if (instance == null) {
                    instance = new StickerImageCache();
                }
            }
        }
        return instance;
    }

    /** The image cached for the sticker, or null. */
    public final synchronized Drawable get(String stickerId) {
        return this.images.get(stickerId);
    }

    public final synchronized void put(String stickerId, Drawable image) {
        this.images.put(stickerId, image);
    }
}
