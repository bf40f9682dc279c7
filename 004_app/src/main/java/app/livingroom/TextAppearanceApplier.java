/*
 * Reads text appearance attributes from the theme and writes each one found into the matching
 * StateHolder5 out-parameter. applyTextAppearance first looks up a default style resource through
 * a theme attribute and, if one exists, applies that style's attributes. It then applies the
 * attributes resolved on the context itself, so set is called for those values last.
 * applyTypedArray decodes one TypedArray, turning gravity and alignment values into TextAlignment
 * and VerticalAlignment through resolveAlignment. Every TypedArray is recycled after it is read.
 */
package app.livingroom;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import com.facebook.litho.ComponentContext;

public final class TextAppearanceApplier {
    /**
     * The array is cached once because values() returns a new array on each call. It is indexed by
     * the ellipsize attribute value minus one, so 0 means none and 1 selects the first constant,
     * START.
     */
    private static final TextUtils.TruncateAt[] ellipsizeModes;

    static {
        InitHook.onClassLoad();
        ellipsizeModes = TextUtils.TruncateAt.values();
    }

    /**
     * Fallback used when gravity has no matched horizontal bits, or when the alignment value lies
     * outside 0 to 6.
     */
    public static final TextAlignment defaultAlignment = TextAlignment.TEXT_START;

    /**
     * Alignment values 2 to 6 map directly and ignore gravity; 0 and 1 defer to gravity's
     * horizontal bits. For example, gravity 0x800033 masked with 0x800007 is 0x800003 (8388611),
     * giving LAYOUT_START. 0x11 masks to 1, giving CENTER. Gravity -1 masks to 0x800007, which
     * matches no case and yields the default.
     */
    private static TextAlignment resolveAlignment(int layoutDirection, int gravity) {
        switch (layoutDirection) {
            case 0:
            case 1:
                // Horizontal gravity bits together with the relative (start/end) flag.
                switch (0x800007 & gravity) {
                    case 1:
                        return TextAlignment.CENTER;
                    case 3:
                        return TextAlignment.LEFT;
                    case 5:
                        return TextAlignment.RIGHT;
                    case 8388611:
                        return TextAlignment.LAYOUT_START;
                    case 8388613:
                        return TextAlignment.LAYOUT_END;
                }
                return defaultAlignment;
            case 2:
                return TextAlignment.TEXT_START;
            case 3:
                return TextAlignment.TEXT_END;
            case 4:
                return TextAlignment.CENTER;
            case 5:
                return TextAlignment.LAYOUT_START;
            case 6:
                return TextAlignment.LAYOUT_END;
        }
        return defaultAlignment;
    }

    /**
     * Every holder is an out-parameter, and attributes absent from both passes leave their holder
     * untouched. c supplies both the theme and the attribute lookups.
     */
    public static void applyTextAppearance(ComponentContext c,
            StateHolder5 ellipsize,
            StateHolder5 extraSpacing,
            StateHolder5 shouldIncludeFontPadding,
            StateHolder5 spacingMultiplier,
            StateHolder5 minLines,
            StateHolder5 maxLines,
            StateHolder5 minEms,
            StateHolder5 maxEms,
            StateHolder5 minTextWidth,
            StateHolder5 maxTextWidth,
            StateHolder5 isSingleLine,
            StateHolder5 text,
            StateHolder5 textColorStateList,
            StateHolder5 linkColor,
            StateHolder5 highlightColor,
            StateHolder5 textSize,
            StateHolder5 textAlignment,
            StateHolder5 breakStrategy,
            StateHolder5 hyphenationFrequency,
            StateHolder5 justificationMode,
            StateHolder5 textStyle,
            StateHolder5 shadowRadius,
            StateHolder5 shadowDx,
            StateHolder5 shadowDy,
            StateHolder5 shadowColor,
            StateHolder5 verticalGravity,
            StateHolder5 typeface) {
        Resources.Theme theme = c.androidContext.getTheme();
        TypedArray typedArray;
        // When NEEDS_THEME_SYNCHRONIZATION is set, each attribute lookup holds the theme's
        // monitor, which excludes other code that locks the same Theme. Decoding the arrays
        // happens outside the lock.
        if (ThemeSyncFlags.NEEDS_THEME_SYNCHRONIZATION) {
            synchronized (theme) {
                typedArray = c.obtainStyledAttributes(StyleableRes.DEF_STYLE_ATTR, 0);
            }
        } else {
            typedArray = c.obtainStyledAttributes(StyleableRes.DEF_STYLE_ATTR, 0);
        }
        // Slot 0 of the DEF_STYLE_ATTR lookup is the default style resource. -1 means the theme
        // names none, and the style pass is skipped.
        int defStyle = typedArray.getResourceId(0, -1);
        // Recycled right after the id is read, since only that int is needed.
        typedArray.recycle();
        TypedArray ta;
        if (defStyle != -1) {
            if (ThemeSyncFlags.NEEDS_THEME_SYNCHRONIZATION) {
                synchronized (theme) {
                    ta = theme.obtainStyledAttributes(defStyle, StyleableRes.STYLEABLE_ATTRS);
                }
            } else {
                ta = theme.obtainStyledAttributes(defStyle, StyleableRes.STYLEABLE_ATTRS);
            }
            // The style pass runs before the context pass below, so for an attribute present in
            // both, the context pass calls set last.
            applyTypedArray(ta,
                    ellipsize,
                    extraSpacing,
                    shouldIncludeFontPadding,
                    spacingMultiplier,
                    minLines,
                    maxLines,
                    minEms,
                    maxEms,
                    minTextWidth,
                    maxTextWidth,
                    isSingleLine,
                    text,
                    textColorStateList,
                    linkColor,
                    highlightColor,
                    textSize,
                    textAlignment,
                    breakStrategy,
                    hyphenationFrequency,
                    justificationMode,
                    textStyle,
                    shadowRadius,
                    shadowDx,
                    shadowDy,
                    shadowColor,
                    verticalGravity,
                    typeface);
            // Each TypedArray is recycled once, after its values are copied into holders, and must
            // not be read afterwards.
            ta.recycle();
        }
        if (ThemeSyncFlags.NEEDS_THEME_SYNCHRONIZATION) {
            synchronized (theme) {
                ta = c.obtainStyledAttributes(StyleableRes.STYLEABLE_ATTRS, 0);
            }
        } else {
            ta = c.obtainStyledAttributes(StyleableRes.STYLEABLE_ATTRS, 0);
        }
        // The context pass always runs, even when no default style was found.
        applyTypedArray(ta,
                ellipsize,
                extraSpacing,
                shouldIncludeFontPadding,
                spacingMultiplier,
                minLines,
                maxLines,
                minEms,
                maxEms,
                minTextWidth,
                maxTextWidth,
                isSingleLine,
                text,
                textColorStateList,
                linkColor,
                highlightColor,
                textSize,
                textAlignment,
                breakStrategy,
                hyphenationFrequency,
                justificationMode,
                textStyle,
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor,
                verticalGravity,
                typeface);
        ta.recycle();
    }

    /**
     * Walks only the attributes present in the array via getIndexCount and getIndex, so holders
     * are touched only for attributes that exist. layoutDirection starts at 1 and gravity at 0, so
     * either value alone can drive alignment. Both are local, so each pass resolves alignment from
     * its own attributes only.
     */
    private static void applyTypedArray(TypedArray a,
            StateHolder5 ellipsize,
            StateHolder5 extraSpacing,
            StateHolder5 shouldIncludeFontPadding,
            StateHolder5 spacingMultiplier,
            StateHolder5 minLines,
            StateHolder5 maxLines,
            StateHolder5 minEms,
            StateHolder5 maxEms,
            StateHolder5 minTextWidth,
            StateHolder5 maxTextWidth,
            StateHolder5 isSingleLine,
            StateHolder5 text,
            StateHolder5 textColorStateList,
            StateHolder5 linkColor,
            StateHolder5 highlightColor,
            StateHolder5 textSize,
            StateHolder5 textAlignment,
            StateHolder5 breakStrategy,
            StateHolder5 hyphenationFrequency,
            StateHolder5 justificationMode,
            StateHolder5 textStyle,
            StateHolder5 shadowRadius,
            StateHolder5 shadowDx,
            StateHolder5 shadowDy,
            StateHolder5 shadowColor,
            StateHolder5 verticalGravity,
            StateHolder5 typeface) {
        String fontFamily = null;
        int layoutDirection = 1;
        int gravity = 0;
        int n = a.getIndexCount();
        for (int position = 0; position < n; position++) {
            int index = a.getIndex(position);
            if (index == 9) {
                text.set(a.getString(index));
            } else if (index == 2) {
                textColorStateList.set(a.getColorStateList(index));
            } else if (index == 0) {
                textSize.set(a.getDimensionPixelSize(index, 0));
            } else if (index == 5) {
                int ellipsizeIndex = a.getInteger(index, 0);
                // Value 0 leaves the holder alone; for example, value 3 selects values()[2], END.
                if (ellipsizeIndex > 0) {
                    ellipsize.set(ellipsizeModes[ellipsizeIndex - 1]);
                }
            } else if (index == 25) {
                // The alignment attribute is read only on API 17 and above. Below that,
                // layoutDirection stays 1 and gravity alone decides alignment.
                if (Build.VERSION.SDK_INT >= 17) {
                    layoutDirection = a.getInt(index, -1);
                    // Alignment is recomputed whenever either input arrives, so the final result
                    // combines both, whichever index the loop meets first.
                    textAlignment.set(resolveAlignment(layoutDirection, gravity));
                }
            } else if (index == 6) {
                gravity = a.getInt(index, -1);
                textAlignment.set(resolveAlignment(layoutDirection, gravity));
                VerticalAlignment verticalAlignment;
                // Only the vertical bits are used. For example, 0x800033 & 0x70 is 0x30 (48),
                // giving TOP, and 0x11 gives 16, CENTER.
                switch (gravity & 0x70) {
                    case 16:
                        verticalAlignment = VerticalAlignment.CENTER;
                        break;
                    case 48:
                        verticalAlignment = VerticalAlignment.TOP;
                        break;
                    case 80:
                        verticalAlignment = VerticalAlignment.BOTTOM;
                        break;
                    default:
                        verticalAlignment = TextComponent.defaultVerticalAlignment;
                        break;
                }
                verticalGravity.set(verticalAlignment);
            } else if (index == 15) {
                shouldIncludeFontPadding.set(a.getBoolean(index, false));
            } else if (index == 11) {
                minLines.set(a.getInteger(index, -1));
            } else if (index == 10) {
                maxLines.set(a.getInteger(index, -1));
            } else if (index == 14) {
                isSingleLine.set(a.getBoolean(index, false));
            } else if (index == 4) {
                linkColor.set(a.getColor(index, 0));
            } else if (index == 3) {
                highlightColor.set(a.getColor(index, 0));
            } else if (index == 1) {
                textStyle.set(a.getInteger(index, 0));
            } else if (index == 20) {
                // getDimensionPixelOffset truncates the dimension to whole pixels before it is
                // widened to float.
                extraSpacing.set((float) a.getDimensionPixelOffset(index, 0));
            } else if (index == 21) {
                spacingMultiplier.set(a.getFloat(index, 0.0f));
            } else if (index == 17) {
                shadowDx.set(a.getFloat(index, 0.0f));
            } else if (index == 18) {
                shadowDy.set(a.getFloat(index, 0.0f));
            } else if (index == 19) {
                shadowRadius.set(a.getFloat(index, 0.0f));
            } else if (index == 16) {
                shadowColor.set(a.getColor(index, 0));
            } else if (index == 13) {
                minEms.set(a.getInteger(index, -1));
            } else if (index == 12) {
                maxEms.set(a.getInteger(index, -1));
            } else if (index == 8) {
                minTextWidth.set(a.getDimensionPixelSize(index, 0));
            } else if (index == 7) {
                // Unlike minTextWidth, the fallback here is Integer.MAX_VALUE.
                maxTextWidth.set(a.getDimensionPixelSize(index, Integer.MAX_VALUE));
            } else if (index == 24) {
                // The font family is only remembered here; the Typeface is built after the loop,
                // so textStyle is known whatever the attribute order.
                fontFamily = a.getString(index);
            } else if (index == 26) {
                // Break strategy, hyphenation and justification are platform features of API 23
                // and 26; on older devices these attributes are ignored.
                if (Build.VERSION.SDK_INT >= 23) {
                    breakStrategy.set(a.getInt(index, 0));
                }
            } else if (index == 27) {
                if (Build.VERSION.SDK_INT >= 23) {
                    hyphenationFrequency.set(a.getInt(index, 0));
                }
            } else if (index == 28) {
                if (Build.VERSION.SDK_INT >= 26) {
                    justificationMode.set(a.getInt(index, 0));
                }
            }
        }
        if (fontFamily != null) {
            // textStyle.value may come from this array, an earlier pass or the caller; when it is
            // null, -1 is passed as the style.
            Integer style = (Integer) textStyle.value;
            typeface.set(Typeface.create(
                    fontFamily,
                    style == null ? -1 : style.intValue()));
        }
    }
}
