package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;

/**
 * The tile a clickable tile row shows for its item, aligned as the list asks; the row around it
 * takes the clicks. The tile itself is a plain view with nothing drawn on it.
 */
public final class ClickableTileLayout extends Component {
    public final Context context;
    public Diffable diffable;
    public ViewAlignment alignment;

    public ClickableTileLayout(Context context) {
        super("ClickableTileLayout");
        this.context = context;
    }

    @Override
    public Object createView(Context context) {
        return new View(context);
    }
}
