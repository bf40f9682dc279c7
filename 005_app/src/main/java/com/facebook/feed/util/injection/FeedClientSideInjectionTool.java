package com.facebook.feed.util.injection;

import app.livingroom.FeedEdgeConfig;
import app.livingroom.FeedSessionState;
import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts units made on the client at the head of an empty feed (binding 27540), for trying out how
 * the feed shows them: while enabled, the units in its store go in ahead of the fetched stories,
 * each under a cache id and sort key of its own count.
 */
public final class FeedClientSideInjectionTool {
    public final ScopeSnapshot injector;
    public final FeedSessionState sessionState;
    public final FeedEdgeConfig edgeConfig = new FeedEdgeConfig();
    public final InjectionStore injectionStore = new InjectionStore();
    public boolean enabled;
    /** How many units were put in so far; never reset, so ids stay distinct. */
    public int injectedCount;

    public FeedClientSideInjectionTool(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
        this.sessionState = FeedSessionState.getInstance(injector);
    }

    /** The units to put in, in feed order. */
    public static final class InjectionStore {
        public final List units = new ArrayList();
    }
}
