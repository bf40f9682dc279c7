/*
 * Chooses the one call-to-action component shown for a feed story. createComponent tries each
 * attachment's action links and then the story-level action links. Each list goes to
 * createLinkComponent, which maps a link's type name to a component, wires it to the parent's
 * global key and the two props objects, and returns the first one Component.isValid accepts. If no
 * link yields a component, it falls back in order to a StoryCtaContainer wrapping a
 * StoryCtaComponent, then a StoryFooterComponent, then a StoryAttachmentComponent, and otherwise
 * returns null. hasRenderableLink reports whether any link in a list passes its type's own
 * availability check, and builds nothing.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Decides which component to render for an attachment CTA.
 */
public final class AttachmentCallToActionSelectorComponent extends Component {
    /**
     * Handed on as the delegate or environment of whichever component is built. The story CTA
     * branch casts it to FeedEnvironment, so it must be of that type whenever that branch can be
     * reached.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps2 callToActionContext;
    /**
     * createComponent casts its feedUnit to GraphQLStory, so it must wrap a story; any other unit
     * type throws ClassCastException before a component is chosen.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;
    /**
     * Scope taken from the context's service locator at construction; createComponent resolves its
     * ServiceBundleN from it on every call.
     */
    public ScopeSnapshot mInjector;

    public AttachmentCallToActionSelectorComponent(Context context) {
        super("AttachmentCallToActionSelectorComponent");
        this.mInjector = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    public final Component createComponent(ComponentContext componentContext) {
        ImmutableList<GraphQLStoryAttachment> attachments;
        FeedProps feedProps = this.feedProps;
        FeedProps2 feedProps2 = this.callToActionContext;
        // The bundle's services scope is used by createLinkComponent only for the
        // StorySATPUpsellActionLink eligibility lookup, and it is the same kind of bundle
        // hasRenderableLink reads all its services from.
        ServiceBundleN actionComponentServices = (ServiceBundleN) ServiceLocator.getService(0, 8418, this.mInjector);
        attachments = ((GraphQLStory) feedProps.feedUnit).getAttachments();
        Component createLinkComponent;
        int i = 0;
        // Attachments are tried in list order, and the first one whose links give a valid
        // component wins, so later attachments and the story-level links are not looked at. For
        // example, if attachment 0 has no links and attachment 1 carries a LiveActionLink whose
        // component passes isValid, that LiveComponent is returned at once.
        for (int size = attachments.size(); i < size; i++) {
            ImmutableList actionLinks = attachments.get(i).getActionLinks();
            // A null link list is swapped for the empty list so createLinkComponent can call
            // size() on it; an empty list just yields null and the loop goes on to the next
            // attachment.
            if (actionLinks == null) {
                actionLinks = EmptyLists.EMPTY_LIST;
            }
            // Every call gets the same feedProps, callToActionContext and service bundle; only the
            // link list changes between calls.
            createLinkComponent = createLinkComponent(componentContext, feedProps, feedProps2, actionComponentServices, actionLinks);
            if (createLinkComponent != null) {
                return createLinkComponent;
            }
        }
        // Reached only when no attachment gave a component; the story's own action links then go
        // through the same type-name mapping.
        createLinkComponent = createLinkComponent(componentContext, feedProps, feedProps2, actionComponentServices, ActionLinkLookup.getStoryActionLinks((GraphQLStory) feedProps.feedUnit));
        if (createLinkComponent != null) {
            return createLinkComponent;
        }
        // Fallback chain: each check below runs only if every earlier option failed, and the first
        // check that passes decides the component.
        if (StoryCtaComponent.isAvailable(feedProps)) {
            StoryCtaContainer storyCtaContainer = new StoryCtaContainer();
            // Each built component takes the parent's global key as its owner key when a parent
            // exists; without a parent, the owner key is left as it is.
            Component parentComponent = componentContext.parentComponent;
            if (parentComponent != null) {
                ((Component) storyCtaContainer).ownerGlobalKey = parentComponent.globalKey;
            }
            StoryCtaComponent storyCtaComponent = new StoryCtaComponent(componentContext.androidContext);
            Component parentComponent2 = componentContext.parentComponent;
            if (parentComponent2 != null) {
                ((Component) storyCtaComponent).ownerGlobalKey = parentComponent2.globalKey;
            }
            // This cast makes FeedEnvironment a requirement on callToActionContext in this branch
            // only; the other branches pass it on uncast as a delegate.
            storyCtaComponent.environment = (FeedEnvironment) feedProps2;
            storyCtaComponent.props = feedProps;
            // The container is what gets returned, with the StoryCtaComponent nested inside it as
            // its component.
            storyCtaContainer.component = storyCtaComponent;
            return storyCtaContainer;
        }
        // The footer wins over the attachment component whenever both would apply, because its
        // check runs first.
        boolean isEligible = StoryFooterComponent.isEligible(feedProps);
        if (isEligible) {
            StoryFooterComponent storyFooterComponent = new StoryFooterComponent(componentContext.androidContext);
            Component parentComponent3 = componentContext.parentComponent;
            if (parentComponent3 != null) {
                ((Component) storyFooterComponent).ownerGlobalKey = parentComponent3.globalKey;
            }
            // The footer gets only feedProps; callToActionContext is not passed to it.
            storyFooterComponent.props = feedProps;
            return storyFooterComponent;
        } else if (!StoryAttachmentComponent.isAvailable(feedProps)) {
            // Null means no call-to-action is rendered for this story.
            return null;
        } else {
            StoryAttachmentComponent storyAttachmentComponent = new StoryAttachmentComponent(componentContext.androidContext);
            Component parentComponent4 = componentContext.parentComponent;
            if (parentComponent4 != null) {
                ((Component) storyAttachmentComponent).ownerGlobalKey = parentComponent4.globalKey;
            }
            storyAttachmentComponent.feedProps = feedProps;
            // As with the link components, callToActionContext becomes the delegate here, not an
            // environment.
            storyAttachmentComponent.delegate = feedProps2;
            return storyAttachmentComponent;
        }
    }

    /**
     * Walks the links in order and returns the first component that comes from a recognised type
     * name and passes Component.isValid. Links with a null or unknown type name, and built
     * components that fail isValid, are skipped so a later link can still win. Returns null for an
     * empty list or when nothing qualifies.
     */
    private static Component createLinkComponent(ComponentContext componentContext, FeedProps feedProps, FeedProps2 feedProps2, ServiceBundleN actionComponentServices, ImmutableList<GraphQLStoryActionLink> storyActionLinks) {
        int size = storyActionLinks.size();
        for (int i = 0; i < size; i++) {
            String str = storyActionLinks.get(i).getTypeName();
            if (str != null) {
                // Starts as null for each link; the default branch and an ineligible upsell leave
                // it null, and the check after the switch treats that as no match.
                Component component = null;
                // Matching is on the exact type-name string, so any name not listed falls to
                // default and that link is skipped.
                switch (Strings.nullToEmpty(str)) {
                    // Each case follows the same steps: create the component with the Android
                    // context, take the parent's global key if there is a parent, then set
                    // feedProps and callToActionContext as its delegate.
                    case "CulturalMomentHolidayCardActionLink": {
                        CulturalMomentHolidayCardComponent holidayCardComponent = new CulturalMomentHolidayCardComponent(componentContext.androidContext);
                        component = holidayCardComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        holidayCardComponent.feedProps = feedProps;
                        holidayCardComponent.delegate = feedProps2;
                        break;
                    }
                    case "ProfileSongActionLink": {
                        ProfileSongComponent profileSongComponent = new ProfileSongComponent(componentContext.androidContext);
                        component = profileSongComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        profileSongComponent.feedProps = feedProps;
                        profileSongComponent.delegate = feedProps2;
                        break;
                    }
                    case "FunFactAnswerStoryActionLink": {
                        FunFactAnswerComponent funFactAnswerComponent = new FunFactAnswerComponent(componentContext.androidContext);
                        component = funFactAnswerComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        funFactAnswerComponent.feedProps = feedProps;
                        funFactAnswerComponent.delegate = feedProps2;
                        // fullWidth is set to true only for the fun-fact answer, fun-fact
                        // ask-flow, live check-in, live video format, overlay and profile video
                        // components; all the others keep their default.
                        funFactAnswerComponent.fullWidth = true;
                        break;
                    }
                    case "FunFactAskFlowStoryActionLink": {
                        FunFactAskFlowComponent funFactAskFlowComponent = new FunFactAskFlowComponent(componentContext.androidContext);
                        component = funFactAskFlowComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        funFactAskFlowComponent.feedProps = feedProps;
                        funFactAskFlowComponent.delegate = feedProps2;
                        funFactAskFlowComponent.fullWidth = true;
                        break;
                    }
                    case "InspirationActionLink": {
                        InspirationComponent inspirationComponent = new InspirationComponent(componentContext.androidContext);
                        component = inspirationComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        inspirationComponent.feedProps = feedProps;
                        inspirationComponent.delegate = feedProps2;
                        break;
                    }
                    case "LiveActionLink": {
                        LiveComponent liveComponent = new LiveComponent(componentContext.androidContext);
                        component = liveComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        liveComponent.delegate = feedProps2;
                        liveComponent.feedProps = feedProps;
                        break;
                    }
                    case "LiveCheckinActionLink": {
                        LiveCheckinComponent liveCheckinComponent = new LiveCheckinComponent(componentContext.androidContext);
                        component = liveCheckinComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        liveCheckinComponent.feedProps = feedProps;
                        liveCheckinComponent.delegate = feedProps2;
                        liveCheckinComponent.fullWidth = true;
                        break;
                    }
                    case "LiveVideoFormatActionLink": {
                        LiveVideoFormatComponent liveVideoFormatComponent = new LiveVideoFormatComponent(componentContext.androidContext);
                        component = liveVideoFormatComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        liveVideoFormatComponent.feedProps = feedProps;
                        liveVideoFormatComponent.delegate = feedProps2;
                        liveVideoFormatComponent.fullWidth = true;
                        break;
                    }
                    case "OverlayActionLink": {
                        OverlayComponent overlayComponent = new OverlayComponent(componentContext.androidContext);
                        component = overlayComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        overlayComponent.feedProps = feedProps;
                        overlayComponent.delegate = feedProps2;
                        overlayComponent.fullWidth = true;
                        break;
                    }
                    case "StaleProfilePictureActionLink": {
                        StaleProfilePictureComponent staleProfilePictureComponent = new StaleProfilePictureComponent(componentContext.androidContext);
                        component = staleProfilePictureComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        staleProfilePictureComponent.feedProps = feedProps;
                        staleProfilePictureComponent.delegate = feedProps2;
                        break;
                    }
                    case "PollCreationActionLink": {
                        PollCreationComponent pollCreationComponent = new PollCreationComponent(componentContext.androidContext);
                        component = pollCreationComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        pollCreationComponent.feedProps = feedProps;
                        pollCreationComponent.delegate = feedProps2;
                        break;
                    }
                    case "ProfilePictureOverlayActionLink": {
                        ProfilePictureOverlayComponent profilePictureOverlayComponent = new ProfilePictureOverlayComponent(componentContext.androidContext);
                        component = profilePictureOverlayComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        profilePictureOverlayComponent.feedProps = feedProps;
                        profilePictureOverlayComponent.delegate = feedProps2;
                        break;
                    }
                    case "ProfileVideoActionLink": {
                        ProfileVideoCallToActionComponent profileVideoComponent = new ProfileVideoCallToActionComponent(componentContext.androidContext);
                        component = profileVideoComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        profileVideoComponent.feedProps = feedProps;
                        profileVideoComponent.delegate = feedProps2;
                        profileVideoComponent.fullWidth = true;
                        break;
                    }
                    case "SphericalVideoCameraPromotionActionLink": {
                        SphericalVideoCameraPromotionComponent cameraPromotionComponent = new SphericalVideoCameraPromotionComponent(componentContext.androidContext);
                        component = cameraPromotionComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        cameraPromotionComponent.feedProps = feedProps;
                        cameraPromotionComponent.delegate = feedProps2;
                        break;
                    }
                    case "SphericalVideoFallbackActionLink": {
                        SphericalVideoFallbackComponent fallbackComponent = new SphericalVideoFallbackComponent(componentContext.androidContext);
                        component = fallbackComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        fallbackComponent.feedProps = feedProps;
                        fallbackComponent.delegate = feedProps2;
                        break;
                    }
                    case "StorySATPUpsellActionLink":
                        // Unlike the other cases, this one checks story eligibility before
                        // building. An ineligible story leaves component null, so the loop moves
                        // on to the next link instead of returning.
                        if (((IneligibilityReasons) ServiceLocator.getService(0, 9483, actionComponentServices.services)).isEligibleStory((GraphQLStory) feedProps.feedUnit)) {
                            StorySatpUpsellComponent satpUpsellComponent = new StorySatpUpsellComponent(componentContext.androidContext);
                            component = satpUpsellComponent;
                            Component parentComponent = componentContext.parentComponent;
                            if (parentComponent != null) {
                                component.ownerGlobalKey = parentComponent.globalKey;
                            }
                            satpUpsellComponent.feedProps = feedProps;
                            satpUpsellComponent.delegate = feedProps2;
                        }
                        break;
                    case "ThreeDInFeedActionLink": {
                        ThreeDInFeedComponent threeDInFeedComponent = new ThreeDInFeedComponent(componentContext.androidContext);
                        component = threeDInFeedComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        threeDInFeedComponent.feedProps = feedProps;
                        threeDInFeedComponent.delegate = feedProps2;
                        break;
                    }
                    case "ThreeDPhotoActionLink": {
                        ThreeDPhotoComponent threeDPhotoComponent = new ThreeDPhotoComponent(componentContext.androidContext);
                        component = threeDPhotoComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        threeDPhotoComponent.feedProps = feedProps;
                        threeDPhotoComponent.delegate = feedProps2;
                        break;
                    }
                    case "LassoVideoRecommendedStoryActionLink": {
                        LassoVideoRecommendedStoryComponent lassoComponent = new LassoVideoRecommendedStoryComponent(componentContext.androidContext);
                        component = lassoComponent;
                        Component parentComponent = componentContext.parentComponent;
                        if (parentComponent != null) {
                            component.ownerGlobalKey = parentComponent.globalKey;
                        }
                        lassoComponent.feedProps = feedProps;
                        lassoComponent.delegate = feedProps2;
                        break;
                    }
                    default:
                        break;
                }
                // Both conditions are needed: the null check covers unknown types and the
                // ineligible upsell, and isValid lets a built component turn itself down so the
                // next link gets a chance.
                if (component != null && Component.isValid(componentContext, component)) {
                    return component;
                }
            }
        }
        return null;
    }

    /**
     * Returns true as soon as one link's type passes that type's availability check. Returns false
     * for an empty list, for null type names and for names it does not recognise. Unlike
     * createLinkComponent, nothing is built and Component.isValid is never called. Each case reads
     * what it needs from feedProps, from feedProps2 cast to the type that case expects, or from
     * services looked up in actionComponentServices.services.
     */
    public static boolean hasRenderableLink(FeedProps feedProps, FeedProps2 feedProps2, ServiceBundleN actionComponentServices, ImmutableList<GraphQLStoryActionLink> storyActionLinks) {
        int size = storyActionLinks.size();
        for (int i = 0; i < size; i++) {
            String str = storyActionLinks.get(i).getTypeName();
            if (str != null) {
                boolean isAvailable;
                switch (Strings.nullToEmpty(str)) {
                    case "CulturalMomentHolidayCardActionLink":
                        isAvailable = CulturalMomentHolidayCardComponent.isAvailable(feedProps);
                        break;
                    case "FunFactAnswerStoryActionLink":
                        isAvailable = FunFactAnswerComponent.isAvailable(feedProps);
                        break;
                    case "FunFactAskFlowStoryActionLink":
                        isAvailable = FunFactAskFlowComponent.isAvailable(feedProps);
                        break;
                    case "InspirationActionLink": {
                        InspirationEligibility inspirationEligibility = (InspirationEligibility) ServiceLocator.getService(4, 9471, actionComponentServices.services);
                        // Three conditions must all hold: the inspiration toggle is on, the story
                        // yields an inspiration tag, and the session key of feedProps2's action
                        // context is in supportedTypes. feedProps2 must therefore be an
                        // ActionContext, but its session key is only read once the first two
                        // conditions have passed.
                        boolean isEnabled = inspirationEligibility.isEnabled.isEnabled() && InspirationEligibility.getInspirationTag(feedProps) != null;
                        if (isEnabled) {
                            ActionContextInfo actionContextInfo = ((ActionContext) feedProps2).getActionContextInfo();
                            isAvailable = ((ImmutableList) InspirationEligibility.supportedTypes).contains(actionContextInfo.getSessionKey());
                            break;
                        }
                        isAvailable = false;
                        break;
                    }
                    case "LiveActionLink":
                        // Both live cases resolve the same FacecastEligibility service and pass
                        // it, together with feedProps, to their component's check.
                        isAvailable = LiveComponent.isAvailable(feedProps, (FacecastEligibility) ServiceLocator.getService(5, 8458, actionComponentServices.services));
                        break;
                    case "LiveCheckinActionLink":
                        isAvailable = LiveCheckinComponent.isAvailable((GraphQLStory) feedProps.feedUnit);
                        break;
                    case "LiveVideoFormatActionLink":
                        isAvailable = LiveVideoFormatComponent.isAvailable((FacecastEligibility) ServiceLocator.getService(5, 8458, actionComponentServices.services), feedProps);
                        break;
                    case "OverlayActionLink":
                        isAvailable = OverlayComponent.isAvailable(feedProps);
                        break;
                    case "StaleProfilePictureActionLink":
                        isAvailable = StaleProfilePictureComponent.isAvailable(feedProps);
                        break;
                    case "PollCreationActionLink":
                        isAvailable = PollCreationComponent.isAvailable(feedProps, (Clock5) ServiceLocator.getService(2, 17468, actionComponentServices.services));
                        break;
                    case "ProfileSongActionLink":
                        // Written inline and, unlike most cases, tolerant of a null feedProps or
                        // feedUnit, which give false. Otherwise the story needs an actor,
                        // story-action eligibility and a song track. The conditions are checked
                        // left to right, so later ones are skipped once an earlier one fails.
                        isAvailable = false;
                        if (feedProps != null) {
                            Object feedUnit = feedProps.feedUnit;
                            if (feedUnit != null && AudienceValidator.getActor((GraphQLStory) feedUnit) != null && IneligibilityReasons.isEligibleForStoryActions(feedProps) && ProfileSongComponent.getSongTrack(feedProps) != null) {
                                isAvailable = true;
                            }
                        }
                        break;
                    case "ProfilePictureOverlayActionLink": {
                        ScopeSnapshot injector = actionComponentServices.services;
                        // Two services come from the same scope: a gatekeeper store and the
                        // current User, and both are handed to the component's check.
                        isAvailable = ProfilePictureOverlayComponent.isAvailable(feedProps, (GatekeeperStore2) ServiceLocator.getService(1, 49377, injector), (User) ServiceLocator.getService(3, 9092, injector));
                        break;
                    }
                    case "ProfileVideoActionLink":
                        // The same canShow test that
                        // ProfileVideoCallToActionPartDefinition.isEligible applies, with a
                        // Boolean service resolved from this bundle's scope.
                        isAvailable = ProfileVideoCallToActionComponent.canShow(feedProps, (Boolean) ServiceLocator.getService(6, 24997, actionComponentServices.services));
                        break;
                    case "SphericalVideoCameraPromotionActionLink":
                        isAvailable = SphericalVideoCameraPromotionComponent.isAvailable((VideoServiceProvider) ServiceLocator.getService(7, 33088, actionComponentServices.services), feedProps);
                        break;
                    case "SphericalVideoFallbackActionLink":
                        isAvailable = SphericalVideoFallbackComponent.isAvailable((VideoServiceProvider) ServiceLocator.getService(7, 33088, actionComponentServices.services), feedProps);
                        break;
                    case "StorySATPUpsellActionLink":
                        // Goes through StorySatpUpsellComponent.isAvailable, whereas
                        // createLinkComponent calls IneligibilityReasons.isEligibleStory directly
                        // for the same link type.
                        isAvailable = StorySatpUpsellComponent.isAvailable(feedProps, (IneligibilityReasons) ServiceLocator.getService(0, 9483, actionComponentServices.services));
                        break;
                    case "ThreeDInFeedActionLink":
                        isAvailable = ThreeDInFeedComponent.isAvailable(feedProps, (InspirationQuickExperiments) ServiceLocator.getService(8, 18120, actionComponentServices.services));
                        break;
                    case "ThreeDPhotoActionLink":
                        isAvailable = ThreeDPhotoComponent.isAvailable(feedProps);
                        break;
                    case "LassoVideoRecommendedStoryActionLink": {
                        ScopeSnapshot injector = actionComponentServices.services;
                        LassoRecommendationGate lassoRecommendationGate = (LassoRecommendationGate) ServiceLocator.getService(9, 9458, injector);
                        LassoToggle lassoToggle = (LassoToggle) ServiceLocator.getService(10, 9459, injector);
                        ((PersistentStateProvider) feedProps2).getPersistentState(new LassoStoryStateKey((GraphQLStory) feedProps.feedUnit), (ModelKey) feedProps.feedUnit);
                        // Requires the Lasso toggle to be on and the recommendation gate's
                        // isEligible to pass for the story before the stored-id match below. If
                        // either fails the result is false and preferences are never read.
                        if (lassoToggle.isEnabled() && lassoRecommendationGate.isEligible((GraphQLStory) feedProps.feedUnit)) {
                            GraphQLStory story = (GraphQLStory) feedProps.feedUnit;
                            // Only the story whose id was stored in preferences is shown.
                            boolean isStoredStory = false;
                            if (story != null) {
                                // The preference store is resolved from the gate's own injector,
                                // not from actionComponentServices, and the stored id is compared
                                // with story.getId() using equals.
                                isStoredStory = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, lassoRecommendationGate.injector)).getString(LassoRecommendationGate.STORY_ID_PREF_KEY, "")
                                        .equals(story.getId());
                            }
                            isAvailable = isStoredStory;
                            break;
                        }
                        isAvailable = false;
                        break;
                    }
                    default:
                        // Unknown type names are never renderable, matching createLinkComponent's
                        // default branch, which builds nothing.
                        isAvailable = false;
                        break;
                }
                if (isAvailable) {
                    return true;
                }
            }
        }
        return false;
    }
}
