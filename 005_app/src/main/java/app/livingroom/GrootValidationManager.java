/*
 * Queues validation records that arrive on a video player's event bus and flushes them later.
 * Three subscribers share this manager. One sorts each incoming record into the visible or
 * deferred list, one flushes the visible list a second after a player state change, and one
 * flushes the deferred list three seconds after a timeout event. Both lists are synchronized, and
 * each add and each flush locks the list it touches.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Message;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class GrootValidationManager implements Handler.Callback {
    private VideoPlayerEventBus mEventBus;
    public final Handler mHandler;
    public String playerOrigin;
    public PlayerOrigin playerOriginSource;
    /** The video whose rendering is validated. */
    public String videoId;
    public final List validationLoggers;
    public final List deferredLoggers;
    public final GrootValidationLogger validationLogger;
    private ScopeSnapshot injectorHolder;
    private final APAProviderShape0S0000000 contextProvider;
    private PlayerCreatedSubscriber playerCreatedSubscriber;
    private PlayerStateChangedSubscriber playerStateChangedSubscriber;
    private TimeoutSubscriber timeoutSubscriber;

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        return true;
    }

    /**
     * Flushes each record with the manager's current player origin and the given state, and
     * removes it right away so no record is flushed twice. The caller must hold the list's
     * monitor, because iterating a synchronized list is not atomic by itself.
     */
    public final void flushLoggers(List list, PlayerState2 playerState) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((ValidationRecord) it.next()).flush(this.playerOrigin, this.playerOriginSource, playerState);
            it.remove();
        }
    }

    public GrootValidationManager(InjectorContext injector) {
        this.injectorHolder = new ScopeSnapshot(1, injector);
        this.contextProvider = new APAProviderShape0S0000000(injector, 2197);
        this.mHandler = HandlerProvider.getHandler(injector);
        this.playerCreatedSubscriber = new PlayerCreatedSubscriber(this);
        this.playerStateChangedSubscriber = new PlayerStateChangedSubscriber(this);
        this.timeoutSubscriber = new TimeoutSubscriber(this);
        // The subscribers and flush tasks lock on these exact list objects, so both fields must
        // keep the same instances for the manager's lifetime.
        this.validationLoggers = Collections.synchronizedList(new LinkedList());
        this.deferredLoggers = Collections.synchronizedList(new LinkedList());
        // The video feature flag's validationEnabled value becomes the logger's full-sampling
        // flag.
        this.validationLogger = new GrootValidationLogger(this.contextProvider, ((VideoFeatureFlags) ServiceLocator.get(0, 32988, this.injectorHolder)).validationEnabled);
    }

    public final void setEventBus(VideoPlayerEventBus videoPlayerEventBus) {
        BaseEventBus eventBus = this.mEventBus;
        // Setting the same bus again does nothing, which keeps the three subscribers from being
        // registered twice.
        if (eventBus == videoPlayerEventBus) {
            return;
        }
        // All three subscribers are detached from the old bus before the new one is attached.
        // Passing null only detaches them.
        if (eventBus != null) {
            eventBus.unsubscribe(this.playerCreatedSubscriber);
            this.mEventBus.unsubscribe(this.playerStateChangedSubscriber);
            this.mEventBus.unsubscribe(this.timeoutSubscriber);
        }
        this.mEventBus = videoPlayerEventBus;
        if (videoPlayerEventBus != null) {
            videoPlayerEventBus.subscribe(this.playerCreatedSubscriber);
            this.mEventBus.subscribe(this.playerStateChangedSubscriber);
            this.mEventBus.subscribe(this.timeoutSubscriber);
        }
    }
}
