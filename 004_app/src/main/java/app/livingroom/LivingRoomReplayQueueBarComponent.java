package app.livingroom;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * The replay queue bar over a living room video: the room's title with the queue it plays from,
 * the place of the playing video in the queue and its viewer count. A tap on the bar opens the
 * queue; the fullscreen mark, shown when showFullscreen is set, asks for the secondary action.
 */
public final class LivingRoomReplayQueueBarComponent extends Component {
    private static final int OPEN_QUEUE_ID = 1400214146;
    private static final int FULLSCREEN_ID = 1400214147;

    public String videoId;
    public int nextIndex;
    public int viewerCount;
    public PlayerLifecycleListener lifecycleListener;
    public boolean isLive;
    public boolean showFullscreen;
    public boolean isEnabled;
    public String liveTitle;
    public boolean isExpanded;
    /** The name of what the queue plays from; null without one. */
    public String queueData;

    public LivingRoomReplayQueueBarComponent(Context context) {
        super("LivingRoomReplayQueueBarComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        row.alignItems(YogaAlign.CENTER);
        row.paddingDip(YogaEdge.ALL, 8.0f);

        TextComponent title = new TextComponent();
        title.text = TextUtils.isEmpty(this.queueData) ? this.liveTitle
                : TextUtils.isEmpty(this.liveTitle) ? this.queueData : this.liveTitle + " \u00b7 " + this.queueData;
        title.maxLines = this.isExpanded ? Integer.MAX_VALUE : 1;
        title.ellipsize = TextUtils.TruncateAt.END;
        Component.getCommonProps(title).flexGrow(1.0f);
        row.child(title);

        TextComponent position = new TextComponent();
        position.text = this.viewerCount > 0 ? this.nextIndex + " \u00b7 " + this.viewerCount : String.valueOf(this.nextIndex);
        Component.getCommonProps(position).paddingDip(YogaEdge.HORIZONTAL, 8.0f);
        row.child(position);

        if (this.showFullscreen) {
            TextComponent fullscreen = new TextComponent();
            fullscreen.text = "\u2922";
            Component.getCommonProps(fullscreen).clickHandler(Component.newEventHandler(c, FULLSCREEN_ID, new Object[]{c}));
            row.child(fullscreen);
        }
        if (this.isEnabled) {
            row.clickHandler(Component.newEventHandler(c, OPEN_QUEUE_ID, new Object[]{c}));
        }
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        PlayerLifecycleListener listener = ((LivingRoomReplayQueueBarComponent) eventHandler.owner).lifecycleListener;
        if (listener != null && event instanceof ClickEvent) {
            if (eventHandler.id == OPEN_QUEUE_ID) {
                listener.onPrimaryAction();
            } else if (eventHandler.id == FULLSCREEN_ID) {
                listener.onSecondaryAction();
            }
        }
        return null;
    }
}
