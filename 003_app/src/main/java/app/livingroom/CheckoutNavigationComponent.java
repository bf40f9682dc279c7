package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.litho.Component;

/**
 * The checkout navigation's component area. It holds the space its handlers are told about; the
 * checkout's screens themselves are the navigation's child fragments.
 */
public final class CheckoutNavigationComponent extends Component {
    public final Context context;
    public ComponentClickHandler clickHandler;
    public ComponentStateHandler stateHandler;

    public CheckoutNavigationComponent(Context context) {
        super("CheckoutNavigationComponent");
        this.context = context;
    }

    @Override
    public Object createMountContent(Context context) {
        return new FrameLayout(context);
    }
}
