package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The foot of the opened-out up-next list: an empty spacer row that closes it off. */
public final class BadgeComponent extends Component {
    public BadgeComponent(Context context) {
        super("BadgeComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Text spacer = new Text();
        spacer.text = "";
        Component.getCommonProps(spacer).paddingDip(YogaEdge.VERTICAL, 8f);
        return spacer;
    }
}
