package app.livingroom;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

import java.text.SimpleDateFormat;

/**
 * The look of the camera roll's scrubber: the labels' pill, the handle and its arrows, and the
 * date formats of its labels (made once for the locale, then kept).
 */
public final class ScrubberStyles {
    public static SimpleDateFormat yearDateFormat;
    public static SimpleDateFormat monthDayFormat;

    private ScrubberStyles() {
    }

    /** A dark pill behind a label. */
    public static Drawable labelBackground(ComponentContext c) {
        GradientDrawable pill = new GradientDrawable();
        pill.setColor(0xCC000000);
        pill.setCornerRadius(c.getResources().getDisplayMetrics().density * 16);
        return pill;
    }

    /** A label holds at most maxLines lines of its text. */
    public static void styleLabel(ComponentBuilderCBuilderShape0_0S0300000 label, int maxLines) {
        ((Text) label.node).maxLines = maxLines;
    }

    /** The handle is a 40 by 48 dip grip. */
    public static void styleHandle(ComponentBuilderCBuilderShape0_0S0300000 handle) {
        handle.widthDip(40.0f);
        handle.heightDip(48.0f);
    }

    /** The arrows over and under the handle are 12 dips square. */
    public static void styleArrow(ComponentBuilderCBuilderShape0_0S0300000 arrow) {
        arrow.widthDip(12.0f);
        arrow.heightDip(12.0f);
    }
}
