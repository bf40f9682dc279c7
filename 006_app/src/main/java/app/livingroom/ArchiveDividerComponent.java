/*
 * Litho component that renders a solid gray line about one density unit tall, or renders nothing
 * when showDivider is false.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.SolidColor;

/**
 * The thin line under the archive settings; nothing is drawn unless showDivider is set.
 */
public final class ArchiveDividerComponent extends Component {
    private static final int DIVIDER_COLOR = Color.rgb(218, 221, 225);

    @Comparable(type = 3)
    public boolean showDivider;

    public ArchiveDividerComponent(Context context) {
        super("ArchiveDividerComponent");
    }

    @Override
    public Component render(ComponentContext c) {
        if (!this.showDivider) {
            return null;
        }
        SolidColor line = new SolidColor();
        line.color = DIVIDER_COLOR;
        // The height is the screen density rounded to whole pixels, with a minimum of one pixel.
        // Density 2.625 gives 3 px, and a density below 0.5 would round to 0 and is raised to 1.
        Component.getCommonProps(line).heightPx(Math.max(1, Math.round(c.getAndroidContext().getResources().getDisplayMetrics().density)));
        return line;
    }
}
