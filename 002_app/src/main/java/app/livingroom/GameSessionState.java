package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.inject.ContextScoped;
import com.facebook.quicksilver.model.QuicksilverIntentExtras;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the instant game session running in this context: the game, its context, the
 * session ids and the fragment that hosts it. One instance per injection context, bound under
 * 40969.
 */
@ContextScoped
public final class GameSessionState {
    private static ContextScopedInjection instanceHolder;

    public final ScopeSnapshot scope;
    public GameInfo gameInfo;
    public String contextId;
    public String userId;
    public String gameSessionId;
    public SessionParams sessionParams;
    public SessionStateHolder sessionStateHolder;
    public Fragment hostFragment;
    /** The extras of the intent the game was opened with. */
    public QuicksilverIntentExtras extras;
    /** The token of the context (thread, group) the game is played in, or null. */
    public String contextTokenId;
    /** The context the last game info result told of. */
    public SessionStateHolder contextInfo;
    /** Told of the game info results and failures of this session, or null. */
    public InstantGameController controller;
    /** Work waiting for the session to load; a new game drops it. */
    public final List<Runnable> pendingCallbacks = new ArrayList<>();
    public SessionParams pendingSession;
    public SessionStateHolder loadedContext;
    public SessionCache sessionCache;
    public Integer visibility = VisibilityState2.NONE;
    public GameInfoResult pendingResult;
    public GameInfo pendingGameInfo;

    private GameSessionState(InjectorLike injector) {
        this.scope = new ScopeSnapshot(6, injector);
    }

    public static final GameSessionState get(InjectorContext injector) {
        synchronized (GameSessionState.class) {
            ContextScopedInjection holder = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (holder.enter(injector)) {
                    holder.value = new GameSessionState((InjectorContext) holder.getScopeAwareInjector());
                }
                return (GameSessionState) holder.value;
            } finally {
                holder.release();
            }
        }
    }

    public static final GameSessionState getInstance(InjectorContext injector) {
        return get(injector);
    }

    /**
     * Forgets the game and its context before a new game starts in this context. The caller
     * clears the rest of the session and sets the new session parameters.
     */
    public static void reset(GameSessionState state) {
        state.gameInfo = null;
        state.contextId = null;
    }

    /** The fragment the game is shown in, or null while none is attached. */
    public final Fragment getHostFragment() {
        return this.hostFragment;
    }
}
