/*
 * Bundles a reaction list's context, store, providers and helper services into one
 * ComponentContext3 that row parts receive when they bind. Every field is final and set once in
 * the constructor, so an environment never changes after it is built.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The environment a reaction list's units are bound in: the list's store, its context and loader,
 * and the services its rows reach back to.
 */
public final class ReactionListEnvironment implements ComponentContext3 {
    public final Context context;
    public final ActionContextInfo actionContext;
    public final FeedMenuHelper menuHelper;
    /**
     * The store object passed in, kept by reference and not copied.
     */
    public final ComponentStore store;
    public final ClockProvider clock;
    /**
     * rowProvider and unitProvider share one type, so only their order in the constructor tells
     * them apart; swapped arguments still compile.
     */
    public final APAProviderShape0S0000000 rowProvider;
    public final APAProviderShape0S0000000 unitProvider;
    public final ReactionRowBinder rowBinder;
    public final StoryRenderer storyRenderer;
    public final ReactionItemResolver itemResolver;
    public final ImpressionLogger impressionLogger;
    public final ReactionInteractionHandler interactionHandler;
    /**
     * The same cache object the caller passes, so entries written through it are seen by every
     * holder of that reference.
     */
    public final ReactionItemCache itemCache;
    public final ReactionStyleResolver styleResolver;
    public final ReactionActionRunner actionRunner;
    public final ReactionDividerHelper dividerHelper;
    public final ReactionVideoHelper videoHelper;
    public final ReactionScrollHelper scrollHelper;

    /**
     * Takes eighteen arguments in the same order as the fields; nothing is checked, so a null
     * argument is stored as null.
     */
    public ReactionListEnvironment(Context context, ActionContextInfo actionContext, FeedMenuHelper menuHelper, ComponentStore store, ClockProvider clock, APAProviderShape0S0000000 rowProvider, APAProviderShape0S0000000 unitProvider, ReactionRowBinder rowBinder, StoryRenderer storyRenderer, ReactionItemResolver itemResolver, ImpressionLogger impressionLogger, ReactionInteractionHandler interactionHandler, ReactionItemCache itemCache, ReactionStyleResolver styleResolver, ReactionActionRunner actionRunner, ReactionDividerHelper dividerHelper, ReactionVideoHelper videoHelper, ReactionScrollHelper scrollHelper) {
        // Plain assignments in field order, with no copying or validation.
        this.context = context;
        this.actionContext = actionContext;
        this.menuHelper = menuHelper;
        this.store = store;
        this.clock = clock;
        this.rowProvider = rowProvider;
        this.unitProvider = unitProvider;
        this.rowBinder = rowBinder;
        this.storyRenderer = storyRenderer;
        this.itemResolver = itemResolver;
        this.impressionLogger = impressionLogger;
        this.interactionHandler = interactionHandler;
        this.itemCache = itemCache;
        this.styleResolver = styleResolver;
        this.actionRunner = actionRunner;
        this.dividerHelper = dividerHelper;
        this.videoHelper = videoHelper;
        this.scrollHelper = scrollHelper;
    }
}
