package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The plugin of a commentated broadcast played in a living room. It is marked ended, on the
 * handler thread, once the broadcast's end banner comes on the player's bus.
 */
public class LivingRoomEndedPlugin extends RichVideoPlayerPlugin {
    /** The scope the handler the ended flag is set on is looked up in. */
    public final ScopeSnapshot handler;
    public boolean ended;

    public LivingRoomEndedPlugin(Context context) {
        this(context, null, 0);
    }

    public LivingRoomEndedPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.handler = new ScopeSnapshot(4, ServiceLocator.get(getContext()));
        subscribeEvents(new LivingRoomEndedSubscriber2(this));
    }

    public static void setEnded(LivingRoomEndedPlugin plugin, boolean ended) {
        plugin.ended = ended;
    }

    @Override
    public String getLogContextTag() {
        return "FacecastCommentatingPlaybackLivingRoomPlugin";
    }
}
