package app.livingroom;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaJustify;

import java.util.Comparator;

/**
 * The spec of the box template node: a column or row of its children (key 32) with the direction,
 * justification and alignment named by keys 56, 57 and 55.
 */
public final class NTBoxBuilder extends ComponentFactory5 {
    public static final NTBoxBuilder INSTANCE = new NTBoxBuilder();

    /** Absolutely placed children (type 78) come after the others, so they draw on top. */
    public static final Comparator<ComponentProps2> CHILD_COMPARATOR = new Comparator<ComponentProps2>() {
        @Override
        public int compare(ComponentProps2 a, ComponentProps2 b) {
            return Boolean.compare(a.getTypeId() == 78, b.getTypeId() == 78);
        }
    };

    private NTBoxBuilder() {
    }

    public static YogaFlexDirection parseFlexDirection(String name) {
        switch (name) {
            case "VERTICAL_REVERSE":
                return YogaFlexDirection.COLUMN_REVERSE;
            case "HORIZONTAL":
                return YogaFlexDirection.ROW;
            case "HORIZONTAL_REVERSE":
                return YogaFlexDirection.ROW_REVERSE;
            default:
                return YogaFlexDirection.COLUMN;
        }
    }

    public static YogaJustify parseJustify(String name) {
        switch (name) {
            case "CENTER":
                return YogaJustify.CENTER;
            case "END":
                return YogaJustify.FLEX_END;
            case "SPACE_BETWEEN":
                return YogaJustify.SPACE_BETWEEN;
            case "SPACE_AROUND":
                return YogaJustify.SPACE_AROUND;
            case "SPACE_EVENLY":
                return YogaJustify.SPACE_EVENLY;
            default:
                return YogaJustify.FLEX_START;
        }
    }

    /** Children stretch across the box unless the name picks another alignment. */
    public static YogaAlign parseAlign(String name) {
        switch (name) {
            case "START":
                return YogaAlign.FLEX_START;
            case "CENTER":
                return YogaAlign.CENTER;
            case "END":
                return YogaAlign.FLEX_END;
            case "BASELINE":
                return YogaAlign.BASELINE;
            default:
                return YogaAlign.STRETCH;
        }
    }
}
