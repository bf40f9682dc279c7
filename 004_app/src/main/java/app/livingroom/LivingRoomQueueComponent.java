package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * A living room's content queue in its dialog: the queue's title, then how many videos it holds
 * and which of them (startIndex to endIndex) are shown.
 */
public final class LivingRoomQueueComponent extends Component {
    // The queue's title, as the dialog shows it without an environment.
    private static final int TITLE_RES = 2131827560;

    public ContentTab tab;
    public ContentSource contentSource;
    public boolean expanded;
    public int queueLength;
    public QueueEnvironment environment;
    public CreationStore creationStore;
    public LivingRoomModel callbacks;
    public Object data;
    public int startIndex;
    public int endIndex;

    public LivingRoomQueueComponent(Context context) {
        super("LivingRoomQueueComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        QueueTitleComponent title = new QueueTitleComponent();
        title.textRes = TITLE_RES;
        Text count = new Text();
        count.text = this.queueLength > 0 && this.endIndex >= this.startIndex
                ? (this.startIndex + 1) + "–" + Math.min(this.endIndex + 1, this.queueLength) + " / " + this.queueLength
                : Integer.toString(this.queueLength);
        Component.getCommonProps(count).paddingDip(YogaEdge.HORIZONTAL, 12.0f);
        return Column.create(c).child(title).child(count).build();
    }
}
