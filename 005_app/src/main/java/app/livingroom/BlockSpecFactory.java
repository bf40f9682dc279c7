package app.livingroom;

import android.content.Context;
import android.util.DisplayMetrics;

import com.facebook.graphql.enums.GraphQLInstantArticleSectionStyle;

/**
 * Makes the styles of an article's related-articles section: the text style of its header, and
 * how its pages scroll. Every page spans the screen's width.
 */
public final class BlockSpecFactory {
    /** The background of a section header under the dark theme. */
    private static final int DARK_BACKGROUND = 0xFF18191A;
    private static BlockSpecFactory sInstance;

    public static synchronized BlockSpecFactory get(InjectorContext injectorContext) {
        if (sInstance == null) {
            sInstance = new BlockSpecFactory();
        }
        return sInstance;
    }

    /** The header's text style: no margins or padding of its own, dark background under the dark theme. */
    public final TextStyle2 create(Context context, GraphQLInstantArticleSectionStyle sectionStyle, FeatureFlags featureFlags, Integer mediaType, DisplayMetrics displayMetrics, boolean isDarkTheme) {
        return new TextStyle2(Padding.EMPTY, null, null, isDarkTheme ? DARK_BACKGROUND : 0, null, Padding.EMPTY);
    }

    public final ScrollSpec createSpec(Context context, GraphQLInstantArticleSectionStyle sectionStyle, Integer mediaType) {
        return new SectionScrollSpec(sectionStyle, context.getResources().getDisplayMetrics().widthPixels);
    }
}
