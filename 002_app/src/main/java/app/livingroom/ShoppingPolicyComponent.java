package app.livingroom;

import android.content.Context;
import com.facebook.litho.Component;

/** The live shopping policy as the seller reads it; tapping it accepts it. */
public class ShoppingPolicyComponent extends Component {
    public ShoppingPolicyCallback listener;

    public ShoppingPolicyComponent(Context context) {
        super("ShoppingPolicyComponent");
    }
}
