/*
 * Draws a loading spinner in the always-white color, as a square diameter pixels on each side.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** A spinning ring, diameter pixels across. */
public final class ProgressSpinner extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int diameter;

    public ProgressSpinner() {
        super("ProgressSpinner");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        LoadingSpinnerComponent spinner = new LoadingSpinnerComponent();
        // The stroke is a tenth of the diameter, floored by integer division and kept at least 1:
        // 48 gives 4, and 5 gives 1 rather than 0.
        spinner.strokeWidthPx = Math.max(1, this.diameter / 10);
        spinner.color = ColorResolver.resolve(c.androidContext, ColorToken.ALWAYS_WHITE);
        Component.getCommonProps(spinner).widthPx(this.diameter);
        Component.getCommonProps(spinner).heightPx(this.diameter);
        return spinner;
    }
}
