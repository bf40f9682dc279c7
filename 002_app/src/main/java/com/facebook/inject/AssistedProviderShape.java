package com.facebook.inject;

import app.livingroom.ExceptionInterpreter;
import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under one of the names its callers use; the provider
 * the injector hands out (APAProviderShape0S0000000) is one of these too.
 */
public class AssistedProviderShape extends APAProvider {
    public AssistedProviderShape(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    public final <T> T createEligibilityChecker(Object arg0, Object arg1, Object arg2) {
        return assist("createPlaybackEligibilityChecker", arg0, arg1, arg2);
    }

    public final <T> T createNoAudioDetector(Object arg0) {
        return assist("createNoAudioDetector", arg0);
    }

    /** Reads a failure for the upload flow: whether it was the network's and whether a retry may work. */
    public final ExceptionInterpreter createExceptionInterpreter(Object failure, Object retriable) {
        return assist("ExceptionInterpreter", failure, retriable);
    }

    /** A new trace session for the trace id. */
    public final <T> T create(Object traceId) {
        return assist("TraceSession", traceId);
    }

    /** A playback eligibility checker, or a map drawer of the sheet controller with its config and adapter. */
    public <T> T create(Object arg0, Object arg1, Object arg2) {
        return assist("createPlaybackEligibilityChecker|SheetState", arg0, arg1, arg2);
    }

    /** A client story ranker scoring stories by the given JSON ranking config. */
    public final app.livingroom.ClientStoryRanker createStoryRanker(Object config) {
        return assist("ClientStoryRanker", config);
    }

    /** A new row menu shown in the given context. */
    public final <T> T newMenu(Object context) {
        return assist("FriendRowMenuView", context);
    }

    /** The playback of an inline player from its initial state, telling the callback when it starts. */
    public final <T> T createInlinePlayer(Object initialState, Object playerView, Object callback, Object session, Object origin) {
        return assist("InlinePlayback", initialState, playerView, callback, session, origin);
    }

    /** The click action that opens the lead form of the story attachment. */
    public final <T> T createLeadGenClick(Object feedProps, Object context, Object hostProvider, Object logContext) {
        return assist("LeadGenClickAction", feedProps, context, hostProvider, logContext);
    }
}
