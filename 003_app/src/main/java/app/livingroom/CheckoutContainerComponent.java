package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The checkout navigation's component area. It holds the space its handlers are told about; the
 * checkout's screens themselves are the navigation's child fragments.
 */
public final class CheckoutContainerComponent extends Component {
    public final Context context;
    public CheckoutRenderHandler renderHandler;
    public CheckoutLayoutHandler layoutHandler;

    public CheckoutContainerComponent(Context context) {
        super("CheckoutContainerComponent");
        this.context = context;
    }

    @Override
    public Object createMountContent(Context context) {
        return new FrameLayout(context);
    }
}
