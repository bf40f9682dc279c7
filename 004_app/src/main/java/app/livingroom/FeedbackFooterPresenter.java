/*
 * Binds a reactions footer view to one story's feedback. The constructor resolves its helpers from
 * the injector and builds one looping spring. bindFeedback then runs in a fixed order: it binds
 * the story into the FeedbackBinder and the FeedbackAdapter, fills a reaction-action map from
 * feedback flags, applies that map to the footer, styles the button container by display mode,
 * binds the view, and finally resets the footer offset and any open comment popup. The same
 * FeedbackBinder instance is handed to both the adapter and the view binder.
 */
package app.livingroom;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.EnumMap;

/**
 * Binds a footer feedback widget (reactions, comments, share) to a story.
 */
public final class FeedbackFooterPresenter {

    /** Display mode that uses a transparent button container. */
    private static final Integer MHF_SPF                    = MediaItemType.COMPACT;

    public final Spring          animation;
    public final ViewerContextProvider feedbackHelper;
    public final FeedbackBinder        messagingHelper;
    public final DrawableLoader           storyHelper;
    public final FeedbackAdapter       feedbackAdapter;
    public final CommentSelectionController bottomSheet;
    public final APAProviderShape0S0000000      adProvider;
    public final ReactionsFooterView   footerView;
    /**
     * Compared with MHF_SPF: a match gives a transparent container and a style flag of 1, and any
     * other value gives the drawable background and flag 0.
     */
    public final Integer                displayMode;

    public FeedbackFooterPresenter(
            InjectorContext injector,
            SpringSystem injectorSnapshot,
            APAProviderShape0S0000000 componentToProps,
            FeedbackBinder story,
            FeedbackDelegate bottomSheetHelper,
            ReactionsFooterView reactionsAdapter,
            Integer selectedComment) {
        this.storyHelper    = DrawableLoader.get(injector);
        this.feedbackHelper = ViewerContextProvider2.getInstance(injector);
        this.bottomSheet    = CommentSelectionController.create(injector);
        this.adProvider          = new APAProviderShape0S0000000(injector, 759);
        this.footerView    = reactionsAdapter;
        this.messagingHelper       = story;
        // The spring is configured with 11.0 and 0.0 and set to loop, then passed to
        // FeedbackViewBinder.bindView for the footer.
        Spring spring = injectorSnapshot.createSpring();
        spring.setSpringConfig(SpringConfig3.create(11.0, 0.0));
        spring.loopEnabled = true;
        this.animation = spring;
        this.displayMode   = selectedComment;
        this.feedbackAdapter = new FeedbackAdapter(
                componentToProps, bottomSheetHelper, story, reactionsAdapter, selectedComment);
    }

    public final void bindFeedback(FeedProps storyProps, FeedbackLoggingParams storyEdges) {
        // Runs first so that the binder's delegate listener exists for this story before the view
        // is bound and reactions are forwarded.
        messagingHelper.bindStory(storyProps, storyEdges);
        feedbackAdapter.feedProps = storyProps;
        GraphQLStory story = (GraphQLStory) storyProps.model;
        GraphQLFeedback feedback = story.AHa();

        boolean isCommentsDisabled  = feedback.AI3();
        boolean isAllowed = feedback.AI2();
        boolean isShareable = ShareableIdResolver.isCohost((GraphQLStory) storyProps.model);

        // Starts empty and is keyed by ReactionAction. UfiBindingHelper.bind fills it from the
        // three flags and the viewer context provider before ReactionMapBuilder reads it.
        EnumMap reactions = new EnumMap(ReactionAction.class);

        UfiBindingHelper.bind(
                isCommentsDisabled, isAllowed, isShareable,
                false, false, false,
                false, false, false,
                reactions, feedbackHelper, false, false);

        ReactionMapBuilder.bind(footerView, reactions, feedback, feedbackAdapter);
        if (displayMode == MHF_SPF) {
            footerView.setButtonContainerBackground(new ColorDrawable(0));
        } else {
            Drawable pill = footerView.getResources().getDrawable(2132151140);
            footerView.setButtonContainerBackground(pill);
        }

        FeedbackViewBinder.bindView(
                footerView,
                feedback,
                messagingHelper,
                animation,
                adProvider.A1O(
                        ((GraphQLStory) storyProps.model).AJ5(),
                        feedback.AI0(),
                        "video"),
                storyHelper,
                displayMode == MHF_SPF ? 1 : 0,
                storyHelper.getTopReactions(feedback.AHy()));

        // After binding, the offset is reset to zero. Any popup left open by the comment selection
        // controller is dismissed before the controller itself is reset.
        footerView.setFooterOffset(0, false);
        PopupWindow dialog = bottomSheet.dialog;
        if (dialog != null) dialog.dismiss();
        CommentSelectionController.reset(bottomSheet);
    }
}
