package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.feed.rows.sections.BelowFooterFollowUpGroupFeedStoryExtensionSpec;
import com.facebook.feed.rows.sections.FunFactsAggregatedGraphQLStoryPartDefinitionExtensionSpec;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLStoryHeaderStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.navigation.tabbar.state.TabTag;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Random;

/**
 * Answers plugin "is needed" queries for many sockets from one class. Dispatch is two-level:
 * socketInt picks the socket, then pluginId picks the predicate inside that socket. Each socket
 * reads its own positions in args, so the holder sits at args[0] for some sockets and at args[1]
 * for others.
 */
public final class FeedStoryPluginHost {
    /**
     * One Random is shared by every host instance. Its values only pair a beginTrace call with the
     * matching endTrace call for a single evaluation.
     */
    private static final Random random = new Random();
    private final String hostName;
    /**
     * Dereferenced on every isNeeded call without a null check, so it must be assigned before the
     * first query.
     */
    public PluginTracer tracer;
    public ScopedProvider injector;

    /**
     * Decides whether the plugin with the given id is needed for the given socket,
     * tracing the evaluation when the tracer asks for it.
     */
    private final boolean isNeeded(int pluginId, Object[] args, PluginMarkerData markerData,
                                   String hostSpecName, int socketInt, String socketName) {
        // Every predicate starts from false, so a case that sets result only inside a guard
        // reports false when the guard fails. Cases 19, 25, 31, 62, 88, 104, 106, 107, 119 and 121
        // work this way. The finally block also reads this value, so endTrace receives false when
        // a predicate throws before assigning.
        boolean result = false;
        // The count rises before any evaluation, so calls that later throw or hit an unknown id
        // are still counted.
        if (markerData != null) markerData.isNeededCount++;
        // The bound is exclusive, so ids range from 0 to 2147483646 and are never negative. Two
        // concurrent evaluations can draw the same id; nothing here checks for uniqueness.
        int invocationId = random.nextInt(Integer.MAX_VALUE);
        // Whether to time this call is up to the tracer. When it declines, the finally block skips
        // endTrace entirely, so begin and end stay balanced.
        boolean tracerStarted = tracer.beginTrace(pluginId, invocationId, hostSpecName, socketName);
        // Time is read only when tracing started. The 0 placeholder is never used, because the
        // duration is computed only under the same flag.
        long startNs = tracerStarted ? System.nanoTime() : 0;
        Throwable exception = null;
        try {
            // Only the number selects the branch. socketName appears only in the trace and in the
            // unknown-socket message. Sockets 3, 27 and 30 have no branch and reach the default
            // throw.
            switch (socketInt) {
                case 0: {
                    switch (pluginId) {
                        case 2: {
                            // args[1] is cast both to ComposerHost and to ComposerModelSource, so
                            // the same object must implement both. The media type is compared
                            // first, so the model is read only when the type matches.
                            result = ((ComposerFeatureFlags) ((ComposerHost) args[1]).getFeatureFlags())
                                    .getMediaItemType() == MediaItemType.CHAT_ROOM
                                    && ((ComposerModelImpl) ((ComposerModelSource) args[1]).getModel()).chatRoom != null;
                            break;
                        }
                        case 3: {
                            result = ((ComposerFeatureFlags) ((ComposerHost) args[1]).getFeatureFlags())
                                    .getMediaItemType() == MediaItemType.FUNDRAISER
                                    && ((ComposerModelImpl) ((ComposerModelSource) args[1]).getModel()).fundraiserData != null;
                            break;
                        }
                        case 4: {
                            // getPageTargetData is called twice. The null check protects the
                            // second call only if both calls return the same object.
                            result = ((ComposerFeatureFlags) ((ComposerHost) args[1]).getFeatureFlags())
                                    .getMediaItemType() == MediaItemType.LOCAL_ALERT
                                    && ((PageTargetDataProvider) ((ComposerModelSource) args[1]).getModel()).getPageTargetData() != null
                                    && ((PageTargetDataProvider) ((ComposerModelSource) args[1]).getModel()).getPageTargetData().alertData != null;
                            break;
                        }
                        case 5: {
                            result = ((ComposerFeatureFlags) ((ComposerHost) args[1]).getFeatureFlags())
                                    .getMediaItemType() == MediaItemType.POLL;
                            break;
                        }
                        case 6: {
                            result = ((ComposerFeatureFlags) ((ComposerHost) args[1]).getFeatureFlags())
                                    .getMediaItemType() == MediaItemType.CALL_TO_ACTION
                                    && ((PageTargetDataProvider) ((ComposerModelSource) args[1]).getModel()).getPageTargetData() != null
                                    && ((PageTargetDataProvider) ((ComposerModelSource) args[1]).getModel()).getPageTargetData().callToAction != null;
                            break;
                        }
                        case 7: {
                            // Once the type matches, taggedPeople is dereferenced without a null
                            // check, so the model must supply a list, possibly an empty one.
                            result = ((ComposerFeatureFlags) ((ComposerHost) args[1]).getFeatureFlags())
                                    .getMediaItemType() == MediaItemType.TAGGED_PEOPLE
                                    && !((ComposerModelImpl) ((ComposerModelSource) args[1]).getModel()).taggedPeople.isEmpty();
                            break;
                        }
                        case 8: {
                            result = ((ComposerFeatureFlags) ((ComposerHost) args[1]).getFeatureFlags())
                                    .getMediaItemType() == MediaItemType.SELL
                                    && ((ComposerModelImpl) ((ComposerModelSource) args[1]).getModel()).sellModel != null;
                            break;
                        }
                        default:
                            // An id not listed for this socket throws. The Throwable handler below
                            // then records it in the trace and in markerData before rethrowing.
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket ComposerFeedFooterAttachmentExtensionHostSpec.");
                    }
                    break;
                }
                case 1: {
                    switch (pluginId) {
                        case 13: {
                            // This socket orders its arguments differently from the others: holder
                            // at args[0], delegate at args[1], the eligibility object at args[2].
                            result = ((StoryCtaEligibility) args[2]).isEligible(
                                    (StoryAttachmentHolder) args[0], (StoryDelegate) args[1]);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket BasicStoryCtaPartDefinitionExtensionHostSpec.");
                    }
                    break;
                }
                case 2: {
                    switch (pluginId) {
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                        case 44:
                        case 46:
                        // These ids always pass, so their plugins are never filtered out on this
                        // socket.
                        case 49: {
                            result = true;
                            break;
                        }
                        case 45: {
                            result = StoryEligibilityChecker.isEligibleStory((StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 47: {
                            // The test is negated, so the plugin is needed only for stories
                            // without stereo metadata.
                            result = !StereoMetadataUtil.hasStereoMetadata((StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 48: {
                            result = StoryPinChecker.isPinned((StoryAttachmentHolder) args[1]);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket ExtensionsGroupPartDefinitionExtensionHostSpec.");
                    }
                    break;
                }
                case 4: {
                    switch (pluginId) {
                        case 14: {
                            // This passes only when no story model is found, which is the reverse
                            // of most checks on this socket.
                            result = AttachmentPredicates.getStoryModel(
                                    (StoryAttachmentHolder) args[1]) == null;
                            break;
                        }
                        case 15: {
                            // The chain stops at the first null, so a story without a message, or
                            // a message without the requested field, yields false.
                            result = ((StoryAttachmentHolder) args[1]).model != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getMessage() != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getMessage().getStringField(712) != null;
                            break;
                        }
                        case 16:
                        case 22: {
                            result = true;
                            break;
                        }
                        case 17: {
                            // A group object alone is not enough; it must also carry content.
                            FollowUpGroupInfo followUpGroup = BelowFooterFollowUpGroupFeedStoryExtensionSpec.create(
                                    (StoryAttachmentHolder) args[1]);
                            result = followUpGroup != null && followUpGroup.content != null;
                            break;
                        }
                        case 18: {
                            result = ((StoryAttachmentHolder) args[1]) != null
                                    && ((StoryAttachmentHolder) args[1]).model != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).canComment();
                            break;
                        }
                        case 19: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            // The result depends only on finding a feed unit. The value returned
                            // by isLayoutMapped is not used.
                            if (StoryLocatorUtil.findFeedUnit(storyAttachmentHolder) != null) {
                                StoryUnit.isLayoutMapped((FeedUnit) storyAttachmentHolder.model);
                                result = true;
                            }
                            break;
                        }
                        case 20: {
                            result = StoryHeaderChecker.isHeaderEligible(
                                    (StoryAttachmentHolder) args[1], (StoryDelegate) args[2]);
                            break;
                        }
                        case 21: {
                            // Both title accessors must return non-null for the plugin to be
                            // needed.
                            result = ((StoryAttachmentHolder) args[1]) != null
                                    && ((StoryAttachmentHolder) args[1]).model != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getTitleTextModel() != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getTitleTextModelOrNull() != null;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryBelowFooterCollectorExtensionHostSpec.");
                    }
                    break;
                }
                case 5: {
                    switch (pluginId) {
                        case 23: {
                            result = StoryTagChecker.hasTags(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 24: {
                            result = AttachmentPredicates.hasMediaPreview(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 25: {
                            // The delegate must also implement PopoverHostProvider and
                            // ClickEnvironmentMarker, because it is cast to both below.
                            StoryDelegate storyDelegate = (StoryDelegate) args[2];
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            // Only the FEED session qualifies. A missing delegate or feed context
                            // leaves result false without touching the story.
                            if (storyDelegate != null
                                    && ((PopoverHostProvider) storyDelegate).getFeedContext() != null
                                    && ((PopoverHostProvider) storyDelegate).getFeedContext().getSessionKey() == SessionKey.FEED) {
                                GraphQLStory story = (GraphQLStory) storyAttachmentHolder.model;
                                StoryContext storyContext = new StoryContext(story);
                                // The same StoryContext is passed to isClickable and
                                // getClickTarget, so both see one snapshot of the story.
                                if (((ClickEnvironmentMarker) storyDelegate).isClickable(storyContext)) {
                                    StoryAnnotation annotation = (StoryAnnotation) ((ClickEnvironmentMarker) storyDelegate)
                                            .getClickTarget(storyContext, story);
                                    // A click target that is present but not highlighted still
                                    // yields false.
                                    result = annotation != null && annotation.isHighlighted;
                                }
                            }
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryContextCollectorExtensionHostSpec.");
                    }
                    break;
                }
                case 6: {
                    switch (pluginId) {
                        case 9: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            StoryDelegate storyDelegate = (StoryDelegate) args[2];
                            // The lookup runs before story is null-checked, so it receives the
                            // model exactly as held.
                            GraphQLStoryActionLink actionLink = ActionLinkLookup.getActionLinkByType(
                                    (GraphQLStory) storyAttachmentHolder.model,
                                    "AddFriendOnboardingActionLink");
                            GraphQLStory story = (GraphQLStory) storyAttachmentHolder.model;
                            // A null story gives a null profile, which alone makes the result
                            // false.
                            GraphQLProfile profile = story != null ? ProfileHelper.getActorProfile(story) : null;
                            // Both a requestable and an already-requested friendship pass.
                            // getFriendshipStatus may be called twice, once per compared status.
                            result = profile != null
                                    && profile.getId() != null
                                    && FriendshipStatusHelper.isJoinable(actionLink)
                                    && (GraphQLFriendshipStatus.CAN_REQUEST
                                    == FriendshipStatusHelper.getFriendshipStatus(storyAttachmentHolder, storyDelegate)
                                    || GraphQLFriendshipStatus.OUTGOING_REQUEST
                                    == FriendshipStatusHelper.getFriendshipStatus(storyAttachmentHolder, storyDelegate));
                            break;
                        }
                        case 11: {
                            result = IneligibilityReasons.isIneligible(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 26: {
                            // The model is dereferenced directly, so it must be present. A null
                            // list and an empty list both give false.
                            ImmutableList attachments = ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getAttachments();
                            result = attachments != null && !attachments.isEmpty();
                            break;
                        }
                        case 31: {
                            GraphQLStory story = (GraphQLStory) ((StoryAttachmentHolder) args[1]).model;
                            if (story != null) {
                                ImmutableList actionLinks = story.getActionLinks();
                                if (actionLinks != null) {
                                    int size = actionLinks.size();
                                    // Null entries are skipped. The scan stops at the first action
                                    // link whose type name matches exactly.
                                    for (int index = 0; index < size; index++) {
                                        TreeJNI actionLink = (GraphQLStoryActionLink) actionLinks.get(index);
                                        if (actionLink != null
                                                && "GroupJoinAndVisitGroupActionLink".equals(actionLink.getTypeName())) {
                                            result = true;
                                            // This break leaves only the for loop. The break after
                                            // the enclosing ifs is what leaves the switch.
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 32: {
                            GraphQLStory story = (GraphQLStory) ((StoryAttachmentHolder) args[1]).model;
                            GraphQLStoryAttachment attachment = StoryAttachmentUtil2.findFirstAttachment(story);
                            // The story must be loggable and have a first attachment whose title
                            // is not loggable. A missing attachment gives false.
                            result = LinkTextLogger.isLoggable(story)
                                    && attachment != null
                                    && !LinkTextLogger.isLoggableTitle(attachment.getTitleLabel());
                            break;
                        }
                        case 33: {
                            GraphQLStoryAttachment attachment = AttachmentPredicates.getFirstAttachment(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            result = attachment != null && attachment.getMedia() != null;
                            break;
                        }
                        case 36: {
                            result = ((StoryAttachmentHolder) args[1]).model != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getTextModel() != null;
                            break;
                        }
                        case 38: {
                            result = AttachmentPredicates.hasSocialContext(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 39: {
                            result = ShareUrlUtils.isShareable((GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryCtaCollectorExtensionHostSpec.");
                    }
                    break;
                }
                case 7: {
                    switch (pluginId) {
                        case 10: {
                            // From this socket on, the holder is at args[0]. The story is
                            // dereferenced without a null check.
                            GraphQLStory story = (GraphQLStory) ((StoryAttachmentHolder) args[0]).model;
                            result = story.getRankScore() != 0 && !ShareUrlUtils.isShareable(story);
                            break;
                        }
                        case 12: {
                            result = true;
                            break;
                        }
                        case 27: {
                            // Unlike 29 and 37, this accepts negative rank scores too (<= 0) and
                            // also requires the story to have no feedback.
                            result = ((StoryAttachmentHolder) args[0]) != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model) != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getSharedStory() != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getFeedback() == null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getRankScore() <= 0;
                            break;
                        }
                        case 28: {
                            // Cases 28 and 29 read the same gatekeeper id; 29 adds the
                            // shared-story and zero-rank conditions on top.
                            result = ((GatekeeperStore) args[2]).isEnabled(288827961713425L);
                            break;
                        }
                        case 29: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[0];
                            GatekeeperStore gatekeeperStore = (GatekeeperStore) args[2];
                            GraphQLStory story = (GraphQLStory) storyAttachmentHolder.model;
                            // The gatekeeper is checked first, so the story is touched only when
                            // it is on. Cases 29 and 37 differ only by this check.
                            result = gatekeeperStore.isEnabled(288827961713425L)
                                    && story.getSharedStory() != null
                                    && story.getRankScore() == 0;
                            break;
                        }
                        case 30: {
                            result = FunFactsAggregatedGraphQLStoryPartDefinitionExtensionSpec.isFunFactStackEligible(
                                    (StoryAttachmentHolder) args[0], (GatekeeperStore) args[2]);
                            break;
                        }
                        case 34: {
                            // A story key or a feedback type name is enough; a null story gives
                            // false.
                            result = ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model) != null
                                    && (((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getStoryKey() != null
                                    || ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getFeedbackTypeName() != null);
                            break;
                        }
                        case 35: {
                            // The assignment compiles without a cast, so StoryDelegate is a
                            // subtype of PopoverHostProvider.
                            PopoverHostProvider hostProvider = (StoryDelegate) args[1];
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[0];
                            // The gatekeeper is checked first. A null provider or feed context
                            // gives false before the session is compared.
                            result = ((GatekeeperStore) args[2]).isEnabled(284919540486697L)
                                    && hostProvider != null
                                    && hostProvider.getFeedContext() != null
                                    && hostProvider.getFeedContext().getSessionKey() == SessionKey.STORY_GALLERY_SURVEY
                                    && StoryGallerySurveyChecker.isGallerySurvey(storyAttachmentHolder);
                            break;
                        }
                        case 37: {
                            // Same shared-story and exact-zero-rank test as 29, without the
                            // gatekeeper.
                            result = ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getSharedStory() != null
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getRankScore() == 0;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket GraphQLStoryPartDefinitionExtensionHostSpec.");
                    }
                    break;
                }
                case 8: {
                    switch (pluginId) {
                        case 51: {
                            result = AttachmentPredicates.hasAutoTranslation(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 53: {
                            // This passes if any of the three fun-fact checks does. Each of the
                            // three is also its own plugin on socket 9 (ids 52, 54 and 50).
                            result = AttachmentPredicates.hasFunFactPrompt(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model)
                                    || AttachmentPredicates.hasFunFactToastWithUser(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model)
                                    || AttachmentPredicates.hasAskedFunFactPrompt(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        case 55: {
                            result = AttachmentPredicates.isGroupSellProductItemStory(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        case 56: {
                            result = true;
                            break;
                        }
                        case 58: {
                            result = AttachmentPredicates.isTranslatable((StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 59: {
                            GraphQLStory story = (GraphQLStory) ((StoryAttachmentHolder) args[1]).model;
                            // Only when targets are missing does isLayoutMapped run. Its value is
                            // not used, and the result stays false.
                            if (story.getTargets() == null) {
                                StoryUnit.isLayoutMapped(story);
                                result = false;
                            } else {
                                result = true;
                            }
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryContentCollectorExtensionHostSpec.");
                    }
                    break;
                }
                case 9: {
                    switch (pluginId) {
                        case 50: {
                            result = AttachmentPredicates.hasAskedFunFactPrompt(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        case 52: {
                            result = AttachmentPredicates.hasFunFactPrompt(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        case 54: {
                            result = AttachmentPredicates.hasFunFactToastWithUser(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryFunFactsSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 10: {
                    switch (pluginId) {
                        case 57: {
                            // getTags is dereferenced directly, so the story must return a list,
                            // possibly empty, for this to be false rather than throw.
                            result = !((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getTags().isEmpty();
                            break;
                        }
                        case 60: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            // This socket reads args[6] and args[7], so the caller must pass at
                            // least eight arguments.
                            GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) args[6];
                            StoryStyleHelper storyStyleHelper = (StoryStyleHelper) args[7];
                            // The quote is suppressed only when all three hold: a stereo story
                            // exists, the flag is on, and that story has a style. Any one failing
                            // lets isQuoteDisplayable decide. getStereoStory is evaluated twice.
                            result = !(StereoMetadataUtil.getStereoStory(storyAttachmentHolder) != null
                                    && ((Gatekeeper) gatekeeperHolder.gatekeeper).isEnabled(285641095124478L)
                                    && storyStyleHelper.hasStyle(StereoMetadataUtil.getStereoStory(storyAttachmentHolder)))
                                    && AttachmentPredicates.isQuoteDisplayable(
                                    (GraphQLStory) storyAttachmentHolder.model);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryLingualTextSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 11: {
                    switch (pluginId) {
                        case 61: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[0];
                            GraphQLStory story = (GraphQLStory) storyAttachmentHolder.model;
                            // The header comes from the holder's own model, while the text check
                            // uses the story taken from the holder; these may be different
                            // objects.
                            GraphQLStory storyFromHolder = StereoMetadataUtil.getStoryFromHolder(storyAttachmentHolder);
                            GraphQLStoryHeader header = story.getStoryHeader();
                            // A titled header is needed, and the story must not already show
                            // avatar text. Text counts only when hasStoryText is true and
                            // getStoryText returns non-null.
                            result = header != null
                                    && header.getTitle() != null
                                    && !(StoryHierarchyUtil.hasStoryText(storyFromHolder)
                                    && StoryAvatarTextBuilder.getStoryText(storyFromHolder) != null);
                            break;
                        }
                        case 62: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[0];
                            // Non-plain stories stay false without reading any text. Plain stories
                            // use the same text test as case 61.
                            if (AttachmentPredicates.isPlainStory((GraphQLStory) storyAttachmentHolder.model)) {
                                GraphQLStory storyFromHolder = StereoMetadataUtil.getStoryFromHolder(storyAttachmentHolder);
                                result = !(StoryHierarchyUtil.hasStoryText(storyFromHolder)
                                        && StoryAvatarTextBuilder.getStoryText(storyFromHolder) != null);
                            }
                            break;
                        }
                        case 63: {
                            result = StoryExplanationHeaderChecker.isEligible(
                                    (StoryAttachmentHolder) args[0]);
                            break;
                        }
                        case 64: {
                            result = ((GraphQLStory) ((StoryAttachmentHolder) args[0]).model).getParentStory() != null;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket StoryExplanationHeaderExtensionHostSpec.");
                    }
                    break;
                }
                case 12: {
                    switch (pluginId) {
                        case 65:
                        case 68: {
                            result = true;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket ContextExplanationSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 13: {
                    switch (pluginId) {
                        case 66: {
                            result = BloodRequestUpsellHeaderComponent.isBloodRequestUpsell(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 67: {
                            result = FeedHeaderUpsellComponent.isUpsell(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 69: {
                            result = FeedExplanationComponent.isEligibleExplanation(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 70: {
                            result = FundraiserUpsellHeaderComponent.isFundraiserUpsell(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 71: {
                            result = StoryBadgeComponent.isBadge(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 72: {
                            result = ContextExplanationComponent.hasExplanationHeader(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 73: {
                            result = ExplanationHeaderComponent.isHeaderVisible(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 74: {
                            result = ThrowbackSharedStoryExplanationComponent.hasExplanation(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 75: {
                            result = ContextExplanationComponent.hasExplanationFooter(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 76: {
                            result = ExplanationHeaderComponent.isHeaderEnabled(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket ContextExplanationUnapprovedExtensionsSelectorHostSpec.");
                    }
                    break;
                }
                case 14: {
                    switch (pluginId) {
                        case 77:
                        case 79:
                        case 81: {
                            result = true;
                            break;
                        }
                        case 78: {
                            // Unboxing a null Boolean throws NullPointerException, so args[5] must
                            // hold a value.
                            result = !(Boolean) args[5];
                            break;
                        }
                        case 80: {
                            // Index 14 means the caller must pass at least fifteen arguments on
                            // this socket.
                            result = (Boolean) args[14];
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryBaseHeaderCollectorExtensionHostSpec.");
                    }
                    break;
                }
                case 15: {
                    switch (pluginId) {
                        case 82: {
                            result = true;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryHeaderActionButtonSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 16: {
                    switch (pluginId) {
                        case 83: {
                            // Example: with the flag false, 83 passes and 84 fails. With it true,
                            // 84 passes and 83 passes only if the gatekeeper check does. So at
                            // least one of the two is always needed.
                            boolean headerFlag = (Boolean) args[3];
                            result = ((GatekeeperStore2) args[9])
                                    .isGatekeeperOn(1045, false)
                                    || !headerFlag;
                            break;
                        }
                        case 84: {
                            result = (Boolean) args[3];
                            break;
                        }
                        case 85: {
                            result = AttachmentPredicates.hasSecondarySubscribe(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryHeaderActionsCollectorExtensionsHostSpec.");
                    }
                    break;
                }
                case 17: {
                    switch (pluginId) {
                        case 86: {
                            // Cases 86, 88 and 89 all start from this same call with the same
                            // arguments on args[10].
                            result = ComponentBuilderCBuilderShape0_0S0300000.A00(
                                    (BuilderBase) args[10], 63);
                            break;
                        }
                        case 87: {
                            // A null holder passes the stereo test but is still handed to
                            // isEligibleAttachment. The delegate's feed context is dereferenced
                            // without a null check, and GROUPS_TAB_BADGED_STORIES is always
                            // excluded.
                            result = (args[1] == null
                                    || (!StereoMetadataUtil.hasParentStereo(
                                    (StoryAttachmentHolder) args[1])
                                    && !StereoMetadataUtil.hasParentStereo(
                                    StereoMetadataUtil.getParentHolder(
                                            (StoryAttachmentHolder) args[1]))))
                                    && PermalinkEligibility.isEligibleAttachment(
                                    (StoryAttachmentHolder) args[1],
                                    (StoryDelegate) args[2],
                                    (FeedStoryHeaderState) args[8])
                                    && SessionKey.GROUPS_TAB_BADGED_STORIES
                                    != ((StoryDelegate) args[2]).getFeedContext().getSessionKey();
                            break;
                        }
                        case 88: {
                            BuilderBase builder = (BuilderBase) args[10];
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            PopoverHostProvider hostProvider = (StoryDelegate) args[2];
                            // If this fails, result stays false no matter what the story holds.
                            if (ComponentBuilderCBuilderShape0_0S0300000.A00(builder, 63)) {
                                boolean needsHeader = false;
                                // Style info on the holder means no header is required. Otherwise
                                // the header, name and plain-story checks below decide.
                                if (!AttachmentPredicates.hasAnyStyleInfo(storyAttachmentHolder)) {
                                    GraphQLStory story = (GraphQLStory) storyAttachmentHolder.model;
                                    boolean hasHeaderContent = false;
                                    if (story != null) {
                                        GraphQLStoryHeader header = story.getStoryHeader();
                                        ImmutableList styles = header != null ? header.getStyles() : null;
                                        // A NATIVE_TEMPLATES header counts as no header content,
                                        // even if it has a title.
                                        boolean nativeTemplates = styles != null
                                                && styles.contains(GraphQLStoryHeaderStyle.NATIVE_TEMPLATES);
                                        if (!nativeTemplates) {
                                            GraphQLStoryHeader titleHeader = story.getStoryHeader();
                                            // Any of three sources is enough: a header title, a
                                            // non-empty name field, or a plain story. A null story
                                            // has none of them.
                                            hasHeaderContent = (titleHeader != null && titleHeader.getTitle() != null)
                                                    || (story.getNameModel() != null
                                                    && !StringUtil.isNullOrEmpty(story.getNameModel().getStringField(658)))
                                                    || AttachmentPredicates.isPlainStory(story);
                                        }
                                    }
                                    needsHeader = !hasHeaderContent;
                                }
                                // Example: a FEED session story with no style info and a
                                // NATIVE_TEMPLATES header needs a header, so this is false. In
                                // GROUPS_TAB_BADGED_STORIES the same story passes.
                                result = !needsHeader
                                        || SessionKey.GROUPS_TAB_BADGED_STORIES
                                        == hostProvider.getFeedContext().getSessionKey();
                            }
                            break;
                        }
                        case 89: {
                            BuilderBase builder = (BuilderBase) args[10];
                            boolean chainFlag = (Boolean) args[6];
                            // Both must hold; args[6] must be a non-null Boolean.
                            result = ComponentBuilderCBuilderShape0_0S0300000.A00(builder, 63) && chainFlag;
                            break;
                        }
                        case 90:
                        case 91: {
                            result = true;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryHeaderChainExtensionHostSpec.");
                    }
                    break;
                }
                case 18: {
                    switch (pluginId) {
                        case 92: {
                            boolean actorFlag = (Boolean) args[7];
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            FeedStoryHeaderState headerState = (FeedStoryHeaderState) args[4];
                            StoryLifecycle storyLifecycle = (StoryLifecycle) args[2];
                            // Cases 92 and 96 split on headerState.isEnabled(), so with the flag
                            // true exactly one of them passes. Outside CROSS_GROUP_FEED no story
                            // field is read.
                            result = actorFlag
                                    && headerState.isEnabled()
                                    && (!SessionKey.CROSS_GROUP_FEED.equals(
                                    ((PopoverHostProvider) storyLifecycle).getFeedContext().getSessionKey())
                                    || (headerState.isCrossGroupEnabled()
                                    && storyAttachmentHolder.model != null
                                    && ((GraphQLStory) storyAttachmentHolder.model).getString2(202431520, 196) != null));
                            break;
                        }
                        case 93: {
                            result = true;
                            break;
                        }
                        case 96: {
                            // This is the complement of 92's isEnabled requirement, without 92's
                            // session rule.
                            result = (Boolean) args[7]
                                    && !((FeedStoryHeaderState) args[4]).isEnabled();
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket HeaderActorBuilderSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 19: {
                    switch (pluginId) {
                        case 94: {
                            // Cases 94 and 95 both require args[8] to be false; 95 adds the
                            // session and ring-data conditions.
                            result = !(Boolean) args[8];
                            break;
                        }
                        case 95: {
                            boolean actorFlag = (Boolean) args[8];
                            GraphQLActor actor = (GraphQLActor) args[6];
                            PopoverHostProvider hostProvider = (PopoverHostProvider) args[2];
                            // A missing provider or feed context passes the session test. Only
                            // FEED_STORY_COMBINED_VIEWER is excluded.
                            result = !actorFlag
                                    && (hostProvider == null
                                    || hostProvider.getFeedContext() == null
                                    || !SessionKey.FEED_STORY_COMBINED_VIEWER.equals(hostProvider.getFeedContext().getSessionKey()))
                                    && StoryRingDataFactory.createRingData(actor, MediaItemType.POLL) != null;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket HeaderActorChainExtensionHostSpec.");
                    }
                    break;
                }
                case 20: {
                    switch (pluginId) {
                        case 98: {
                            result = (HeaderSubtitleComponent) args[10] == null;
                            break;
                        }
                        case 99: {
                            // Only the subtitle model is checked here. Case 100 instead needs a
                            // non-empty item list, which must not be null.
                            result = ((GatekeeperStore) args[7]).isEnabled(286298224990392L)
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getSubtitleModel() != null;
                            break;
                        }
                        case 100: {
                            result = !((GraphQLStory) ((StoryAttachmentHolder) args[1]).model).getSubtitleItems().isEmpty();
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket HeaderSubtitleWrapperChainExtensionHostSpec.");
                    }
                    break;
                }
                case 21: {
                    switch (pluginId) {
                        case 97:
                        case 101: {
                            result = true;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket HeaderTitleAndSubtitleCollectorExtensionHostSpec.");
                    }
                    break;
                }
                case 22: {
                    switch (pluginId) {
                        case 102: {
                            result = ((StoryModelProvider) args[5]).selectText(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket TextSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 23: {
                    switch (pluginId) {
                        case 103: {
                            // On this socket the holder's model is a GraphQLStoryAttachment, not a
                            // GraphQLStory. The sub-attachment list must be non-null.
                            result = !((GraphQLStoryAttachment) ((StoryAttachmentHolder) args[1]).model).getSubAttachments().isEmpty();
                            break;
                        }
                        case 104: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            GraphQLStory storyToCheck = StoryResolver.resolveStory(storyAttachmentHolder);
                            if (storyToCheck != null) {
                                // actors is dereferenced without a null check, and only the first
                                // entry is inspected.
                                ImmutableList actors = storyToCheck.getActors();
                                if (!actors.isEmpty()) {
                                    TreeJNI firstActor = (GraphQLActor) actors.get(0);
                                    // The first actor's type name must equal "User" exactly, and
                                    // an actor must also be found for the holder before style info
                                    // is read.
                                    if (firstActor != null
                                            && "User".equals(firstActor.getTypeName())
                                            && StoryActorFinder.findActor(storyAttachmentHolder) != null) {
                                        result = AttachmentPredicates.hasAttachmentStyleInfo(
                                                (GraphQLStoryAttachment) storyAttachmentHolder.model);
                                    }
                                }
                            }
                            break;
                        }
                        case 105: {
                            result = AttachmentPredicates.hasAttachmentStyleInfo(
                                    (GraphQLStoryAttachment) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        }
                        case 106: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            GatekeeperStore gatekeeperStore = (GatekeeperStore) args[3];

                            // The first gatekeeper is called with false as its second argument.
                            // resolveStory is called twice and must return the same story both
                            // times.
                            if (gatekeeperStore.isEnabledOrDefault(289742788896287L, false)
                                    && storyAttachmentHolder != null
                                    && StoryResolver.resolveStory(storyAttachmentHolder) != null
                                    && !StoryResolver.resolveStory(storyAttachmentHolder).isSponsoredImpression()
                                    && storyAttachmentHolder.model != null) {
                                boolean onlyPhotos = true;
                                // This gatekeeper is called with true. When it is off the scan is
                                // skipped and onlyPhotos stays true, so only the count below
                                // matters.
                                if (gatekeeperStore.isEnabledOrDefault(2306132752002786848L, true)) {
                                    Iterator iterator = ((StoryAttachmentList) ((GraphQLStoryAttachment) storyAttachmentHolder.model)
                                            .getSubAttachments()).iterator();
                                    while (iterator.hasNext()) {
                                        TreeJNI media = ((GraphQLStoryAttachment) iterator.next()).getMedia();
                                        // Sub-attachments without media, or with a null type name,
                                        // do not break the photos-only rule.
                                        if (media != null) {
                                            String typeName = media.getTypeName();
                                            if (typeName != null && !typeName.equals("Photo")) {
                                                onlyPhotos = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Example: three photos give true. A single photo gives false. A
                                // photo plus any other media type gives false while the scan runs.
                                result = onlyPhotos
                                        && ((GraphQLStoryAttachment) storyAttachmentHolder.model).getSubAttachments().size() > 1;
                            }

                            break;
                        }
                        case 107: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            ImmutableList subAttachments = ((GraphQLStoryAttachment) storyAttachmentHolder.model).getSubAttachments();
                            // An empty list leaves result false. The loop stops at the first
                            // objectionable media.
                            for (int i = 0; i < subAttachments.size(); i++) {
                                if (ObjectionableContentStore.isObjectionableMedia(
                                        ((GraphQLStoryAttachment) subAttachments.get(i)).getMedia())) {
                                    result = true;
                                    break;
                                }
                            }
                            break;
                        }
                        case 108:
                            result = ((StoryStyleHelper) args[5]).hasStyle((StoryAttachmentHolder) args[1]);
                            break;
                        case 109: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            StoryStyleHelper storyStyleHelper = (StoryStyleHelper) args[5];
                            // Every gatekeeper here comes from the same lookup with the same
                            // arguments, repeated per flag, so all checks assume one gatekeeper
                            // instance.
                            result = StoryStyleHelper.isStyleEnabled(storyAttachmentHolder)
                                    && !StoryStyleHelper.isStyleBlocked(storyAttachmentHolder, (GatekeeperHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider))
                                    && ((Gatekeeper) ((GatekeeperHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641096959498L)
                                    && !((Gatekeeper) ((GatekeeperHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641095190015L)
                                    && !((Gatekeeper) ((GatekeeperHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641095124478L)
                                    && (((Gatekeeper) ((GatekeeperHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641095058941L)
                                    || StoryStyleHelper.findStyleInfo(storyAttachmentHolder, "COLUMNS") != null);
                            break;
                        }
                        case 110: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            StoryStyleHelper storyStyleHelper = (StoryStyleHelper) args[5];
                            result = StoryStyleHelper.isStyleEnabled(storyAttachmentHolder)
                                    && !StoryStyleHelper.isStyleBlocked(storyAttachmentHolder, (GatekeeperHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider))
                                    && ((Gatekeeper) ((GatekeeperHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641096959498L)
                                    && !((Gatekeeper) ((GatekeeperHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641095058941L)
                                    && !((Gatekeeper) ((GatekeeperHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641095124478L)
                                    && (((Gatekeeper) ((GatekeeperHolder) InjectorLookup.get(2, 8207, storyStyleHelper.serviceProvider)).gatekeeper).isEnabled(285641095190015L)
                                    || StoryStyleHelper.findStyleInfo(storyAttachmentHolder, "FRAME") != null);
                            break;
                        }
                        case 111:
                            // The delegate's feed context is dereferenced without a null check.
                            result = ((StoryDelegate) args[2]).getFeedContext().getSessionKey() == SessionKey.FEED_STORY_COMBINED_VIEWER;
                            break;
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryAlbumAttachmentSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 24: {
                    switch (pluginId) {
                        case 112: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            GatekeeperStore gatekeeperStore = (GatekeeperStore) args[3];
                            StoryAttachmentHolder resolveHolder = StoryResolver.resolveHolder(storyAttachmentHolder);
                            // A null resolved holder means no link lookup and a false result.
                            GraphQLStoryActionLink salesPromoLink = resolveHolder != null
                                    ? ActionLinkUtil.find(((GraphQLStory) resolveHolder.model).getActionLinks(), "SalesPromoActionLink")
                                    : null;
                            // The gatekeeper is consulted last, only after a sales promo link with
                            // a URL is found.
                            result = salesPromoLink != null
                                    && salesPromoLink.getLinkUrl() != null
                                    && gatekeeperStore.isEnabled(2306125270169486597L);
                            break;
                        }
                        case 113: {
                            result = ((GraphQLStoryAttachment) ((StoryAttachmentHolder) args[1]).model).getMedia() != null;
                            break;
                        }
                        case 114: {
                            result = ObjectionableContentStore.hasObjectionableMedia(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        }
                        case 115: {
                            StoryRenderContext renderContext = (StoryRenderContext) args[0];
                            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) ((StoryAttachmentHolder) args[1]).model;
                            // A missing attachment or media gives false before the size or the
                            // render context is read.
                            GraphQLMedia media = attachment != null ? attachment.getMedia() : null;
                            // The image model must exist. The computed size is then compared
                            // against the render context's density bucket.
                            result = media != null
                                    && media.getImageModel() != null
                                    && MinSizeComputeFunction.isLargeEnough(
                                    MediaSizeCalculator.computeSize(media),
                                    DisplayDensity.getDensityBucket(renderContext.context));
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket FeedStoryPhotoAttachmentSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 25: {
                    switch (pluginId) {
                        case 117: {
                            // args[5] splits this socket: 117 passes when a builder is supplied,
                            // while 118 and 119 only evaluate when it is null.
                            result = (BuilderBase) args[5] != null;
                            break;
                        }
                        case 118: {
                            result = (BuilderBase) args[5] == null
                                    && FeedbackSummaryComponent.shouldShowUfi(
                                    (StoryAttachmentHolder) args[1], true, false, true);
                            break;
                        }
                        case 119: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            if ((BuilderBase) args[5] == null) {
                                GraphQLFeedback feedback = ((GraphQLStory) storyAttachmentHolder.model).getFeedback();
                                // Example: feedback with the flag set, zero total count and two
                                // reactions passes. Feedback with both counts at zero fails.
                                result = feedback != null
                                        && ((BaseModelWithTree) feedback).getBooleanValue(-1901628390, 126)
                                        && (StoryFeedbackHelper.getTotalCount(feedback) > 0
                                        || StoryFeedbackHelper.getReactionCount(feedback) > 0);
                            }
                            break;
                        }
                        case 120: {
                            result = ((BlingBarProvider) args[3])
                                    .isBlingBarShown((StoryAttachmentHolder) args[1]);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket BlingBarChainExtensionHostSpec.");
                    }
                    break;
                }
                case 26: {
                    switch (pluginId) {
                        case 116: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            GraphQLStoryAttachment firstAttachment;
                            GraphQLMedia media;
                            String url = null;
                            // The assignments inside the condition run left to right. The first
                            // null stops the chain, leaving url null and result false.
                            if (storyAttachmentHolder != null
                                    && (firstAttachment = AttachmentPredicates.getFirstAttachment((GraphQLStory) storyAttachmentHolder.model)) != null
                                    && (media = firstAttachment.getMedia()) != null) {
                                url = media.getUrl();
                            }
                            result = url != null;
                            break;
                        }
                        case 121: {
                            StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) args[1];
                            GraphQLStory storyToCheck = (GraphQLStory) storyAttachmentHolder.model;
                            // The action-link check runs before the null check on the story, so it
                            // receives the holder regardless.
                            if (AttachmentPredicates.hasParentWithActionLink(storyAttachmentHolder) && storyToCheck != null) {
                                // Stories with comments disabled pass at once. Otherwise either an
                                // entity with a non-blank summary and a type name, or the ability
                                // to comment, is required.
                                if (storyToCheck.isCommentDisabled()) {
                                    result = true;
                                } else {
                                    GraphQLEntity entity = storyToCheck.getEntity();
                                    result = (entity != null
                                            && !StringUtil.isNullOrBlank(entity.getSummary())
                                            && ((TreeJNI) entity).getTypeName() != null)
                                            || storyToCheck.canComment();
                                }
                            }
                            break;
                        }
                        case 122:
                            result = AttachmentPredicates.isEnabledForStory(
                                    (StoryAttachmentHolder) args[1], (GatekeeperStore2) args[3]);
                            break;
                        case 123:
                            result = AttachmentPredicates.isFindFriendsStory(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model);
                            break;
                        case 124:
                            // Only the FEED session qualifies, and only when a
                            // GroupVisitGroupActionLink is present.
                            result = ((PopoverHostProvider) args[2]).getFeedContext() != null
                                    && SessionKey.FEED.equals(((PopoverHostProvider) args[2]).getFeedContext().getSessionKey())
                                    && ((GraphQLStory) ((StoryAttachmentHolder) args[1]).model) != null
                                    && ActionLinkLookup.getActionLinkByType(
                                    (GraphQLStory) ((StoryAttachmentHolder) args[1]).model,
                                    "GroupVisitGroupActionLink") != null;
                            break;
                        case 125:
                            result = AttachmentPredicates.isEnabledForSurface(
                                    (StoryAttachmentHolder) args[1]);
                            break;
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket TopLevelFooterSelectorExtensionHostSpec.");
                    }
                    break;
                }
                case 28: {
                    switch (pluginId) {
                        case 126: {
                            result = true;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket MibActionsProviderSocketSpec.");
                    }
                    break;
                }
                case 29: {
                    switch (pluginId) {
                        case 127:
                        case 128:
                        case 129: {
                            result = true;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket MibFetchLayerProviderSocketSpec.");
                    }
                    break;
                }
                case 31: {
                    switch (pluginId) {
                        case 0: {
                            // Cases 0, 1 and 130 each need an exact tab id match. A tab with any
                            // other id gives false for all three.
                            result = ((TabTag) args[1]).getId() == 1980353225537195L;
                            break;
                        }
                        case 1: {
                            result = ((TabTag) args[1]).getId() == 2166827706737654L;
                            break;
                        }
                        case 130: {
                            result = ((TabTag) args[1]).getId() == 2344061033L;
                            break;
                        }
                        default:
                            throw new IllegalArgumentException("pluginId: " + pluginId + " (" + getPluginSpecName(pluginId) + ") not found for Socket TabParallelFetchSocketSpec.");
                    }
                    break;
                }
                default:
                    // An unknown socket throws with its name. Like an unknown plugin id, this is
                    // recorded and rethrown below.
                    throw new IllegalArgumentException("socketName: " + socketName + " not found.");
            }
            return result;
        } catch (ForbiddenInjectionException forbiddenInjectionException) {
            // Recording the exception makes the finally block report it to endTrace and flag
            // markerData, even though the caller gets false rather than an exception.
            exception = forbiddenInjectionException;
            tracer.logForbiddenInjection("Forbidden Injection in @IsNeeded", forbiddenInjectionException, getPluginSpecName(pluginId));
            return false;
        } catch (Throwable e) {
            exception = e;
            // The original exception is rethrown unchanged. Java's precise rethrow lets it pass
            // without a throws clause only while the try body throws nothing checked beyond the
            // type caught above.
            throw e;
        } finally {
            // The finally block runs after returns and throws alike, so the duration covers failed
            // evaluations too.
            if (tracerStarted) {
                long dur = System.nanoTime() - startNs;
                tracer.endTrace(pluginId, invocationId, result, exception, dur);
            }
            // This is set for both the swallowed forbidden-injection case and rethrown exceptions.
            // It is never cleared here, so one failure marks the data for good.
            if (markerData != null && exception != null) {
                markerData.exceptionThrown = true;
            }
        }
    }

}
