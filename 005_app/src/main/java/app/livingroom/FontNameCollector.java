package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import java.util.HashSet;
import java.util.Set;

/** Gathers the names of the fonts an article's document uses. */
public final class FontNameCollector {
    /** The key of a style's font name, and of the document's list of fonts, as the article reads them. */
    private static final int FONT_NAME_KEY = 190;
    private static final int FONT_LIST_KEY = 69;

    public final GSTModel document;

    public FontNameCollector(GSTModel document) {
        this.document = document;
    }

    /** The names of the fonts the document lists. */
    public Set<String> collectFontNames() {
        Set<String> names = new HashSet<>();
        if (this.document != null) {
            for (Object font : this.document.getModelList(FONT_LIST_KEY)) {
                addFontName(names, (GSTModel) font);
            }
        }
        return names;
    }

    /** Adds the font name of a text style, when it has one. */
    public static void addFontName(Set<String> names, GraphQLModel style) {
        if (style != null) {
            String name = style.getString(FONT_NAME_KEY);
            if (name != null) {
                names.add(name);
            }
        }
    }
}
