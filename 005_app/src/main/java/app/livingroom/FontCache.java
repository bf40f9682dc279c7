package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The fonts an article's text is drawn with, by font name: its paragraphs' and its carousels'. */
public final class FontCache {
    public Map paragraphFonts = new HashMap();
    public Map carouselFonts = new HashMap();

    public FontCache() {
    }

    public FontCache(InjectorLike injector) {
    }
}
