package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;

/** An empty slot that keeps the place of a part not shown, such as the viewer count during a replay. */
public final class PlaceholderComponent extends Component {
    public PlaceholderComponent() {
        super("PlaceholderComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new View(context);
    }
}
