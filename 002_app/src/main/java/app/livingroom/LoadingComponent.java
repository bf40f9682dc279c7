package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.SolidColor;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Covers a view while its content loads: a dimming layer while isLoading, nothing otherwise. A
 * tap on it goes to clickListener, which retries the load of the thread's content.
 */
public class LoadingComponent extends Component {
    /** The dimming layer's color: black at about 40% opacity. */
    private static final int DIM_COLOR = 0x66000000;
    @Comparable(type = 3)
    public boolean isLoading = true;
    @Comparable(type = 13)
    public ThreadKey threadKey;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;

    public LoadingComponent() {
        super("LoadingComponent");
    }

    public LoadingComponent(Context context) {
        this();
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (!this.isLoading) {
            return null;
        }
        SolidColor dim = new SolidColor();
        dim.color = DIM_COLOR;
        return dim;
    }
}
