/*
 * Maps keyword strings onto Yoga enum values, with one public static method per flexbox property.
 * Every method accepts null and unknown keywords and falls back to a per-property default instead
 * of throwing. A missing or misspelled style value therefore keeps the default layout rather than
 * failing the render.
 */
package app.livingroom;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.yoga.YogaWrap;

/** Parses the CSS-like flexbox values of the flexbox template nodes ("flex-start", "wrap", ...). */
public final class NtStyleParser {
    private NtStyleParser() {
    }

    /**
     * Shared by the three align properties, which differ only in their fallback; "space-evenly" is
     * not matched here, so it yields defaultAlign.
     */
    private static YogaAlign parseAlign(String value, YogaAlign defaultAlign) {
        if (value == null) {
            return defaultAlign;
        }
        // A switch on a null String throws NullPointerException, which is why null is handled
        // first.
        switch (value) {
            case "auto":
                return YogaAlign.AUTO;
            case "flex-start":
                return YogaAlign.FLEX_START;
            case "center":
                return YogaAlign.CENTER;
            case "flex-end":
                return YogaAlign.FLEX_END;
            case "stretch":
                return YogaAlign.STRETCH;
            case "baseline":
                return YogaAlign.BASELINE;
            case "space-between":
                return YogaAlign.SPACE_BETWEEN;
            case "space-around":
                return YogaAlign.SPACE_AROUND;
            default:
                return defaultAlign;
        }
    }

    public static YogaAlign parseAlignSelf(String value) {
        return parseAlign(value, YogaAlign.AUTO);
    }

    /**
     * parseAlignItems(null) gives STRETCH while parseAlignSelf(null) gives AUTO, so an unset
     * align-self defers to the parent's align-items.
     */
    public static YogaAlign parseAlignItems(String value) {
        return parseAlign(value, YogaAlign.STRETCH);
    }

    public static YogaAlign parseAlignContent(String value) {
        return parseAlign(value, YogaAlign.FLEX_START);
    }

    /**
     * Unlike the align values, "space-evenly" is accepted here, while "stretch" or "baseline" fall
     * through to FLEX_START.
     */
    public static YogaJustify parseJustifyContent(String value) {
        if (value == null) {
            return YogaJustify.FLEX_START;
        }
        switch (value) {
            case "center":
                return YogaJustify.CENTER;
            case "flex-end":
                return YogaJustify.FLEX_END;
            case "space-between":
                return YogaJustify.SPACE_BETWEEN;
            case "space-around":
                return YogaJustify.SPACE_AROUND;
            case "space-evenly":
                return YogaJustify.SPACE_EVENLY;
            default:
                return YogaJustify.FLEX_START;
        }
    }

    public static YogaWrap parseFlexWrap(String value) {
        // Calling equals on the literal is null-safe, so null, "nowrap" or any other value reaches
        // NO_WRAP.
        if ("wrap".equals(value)) {
            return YogaWrap.WRAP;
        }
        return "wrap-reverse".equals(value) ? YogaWrap.WRAP_REVERSE : YogaWrap.NO_WRAP;
    }

    public static YogaPositionType parsePositionType(String value) {
        // Only "absolute" is special; "relative", null or anything else gives RELATIVE.
        return "absolute".equals(value) ? YogaPositionType.ABSOLUTE : YogaPositionType.RELATIVE;
    }
}
