/*
 * Turns a selected footer action on a feed story into its effects: liking or unliking, opening
 * comments, sharing, or running a group mall action. onActionSelected switches on the action's
 * ordinal. Every collaborator is fetched from the service locator using the scope held by
 * footerEnvironment.feedBinder, so the listener keeps no state of its own beyond its constructor
 * arguments. The like branch has the most steps: it works out the new reaction, may show a
 * reaction education tooltip or interstitial, and sends the reaction request. It then posts
 * events, plays feedback effects and records per-story education flags. Any action can finally
 * trigger a footer-click event and a per-action listener taken from listenersByType.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.enums.GraphQLUserEducationProductConcept;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.UserEducationModel;
import com.facebook.inject.APAProvider;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.messaging.sharing.localshare.ShareAsMessageComposerActivity;
import com.facebook.messaging.sharing.localshare.model.ShareAsMessageComposerParams;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the collaborators for one story's footer, fixed at construction, and reads them on each
 * action selection. All fields are final and public.
 */
public final class ReactionsFooterListener implements ReactionActionListener {
    /**
     * Its feedBinder scope is passed to nearly every service lookup in onActionSelected, so every
     * service used here is resolved within this one story's scope.
     */
    public final StoryUfiController footerEnvironment;
    /**
     * Its item is cast to GraphQLStory on every action, so it must hold a story.
     */
    public final StoryAttachmentHolder storyHolder;
    /**
     * Gives the location, whose session key selects the groups-only like tooltip and the share
     * surface name, and the action context used by the comment path.
     */
    public final PopoverHostProvider placement;
    /**
     * Built into the logging params for the reaction request and passed to the share analytics on
     * each like or unlike.
     */
    public final FeedbackLoggingParamsBuilder loggingHelper;
    /**
     * Passed as the tracking unit id when a like shows a NUX interstitial.
     */
    public final String unitId;
    /**
     * When non-null, it replaces the default comment handling entirely.
     */
    public final View.OnClickListener customClickListener;
    /**
     * Combined with the messaging host result to form the defaultHandled flag passed to the
     * comment click handler.
     */
    public final boolean likeOnly;
    /**
     * Passed unchanged to the comment click handler as its source.
     */
    public final LogContext actionSource;
    public final View.OnClickListener secondaryClickListener;
    /**
     * Raw map keyed by ReactionAction. Its value for the selected action, if any, runs after every
     * action, including ordinals the switch ignores.
     */
    public final ImmutableMap listenersByType;

    /**
     * Stores each argument as given, with no null checks or copying.
     */
    public ReactionsFooterListener(StoryUfiController footerEnvironment, StoryAttachmentHolder storyHolder,
                                   PopoverHostProvider placement, FeedbackLoggingParamsBuilder loggingHelper,
                                   String unitId, View.OnClickListener customClickListener,
                                   boolean likeOnly, LogContext actionSource,
                                   View.OnClickListener secondaryClickListener, ImmutableMap listenersByType) {
        this.footerEnvironment = footerEnvironment;
        this.storyHolder = storyHolder;
        this.placement = placement;
        this.loggingHelper = loggingHelper;
        this.unitId = unitId;
        this.customClickListener = customClickListener;
        this.likeOnly = likeOnly;
        this.actionSource = actionSource;
        this.secondaryClickListener = secondaryClickListener;
        this.listenersByType = listenersByType;
    }

    @Override
    public void onActionSelected(View view, ReactionAction action) {
        // The cast throws ClassCastException if the holder's item is not a GraphQLStory.
        GraphQLStory story = (GraphQLStory) storyHolder.item;
        // Only the comment and the ordinal-2 actions report the footer click afterwards.
        boolean notifyFooterClicked = false;

        // The cases are keyed on ordinal values, so reordering the ReactionAction constants would
        // send actions to the wrong branch.
        switch (action.ordinal()) {
            case 0: {
                // Click on the like button
                CommentReactionCallback cb =
                        ((FeedbackLoggerProvider) ServiceLocator.getService(9, 9882, footerEnvironment.feedBinder)).createCallback("BaseReactionsFooterHelper.createButtonClickedListener");
                ((FeedbackCacheHelper) ServiceLocator.getService(21, 9168, footerEnvironment.feedBinder)).onReactionButtonClicked(storyHolder);

                // A key of 0 means the viewer has no reaction on this story.
                int viewerReactionInt = story.getFeedback().getViewerReactionKey();
                int previousReactionType = viewerReactionInt != 0 ? viewerReactionInt : 0;
                // Toggles the reaction. If the viewer already reacted, the new reaction is
                // NONE_REACTION and the tap removes it. Otherwise reaction 1 is fetched and the
                // tap adds it. Example: key 1 gives NONE_REACTION with previousReactionType 1, and
                // key 0 gives the reaction with id 1.
                FeedbackReaction newReaction = viewerReactionInt != 0 ? FeedbackReaction.NONE_REACTION
                        : ((DrawableLoader) ServiceLocator.getService(7, 25336, footerEnvironment.feedBinder)).getReaction(1);

                // An added reaction records the story with the education logger. On the groups
                // session key it may also show the group mall tooltip anchored to the tapped view.
                if (newReaction.id == 1) {
                    ((EducationLogger) ServiceLocator.getService(6, 10299, footerEnvironment.feedBinder)).trackStory(story);
                    if (placement.getLocation().getSessionKey() == SessionKey.GROUPS) {
                        ((GroupMallAdsTooltipHelper) ServiceLocator.getService(41, 10310, footerEnvironment.feedBinder)).showGroupMallAdsLikeTooltipIfNeeded(story, view);
                    }
                } else if (newReaction == FeedbackReaction.NONE_REACTION) {
                    // Decides whether an unlike falls inside the window after an education tooltip
                    // was last shown for this story. The gate must be on, the story must have an
                    // id, and a show time must be recorded.
                    ReactionEducationTracker reactionEducationTracker = (ReactionEducationTracker) ServiceLocator.getService(33, 10308, footerEnvironment.feedBinder);
                    String feedbackId = story.getId();
                    boolean educationTooltipsEnabled = false;
                    if (((GatekeeperStore) ServiceLocator.getService(0, 41425, reactionEducationTracker.config.scope))
                            .getBoolean(289261753476155L, ConfigDefaults.DEFAULT)
                            && feedbackId != null && reactionEducationTracker.lastShownTimes.containsKey(feedbackId)) {
                        long now = reactionEducationTracker.clock.now();
                        long dismissedTime = reactionEducationTracker.lastShownTimes.get(feedbackId);
                        long difference = now - dismissedTime;
                        // Requiring a positive difference rules out the Long.MAX_VALUE marker
                        // stored when the tooltip is re-shown. For that marker now minus the
                        // stored time is negative, so the tooltip never re-shows twice for one
                        // story.
                        if (difference > 0) {
                            // The configured length is in seconds. Example: the default 10 gives
                            // 10000 ms, so an unlike 3000 ms after the show time (3000 < 10000)
                            // enables the tooltip.
                            long lengthMillis = ((GatekeeperStore) ServiceLocator.getService(0, 41425, reactionEducationTracker.config.scope)).getInt(570736729983549L, 10) * 1000L;
                            educationTooltipsEnabled = difference < lengthMillis;
                        }
                    }
                    // Requires the removed reaction to be reaction 1, so undoing any other
                    // reaction skips the re-show.
                    if (educationTooltipsEnabled && previousReactionType == 1) {
                        // Unlike shortly after the education tooltip: show the reactions tooltip again
                        ReactionTooltipController tooltipController = (ReactionTooltipController) ServiceLocator.getService(12, 10303, footerEnvironment.feedBinder);
                        ((ReactionsTooltip) ServiceLocator.getService(2, 10309, tooltipController.scope))
                                .setColors(tooltipController.config.getBackgroundColor(), tooltipController.config.getTextColor());
                        // Only start and end padding are set. Top and bottom stay 0.
                        int startPadding = view.getContext().getResources().getDimensionPixelSize(2132082710);
                        int endPadding = view.getContext().getResources().getDimensionPixelSize(2132082730);
                        ReactionsTooltip tooltip = (ReactionsTooltip) ServiceLocator.getService(2, 10309, tooltipController.scope);
                        tooltip.setContentPadding(startPadding, 0, endPadding, 0);
                        ReactionEducationConfig tooltipConfig = tooltipController.config;
                        // The body text comes from a gated string, with a resource string as its
                        // default.
                        tooltip.setBodyText(((GatekeeperStore) ServiceLocator.getService(0, 41425, tooltipConfig.scope))
                                .getStringWithDefault(852211706758069L, 2131830143, tooltipConfig.resources));
                        ReactionsTooltip shownTooltip = (ReactionsTooltip) ServiceLocator.getService(2, 10309, tooltipController.scope);
                        shownTooltip.customAnchor = true;
                        shownTooltip.setDuration(-1);
                        shownTooltip.show(view);
                        ReactionEducationTracker shownTracker = (ReactionEducationTracker) ServiceLocator.getService(6, 10308, tooltipController.scope);
                        String shownStoryId = story.getId();
                        if (shownStoryId != null) {
                            // Storing Long.MAX_VALUE makes every later time difference for this
                            // story non-positive, which blocks another re-show.
                            shownTracker.lastShownTimes.put(shownStoryId, Long.MAX_VALUE);
                        }
                        ReactionTooltipController.onTooltipShown(tooltipController, tooltipController.config.getHighlightConfig(), view, story);
                        ReactionEducationInterstitial clickInterstitial = (ReactionEducationInterstitial) ServiceLocator.getService(3, 10307, tooltipController.scope);
                        EducationEventLogger.log(clickInterstitial.eventLogger, "REACTION", "CLICK", clickInterstitial.config.getDesignVariant());
                        // The callback's marker is annotated and ended before the break. The break
                        // leaves the whole switch, so the analytics, reaction request, animation
                        // and flag updates below do not run on this path. The closing steps after
                        // the switch still run.
                        cb.marker.annotateBoolean("TOOLTIP_SHOWN", true);
                        cb.marker.end();
                        break;
                    }
                    // When no tooltip is shown, an unlike of the story the logger last educated is
                    // appended to the education funnel as "user_dislike" with its design variant.
                    EducationLogger educationLogger = (EducationLogger) ServiceLocator.getService(6, 10299, footerEnvironment.feedBinder);
                    if (StringUtil.safeEquals(story.getId(), educationLogger.educatedStoryId)) {
                        educationLogger.funnelLogger.appendActionWithPayload(EducationLogger.FUNNEL, "user_dislike",
                                StringFormatter.concat("design_variant: ", educationLogger.config.getDesignVariant()),
                                EducationLogger.createPayload(story));
                    }
                }

                ((ShareAnalyticsHolder) ServiceLocator.getService(1, 27386, footerEnvironment.feedBinder)).onStoryReacted(story, loggingHelper);

                // Reaction education: pick an interstitial to show for this like
                StoryUfiController educationEnvironment = footerEnvironment;
                // Locals taken from the scope before the interstitial choice. The same scope is
                // reused by each lookup below.
                String trackingUnitId = unitId;
                ScopeSnapshot scope = educationEnvironment.feedBinder;
                ActionRunner interstitialManager = (ActionRunner) ServiceLocator.getService(4, 27380, scope);
                TooltipFactory tooltipFactory = (TooltipFactory) ServiceLocator.getService(28, 61010, scope);
                FeedbackReactionHelper prefsWrapper = (FeedbackReactionHelper) ServiceLocator.getService(5, 9514, scope);
                ReactionEducationTracker educationTracker = (ReactionEducationTracker) ServiceLocator.getService(33, 10308, scope);
                ReactionEducationConfig educationConfig = (ReactionEducationConfig) ServiceLocator.getService(13, 10298, scope);
                EducationLogger likeEducationLogger = (EducationLogger) ServiceLocator.getService(6, 10299, scope);
                InterstitialTrigger trigger = StoryUfiController.UFI_CLICKED_TRIGGER;
                NuxLogger nuxLogger = (NuxLogger) ServiceLocator.getService(24, 9875, scope);
                GraphQLFeedback feedback = story.getFeedback();
                // Stays null unless an interstitial is shown. Its final value drives the NUX
                // logging, the confetti flags and the showTooltip flag on the posted event.
                String interstitialId = null;
                // Interstitial selection happens only when a reaction with id 1 is being added.
                // Unlikes and other reactions leave interstitialId null.
                if (newReaction.id == 1) {
                    boolean eligible;
                    // When education is not forced, eligibility needs two things: the cooldown
                    // since the last recorded show has passed, and the story carries a REACTION
                    // user-education item. A missing pref reads as 0, so a first show always
                    // passes the time check.
                    if (!educationTracker.config.isEducationForced()) {
                        eligible = false;
                        if (educationTracker.clock.now() - educationTracker.prefs.getLong(ReactionEducationPrefKeys.LAST_SHOWN_TIME, 0L)
                                >= ((GatekeeperStore) ServiceLocator.getService(0, 41425, educationTracker.config.scope)).getLong(570736729918012L, 90) * 86400L * 1000L) {
                            Iterator iterator = story.getUserEducationItems().iterator();
                            while (iterator.hasNext()) {
                                UserEducationModel educationItem = (UserEducationModel) iterator.next();
                                if (GraphQLUserEducationProductConcept.REACTION.equals(educationItem.getProductConcept())) {
                                    eligible = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        eligible = true;
                    }
                    // Becomes false only when the story is eligible but no education interstitial
                    // is available. In that case neither the education tooltip nor the fallback
                    // NUX is tried.
                    boolean tryFallback = true;
                    if (eligible) {
                        ReactionEducationInterstitial interstitial = interstitialManager.getBestInterstitial(trigger, ReactionEducationInterstitial.class);
                        if (interstitial == null) {
                            tryFallback = false;
                        } else if (((GatekeeperStore) ServiceLocator.getService(0, 41425, educationConfig.scope)).getBoolean(289261752689721L)) {
                            FunnelLogger funnelLogger = likeEducationLogger.funnelLogger;
                            AnalyticsEvent4 funnel = EducationLogger.FUNNEL;
                            // Starts the education funnel, tags it with the design variant, and
                            // remembers this story as the educated one. The unlike path above
                            // checks that id before logging "user_dislike".
                            funnelLogger.startFunnel(funnel);
                            likeEducationLogger.funnelLogger.addTag(funnel, StringFormatter.concat("test_group: ", likeEducationLogger.config.getDesignVariant()));
                            likeEducationLogger.educatedStoryId = story.getId();
                            likeEducationLogger.trackStory(story);
                            interstitialId = interstitial.getInterstitialId();
                            ReactionTooltipController tooltipController = interstitial.tooltipController;
                            ReactionEducationConfig variantConfig = tooltipController.config;
                            // Keeps the default variant when the configured string fails to parse.
                            // The IllegalArgumentException is soft-reported rather than thrown.
                            Integer designVariant = IntegerConstants.DEFAULT_DESIGN_VARIANT;
                            try {
                                designVariant = DesignVariants.fromString(((GatekeeperStore) ServiceLocator.getService(0, 41425, variantConfig.scope)).getString(852211707216825L));
                            } catch (IllegalArgumentException e) {
                                ((ErrorReporter) ServiceLocator.getService(1, 16967, variantConfig.scope))
                                        .softReport("ReactionEducationExperimentHelper", "illegal design variant", e);
                            }
                            // Variants 1, 2 and 3 each build and show a different tooltip type
                            // anchored to the tapped view. Any other value shows nothing, but the
                            // impression is still recorded and logged below.
                            switch (designVariant) {
                                case 1: {
                                    ((ColoredTooltip) ServiceLocator.getService(4, 10302, tooltipController.scope)).backgroundColor = tooltipController.config.getBackgroundColor();
                                    ColoredTooltip alphaTooltip = (ColoredTooltip) ServiceLocator.getService(4, 10302, tooltipController.scope);
                                    // Converts the configured opacity fraction to an 8-bit alpha.
                                    // Example: the default 0.9 gives (int) 229.5 = 229.
                                    int alpha = (int) (255.0 * ((GatekeeperStore) ServiceLocator.getService(0, 41425, tooltipController.config.scope))
                                            .getDouble(1133686682616207L, 0.9));
                                    // Alpha is set on the background drawable before its color.
                                    // Both changes act on the same drawable instance that the
                                    // service returns.
                                    alphaTooltip.backgroundView.getBackground().setAlpha(alpha);
                                    ColoredTooltip colorTooltip = (ColoredTooltip) ServiceLocator.getService(4, 10302, tooltipController.scope);
                                    int color = tooltipController.config.getBackgroundColor();
                                    ((GradientDrawable) colorTooltip.backgroundView.getBackground()).setColor(color);
                                    ColoredTooltip textTooltip = (ColoredTooltip) ServiceLocator.getService(4, 10302, tooltipController.scope);
                                    String text = tooltipController.config.getTooltipText(2131830144, view.getResources());
                                    ((TextView) textTooltip.contentView.findViewById(2131304638)).setText(text);
                                    ColoredTooltip shownTooltip = (ColoredTooltip) ServiceLocator.getService(4, 10302, tooltipController.scope);
                                    shownTooltip.setDuration(-1);
                                    shownTooltip.show(view);
                                    ColoredTooltip storyTooltip = (ColoredTooltip) ServiceLocator.getService(4, 10302, tooltipController.scope);
                                    storyTooltip.story = story;
                                    // Only this variant installs a tooltip callback on the
                                    // controller.
                                    tooltipController.tooltipCallback = (TooltipCallback) ServiceLocator.getService(0, 10304, storyTooltip.scope);
                                    break;
                                }
                                case 2: {
                                    ((FeedbackTooltip) ServiceLocator.getService(0, 10300, tooltipController.scope)).bindFeedback(feedback);
                                    ((FeedbackTooltip) ServiceLocator.getService(0, 10300, tooltipController.scope)).setPosition(TooltipPosition.DEFAULT);
                                    FeedbackTooltip alphaTooltip = (FeedbackTooltip) ServiceLocator.getService(0, 10300, tooltipController.scope);
                                    // The default 1.0 gives an alpha of 255, which is fully
                                    // opaque.
                                    int alpha = (int) (255.0 * ((GatekeeperStore) ServiceLocator.getService(0, 41425, tooltipController.config.scope))
                                            .getDouble(1133686682747280L, 1.0));
                                    alphaTooltip.contentView.getBackground().setAlpha(alpha);
                                    FeedbackTooltip colorTooltip = (FeedbackTooltip) ServiceLocator.getService(0, 10300, tooltipController.scope);
                                    int color = tooltipController.config.getBackgroundColor();
                                    ((GradientDrawable) colorTooltip.contentView.getBackground()).setColor(color);
                                    FeedbackTooltip textTooltip = (FeedbackTooltip) ServiceLocator.getService(0, 10300, tooltipController.scope);
                                    String text = tooltipController.config.getTooltipText(2131830144, view.getResources());
                                    ((TextView) textTooltip.contentView.findViewById(2131304638)).setText(text);
                                    FeedbackTooltip shownTooltip = (FeedbackTooltip) ServiceLocator.getService(0, 10300, tooltipController.scope);
                                    shownTooltip.setDuration(-1);
                                    shownTooltip.story = story;
                                    shownTooltip.show(view);
                                    break;
                                }
                                case 3: {
                                    ((ReactionsTooltip) ServiceLocator.getService(1, 10309, tooltipController.scope))
                                            .setColors(tooltipController.config.getBackgroundColor(), tooltipController.config.getTextColor());
                                    ((ReactionsTooltip) ServiceLocator.getService(1, 10309, tooltipController.scope))
                                            .setBodyText(tooltipController.config.getTooltipText(2131830144, view.getResources()));
                                    // The title is set only when its gate is on. Otherwise the
                                    // tooltip shows just the body and the dock.
                                    if (((GatekeeperStore) ServiceLocator.getService(0, 41425, tooltipController.config.scope)).getBoolean(289261753410618L)) {
                                        ((ReactionsTooltip) ServiceLocator.getService(1, 10309, tooltipController.scope))
                                                .setTitleText(((GatekeeperStore) ServiceLocator.getService(0, 41425, tooltipController.config.scope))
                                                        .getString(852211707282362L));
                                    }
                                    // A fresh dock model comes from the provider and is bound to
                                    // the story's feedback before the tooltip receives it.
                                    ReactionsDockModel dockModel = (ReactionsDockModel) tooltipController.dockModelProvider.get();
                                    dockModel.bind(feedback);
                                    ((ReactionsTooltip) ServiceLocator.getService(1, 10309, tooltipController.scope))
                                            .bindDockModel(dockModel,
                                                    ((GatekeeperStore) ServiceLocator.getService(0, 41425, tooltipController.config.scope)).getBoolean(289261752427576L));
                                    int startPadding = view.getContext().getResources().getDimensionPixelSize(2132082710);
                                    int endPadding = view.getContext().getResources().getDimensionPixelSize(2132082730);
                                    ReactionsTooltip reactionsTooltip = (ReactionsTooltip) ServiceLocator.getService(1, 10309, tooltipController.scope);
                                    reactionsTooltip.setContentPadding(startPadding, 0, endPadding, 0);
                                    reactionsTooltip.customAnchor = true;
                                    reactionsTooltip.setDuration(-1);
                                    reactionsTooltip.setStory(story);
                                    reactionsTooltip.show(view);
                                    break;
                                }
                                default:
                                    break;
                            }
                            // Stores the impression time for this story. This is the time the
                            // unlike path reads to decide whether to re-show the tooltip within
                            // its window.
                            ReactionEducationTracker impressionTracker = (ReactionEducationTracker) ServiceLocator.getService(6, 10308, tooltipController.scope);
                            String impressionStoryId = story.getId();
                            if (impressionStoryId != null) {
                                impressionTracker.lastShownTimes.put(impressionStoryId, impressionTracker.clock.now());
                            }
                            EducationLogger impressionLogger = tooltipController.logger;
                            String variantName = DesignVariants.toName(designVariant);
                            impressionLogger.funnelLogger.appendActionWithPayload(EducationLogger.FUNNEL, "tooltip_impression",
                                    StringFormatter.concat("design_variant: ", variantName), EducationLogger.createPayload(story));
                            // The tooltip-shown hook and the VPV event run for every variant,
                            // including those that showed nothing.
                            ReactionTooltipController.onTooltipShown(tooltipController, tooltipController.config.getHighlightConfig(), view, story);
                            EducationEventLogger.log(interstitial.eventLogger, "REACTION", "VPV", interstitial.config.getDesignVariant());
                        }
                    }
                    // Fallback runs when the story was not eligible, when the gate was off, or
                    // after an education tooltip was shown.
                    if (tryFallback) {
                        if (interstitialId == null) {
                            // A stored preference chooses between the generic interstitial tooltip
                            // shower and the reactions NUX interstitial. Each sets interstitialId
                            // only if something was shown.
                            if (prefsWrapper.sharedPreferences.getBoolean(ReactionEducationPrefKeys.USE_INTERSTITIAL_TOOLTIP, false)) {
                                interstitialId = InterstitialTooltipShower.show(interstitialManager, tooltipFactory, nuxLogger, trackingUnitId, feedback, view);
                            } else {
                                ReactionsNuxInterstitial nuxInterstitial = interstitialManager.getBestInterstitial(trigger, ReactionsNuxInterstitial.class);
                                if (nuxInterstitial != null) {
                                    interstitialId = nuxInterstitial.getInterstitialId();
                                    nuxInterstitial.show(view, feedback);
                                    // The NUX is logged with the like-button source and then
                                    // marked as shown in the impression tracker, in that order.
                                    nuxLogger.logNuxShown(trackingUnitId, feedback.getFeedbackId(), IntegerConstants.LIKE_BUTTON_SOURCE, interstitialId);
                                    interstitialManager.getImpressionTracker().markShown(interstitialId);
                                }
                            }
                        } else {
                            // An education tooltip was already shown. It is logged and marked
                            // shown the same way as a NUX.
                            nuxLogger.logNuxShown(trackingUnitId, feedback.getFeedbackId(), IntegerConstants.LIKE_BUTTON_SOURCE, interstitialId);
                            interstitialManager.getImpressionTracker().markShown(interstitialId);
                        }
                    }
                }

                ConfettiPopupHelper confettiBehavior = (ConfettiPopupHelper) ServiceLocator.getService(32, 10306, footerEnvironment.feedBinder);
                // True only when the chosen interstitial id equals this fixed string.
                boolean reactionProduct = "5709".equals(interstitialId);
                EducationFlags educationFlags = confettiBehavior.getFlags(story);
                // Per-story flags are rewritten unless all three hold: education was already
                // shown, the interstitial is the fixed one, and education is not forced. Example:
                // shown, matching and not forced leaves the stored flags untouched.
                if (!educationFlags.educationShown || !reactionProduct ||
                        ((ReactionEducationConfig) ServiceLocator.getService(0, 10298, confettiBehavior.scope)).isEducationForced()) {
                    educationFlags.nuxShown = reactionProduct;
                    confettiBehavior.flagsByStoryId.put(story.getId(), educationFlags);
                }

                StoryUfiController storyEnvironment = footerEnvironment;
                StoryAttachmentHolder attachmentHolder = storyHolder;
                FeedbackLoggingParamsBuilder clickParams = loggingHelper;
                // Tells listeners of the posted event whether any interstitial was shown for this
                // tap.
                boolean showTooltip = interstitialId != null;
                GraphQLStory holderStory = (GraphQLStory) attachmentHolder.item;
                // The sound plays only when a reaction is added, not when one is removed.
                if (newReaction != FeedbackReaction.NONE_REACTION) {
                    ((CountdownPresenter) ServiceLocator.getService(2, 33347, storyEnvironment.feedBinder)).playSound("like_main");
                }
                ((ViewerReactionController) ServiceLocator.getService(27, 10528, storyEnvironment.feedBinder))
                        .reactToFeedbackWithAnalytics(holderStory.getFeedback(), newReaction, clickParams.build(), cb,
                                new StoryReactionCallback(storyEnvironment, view, holderStory), null);
                ActionEventBus dispatcher = (ActionEventBus) ServiceLocator.getService(2, 9139, storyEnvironment.feedBinder);
                String holderStoryId = holderStory.getId();
                String holderCacheId = holderStory.getCacheId();
                // The event carries both the story id and the cache id, plus the new reaction and
                // the tooltip flag.
                dispatcher.post(new StoryReactedEvent(holderStoryId, holderCacheId, newReaction, showTooltip, attachmentHolder));
                if (((FeatureGatekeeper) ServiceLocator.getService(40, 10518, storyEnvironment.feedBinder)).gatekeeper
                        .getBoolean(2306127649582879051L)) {
                    ((EventBus) ServiceLocator.getService(39, 25708, storyEnvironment.feedBinder))
                            .post(new EducationPriorityProvider());
                }
                // Feed event tracking records only added reactions, keyed by cache id.
                if (newReaction != FeedbackReaction.NONE_REACTION) {
                    ((FeedEventTracker) ServiceLocator.getService(17, 33801, storyEnvironment.feedBinder)).track(FeedEventType.REACTION, holderCacheId, 0L);
                }
                // The animation is skipped when there is no view.
                if (view != null) {
                    ((ReactionAnimator) ServiceLocator.getService(14, 10274, storyEnvironment.feedBinder))
                            .animate(view, holderStory, newReaction.id, true);
                }

                ConfettiPopupHelper confettiBehavior2 = (ConfettiPopupHelper) ServiceLocator.getService(32, 10306, footerEnvironment.feedBinder);
                // True for any reaction with a non-zero id. It is stored even on the unlike path,
                // so a removal overwrites an earlier true.
                boolean fromReactionsSelector = newReaction.id != 0;
                EducationFlags educationFlags2 = confettiBehavior2.getFlags(story);
                educationFlags2.reacted = fromReactionsSelector;
                confettiBehavior2.flagsByStoryId.put(story.getId(), educationFlags2);

                // Views that hold their own reaction state are updated in place. The callback
                // receives the new reaction id, the view's identifier before the change and its
                // identifier after it.
                if (view instanceof ReactionCallbacks) {
                    ReactionCallbacks reactionCallbacks = (ReactionCallbacks) view;
                    int previousIdentifier = reactionCallbacks.getReactionIdentifier();
                    reactionCallbacks.setReaction(newReaction, true);
                    cb.onReactionChanged(newReaction.id, previousIdentifier, reactionCallbacks.getReactionIdentifier());
                }

                // The accessibility event is sent, and its type code is recorded on the callback's
                // marker as a string.
                view.sendAccessibilityEvent(8);
                cb.marker.annotateString("ACCESSIBILITY_EVENT_SENT", String.valueOf(8));
                break;
            }
            // Comment action. It always sets the footer-click flag, whichever handler runs.
            case 1: {
                // Click on the comment button
                if (customClickListener != null) {
                    customClickListener.onClick(view);
                } else {
                    StoryUfiController environment = footerEnvironment;
                    PopoverHostProvider host = placement;
                    boolean handled = false;
                    // The messaging host is tried only when the placement supports it and its
                    // action context is not the FeedSurfaceProvider singleton.
                    if (host instanceof FeedMessagingHost && host.getActionContext() != FeedSurfaceProvider.INSTANCE) {
                        FeedMessagingHost messagingHost = (FeedMessagingHost) host;
                        FeedProps rootHolder = FeedItemUtils.getRootProps(storyHolder);
                        FeedProps commentHolder = ((StoryUtil) ServiceLocator.getService(8, 9602, environment.feedBinder))
                                .getFeedProps((GraphQLStory) rootHolder.item);
                        // When the root story has no stored props, builds props for a one-element
                        // chain holding the root story, with the root as the child.
                        if (commentHolder == null) {
                            GraphQLStory rootStory = (GraphQLStory) rootHolder.item;
                            ArrayList stories = new ArrayList<>();
                            stories.add(rootStory);
                            commentHolder = FeedProps.of(stories).withChild(rootStory);
                        }
                        // If the host accepts the props, it is given logging params and the
                        // comment-button entry point, and the click counts as handled.
                        if (messagingHost.canHandle(commentHolder, host.getActionContext())) {
                            FeedbackLoggingParams params = ((FeedEventLogger) ServiceLocator.getService(23, 25267, environment.feedBinder))
                                    .createLoggingParams(storyHolder, host.getActionContext(), null, 3, null).build();
                            messagingHost.logExtras(commentHolder, ImmutableMap.of(CommentOpenExtras.LOGGING_PARAMS, params,
                                    CommentOpenExtras.ENTRY_POINT, FeedbackSource.COMMENT_UFI_BUTTON));
                            handled = true;
                        }
                    }
                    // True only when the messaging host did not handle the click and likeOnly is
                    // set. The comment click handler below is called in every case; this flag is
                    // the only thing that differs.
                    boolean defaultHandled = !handled && likeOnly;

                    ((UfiCommentClickHandler) ServiceLocator.getService(3, 9879, footerEnvironment.feedBinder)).onCommentClicked(
                            view, storyHolder, placement.getActionContext(), defaultHandled, actionSource);
                }

                notifyFooterClicked = true;
                break;
            }
            // Posts a ReactionsFooterHandler for this listener and view to the handler, so its
            // work runs later on that handler's thread, not inside this call.
            case 2:
                ((Handler) ServiceLocator.getService(22, 33956, footerEnvironment.feedBinder))
                        .post(new ReactionsFooterHandler(this, view));
                notifyFooterClicked = true;
                break;
            // Builds share-as-message composer params from the story id and share URL with fixed
            // source strings, then launches the composer activity from the view's context.
            case 7: {
                // Share the group mall post as a message
                String shareUrl = StoryUtil.getShareUrl(story);
                Context context = view.getContext();
                String localizedString = ((GraphQLStory) storyHolder.item).getId();
                NullChecks.checkNotNull("fb_group_mall_ufi");
                NullChecks.checkNotNull("fb_group_mall_ufi");
                ShareAsMessageComposerParams params = new ShareAsMessageComposerParams(
                        null, localizedString, shareUrl,
                        "fb_group_mall", "fb_group_mall_ufi",
                        "fb_group_mall_ufi",
                        false, null, null, null);
                Intent intent = new Intent(context, ShareAsMessageComposerActivity.class);
                // The params travel in the intent under this key.
                intent.putExtra("share_as_composer_params", params);
                IntentLauncher.startActivity(intent, context);
                break;
            }
            // Hands the group mall button click to its helper together with the story and
            // placement.
            case 12:
                ((GroupMallHelper) ServiceLocator.getService(37, 10227, footerEnvironment.feedBinder))
                        .onButtonClicked(storyHolder, placement);
                break;
            // Logs the entry point and then the click under this entry point name, and opens the
            // share sheet for the story. The feedback id is null when the story has no feedback.
            case 13: {
                MessageButtonHelper shareMessageHelper = (MessageButtonHelper) ServiceLocator.getService(
                        38, 10242, footerEnvironment.feedBinder);
                PopoverHostProvider provider = placement;
                String shareUrl = StoryUtil.getShareUrl(story);
                ShareHelper tracker = shareMessageHelper.shareHelper;
                GraphQLFeedback feedback = story.getFeedback();
                String feedbackId = (feedback != null) ? feedback.getFeedbackId() : null;
                // The placement's location is dereferenced without a check, so it must be
                // non-null here.
                String surface = provider.getLocation().getSessionKey().name();
                String entryPointName = "feed_ufi";
                ShareHelper.logEntryPoint(tracker, feedbackId, entryPointName);
                ShareHelper.logClick(tracker, feedbackId, shareUrl, surface,
                        entryPointName, "whatsapp_ufi_button_clicked");
                APAProvider handler = shareMessageHelper.messengerShareArchiveBridgeProvider;
                Context context2 = shareMessageHelper.context;
                // A new launcher is built for each click from the helper's bridge provider and
                // context.
                ShareSheetLauncher shareSheetLauncher = new ShareSheetLauncher(handler, context2);
                shareSheetLauncher.launch(storyHolder, IntegerConstants.STORY_SHARE_SOURCE);
                break;
            }
            // Logs the private share sheet entry point and click the same way, then shows a bottom
            // sheet with a private-share button and a share button.
            case 14: {
                MessageButtonHelper shareMessageHelper = (MessageButtonHelper) ServiceLocator.getService(
                        38, 10242, footerEnvironment.feedBinder);
                PopoverHostProvider provider = placement;
                String shareUrl = StoryUtil.getShareUrl(story);
                ShareHelper tracker = shareMessageHelper.shareHelper;
                GraphQLFeedback feedback = story.getFeedback();
                String feedbackId = (feedback != null) ? feedback.getFeedbackId() : null;
                String surface = provider.getLocation().getSessionKey().name();
                String entryPointName = "private_share_sheet";
                ShareHelper.logEntryPoint(tracker, feedbackId, entryPointName);
                ShareHelper.logClick(tracker, feedbackId, shareUrl, surface,
                        entryPointName, "private_share_sheet_button_clicked");

                StoryUfiController environment = footerEnvironment;
                // The context comes from the scope, not from the tapped view.
                Context context = (Context) ServiceLocator.getService(0, 41360, environment.feedBinder);
                StoryAttachmentHolder holder = storyHolder;
                PopoverHostProvider placement = this.placement;

                // Buttons are added in display order: the private share with the send icon first,
                // then the share with the share icon.
                ImmutableList.Builder actionListBuilder = ImmutableList.builder();
                DialogButtonBuilder buttonBuilder = DialogButtonFactory.create(
                        context.getString(2131830934),
                        new PrivateShareListener(environment, holder, placement));
                buttonBuilder.style = ButtonStyle.SEND_ICON;
                actionListBuilder.add(buttonBuilder.build());
                DialogButtonBuilder setButtonBuilder = DialogButtonFactory.create(
                        ((Context) ServiceLocator.getService(0, 41360, environment.feedBinder)).getString(2131829034),
                        new ShareListener(environment, holder, placement));
                setButtonBuilder.style = ButtonStyle.SHARE_ICON;
                actionListBuilder.add(setButtonBuilder.build());

                BottomSheetFactory.create(context, actionListBuilder.build()).build().show(true);
                break;
            }
            // Other ordinals do nothing in the switch, but their mapped listener below still runs.
            default:
                break;
        }

        // Only the comment action and ordinal 2 set the flag, and the event is posted only when
        // its gate is on.
        if (notifyFooterClicked
                && ((FeatureGatekeeper) ServiceLocator.getService(40, 10518, footerEnvironment.feedBinder)).gatekeeper
                        .getBoolean(2306127649582944588L)) {
            ((EventBus) ServiceLocator.getService(39, 25708, footerEnvironment.feedBinder))
                    .post(new EducationPriorityProvider());
        }

        // ImmutableMap.get returns null for an action with no mapping, and then nothing more runs.
        View.OnClickListener secondary = (View.OnClickListener) listenersByType.get(action);
        if (secondary != null) {
            secondary.onClick(view);
        }
    }
}
