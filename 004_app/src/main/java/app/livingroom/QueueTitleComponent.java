/*
 * Lays out the title as one bold Text, padded 12dp on every edge, whose string is resolved from
 * textRes each time the layout is created.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The title of a living room's queue, from the string resource textRes. */
public final class QueueTitleComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int textRes;

    public QueueTitleComponent() {
        super("LivingRoomQueueTitleComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text title = new Text();
        // A textRes of 0 is never looked up, so the title is left empty instead of getString
        // throwing Resources.NotFoundException.
        title.text = this.textRes == 0 ? null : c.getResources().getString(this.textRes);
        title.textStyle = android.graphics.Typeface.BOLD;
        Component.getCommonProps(title).paddingDip(YogaEdge.ALL, 12.0f);
        return title;
    }
}
