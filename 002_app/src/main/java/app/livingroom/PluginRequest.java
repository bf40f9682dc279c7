package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The playback cache's record of one video playing for one player origin: the player, and weakly the
 * event bus, surface listener and container it is bound to, the plugins and extras the plugins
 * share, and the subscriptions to drop when the record is released.
 */
public final class PluginRequest {
    public final String videoId;
    public final PlayerOrigin playerOrigin;
    public final String cacheKey;
    public final AtomicReference playerRef = new AtomicReference();
    public final AtomicReference surfaceListenerRef = new AtomicReference();
    public final AtomicReference eventBusRef = new AtomicReference();
    public final AtomicReference containerRef = new AtomicReference();
    public final AtomicReference controller = new AtomicReference();
    public final AtomicReference videoController = new AtomicReference();
    /** The media of the video, for plugins whose params carry none. */
    public final AtomicReference mediaSupplier = new AtomicReference();
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final AtomicBoolean warionControls = new AtomicBoolean(false);
    /** Whether the player's view is to be attached later than the video's display. */
    public final AtomicBoolean deferredAttach = new AtomicBoolean(false);
    public final Map pluginRefs = new HashMap();
    public final Map extras = new HashMap();
    public final List subscriptions = new ArrayList();

    public PluginRequest(String videoId, PlayerOrigin playerOrigin, String cacheKey) {
        this.videoId = videoId;
        this.playerOrigin = playerOrigin;
        this.cacheKey = cacheKey;
    }

    public final String getCacheKey() {
        return this.cacheKey;
    }

    public final GrootPlayer getPlayer() {
        return this.released.get() ? null : (GrootPlayer) this.playerRef.get();
    }

    /** The state of the player attached to this record; UNPREPARED once none is. */
    public final PlayerState2 getPlayerState() {
        GrootPlayer player = getPlayer();
        return player == null ? PlayerState2.UNPREPARED : player.getPlayerState();
    }

    /** Whether a player is still attached to this record, so a transition can take it over. */
    public final boolean isReady() {
        return getPlayer() != null;
    }

    /** The listener the player's plugins report to, or null once it is gone. */
    public final Object getSurfaceListener() {
        return dereference(this.surfaceListenerRef);
    }

    public final VideoPlayerEventBus getEventBus() {
        return (VideoPlayerEventBus) dereference(this.eventBusRef);
    }

    public final boolean hasDeferredAttach() {
        return this.deferredAttach.get();
    }

    public final View getAttachedView() {
        return (View) dereference(this.containerRef);
    }

    public final synchronized void putExtra(Class key, Object value) {
        this.extras.put(key, value);
    }

    public final synchronized Object get(Class key) {
        return this.extras.get(key);
    }

    private static Object dereference(AtomicReference holder) {
        WeakReference ref = (WeakReference) holder.get();
        return ref == null ? null : ref.get();
    }
}
