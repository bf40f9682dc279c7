/*
 * Handles the "send in message" choice in a story's share menu. sendAsMessage logs the click to
 * three loggers and builds a sampled share_option_selected event with share-suggestion details. It
 * then notifies the menu's share listener and routes to the send button, a share popover, a direct
 * story open or the share composer, depending on feature gates. Last, it records the action as the
 * last used item. An instance only carries the menu builder, story, target list and context that
 * the static method reads.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.AssistedProvider;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

/**
 * Handler for "Send as Message" share option
 */
public final class SendAsMessageAction extends ShareActionHandler {
    /**
     * Menu builder whose injector, viewer context provider and share listener sendAsMessage uses.
     */
    public final ShareMenuBuilder presenter;
    /**
     * Passed unchanged to the share listener as its option list.
     */
    public final List shareTargets;

    public final Context context;
    public final GraphQLStory story;

    public SendAsMessageAction(ShareMenuBuilder presenter, GraphQLStory story, List shareTargets, Context context) {
        super();
        this.presenter = presenter;
        this.story = story;
        this.shareTargets = shareTargets;
        this.context = context;
    }

    /**
     * A null suggestion means no poll option, so the suggestion type, thread and badge fields are
     * logged as null and the position as -1. The text argument is used only when the share
     * composer opens.
     */
    public static void sendAsMessage(SendAsMessageAction action, final FeedProps holder, final String module, final String composerSessionId, final FeedViewerType sessionKey, final boolean hasDraftedText, PollOptionItem suggestion, String text) {
        PollOption3 pollOption = null;
        if (suggestion != null) {
            pollOption = suggestion.pollOption;
        }
        final PollOption3 usedPollOption = pollOption;
        ((LivingRoomLogger2) ServiceLocator.get(11, 10287, action.presenter.injector)).logger.log(LivingRoomLogger2.EVENT, "click_send_as_message");
        ((LivingRoomAnalytics) ServiceLocator.get(18, 10285, action.presenter.injector)).log("menu_message_clicked", StoryUtil.getShareableId(action.story));
        ((FunnelTooltipLogger) ServiceLocator.get(22, 10314, action.presenter.injector)).funnelLogger.log(FunnelTooltipLogger.LOG_EVENT, "click_send_as_message");
        final ShareAnalyticsHolder shareAnalyticsHolder = (ShareAnalyticsHolder) ServiceLocator.get(4, 27386, action.presenter.injector);
        final String storyId = ShareMenuBuilder.getStoryId(holder);
        final String userId = ((ViewerContext) action.presenter.viewerContextProvider.get()).mUserId;
        final String shareableId = StoryUtil.getShareableId(action.story);
        final ArrayNode tracking = ArrayNodeFactory.create(holder);
        // suggestionType 1 gives "SEE_MORE_SUGGESTIONS"; any other value, such as 0 or 2, gives
        // "MESSENGER_SUGGESTION"; no suggestion gives null.
        final String shareSuggestionType = suggestion != null ? 1 - suggestion.suggestionType.intValue() != 0 ? "MESSENGER_SUGGESTION" : "SEE_MORE_SUGGESTIONS" : null;
        final int position = suggestion != null ? suggestion.position : -1;
        final String shareSuggestionThreadId = ShareSuggestionProvider.getThreadId(usedPollOption);
        final Integer shareSuggestionThreadType = ShareSuggestionProvider.getThreadType(usedPollOption);
        ShareSuggestionProvider shareSuggestionProvider = (ShareSuggestionProvider) ServiceLocator.get(33, 25754, action.presenter.injector);
        String shareSuggestionBadgeType = null;
        // The badge is looked up only when there is a poll option, on the
        // "bottom_sharesheet_suggestions" surface; a missing badge or badge type leaves the field
        // null.
        if (usedPollOption != null) {
            ShareSuggestionBadgeType badgeType = null;
            ShareSuggestionBadge badge = shareSuggestionProvider.getBadge(usedPollOption, "bottom_sharesheet_suggestions");
            if (badge != null) {
                badgeType = badge.getBadgeType();
            }
            if (badgeType != null) {
                shareSuggestionBadgeType = badgeType.name();
            }
        }
        // Badge text is requested even when usedPollOption is null.
        final String shareSuggestionBadgeText = ((ShareSuggestionProvider) ServiceLocator.get(33, 25754, action.presenter.injector)).getBadgeText(usedPollOption, "bottom_sharesheet_suggestions");
        AnalyticsEvent newEvent = ((AnalyticsLogger4) ServiceLocator.get(0, 33633, shareAnalyticsHolder.scope)).newEvent("feed_share_action", true);
        // Fields are set and the event logged only when it is sampled; the listener and routing
        // below run either way.
        if (newEvent.isSampled()) {
            newEvent.putString("pigeon_reserved_keyword_module", module);
            newEvent.putString("share_source_feed_type", sessionKey != null ? sessionKey.name() : null);
            newEvent.putString("share_type", "share_option_selected");
            newEvent.putString("entry_point", "send_in_message");
            newEvent.putBoolean("is_there_drafted_text", hasDraftedText);
            newEvent.putString("composer_session_id", composerSessionId);
            newEvent.putString("story_id", storyId);
            newEvent.putString("user_id", userId);
            newEvent.putString("shareable_id", shareableId);
            newEvent.putJson("tracking", tracking);
            newEvent.putString("pigeon_reserved_keyword_uuid", composerSessionId);
            newEvent.putString("share_suggestion_type", shareSuggestionType);
            newEvent.putInt("share_suggestion_position", position);
            newEvent.putString("share_suggestion_thread_id", shareSuggestionThreadId);
            // The numeric thread type is logged by name through ThreadTypeMapper, or null when
            // absent.
            newEvent.putString("share_suggestion_thread_type", shareSuggestionThreadType != null ? ThreadTypeMapper.toName(shareSuggestionThreadType) : null);
            newEvent.putString("share_suggestion_badge_type", shareSuggestionBadgeType);
            newEvent.putString("share_suggestion_badge_text", shareSuggestionBadgeText);
            newEvent.log();
        }
        ShareMenuBuilder shareMenuBuilder = action.presenter;
        String storyId2 = ShareMenuBuilder.getStoryId(holder);
        String shareableId2 = StoryUtil.getShareableId((GraphQLStory) holder.story);
        ArrayNode createLoggingJSONArray = ArrayNodeFactory.create(holder);
        List list = action.shareTargets;
        ShareItemSelectedListener shareListener = shareMenuBuilder.shareListener;
        // Notified with share_option_selected and send_in_message, using ids rebuilt from the
        // holder.
        if (shareListener != null) {
            shareListener.onShareItemSelected("share_option_selected", "send_in_message", storyId2, shareableId2, createLoggingJSONArray, composerSessionId, list, null, null);
        }
        ShareMenuBuilder shareMenuBuilder2 = action.presenter;
        Context context2 = action.context;
        boolean isEnabled = ((SendButtonGate) ServiceLocator.get(37, 9871, shareMenuBuilder2.injector)).isEnabled("newsfeed_private_post_send_button");
        // When this gate is on, the send button flow is shown with a Context from the locator
        // instead of action.context, and the routing below is skipped.
        if (isEnabled) {
            ScopeSnapshot scopeSnapshot = shareMenuBuilder2.injector;
            ((SendButtonGate) ServiceLocator.get(37, 9871, scopeSnapshot)).show((Context) ServiceLocator.get(28, 41360, scopeSnapshot), "FEEDS", "newsfeed_private_post_send_button");
        } else {
            ConnectivityChecker connectivityChecker = (ConnectivityChecker) ServiceLocator.get(39, 17807, shareMenuBuilder2.injector);
            Gatekeeper gatekeeper = connectivityChecker.gatekeeper;
            ConfigDefaults experimentParam = ConfigDefaults.DEFAULT;
            boolean gated = false;
            // both gates are always read
            boolean firstVariant = gatekeeper.getBoolean(286732019702437L, experimentParam);
            boolean secondVariant = connectivityChecker.gatekeeper.getBoolean(286732019767974L, experimentParam);
            // Either experiment flag switches the check below from FeatureGate13 to whether
            // connectivity is not limited. Example: flags false and true with isLimited false give
            // composerEnabled true.
            boolean inExperiment = firstVariant || secondVariant;
            boolean composerEnabled = !inExperiment ? ((FeatureGate13) ServiceLocator.get(41, 25815, shareMenuBuilder2.injector)).isEnabled() : !((ConnectivityChecker) ServiceLocator.get(39, 17807, shareMenuBuilder2.injector)).isLimited();
            ConnectivityChecker connectivityChecker2 = (ConnectivityChecker) ServiceLocator.get(39, 17807, shareMenuBuilder2.injector);
            // With composerEnabled false, either of two gates opens the composer with text;
            // otherwise the popover opens with the poll option.
            if (!composerEnabled) {
                boolean firstGate = connectivityChecker2.gatekeeper.isGated(286732017474183L);
                boolean secondGate = connectivityChecker2.gatekeeper.isGated(286732017539720L);
                if (firstGate || secondGate) {
                    gated = true;
                }
                if (!gated) {
                    ShareMenuBuilder.showSharePopover(shareMenuBuilder2, context2, holder, usedPollOption);
                } else {
                    ShareMenuBuilder.openShareComposer(shareMenuBuilder2, context2, holder, text);
                }
            } else {
                boolean firstGate = connectivityChecker2.gatekeeper.isGated(286732017343109L);
                boolean secondGate = connectivityChecker2.gatekeeper.isGated(286732017408646L);
                if (firstGate || secondGate) {
                    gated = true;
                }
                // With composerEnabled true and neither gate set, the direct open or the popover
                // is used when the checker is not eligible or the third gate is off; every other
                // case opens the composer.
                if (!gated && (!((ConnectivityChecker) ServiceLocator.get(39, 17807, shareMenuBuilder2.injector)).isEligible() || !((ConnectivityChecker) ServiceLocator.get(39, 17807, shareMenuBuilder2.injector)).gatekeeper.isGated(286732020292270L))) {
                    boolean openDirectly = ((ConnectivityChecker) ServiceLocator.get(39, 17807, shareMenuBuilder2.injector)).gatekeeper.isGated(286732017605257L);
                    // openDirectly opens the holder as STORY media through the context-bound
                    // provider instead of showing the popover.
                    if (openDirectly) {
                        ((AssistedProvider) ServiceLocator.get(35, 26395, shareMenuBuilder2.injector)).forContext(context2).open(holder, MediaItemType.STORY);
                    } else {
                        ShareMenuBuilder.showSharePopover(shareMenuBuilder2, context2, holder, usedPollOption);
                    }
                } else {
                    ShareMenuBuilder.openShareComposer(shareMenuBuilder2, context2, holder, text);
                }
            }
        }
        ((ReshareSharedPrefs) ServiceLocator.get(31, 10224, action.presenter.injector)).setLastUsedItem(ShareActionCode.getActionName(2));
    }
}
