/*
 * Binds a comment item to a Litho view. It builds a comment component from the item, the list
 * item, the comment context, a renderer and the guest-invite controller, then sets that component
 * asynchronously. One renderer is created per holder and is rebound with fresh logging params on
 * later binds. Two flags gate extra work. The first is read once at construction and ends a
 * performance marker for megaphone-style attachments. The second is checked on every bind and
 * launches a delight for the viewer's own comments. reset delegates to the Litho view.
 */
package app.livingroom;

import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.MergedAssistedProvider;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Iterator;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class LiveCommentViewHolder extends LiveEventViewHolder implements Resettable {
    public CommentRenderer renderer;
    public ScopeSnapshot scopeProvider;
    private final LithoView lithoView;
    public final ComponentContext componentContext;
    private final GuestInviteController listener;
    /**
     * Read once in the constructor, so a change to the flag while this holder lives is not seen.
     */
    private final boolean commentFeatureEnabled;

    public LiveCommentViewHolder(InjectorContext injector, View view, GuestInviteController guestInviteController) {
        super(view);
        this.scopeProvider = new ScopeSnapshot(4, injector);
        this.lithoView = (LithoView) view;
        this.componentContext = new ComponentContext(view.getContext());
        this.listener = guestInviteController;
        this.commentFeatureEnabled = ((AdBreakFeatures) ServiceLocator.get(1, 25704, this.scopeProvider)).config.isEnabled(284567366078571L);
    }

    @Override
    public final void bind(LiveEvent liveEvent, EventsListItem eventsListItem, LiveCommentContext liveCommentContext) {
        CommentItem commentItem = (CommentItem) liveEvent;
        super.bind(commentItem, eventsListItem, liveCommentContext);
        // The marker is keyed by the comment id, so each megaphone comment ends its own marker.
        if (this.commentFeatureEnabled && commentItem.hasAttachmentStyle(GraphQLStoryAttachmentStyle.MEGAPHONE)) {
            ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.scopeProvider)).markerEnd(14549016, commentItem.getId(), (short) 2);
        }
        LithoView lithoView = this.lithoView;
        ComponentContext componentContext = this.componentContext;
        CommentComponent component = new CommentComponent(componentContext.A09);
        // Copies a value from the context's current parent component into the new component; this
        // is skipped when the context has no parent.
        Component parentComponent = componentContext.A04;
        if (parentComponent != null) {
            component.A08 = parentComponent.A06;
        }
        component.comment = commentItem;
        component.item = eventsListItem;
        component.commentContext = liveCommentContext;
        // Built on every bind, so the renderer logs against the story id of the current comment
        // context.
        FeedbackLoggingParams feedbackLoggingParams = new FeedbackLoggingParams(liveCommentContext.getStoryId(), "video_fullscreen_ufi", "video_fullscreen_player");
        CommentRenderer commentRenderer = this.renderer;
        // The first bind creates the renderer through the assisted provider. Later binds reuse the
        // same object and only swap in the new logging params.
        if (commentRenderer == null) {
            this.renderer = ((MergedAssistedProvider) ServiceLocator.getInstance(26405, this.scopeProvider)).createCommentRenderer(this.componentContext.A09, feedbackLoggingParams);
        } else {
            commentRenderer.bindParams(feedbackLoggingParams);
        }
        CommentRenderer commentRenderer2 = this.renderer;
        // Set on the shared renderer each bind, so it always carries the latest item's context.
        commentRenderer2.commentContext = liveCommentContext;
        component.renderer = commentRenderer2;
        component.listener = this.listener;
        lithoView.setComponentAsync(component);
        // When the viewer wrote this comment, launch the first delight attached to its text.
        if (liveCommentContext != null && ((GatekeeperStore) ServiceLocator.get(3, 41425, this.scopeProvider)).isEnabled(291357696469437L)) {
            GraphQLComment graphQLComment = commentItem.comment;
            if (graphQLComment != null) {
                GraphQLTextWithEntities body = graphQLComment.getBody();
                if (body != null && liveCommentContext.viewerInfo != null) {
                    GraphQLActor actor = commentItem.comment.getActor();
                    if (actor != null) {
                        String username = liveCommentContext.viewerInfo.getUsername();
                        // Counts as the viewer's own comment only when the viewer username is
                        // non-null and equals the actor's.
                        if (username != null && username.equals(actor.getUsername())) {
                            // Scans the style ranges in order and launches only the first one that
                            // carries the tree value, then returns. A body with no such range
                            // launches nothing.
                            Iterator it = body.getStyleRanges().iterator();
                            while (it.hasNext()) {
                                GQLTypeModelWTreeShape1S0000000 treeValue = ((GQLTypeModelWTreeShape1S0000000) it.next()).getTreeValue(63);
                                if (treeValue != null) {
                                    ((DelightsLauncher2) ServiceLocator.get(2, 49315, this.scopeProvider)).launchPrimary(this.componentContext.A09, treeValue);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void reset() {
        this.lithoView.A0T();
    }
}
