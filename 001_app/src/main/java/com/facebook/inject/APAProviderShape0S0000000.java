/*
 * Gives assisted builds many method names; nearly all are one-line calls to the inherited assist
 * with a binding list and the caller's arguments. Each result therefore comes from the first
 * factory method or class in that list that takes the arguments. Instance methods resolve through
 * this provider and its kind, and every static method but A00 uses UNBOUND, a shared provider with
 * a null injector and kind 0. Many methods share one binding list and differ only by name, and
 * overloads of one name are told apart by argument count. forActivity(Activity) and A00 build with
 * new and use no binding list.
 */
package com.facebook.inject;

import android.view.View;

import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider that most of the app's classes hold; see
 * APAProviderShape for how each method builds. It is also each of the other names the provider
 * is held under, so that the injector's one provider serves them all.
 */
public class APAProviderShape0S0000000 extends APAProviderShapeMenuBuilder {
    /** Builds what needs no injector. */
    private static final APAProviderShape0S0000000 UNBOUND = new APAProviderShape0S0000000(null, 0);

    public APAProviderShape0S0000000(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    /** The runtime permissions requester for the activity. */
    public final app.livingroom.RuntimePermissionsRequester forActivity(android.app.Activity activity) {
        // Beside the forActivity(Object) of APAProviderShape, a caller whose argument is
        // statically an Activity gets this direct build, while one passing an Object goes through
        // the binding list. The wrapped injector, not this provider, is passed, so it must be an
        // InjectorContext or the cast throws ClassCastException.
        return new app.livingroom.RuntimePermissionsRequester((app.livingroom.InjectorContext) this.injector, activity);
    }

    /** A new action button state of the given kind. */
    public static app.livingroom.ServiceInitializer A00(int kind) {
        // Made with plain new; neither the injector nor any binding is involved.
        return new app.livingroom.ServiceInitializer(kind);
    }

    public static <T> T A02(Object millisInFuture, Object countDownInterval) {
        // Built through UNBOUND, so a constructor wanting an injector first receives UNBOUND
        // itself. Arguments match by boxed type: A02(30000L, 1000L) fits a (long, long)
        // constructor, but A02(30000, 1000) boxes to Integer, which a long parameter rejects.
        return UNBOUND.assist("RestartableTimer", millisInFuture, countDownInterval);
    }

    public static <T> T A04(Object context) {
        // As with every static method here, if createContextProvider is not static, the factory it
        // runs on is made from (UNBOUND, 0).
        return UNBOUND.assist("createContextProvider", context);
    }

    public static <T> T A05(Object actionContextInfo) {
        // The factory method is tried first, then app.livingroom.SourceProvider taking the
        // argument alone or after UNBOUND.
        return UNBOUND.assist("createSourceProvider|SourceProvider", actionContextInfo);
    }

    public static <T> T A06(Object onInvalidate) {
        return UNBOUND.assist("createInvalidationDispatcher|InvalidationDispatcher", onInvalidate);
    }

    /** Binds a composer header to its view and listener (ProviderShapeFactory.createHeaderController). */
    public static <T> T bind(Object listener, Object view, Object config) {
        // Tried first as the factory method, then as app.livingroom.HeaderController taking
        // (listener, view, config), with or without UNBOUND in front.
        return UNBOUND.assist("createHeaderController|HeaderController", listener, view, config);
    }

    public static void A0B() {
        // With no arguments, only a parameterless createEmptyFeedbackListener matches; its result
        // is dropped, so the call matters only for what the method does or throws.
        UNBOUND.assist("createEmptyFeedbackListener");
    }

    public final <T> T A0G(Object arg0) {
        // From here on the methods run on this provider, so a constructor wanting an injector
        // first gets this provider, and an instance factory method runs on a factory made with
        // this provider's kind. Here the factory method is tried before the class.
        return assist("createVideoPlayerProviderFactory|VideoPlayerProviderFactory", arg0);
    }

    public final <T> T A0I(Object arg0, Object arg1) {
        return assist("ConsistentLogger|CameraSessionLogger", arg0, arg1);
    }

    public final <T> T A0J(Object arg0) {
        return assist("createTranscodePipelineFactory", arg0);
    }

    public final <T> T A0j(Object arg0) {
        return assist("createScrollWindow", arg0);
    }

    public final <T> T A0k(Object arg0, Object arg1) {
        return assist("createScrollFrameTracker", arg0, arg1);
    }

    public final <T> T A0m(Object arg0, Object arg1, Object arg2) {
        return assist("PresenceSubscription", arg0, arg1, arg2);
    }

    public final <T> T A0p(Object arg0, Object arg1) {
        return assist("createTicketSuccessListener", arg0, arg1);
    }

    public final <T> T A0q(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return assist("createTicketLogger|TicketLogger", arg0, arg1, arg2, arg3, arg4);
    }

    public final <T> T A0r(Object arg0) {
        return assist("SeatSelectionController2", arg0);
    }

    public final <T> T A0s(Object arg0, Object arg1) {
        // Three bindings in order: the factory method, then PopupBuilder, then ProfilePicState;
        // the first whose method or public constructor takes the two arguments builds the result.
        return assist("createEventStatusDispatcher|PopupBuilder|ProfilePicState", arg0, arg1);
    }

    public final <T> T A0t(Object arg0, Object arg1) {
        return assist("createStatusPresenter|EventRSVPPrivacySelector", arg0, arg1);
    }

    public final <T> T A0y(Object arg0) {
        return assist("createNuxScheduler", arg0);
    }

    public final <T> T A11(Object arg0) {
        return assist("DownloadTask|FileFuture", arg0);
    }

    public final <T> T A12(Object arg0, Object arg1, Object arg2) {
        // Same binding as create(Object, Object, Object) and createPlaybackEligibilityChecker; all
        // three names build alike.
        return assist("createPlaybackEligibilityChecker", arg0, arg1, arg2);
    }

    public final <T> T A17(Object arg0) {
        return assist("createCtaActionHandler|EventDispatcher2", arg0);
    }

    public final <T> T A19(Object arg0) {
        // The class is tried before the two factory methods, so SubscriptionManager3 wins whenever
        // one of its constructors takes the argument.
        return assist("SubscriptionManager3|createSubscription|createEmptyCallbackProvider", arg0);
    }

    public final <T> T A1A(Object arg0) {
        return assist("createLazySurfaceProvider|HostBridge", arg0);
    }

    public final <T> T A1B(Object arg0) {
        return assist("SessionController2", arg0);
    }

    public final <T> T A1I(Object arg0, Object arg1, Object arg2) {
        return assist("StoryMenuHelper", arg0, arg1, arg2);
    }

    public final <T> T A1J(Object arg0, Object arg1, Object arg2) {
        return assist("CommentsFunnelSession|createCommentComposerController", arg0, arg1, arg2);
    }

    public final <T> T A1L(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        // Same binding as createFeedbackSession: seven arguments for one constructor.
        return assist("FeedbackSession", arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public final <T> T A1M(Object arg0, Object arg1, Object arg2) {
        return assist("CommentRefreshHandler", arg0, arg1, arg2);
    }

    public final <T> T A1O(Object arg0, Object arg1, Object arg2) {
        // Same binding as createInteractionLogger.
        return assist("ReactionsFooterInteractionLogger", arg0, arg1, arg2);
    }

    public final <T> T A1R(Object arg0) {
        return assist("createAttachmentBinder|AttachmentKindAction", arg0);
    }

    public final <T> T A1T(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return assist("createVideoController", arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public final <T> T A1U(Object arg0, Object arg1, Object arg2) {
        return assist("DelightsFetchController", arg0, arg1, arg2);
    }

    public final <T> T A1V(Object arg0) {
        // The factory method first, then FriendRowMenuView, then ActionMenu; APAProviderShape's
        // createMenu uses only the factory method.
        return assist("createFriendRowMenuView|FriendRowMenuView|ActionMenu", arg0);
    }

    public final <T> T A1Y(Object arg0) {
        // Three tries: the factory method, then ComposerFunnelLogger, then FreddieItem, each
        // needing one constructor parameter after an optional leading provider.
        return assist("createFreddieItemLookup|ComposerFunnelLogger|FreddieItem", arg0);
    }

    public final <T> T A1l(Object arg0, Object arg1) {
        return assist("createComposerModelGateway|ComposerModelGateway", arg0, arg1);
    }

    public final <T> T A1q(Object arg0, Object arg1, Object arg2) {
        return assist("createCtaViewSource", arg0, arg1, arg2);
    }

    public final <T> T A1u(Object arg0) {
        return assist("EffectFetchCallback", arg0);
    }

    public final <T> T A1v(Object arg0, Object arg1, Object arg2) {
        return assist("EffectFetcher", arg0, arg1, arg2);
    }

    public final <T> T A1w(Object arg0, Object arg1) {
        // Same binding as APAProviderShape's createEffectLoader.
        return assist("createEffectLoader", arg0, arg1);
    }

    public final <T> T A1y(Object arg0) {
        return assist("createMediaPlayerWrapper", arg0);
    }

    public final <T> T A1z(Object arg0) {
        return assist("InspirationEditNavigationUtil", arg0);
    }

    public final <T> T A22(Object arg0, Object arg1, Object arg2, Object arg3) {
        // Same binding as createFeedClickAction.
        return assist("createLeadGenClickAction|LeadGenClickAction", arg0, arg1, arg2, arg3);
    }

    public final <T> T A24(Object arg0) {
        return assist("LayoutRunner", arg0);
    }

    public final <T> T A2H(Object arg0) {
        return assist("createPageActionHandler|PageActionHandler", arg0);
    }

    public final <T> T A2M(Object arg0) {
        return assist("createPageCallToActionFetcher|PageCallToActionFetcher", arg0);
    }

    public final <T> T A2Q(Object arg0, Object arg1, Object arg2) {
        return assist("RelatedPagesHelper", arg0, arg1, arg2);
    }

    public final <T> T A2X(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return assist("LiveCamController", arg0, arg1, arg2, arg3, arg4);
    }

    /** A sticker grid for the surface, telling the callbacks which sticker is picked. */
    public final <T> T A2y(Object surface, Object callbacks) {
        return assist("StickerGridView", surface, callbacks);
    }

    public final <T> T A30(Object arg0, Object arg1) {
        return assist("SectionController", arg0, arg1);
    }

    public final <T> T A32(Object arg0) {
        return assist("LithoSectionsHelper", arg0);
    }

    public final <T> T A34(Object arg0, Object arg1, Object arg2, Object arg3) {
        // Factory method only, whereas APAProviderShape's createFollowOptionsMenu falls back to
        // the FollowOptionsMenu class when no such method takes the four arguments.
        return assist("createFollowSelectionMenu", arg0, arg1, arg2, arg3);
    }

    public final <T> T A3D(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11) {
        // All twelve arguments must match the factory method's or a SectionFetcher constructor's
        // parameters in count and order; one too many or too few skips both bindings, and assist
        // throws.
        return assist("createChannelFeedVideoSectionController|SectionFetcher", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11);
    }

    public final <T> T A3F(Object arg0, Object arg1, Object arg2) {
        return assist("createChannelFeedVideoComponentFactory|ChannelVideoStateKey", arg0, arg1, arg2);
    }

    public final <T> T A3H(Object arg0, Object arg1) {
        return assist("createAdBreakViewCoordinatorProps|PlaybackSession", arg0, arg1);
    }

    public final <T> T A3I(Object arg0, Object arg1) {
        return assist("createVideoPlayerParamsBuilder2", arg0, arg1);
    }

    public final <T> T A3J(Object arg0, Object arg1, Object arg2, Object arg3) {
        return assist("createComponentActionDispatcher", arg0, arg1, arg2, arg3);
    }

    public final <T> T A3M(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        // Same binding as createComposedVideoPlayer.
        return assist("createComposedVideoPlayer", arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public final <T> T A3O(Object arg0) {
        return assist("VisibilityTracker", arg0);
    }

    public final <T> T A3Q(Object arg0) {
        return assist("ExpandableEnvironmentSource", arg0);
    }

    public final <T> T A3R(Object arg0) {
        return assist("ExpandableEnvironment", arg0);
    }

    public final <T> T create(Object arg0, Object arg1, Object arg2) {
        // The create overloads are chosen by arity: three arguments build the playback eligibility
        // checker, and four build a PopoverWindow.
        return assist("createPlaybackEligibilityChecker", arg0, arg1, arg2);
    }

    public final <T> T create(Object arg0, Object arg1, Object arg2, Object arg3) {
        return assist("PopoverWindow", arg0, arg1, arg2, arg3);
    }

    public final <T> T createAction(Object arg0, Object arg1, Object arg2, Object arg3) {
        return assist("createContentBinding", arg0, arg1, arg2, arg3);
    }

    public final <T> T createActionHandler(Object arg0, Object arg1) {
        // The factory method createActionHandler4 is tried before the two handler classes, with
        // ReactionActionHandler first.
        return assist("createActionHandler4|ReactionActionHandler|SearchUnitActionHandler", arg0, arg1);
    }

    public final <T> T createAdapter(Object arg0, Object arg1, Object arg2) {
        return assist("createFriendsCenterHost|FriendsCenterHost", arg0, arg1, arg2);
    }

    public final <T> T createBannerSource(Object arg0) {
        return assist("createBannerSource", arg0);
    }

    public final <T> T createBinder(Object arg0) {
        return assist("AttachmentViewBinder|AttachmentBinder3", arg0);
    }

    public final <T> T createBoostPostPresenter(Object arg0, Object arg1) {
        return assist("createBoostPostPresenter", arg0, arg1);
    }

    public final <T> T createChecker(Object arg0) {
        // createChecker, createRequester and the Object form of forActivity share this binding.
        return assist("createRuntimePermissionsRequester|RuntimePermissionsRequester", arg0);
    }

    public final View.OnClickListener createClickListener(Object arg0, Object arg1) {
        // The declared return type is not T, so the cast is explicit; a binding that builds
        // something other than a click listener throws ClassCastException here.
        return (View.OnClickListener) assist("FeedStoryClickListener", arg0, arg1);
    }

    public final <T> T createComposedVideoPlayer(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return assist("createComposedVideoPlayer", arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public final <T> T createComposerController(Object arg0, Object arg1, Object arg2) {
        return assist("createThreadViewComposerController", arg0, arg1, arg2);
    }

    public final <T> T createController(Object arg0, Object arg1) {
        // Adds a two-argument form beside APAProviderShape's one- and three-argument
        // createController; arity picks the binding.
        return assist("ShareSearchController", arg0, arg1);
    }

    public final <T> T createDeleter(Object arg0) {
        return assist("createPrivateGalleryDeleter", arg0);
    }

    public final <T> T createFeedClickAction(Object arg0, Object arg1, Object arg2, Object arg3) {
        return assist("createLeadGenClickAction|LeadGenClickAction", arg0, arg1, arg2, arg3);
    }

    public final <T> T createFeedDataLoader(Object arg0, Object arg1, Object arg2, Object arg3) {
        return assist("createGroupsTabDataLoader", arg0, arg1, arg2, arg3);
    }

    public final <T> T createFeedFetchParams(Object arg0, Object arg1) {
        return assist("createFeedFetchParamsBuilder", arg0, arg1);
    }

    /** The state a feed's network controller keeps, from its params builder, page checker and loader config. */
    public final <T> T createFeedHandler(Object arg0, Object arg1, Object arg2) {
        return assist("createStateHolder2", arg0, arg1, arg2);
    }

    /** The photos feed header story's key, from its context, source, helper, open action and story. */
    public final <T> T createStoryKey(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return assist("PhotosFeedStoryKey", arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public final <T> T createFeedbackSession(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return assist("FeedbackSession", arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public final <T> T createFetcher(Object arg0, Object arg1) {
        return assist("FeedMenuHelper", arg0, arg1);
    }

    public final <T> T createFaceBoxController(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return assist("TagBoxController", arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public final <T> T createFullCacheLoader(Object arg0, Object arg1) {
        return assist("FullCacheLoader", arg0, arg1);
    }

    public final <T> T createInspirationFormatController(Object arg0, Object arg1, Object arg2) {
        return assist("InspirationFormatController", arg0, arg1, arg2);
    }

    public final <T> T createInteractionLogger(Object arg0, Object arg1, Object arg2) {
        return assist("ReactionsFooterInteractionLogger", arg0, arg1, arg2);
    }

    public final <T> T createLoaderConfig(Object arg0, Object arg1, Object arg2) {
        // Same binding as createFeedHandler, so both names yield the same kind of state holder.
        return assist("createStateHolder2", arg0, arg1, arg2);
    }

    public final <T> T createLogger(Object arg0) {
        return assist("ActionLogger3", arg0);
    }

    public final <T> T createMediaNotifier(Object arg0) {
        return assist("createComposerMediaNotifier", arg0);
    }

    public final <T> T createMusicPlayer(Object arg0) {
        // createMusicPlayer, createWrapper and A1y all use the createMediaPlayerWrapper binding.
        return assist("createMediaPlayerWrapper", arg0);
    }

    public final <T> T createNavigator(Object arg0) {
        return assist("createNavigator", arg0);
    }

    public final <T> T createNonceManager(Object arg0, Object arg1) {
        return assist("createDeviceBasedLoginCoordinator", arg0, arg1);
    }

    public final <T> T createPhotoPicker(Object arg0) {
        return assist("PhotoPicker", arg0);
    }

    public final <T> T createPlaybackEligibilityChecker(Object arg0, Object arg1, Object arg2) {
        return assist("createPlaybackEligibilityChecker", arg0, arg1, arg2);
    }

    public final <T> T createRequester(Object arg0) {
        return assist("createRuntimePermissionsRequester|RuntimePermissionsRequester", arg0);
    }

    public final <T> T createScrollFrameTracker(Object arg0, Object arg1) {
        return assist("createScrollFrameTracker", arg0, arg1);
    }

    public final <T> T createScrollTracker(Object arg0, Object arg1) {
        // createScrollTracker, createScrollFrameTracker and A0k share this binding and build
        // alike.
        return assist("createScrollFrameTracker", arg0, arg1);
    }

    public final <T> T createSection(Object arg0) {
        return assist("FriendsSection", arg0);
    }

    public final <T> T createButtonSpecs(Object arg0) {
        return assist("ToolbarButtonSpecs", arg0);
    }

    public final <T> T createSession(Object arg0) {
        // The one-argument overload tries the search-session factory method, then StagingSession;
        // the three-argument one shares A1J's binding.
        return assist("createSearchSession|StagingSession", arg0);
    }

    public final <T> T createSession(Object arg0, Object arg1, Object arg2) {
        return assist("CommentsFunnelSession|createCommentComposerController", arg0, arg1, arg2);
    }

    public final <T> T createSurfaceHelper(Object arg0) {
        return assist("SurfaceHelper", arg0);
    }

    public final <T> T createTagView(Object arg0, Object arg1) {
        return assist("TagOverlayView", arg0, arg1);
    }

    public final <T> T createSwipeableFiltersListener(Object arg0) {
        return assist("SwipeableFiltersCallback", arg0);
    }

    public final app.livingroom.SwipeableFiltersQuery createSwipeableFiltersQuery(Object arg0, Object arg1, Object arg2) {
        // T is bound to SwipeableFiltersQuery here, so the cast after assist runs in this method,
        // and a product of another type throws ClassCastException here.
        return assist("SwipeableFiltersQuery", arg0, arg1, arg2);
    }

    public final <T> T createVideoPlayer(Object arg0, Object arg1, Object arg2, Object arg3) {
        // Same binding as A3J.
        return assist("createComponentActionDispatcher", arg0, arg1, arg2, arg3);
    }

    public final <T> T createWrapper(Object arg0) {
        return assist("createMediaPlayerWrapper", arg0);
    }

    public final <T> T getOrCreateSession(Object arg0) {
        // assist constructs anew on each call, so every call yields a new DraftSubscription; no
        // existing one is looked up.
        return assist("DraftSubscription", arg0);
    }

    /** The menu helper of the stories on a profile's timeline, for the host that shows them. */
    public final <T> T createStoryHostRef(Object profile, Object host) {
        return assist("TimelineStoryMenuHelper", profile, host);
    }

    public final <T> T createPhotosAdapter(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        // The seven arguments go to a public PhotosListAdapter constructor, either directly or
        // after a leading provider.
        return assist("PhotosListAdapter", arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }
}
