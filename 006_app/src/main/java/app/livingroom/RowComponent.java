package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;

/** A blank row of the member list, drawn through Litho. */
public final class RowComponent extends Component {
    public final Context context;

    public RowComponent(Context context) {
        super("RowComponent");
        this.context = context;
    }

    @Override
    public Object createMountContent(Context context) {
        return new View(context);
    }
}
