/*
 * Answers share-menu questions about a story from its feedback page, the viewer's page context, a
 * composer share mode and gatekeeper flags. canShowShareMenu and shouldShowSendAsMessage both test
 * whether the story's feedback has a page and whether the viewer acts as a page.
 * shouldShowSendAsMessage also requires that isEventStory is false and that a gate is off.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * StoryShareEligibility - decides whether a story can be shared and whether
 * sending it as a message is offered
 */
public final class StoryShareEligibility {
    private final StoryUtil shareUrlUtils;
    private final GatekeeperStore gatekeeperStore;

    private final ViewerContextProvider viewerContextProvider;

    public final FeatureFlagChecker flagChecker;
    private final ComposerShareMode shareMode;

    public StoryShareEligibility(InjectorContext injectorContext) {
        this.shareUrlUtils = StoryUtil.getInstance(injectorContext);
        this.gatekeeperStore = ConfigProvider.create(injectorContext);
        this.viewerContextProvider = ViewerContextProvider2.getInstance(injectorContext);
        this.shareMode = CoefficientsSource.create(injectorContext);
        this.flagChecker = new FeatureFlagChecker(injectorContext);
    }

    public static final StoryShareEligibility create(InjectorContext injectorContext) {
        return new StoryShareEligibility(injectorContext);
    }

    /**
     * Returns false only when the feedback has no page, the viewer context is missing or not a
     * page context, and the share mode is not PAGE; if any of these fails, it returns true.
     */
    public final boolean canShowShareMenu(GraphQLStory story) {
        GraphQLFeedback feedback = story.getFeedback();
        if ((feedback == null || feedback.getPage() == null) && (this.viewerContextProvider.get() == null || !((ViewerContext) this.viewerContextProvider.get()).mIsPageContext)) {
            ComposerShareMode currentMode = this.shareMode;
            if (currentMode != ComposerShareMode.PAGE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the first attachment's node is checked: an Event node returns the gate's value; a null
     * story, no attachments or any other node type return false.
     */
    public final boolean isEventStory(GraphQLStory story) {
        if (story == null) {
            return false;
        }
        ImmutableList<GraphQLStoryAttachment> attachments = story.getAttachments();
        if (attachments.isEmpty()) {
            return false;
        }
        TreeJNI node = attachments.get(0).getNode();
        if (node == null || !"Event".equals(node.getTypeName())) {
            return false;
        }
        return ((Gatekeeper) this.gatekeeperStore).isGated(288656162038408L);
    }

    public final boolean shouldShowSendAsMessage(GraphQLStory story) {
        StoryUtil urlUtils = this.shareUrlUtils;
        // Games instant play attachments are excluded even when isCohost holds.
        boolean shareable = ShareableIdResolver.isCohost(story) && AttachmentStyleChecker.getStyle(StoryAttachmentUtil2.getAttachment(story)) != GraphQLStoryAttachmentStyle.GAMES_INSTANT_PLAY;
        boolean eligible = false;
        if (shareable) {
            ViewerContext viewerContext = urlUtils.viewerContextProvider.get();
            GraphQLFeedback feedback = story.getFeedback();
            // Same page test as canShowShareMenu but with no share-mode fallback, and with the
            // viewer context read from StoryUtil's provider.
            if ((feedback == null || feedback.getPage() == null) && (viewerContext == null || !viewerContext.mIsPageContext)) {
                eligible = true;
            }
        }
        // Event stories, by isEventStory, and a set gate both turn the option off.
        if (eligible && !isEventStory(story) && !((Gatekeeper) this.gatekeeperStore).isGated(284850821009915L)) {
            return true;
        }
        return false;
    }
}
