/*
 * Gives one ActionDispatcher per injection context and runs the share entry points for a feed
 * story. onShareClicked either runs a share task at once or passes it to a reshare controller with
 * the story and view. openShareSheet hands the story to a helper that shows the sheet.
 * logShareFlowStarted records the start of the flow in a sampled analytics event, the optional
 * listener and the funnel logger. Services come from the ScopeSnapshot in provider through
 * ServiceLocator.get at each call, not at construction.
 */
package app.livingroom;

import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScoped;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

/**
 * ActionDispatcher - starts the share flow for a story and logs it
 */
@ContextScoped
public final class ActionDispatcher {
    /**
     * Pooled scoped-injection record; getInstance reassigns and reads it only while holding the
     * class lock.
     */
    private static ContextScopedInjection instancePool;

    public final ViewerContextProvider viewerContextProvider;

    /**
     * Optional callback for share-flow events; logShareFlowStarted skips it when it is null.
     */
    public ShareItemSelectedListener listener;

    /**
     * Scope built in the constructor; every ServiceLocator.get call in this class resolves its
     * service from it.
     */
    public ScopeSnapshot provider;

    private ActionDispatcher(InjectorContext injectorContext) {
        this.provider = new ScopeSnapshot(18, injectorContext);
        this.viewerContextProvider = ViewerContextProvider2.getInstance(injectorContext);
    }

    public static final ActionDispatcher getInstance(InjectorContext injectorContext) {
        ContextScopedInjection injection;
        // The class lock makes obtain, enter, creation and release one step, so two threads on the
        // same record cannot interleave.
        synchronized (ActionDispatcher.class) {
            injection = ContextScopedInjection.obtain(instancePool);
            instancePool = injection;
            try {
                // A new instance is built with the scope-aware injector and stored in value only
                // when enter returns true; otherwise the value already stored is returned.
                if (injection.enter(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) instancePool.getScopeAwareInjector();
                    instancePool.value = new ActionDispatcher(scopedContext);
                }
                ContextScopedInjection current = instancePool;
                return (ActionDispatcher) current.value;
            } finally {
                // release runs in finally, so the record is released even if the constructor
                // throws.
                instancePool.release();
            }
        }
    }

    public final void openShareSheet(FeedProps holder, View view, ActionContextInfo hostSession, NewsFeedShareAnalyticsData newsfeedShareAnalyticsData) {
        MentionTextHelper mentionTextHelper = (MentionTextHelper) ServiceLocator.get(7, 10256, this.provider);
        // The share analytics data is passed through unchanged, with false and null for the
        // remaining arguments.
        mentionTextHelper.show(holder, view, hostSession, false, newsfeedShareAnalyticsData, null, null, null, null, null);
    }

    /**
     * Carries out the template action the props name under key, in the template's context; the
     * reader reads the node's fields there. Props that name no action do nothing.
     */
    public final void dispatch(ComponentFactory fieldReader, ComponentProps2 props, TemplateContext context, int key) {
        TemplateAction action = TemplateActions.getAction(props, key, context);
        if (action != null) {
            action.execute();
        }
    }

    public final void onShareClicked(FeedProps holder, View view, ActionContextInfo hostSession, Integer position, String tag) {
        Runnable shareRunnable = new ShareClickRunnable(this, holder, view, hostSession, position, null, tag);
        IntegrityContextReshareController reshareController = (IntegrityContextReshareController) ServiceLocator.get(6, 10142, this.provider);
            // With no holder or no view there is no story or anchor for the controller, so the
            // share task runs at once. Otherwise showReshareWarning receives the story, the view
            // and the task.
            if (holder == null || view == null) {
                shareRunnable.run();
            } else {
                reshareController.showReshareWarning((GraphQLStory) holder.story, view, shareRunnable);
            }
    }

    /**
     * Logs "share_flow_started" in three places: a sampled feed_share_action event, the share
     * listener if set, and the funnel logger as click_share_button. The composer session id fills
     * both composer_session_id and the reserved uuid key.
     */
    public static void logShareFlowStarted(final ActionDispatcher actionDispatcher, FeedProps holder, final String composerSessionId, final String module, final SessionKey sessionKey) {
        // Menu option names are computed once here and used for both the event and the listener.
        List analyticsNames = ShareMenuBuilder.getAnalyticsNames((ShareMenuBuilder) ServiceLocator.get(5, 10278, actionDispatcher.provider), null, false);
        final ShareAnalyticsHolder shareAnalyticsHolder = (ShareAnalyticsHolder) ServiceLocator.get(0, 27386, actionDispatcher.provider);
        String storyId = ((GraphQLStory) StoryUtil.withShareUrl(holder).story).getId();
        final String userId = ((ViewerContext) actionDispatcher.viewerContextProvider.get()).mUserId;
        final String shareableId = StoryUtil.getShareableId((GraphQLStory) holder.story);
        final ArrayNode tracking = ArrayNodeFactory.create(holder);
        AnalyticsEvent newEvent = ((AnalyticsLogger4) ServiceLocator.get(0, 33633, shareAnalyticsHolder.scope)).newEvent("feed_share_action", true);
        // Fields are filled and the event logged only when it is sampled; the listener and funnel
        // calls below run either way.
        if (newEvent.isSampled()) {
            newEvent.putString("pigeon_reserved_keyword_module", module);
            // A null sessionKey logs a null feed type instead of failing on name().
            newEvent.putString("share_source_feed_type", sessionKey != null ? sessionKey.name() : null);
            newEvent.putString("share_type", "share_flow_started");
            newEvent.putString("composer_session_id", composerSessionId);
            newEvent.putString("story_id", storyId);
            newEvent.putString("user_id", userId);
            newEvent.putString("shareable_id", shareableId);
            newEvent.putList("share_menu_options_available", analyticsNames);
            newEvent.putJson("tracking", tracking);
            newEvent.putString("pigeon_reserved_keyword_uuid", composerSessionId);
            newEvent.log();
        }
        // The listener gets ids and tracking built the same way as the event's, after withShareUrl
        // for the story id and from the holder's story for the shareable id.
        String id2 = ((GraphQLStory) StoryUtil.withShareUrl(holder).story).getId();
        String shareableId2 = StoryUtil.getShareableId((GraphQLStory) holder.story);
        ArrayNode createLoggingJSONArray = ArrayNodeFactory.create(holder);
        ShareItemSelectedListener shareListener = actionDispatcher.listener;
        if (shareListener != null) {
            shareListener.onShareItemSelected("share_flow_started", "", id2, shareableId2, createLoggingJSONArray, composerSessionId, analyticsNames, null, null);
        }
        ((FunnelTooltipLogger) ServiceLocator.get(4, 10314, actionDispatcher.provider)).funnelLogger.log(FunnelTooltipLogger.LOG_EVENT, "click_share_button");
    }
}
