package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps whether the channel feed was dismissed, and tells the listeners added to it each time it
 * is; it also keeps the full-screen player handed over when its host closed for a living room
 * entry (service 32794).
 */
public final class ChannelFeedController {
    public boolean dismissed;
    public VideoPlayer4 player;
    public boolean hasPlayer;
    public final List<Runnable> dismissListeners = new CopyOnWriteArrayList<>();

    public static void notifyDismissed(ChannelFeedController controller) {
        for (Runnable listener : controller.dismissListeners) {
            listener.run();
        }
    }
}
