/*
 * Puts a reshare warning sheet in front of a story's reshare and logs when that sheet ends without
 * the flag being set. getInstance keeps one controller per injection context through
 * ContextScopedInjection. showReshareWarning builds a PendingRequest2 with a confirm listener that
 * wraps the caller's action, and passes a cancel listener to show that reads pendingCancel when it
 * runs. The flag is reset to false before each sheet, so that listener logs only if nothing sets
 * the flag in between.
 */
package app.livingroom;

import android.view.View;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class IntegrityContextReshareController {
    /**
     * Static and shared by every call; only touched while the class lock is held.
     */
    private static ContextScopedInjection scope;
    
    public final AnalyticsEventFactory3 analyticsLogger;
    public final APAProviderShapeMerged provider;
    /**
     * Read by ReshareWarningCancelListener when it runs; while it is true no cancel event is
     * logged.
     */
    public boolean pendingCancel;
    
    private IntegrityContextReshareController(InjectorContext rootContext) {
        pendingCancel = false;
        provider = new APAProviderShapeMerged(rootContext, 776);
        analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(rootContext);
    }
    
    public static final IntegrityContextReshareController getInstance(InjectorContext ctx) {
        // The class lock serialises callers and guards the static scope, which obtain may replace.
        synchronized (IntegrityContextReshareController.class) {
            scope = ContextScopedInjection.obtain(scope);
            try {
                // When enter returns true, a new controller is built with the scope's injector and
                // stored; otherwise the stored one is returned.
                if (scope.enter(ctx)) {
                    InjectorContext outerCtx = (InjectorContext) scope.getScopeAwareInjector();
                    scope.value = new IntegrityContextReshareController(outerCtx);
                }
                return (IntegrityContextReshareController) scope.value;
            } finally {
                // Runs even if the constructor throws, so each obtain is matched by a release.
                scope.release();
            }
        }
    }
    
    public final void showReshareWarning(GraphQLStory story, View view, Runnable invokeAction) {
        // With anything missing there is no sheet to show, so the action runs at once if it
        // exists; with a null action nothing happens.
        if (story == null || view == null || invokeAction == null) {
            if (invokeAction != null) {
                invokeAction.run();
            }
            return;
        }
        
        GQLTypeModelWTreeShape1S0000000 shareAttachment = story.getReshareWarningContext();
        
        // Stories with no warning context skip the sheet and run the action directly.
        if (shareAttachment == null) {
            if (invokeAction != null) {
                invokeAction.run();
            }
            return;
        }
        
        GraphQLFeedback feedback = story.getFeedback();
        String correlationId = null;
        // correlationId stays null when the story has no feedback; it is used only in the logged
        // event.
        if (feedback != null) {
            correlationId = feedback.getId();
        }
        ReshareConfirmListener confirmListener = new ReshareConfirmListener(this, invokeAction);
        // Three string fields of the warning context go into the sheet together with a fixed
        // source name and the confirm listener that carries the caller's action.
        PendingRequest2 pendingRequest = new PendingRequest2(provider, new ComponentContext(view.getContext()), shareAttachment.getStringField(434), shareAttachment.getStringField(432), shareAttachment.getStringField(430), "RESHARE_WARNING_BOTTOMSHEET", null, confirmListener);
        // Reset before show, so a true value left by an earlier sheet does not silence logging for
        // this one.
        pendingCancel = false;
        pendingRequest.show(new ReshareWarningCancelListener(this, correlationId));
    }
}
