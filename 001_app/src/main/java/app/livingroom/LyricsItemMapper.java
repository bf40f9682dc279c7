package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.inspiration.model.fonts.InspirationFont;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * The text tool's fonts and lyric items: which fonts of a list can be drawn, the typeface of a
 * font loaded from its asset, the lyric items the tray shows, and block styles as logged.
 */
public final class LyricsItemMapper {
    public static final Class CLASS_TAG = LyricsItemMapper.class;
    /** The font text starts in; it has no asset, so it draws in the fallback family. */
    public static final InspirationFont DEFAULT_FONT = newDefaultFont();

    public final Context context;
    /** The family a font falls back to when its asset can't be loaded. */
    public final Typeface fontFamily = Typeface.DEFAULT_BOLD;
    /** Loaded typefaces by asset name, so each asset is read once. */
    private final Map typefaces = new HashMap();

    public LyricsItemMapper(InjectorContext injectorContext, Context context) {
        this.context = context;
    }

    private static InspirationFont newDefaultFont() {
        FontBuilder builder = new FontBuilder();
        builder.id = "default";
        return new InspirationFont(builder);
    }

    /** The fonts of the list that can be drawn: those that name an asset, in list order. */
    public final ImmutableList getFonts(ImmutableList fonts) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (fonts != null) {
            for (Object font : fonts) {
                if (font instanceof InspirationFont && ((InspirationFont) font).assetName != null) {
                    builder.add(font);
                }
            }
        }
        return builder.build();
    }

    /**
     * The font's typeface, read from its asset once and then kept; fallback when the font names
     * no asset or the asset can't be read. onLoaded, when given, runs after a typeface is read.
     */
    public final synchronized Typeface loadTypeface(InspirationFont font, Typeface fallback, Runnable onLoaded) {
        if (font == null || font.assetName == null) {
            return fallback;
        }
        Typeface typeface = (Typeface) this.typefaces.get(font.assetName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(this.context.getAssets(), font.assetName);
            } catch (RuntimeException e) {
                return fallback;
            }
            this.typefaces.put(font.assetName, typeface);
            if (onLoaded != null) {
                onLoaded.run();
            }
        }
        return typeface;
    }

    /** The fetched lyric items the tray shows: every item but the null ones, in order. */
    public final ImmutableList mapItems(ImmutableList items) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object item : items) {
            if (item != null) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    /** A text block style as logged: the default style logs as "none", like its color. */
    public static String getBlockStyle(String blockStyle) {
        return "default".equals(blockStyle) ? "none" : blockStyle;
    }

    public static String mapBlockStyle(String blockStyle) {
        return getBlockStyle(blockStyle);
    }
}
