package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Empty space in a column or row; flexGrow shares out the space left over among the spacers. */
public final class Spacer extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public float flexGrow;

    public Spacer() {
        super("Spacer");
    }

    @Override
    public void onPrepare(ComponentContext c) {
        Component.getCommonProps(this).flexGrow(this.flexGrow);
    }

    @Override
    public Object createMountContent(Context context) {
        return new View(context);
    }
}
