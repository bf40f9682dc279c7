package app.livingroom;

import android.content.Context;
import android.widget.ProgressBar;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A spinning activity indicator. size picks the spinner's style: 0 small, 2 large, anything else
 * the default; the component's own width and height then scale it.
 */
public final class SpinnerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int size = 1;

    public SpinnerComponent() {
        super("SpinnerComponent");
    }

    /** A builder over a spinner of the default size. */
    public static LayoutBuilder2 create(ComponentContext c) {
        LayoutBuilder2 builder = new LayoutBuilder2();
        builder.init(c, 0, 0, new SpinnerComponent());
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new ProgressBar(context, null, styleForSize(this.size));
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ((ProgressBar) content).setIndeterminate(true);
    }

    private static int styleForSize(int size) {
        switch (size) {
            case 0:
                return android.R.attr.progressBarStyleSmall;
            case 2:
                return android.R.attr.progressBarStyleLarge;
            default:
                return android.R.attr.progressBarStyle;
        }
    }
}
