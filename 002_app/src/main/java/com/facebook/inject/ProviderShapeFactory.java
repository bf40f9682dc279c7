/*
 * Builds app objects by combining the arguments a caller passes with dependencies looked up from
 * an injector. Each instance method passes this factory as the injector to getInstance, getContext
 * and ProviderFactory lookups, so every dependency resolves against the context the factory was
 * built with. Many methods also create nested ProviderShapeFactory objects, each tagged with a
 * fixed integer shape id, and hand them to the new object so it can build its own children later.
 * Several methods first create an application-scoped singleton under a class lock with a
 * ScopeGuard, then pass it on. The static methods only wrap a constructor and never touch an
 * injector.
 */
package com.facebook.inject;

import androidx.fragment.app.FragmentManager;
import app.livingroom.AbstractProvider;
import app.livingroom.ActionFlowClient;
import app.livingroom.PageData2;
import app.livingroom.PhotosListAdapter2;
import app.livingroom.CreativeLabSession2;
import app.livingroom.CacheEntry2;
import app.livingroom.FeedbackBinder2;
import app.livingroom.ShareMenuHelper2;
import app.livingroom.ScrollListener6;
import app.livingroom.SearchResultsController2;
import app.livingroom.SearchQueryBuilder2;
import app.livingroom.ActionCallback;
import app.livingroom.ActionContext;
import app.livingroom.ActionContextInfo;
import app.livingroom.ActionEventBus;
import app.livingroom.ActionHandler4;
import app.livingroom.ActionRowBinder;
import app.livingroom.ActivityScopedHelper;
import app.livingroom.AdBreakController3;
import app.livingroom.AdBreakPolicy;
import app.livingroom.AdBreakScheduler;
import app.livingroom.AdBreakStateMachine2;
import app.livingroom.AdBreakViewCoordinatorProps;
import app.livingroom.AdEventLogger;
import app.livingroom.AdExperimentHolder;
import app.livingroom.AdInterfacesButtonFactory;
import app.livingroom.AdInterfacesDataModule;
import app.livingroom.AdLinkHandler;
import app.livingroom.AdListenerHub;
import app.livingroom.AdRegistry;
import app.livingroom.AdSessionController;
import app.livingroom.AdSessionDataHolder;
import app.livingroom.AdSessionListener;
import app.livingroom.AdapterRef;
import app.livingroom.AdaptiveStreamingConfig;
import app.livingroom.AnalyticsLogger;
import app.livingroom.AnalyticsProvider;
import app.livingroom.AnalyticsProvider2;
import app.livingroom.AnimatorFactory;
import app.livingroom.AnnotationHolder;
import app.livingroom.AnnotationProvider;
import app.livingroom.AnnotationSpec;
import app.livingroom.AppConfig;
import app.livingroom.ArViewController;
import app.livingroom.AttachmentActionHandler;
import app.livingroom.AttachmentActionSource;
import app.livingroom.AttachmentBinder3;
import app.livingroom.AttachmentBinder2;
import app.livingroom.AttachmentHelper;
import app.livingroom.AttachmentLogger;
import app.livingroom.AttachmentPrefs;
import app.livingroom.AttachmentSettings;
import app.livingroom.AttachmentStyleSet;
import app.livingroom.AudienceSelector;
import app.livingroom.AudioTrackInfo;
import app.livingroom.AutoplayConfig;
import app.livingroom.BackgroundExecutor;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.BadgeConfig;
import app.livingroom.BadgeHelper;
import app.livingroom.BannerSource;
import app.livingroom.BaseStoryTrayFetchHooks;
import app.livingroom.BatchStoryCollectionUpdater;
import app.livingroom.BindingRegistry;
import app.livingroom.BlurFactory;
import app.livingroom.BookmarkModule;
import app.livingroom.BooleanProvider;
import app.livingroom.BoostAnalytics;
import app.livingroom.BoostCache;
import app.livingroom.BoostDisclaimerFormatter;
import app.livingroom.BoostEventTracker;
import app.livingroom.BoostPostPresenter;
import app.livingroom.BoostStateHolder;
import app.livingroom.BottomAnchoredTooltip;
import app.livingroom.CreativeLabSession;
import app.livingroom.CacheEntry;
import app.livingroom.CachedListAdapterHelper;
import app.livingroom.CallToActionConfigurator;
import app.livingroom.CameraActivityCallbacks;
import app.livingroom.CameraLogger;
import app.livingroom.CaptionController2;
import app.livingroom.CaptureAnimator;
import app.livingroom.CaptureController;
import app.livingroom.CaptureInputListener;
import app.livingroom.CardConfig;
import app.livingroom.CardSession;
import app.livingroom.ChannelDurationFormatter;
import app.livingroom.ChannelFeedClickListener;
import app.livingroom.ScreenMetrics2;
import app.livingroom.ChannelFeedLaunchListener;
import app.livingroom.ChannelFeedListener;
import app.livingroom.ChannelFeedParams;
import app.livingroom.ChannelFeedVideoComponentFactory;
import app.livingroom.ChannelFeedVideoHost;
import app.livingroom.ChannelFeedVideoSectionController;
import app.livingroom.ChannelHeaderController;
import app.livingroom.ChannelTimeFormatter;
import app.livingroom.CheckinPlace;
import app.livingroom.ChildPresenter;
import app.livingroom.ChooserAdapter;
import app.livingroom.ChooserEventListener;
import app.livingroom.CiFlow;
import app.livingroom.Clock;
import app.livingroom.ClockProvider;
import app.livingroom.ColorScheme;
import app.livingroom.ColorSchemeResolver;
import app.livingroom.ColorSettings;
import app.livingroom.CommentEvent;
import app.livingroom.CommentComposerController;
import app.livingroom.CommentCountUpdater;
import app.livingroom.CommentEventListener;
import app.livingroom.CommentHostHolder;
import app.livingroom.CommentInputController;
import app.livingroom.CommentInputListener;
import app.livingroom.CommentListController;
import app.livingroom.CommentListLoader;
import app.livingroom.CommentListPresenter;
import app.livingroom.CommentLoadCallback;
import app.livingroom.CommentLoadState;
import app.livingroom.CommentRefreshHandler;
import app.livingroom.CommentRowSource;
import app.livingroom.CommentServicesHolder;
import app.livingroom.CommentToolbarPresenter;
import app.livingroom.CommercialBreakAnalyticsLogger;
import app.livingroom.CommercialBreakConfig;
import app.livingroom.CommercialBreakInfoTracker;
import app.livingroom.CommercialBreakSettings;
import app.livingroom.ComponentAction;
import app.livingroom.ComponentActionDispatcher;
import app.livingroom.QuickPerfLoggerProvider;
import com.facebook.litho.ComponentContext;
import app.livingroom.ComponentParams;
import app.livingroom.ComponentVisibilityTracker;
import app.livingroom.ComposedLoader;
import app.livingroom.ComposedVideoPlayer;
import app.livingroom.ComposerActionConfig;
import app.livingroom.ComposerActionListener;
import app.livingroom.ComposerDismissCallback;
import app.livingroom.ComposerViewHost;
import app.livingroom.ComposerAsyncCoordinator;
import app.livingroom.ComposerAsyncHandler;
import app.livingroom.ComposerAsyncLoader;
import app.livingroom.ComposerAsyncLoaderWithCache;
import app.livingroom.ComposerAudienceFactory;
import app.livingroom.ComposerCallbackHolder;
import app.livingroom.ComposerCallbackHost;
import app.livingroom.ComposerConfig;
import app.livingroom.ComposerConfigBuilder;
import app.livingroom.ComposerDataCache;
import app.livingroom.ComposerShapeSource;
import app.livingroom.ComposerDelegateHolder;
import app.livingroom.ComposerEventHandler;
import app.livingroom.ComposerEventSource;
import app.livingroom.ComposerFeature;
import app.livingroom.ComposerFeatureSource;
import app.livingroom.ComposerStateHolder;
import app.livingroom.ComposerInputs;
import app.livingroom.ComposerLauncher;
import app.livingroom.ComposerLauncher2;
import app.livingroom.ComposerLoader;
import app.livingroom.ComposerLogger2;
import app.livingroom.ComposerMediaNotifier;
import app.livingroom.ComposerMediaSource;
import app.livingroom.ComposerModelGateway;
import app.livingroom.ComposerModelHolder;
import app.livingroom.ComposerModelObserver;
import app.livingroom.ComposerModelStore;
import app.livingroom.ComposerModelTransition;
import app.livingroom.ComposerRetryHandler;
import app.livingroom.ComposerSessionController;
import app.livingroom.ComposerSessionHolder;
import app.livingroom.ComposerSessionStore;
import app.livingroom.ComposerStateHolder2;
import app.livingroom.ComposerTagHelper;
import app.livingroom.MobileConfigHolder;
import app.livingroom.ContentBinding;
import app.livingroom.ContextProvider2;
import app.livingroom.ContextProvider;
import app.livingroom.ChannelFeedViewContext;
import app.livingroom.CrfDataListener;
import app.livingroom.CrfDebugLog;
import app.livingroom.CrfLoaderConfig;
import app.livingroom.CrfLogger;
import app.livingroom.CrowdsourcingAdapter;
import app.livingroom.CtaActionHandler;
import app.livingroom.CtaContext;
import app.livingroom.CtaHandler;
import app.livingroom.CtaLogger;
import app.livingroom.CtaViewHelper;
import app.livingroom.CtaViewSource;
import app.livingroom.CursorRowFactory;
import app.livingroom.CursorRowLoader;
import app.livingroom.DatePickerUtil;
import app.livingroom.DeepLinkRouter;
import app.livingroom.DelegatingInvalidator;
import app.livingroom.DeletionListener;
import app.livingroom.DeviceBasedLoginChecker;
import app.livingroom.DeviceBasedLoginCoordinator;
import app.livingroom.DeviceBasedLoginLogger;
import app.livingroom.DimensionHelper;
import app.livingroom.DimensionResolver;
import app.livingroom.DimensionSource;
import app.livingroom.DiscardPrompt;
import app.livingroom.DisplayHelper;
import app.livingroom.SheetParams;
import app.livingroom.DrawerAdapter;
import app.livingroom.SheetState;
import app.livingroom.EffectLoader;
import app.livingroom.EffectStateListener;
import app.livingroom.EmptyCallbackProvider;
import app.livingroom.EmptyFeedbackListener;
import app.livingroom.ErrorState;
import app.livingroom.EventBus;
import app.livingroom.EventStatusDispatcher;
import app.livingroom.EventStatusListener;
import app.livingroom.ExecutorProvider;
import app.livingroom.ExperimentConfig10;
import app.livingroom.ExperimentConfig2;
import app.livingroom.ExperimentHelper;
import app.livingroom.ExperimentSet;
import app.livingroom.ExperimentsHolder;
import app.livingroom.FaqLayoutManager;
import app.livingroom.FeatureGate5;
import app.livingroom.FeedAttachmentStore;
import app.livingroom.FeedChannelArgs;
import app.livingroom.FeedChannelHost;
import app.livingroom.FeedConfigHolder;
import app.livingroom.FeedContextHelper;
import app.livingroom.FeedEnvironment;
import app.livingroom.CrfFeedUnitCollection;
import app.livingroom.FeedFetchParamsBuilder;
import app.livingroom.FeedIntentHolder;
import app.livingroom.FeedPageState;
import app.livingroom.FeedContext;
import app.livingroom.FeedProps;
import app.livingroom.FeedQueryBuilder;
import app.livingroom.FeedQueryCallback;
import app.livingroom.FeedSection;
import app.livingroom.FeedSectionHelper;
import app.livingroom.FeedSectionParams;
import app.livingroom.FeedSectionSpec;
import app.livingroom.FeedStateHelper;
import app.livingroom.FeedStoryDataSource;
import app.livingroom.FeedUnitActionConfig;
import app.livingroom.FeedUnitAnalytics;
import app.livingroom.FeedUnitController;
import app.livingroom.FeedUnitCoordinator;
import app.livingroom.FeedUnitCoordinator2;
import app.livingroom.FeedUnitEvents;
import app.livingroom.FeedUnitHost;
import app.livingroom.FeedUnitModule;
import app.livingroom.FeedUnitOrigin;
import app.livingroom.FeedUnitSettings;
import app.livingroom.FeedUnitSource;
import app.livingroom.FeedbackAnimator;
import app.livingroom.FeedbackBinder;
import app.livingroom.CommentActionsHelper;
import app.livingroom.FeedbackDataSource;
import app.livingroom.FeedbackDismissListener;
import app.livingroom.FeedbackFlyoutBase;
import app.livingroom.FeedbackFlyoutController;
import app.livingroom.FeedbackFlyoutHost;
import app.livingroom.FlyoutEnvironment;
import app.livingroom.FeedbackPrefetcher;
import app.livingroom.FeedbackPresenter;
import app.livingroom.FeedbackPresenterListener;
import app.livingroom.FeedbackReactionHelper;
import app.livingroom.FeedbackSettings;
import app.livingroom.FeedbackSource;
import app.livingroom.FeedbackViewBinder;
import app.livingroom.ExtraParams;
import app.livingroom.FetchFilter;
import app.livingroom.FilteredSubscriber;
import app.livingroom.FollowSelectionMenu;
import app.livingroom.FormSubmitArgs;
import app.livingroom.FormSubmitter;
import app.livingroom.FragmentBinder;
import app.livingroom.FragmentPresenter;
import app.livingroom.FrameCalculator;
import app.livingroom.FrameClock;
import app.livingroom.HandlerModule;
import app.livingroom.FrameExtractionSession;
import app.livingroom.FrameListener;
import app.livingroom.FrameRenderConfig;
import app.livingroom.FrameRenderSession;
import app.livingroom.FrameRenderer;
import app.livingroom.FrameSourceConfig;
import app.livingroom.FrameTimer;
import app.livingroom.FreddieItemLookup;
import app.livingroom.FriendRowMenuView;
import app.livingroom.FriendsCenterHost;
import app.livingroom.FriendsCenterTab;
import app.livingroom.FriendsListFragment;
import app.livingroom.FriendsListHelper;
import app.livingroom.FriendsListSource;
import app.livingroom.FriendsStore;
import app.livingroom.GifAttachmentBuilder;
import app.livingroom.GraphServiceClient;
import app.livingroom.GroupAdminRoleController;
import app.livingroom.GroupInviteHelper;
import app.livingroom.GroupMemberActions;
import app.livingroom.GroupsTabDataLoader;
import app.livingroom.GroupsTabPrefs;
import app.livingroom.HeaderController;
import app.livingroom.ProfileNavigator;
import app.livingroom.ImageRequestBuilder2;
import app.livingroom.ImageRequestHolder;
import app.livingroom.InjectorContext;
import app.livingroom.InputStateHelper;
import app.livingroom.InspirationCaptureHelper;
import app.livingroom.InspirationDiscardButtonController;
import app.livingroom.InspirationEditController;
import app.livingroom.InspirationEditNavigationUtil;
import app.livingroom.InspirationLogger2;
import app.livingroom.InspirationMovableOverlayController;
import app.livingroom.InspirationReshareController;
import app.livingroom.ComposerLogger;
import app.livingroom.IntentFactory;
import app.livingroom.InterstitialPromotion;
import app.livingroom.InvalidationDispatcher;
import app.livingroom.LayoutHelper;
import app.livingroom.LazyProvider;
import app.livingroom.LazySurfaceProvider;
import app.livingroom.LeadGenClickAction;
import app.livingroom.LeadGenDeferredAction;
import app.livingroom.LeadGenDeferredWrapper;
import app.livingroom.LightVideoPlayer;
import app.livingroom.DonationLinkHandler;
import app.livingroom.ListAdapterHelper;
import app.livingroom.ListArgs;
import app.livingroom.ExecutorFactory;
import app.livingroom.ListDataLoader;
import app.livingroom.ListHolder;
import app.livingroom.ListItemHolder;
import app.livingroom.ListResultsFactory;
import app.livingroom.LiveVideoSession;
import app.livingroom.LivingRoomHistoryListener;
import app.livingroom.LivingRoomHistoryLoader;
import app.livingroom.LoaderArgs;
import app.livingroom.LoaderCallbacks;
import app.livingroom.LoaderListener;
import app.livingroom.Logger3;
import app.livingroom.LoggerProvider2;
import app.livingroom.LoggingInfo;
import app.livingroom.LoggingInfoSource;
import app.livingroom.MainHandlerModule;
import app.livingroom.MainThreadExecutor2;
import app.livingroom.MapSheetController;
import app.livingroom.MediaGalleryLauncher;
import app.livingroom.MediaLoader;
import app.livingroom.MediaPickerLoader;
import app.livingroom.MediaPlayerWrapper;
import app.livingroom.MediaPreviewDialogManager;
import app.livingroom.MediaRequest;
import app.livingroom.MediaSingleton;
import app.livingroom.MediaSource;
import app.livingroom.MediaUploadCallbacks;
import app.livingroom.MediaUploadController;
import app.livingroom.MediaUploadListener;
import app.livingroom.MediaUploadRequest;
import app.livingroom.MentionsHelper;
import app.livingroom.MenuAdapter;
import app.livingroom.MobileConfig;
import app.livingroom.MobileConfigProvider;
import app.livingroom.Clock.MonotonicClock;
import app.livingroom.MutatorSet;
import app.livingroom.NavigationDelegate;
import app.livingroom.Navigator;
import app.livingroom.NetworkRequester;
import app.livingroom.NextPageChecker;
import app.livingroom.NoAudioDetector;
import app.livingroom.NuxConfig;
import app.livingroom.NuxScheduler;
import app.livingroom.NuxSessionLogger;
import app.livingroom.OfflineVideoStore;
import app.livingroom.OtherInputBuilder;
import app.livingroom.OverlayRenderer;
import app.livingroom.PageActionHandler;
import app.livingroom.PageCallToActionFetcher;
import app.livingroom.PageCounter;
import app.livingroom.PageData;
import app.livingroom.PageDataSource;
import app.livingroom.PageHeaderPresenter;
import app.livingroom.InstanceProvider;
import app.livingroom.PageProductRefType;
import app.livingroom.PageRefViewer;
import app.livingroom.Pagination;
import app.livingroom.ParserDefaults;
import app.livingroom.PerformanceLogger;
import app.livingroom.PermissionsModule;
import app.livingroom.PersistentState;
import app.livingroom.PhotoListBinder;
import app.livingroom.PhotoListDataSource;
import app.livingroom.PhotoListHeader;
import app.livingroom.PhotoListListener;
import app.livingroom.PhotosListAdapter;
import app.livingroom.PlaybackConfig;
import app.livingroom.PlaybackController5;
import app.livingroom.PlaybackEligibilityChecker;
import app.livingroom.PlaybackListener;
import app.livingroom.PlaybackStateListener;
import app.livingroom.PlayerEventRelay;
import app.livingroom.PlayerEventRelayHolder;
import app.livingroom.PlayerOrigin;
import app.livingroom.PlayerPool;
import app.livingroom.PlayerSettings;
import app.livingroom.PlayerType;
import app.livingroom.PopupMenu;
import app.livingroom.PostLoader;
import app.livingroom.PreferenceHolder;
import app.livingroom.PrefsProvider;
import app.livingroom.PresenceRefreshListener;
import app.livingroom.PresenceRefresher;
import app.livingroom.PrivacyChangeListener;
import app.livingroom.PrivacyOptionController;
import app.livingroom.PrivateGalleryDeleter;
import app.livingroom.ProductRef;
import app.livingroom.ProductRefConfig;
import app.livingroom.ProductRefLogger;
import app.livingroom.ProductRefSession;
import app.livingroom.ProductRefStore;
import app.livingroom.ProfileTimelineTypeProvider;
import app.livingroom.ProgressDialogHelper;
import app.livingroom.ProviderCache;
import app.livingroom.ProviderFactory;
import app.livingroom.ProviderFactory2;
import app.livingroom.ProviderLookup;
import app.livingroom.PymkContext;
import app.livingroom.PymkNavigation;
import app.livingroom.QuickPerformanceModule;
import app.livingroom.RankingContext;
import app.livingroom.RankingEngine;
import app.livingroom.RankingModule;
import app.livingroom.RankingSignals;
import app.livingroom.RankingWeights;
import app.livingroom.ReactionAttachmentsBinder;
import app.livingroom.ReactionAttachmentsHelper;
import app.livingroom.ReplyResolver;
import app.livingroom.ReactionEventSink;
import app.livingroom.ReactionHelper;
import app.livingroom.ReactionRuntime;
import app.livingroom.ReactionSessionStore;
import app.livingroom.ReactionUnitConfig;
import app.livingroom.ReactionsHelper;
import app.livingroom.FeedbackUtil;
import app.livingroom.RelativeTimeFormatter;
import app.livingroom.RenderHost;
import app.livingroom.RenderScheduler;
import app.livingroom.ReplyStateHolder;
import app.livingroom.RequestContextHolder;
import app.livingroom.ReshareCallback;
import app.livingroom.ResourcesProvider;
import app.livingroom.ResponseCache;
import app.livingroom.RestartableTimer;
import app.livingroom.ResultAdapter;
import app.livingroom.ResultsCache;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.RowBinder;
import app.livingroom.RowSource;
import app.livingroom.RowStyleModule;
import app.livingroom.RowType2;
import app.livingroom.RuntimePermissionsRequester;
import app.livingroom.ScopeGuard;
import app.livingroom.ScrollFrameTracker;
import app.livingroom.ScrollListener;
import app.livingroom.ScrollPolicy;
import app.livingroom.ScrollPolicyConfig;
import app.livingroom.ScrollThrottler;
import app.livingroom.ScrollWindow;
import app.livingroom.SearchConfig;
import app.livingroom.SearchLoader;
import app.livingroom.SearchQueryBuilder;
import app.livingroom.SearchResultsController;
import app.livingroom.SearchResultsSource;
import app.livingroom.SearchSession;
import app.livingroom.SearchSuggestionListener;
import app.livingroom.SearchSuggestionPresenter;
import app.livingroom.SecureContextHelperProvider;
import app.livingroom.SelectionOverlay;
import app.livingroom.ServiceFactory2;
import app.livingroom.ServiceHolder;
import app.livingroom.ServiceInitializer;
import app.livingroom.SessionHost;
import app.livingroom.SessionProvider3;
import app.livingroom.GatekeeperStore;
import app.livingroom.ServiceLocator;
import app.livingroom.UriIntentResolver;
import app.livingroom.ActionData;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import app.livingroom.SettingsHolder;
import app.livingroom.ShareMenuHelper;
import app.livingroom.ShareSheetAdapter;
import app.livingroom.ShareSheetHost;
import app.livingroom.SharedHandlerHolder;
import app.livingroom.ContextScopedInjection;
import app.livingroom.SlideshowComposer;
import app.livingroom.SlideshowSource;
import app.livingroom.SourceProvider;
import app.livingroom.SpringSystem;
import app.livingroom.StateHolder2;
import app.livingroom.StatusConfig;
import app.livingroom.StatusPresenter;
import app.livingroom.StickerInputBuilder;
import app.livingroom.StoriesReplyInfo;
import app.livingroom.StoryAttachmentCache;
import app.livingroom.StoryAttachmentHolder;
import app.livingroom.FeedProps2;
import app.livingroom.StoryBucketHolder;
import app.livingroom.StoryCardCoordinator;
import app.livingroom.StoryCardHelper;
import app.livingroom.StoryCardHost;
import app.livingroom.StoryCardModule;
import app.livingroom.StoryCardPresenter;
import app.livingroom.StoryCardState;
import app.livingroom.StoryFetchSource;
import app.livingroom.StoryKey;
import app.livingroom.StoryLayoutHelper;
import app.livingroom.StoryParser;
import app.livingroom.BackingStoryPool;
import app.livingroom.CrfFeedFetcher;
import app.livingroom.StoryPresenter;
import app.livingroom.StoryPresenter2;
import app.livingroom.StoryPresenterSource;
import app.livingroom.StoryTrayFetcher;
import app.livingroom.StoryTrayListener;
import app.livingroom.StoryUnitBuilder;
import app.livingroom.StoryUriResolver;
import app.livingroom.StoryViewerHost;
import app.livingroom.Subscription;
import app.livingroom.SubscriptionConfig;
import app.livingroom.SuggestionSource;
import app.livingroom.SwipeStateHolder;
import app.livingroom.SwipeableFrameRenderer;
import app.livingroom.TabSessionConfig;
import app.livingroom.TabSessionController;
import app.livingroom.TabSessionListener;
import app.livingroom.TextInputBuilder;
import app.livingroom.TextToolAnimator;
import app.livingroom.ThreadCreationListener;
import app.livingroom.ThreadCreator;
import app.livingroom.ThreadPoolHolder;
import app.livingroom.ThreadUriResolver;
import app.livingroom.ThreadViewComposerController;
import app.livingroom.ThumbnailPickerHandler;
import app.livingroom.TicketLogger;
import app.livingroom.TicketSource;
import app.livingroom.TicketSuccessListener;
import app.livingroom.TimelineSectionController;
import app.livingroom.TitleBarController;
import app.livingroom.TitleBarLayout;
import app.livingroom.Toaster;
import app.livingroom.ToolbarAnimator;
import app.livingroom.ToolbarHelper;
import app.livingroom.TrackerConfig;
import app.livingroom.TrackingCodesProvider;
import app.livingroom.TrackingNode;
import app.livingroom.HostProvider;
import app.livingroom.LogContext;
import app.livingroom.TranscodePipelineFactory;
import app.livingroom.UploadSource;
import app.livingroom.UploadTask;
import app.livingroom.UriIntentMapper;
import app.livingroom.UriLoader;
import app.livingroom.UriLoaderCallbacks;
import app.livingroom.UserListFetchParams;
import app.livingroom.ValueHolder;
import app.livingroom.VideoController;
import app.livingroom.AutoplayBlocker;
import app.livingroom.DeviceConditionHelper;
import app.livingroom.VideoEventLogger;
import app.livingroom.VideoFeatureFlags2;
import app.livingroom.VideoLoader;
import app.livingroom.VideoPlayer2;
import app.livingroom.VideoPlayerEventBus;
import app.livingroom.VideoPlayerParamsBuilder2;
import app.livingroom.VideoPlayerPluginHelper;
import app.livingroom.LifecycleListener2;
import app.livingroom.VideoPlayerProviderFactory;
import app.livingroom.VideoStoryConfig;
import app.livingroom.ViewGroupController;
import app.livingroom.ViewGroupListener;
import app.livingroom.ViewHolderRegistry;
import app.livingroom.ViewModelFactory;
import app.livingroom.ViewSettings;
import app.livingroom.ViewStubHolder;
import app.livingroom.ViewStubHolder2;
import app.livingroom.ViewTracker;
import app.livingroom.ViewTrackerConfig;
import app.livingroom.ViewTrackerHelper;
import app.livingroom.ViewVisibilityTracker;
import app.livingroom.ViewerContextProvider2;
import app.livingroom.ViewerContextProvider;
import app.livingroom.ViewportConfig;
import app.livingroom.ViewportHelper;
import app.livingroom.XmaAttachmentBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelUuid;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.api.feedtype.FeedType;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentsStyle;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelTree;
import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.intent.feed.FeedIntentModule;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.ipc.composer.model.ComposerSlideshowData;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.litho.LithoView;
import com.facebook.maps.pins.HTTPDataSource;
import com.facebook.photos.creativeediting.model.RelativeImageOverlayParams;
import com.facebook.photos.creativelab.params.CreativeLabParams;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import app.livingroom.Provider;
import com.facebook.tigon.nativeservice.authed.NativeAuthedTigonServiceHolder;
import com.facebook.timeline.gemstone.common.activity.GemstoneActivityLifecycleObserver;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Assisted-injection factory: each create method builds an object from caller-supplied arguments
 * and dependencies taken from the injector.
 */
public class ProviderShapeFactory extends APAProviderShape0S0000000 {
   /**
    * Fixed when the factory is constructed and also passed to the superclass. The nested factories
    * made below get literal ids such as 315, 464 or 1941. That id is the only thing that tells two
    * nested factories apart, since they share the same injector context.
    */
   public final int shapeId;

   /**
    * Static, so no injector is involved. The int is passed to the constructor unchanged.
    */
   public static final ServiceInitializer createServiceInitializer(int shapeNumber) {
      return new ServiceInitializer(shapeNumber);
   }

   /**
    * Static wrapper with no null check, so whatever bucket the caller passes, null included,
    * reaches the holder as is.
    */
   public static final StoryBucketHolder createStoryBucketHolder(StoryBucket bucket) {
      return new StoryBucketHolder(bucket);
   }

   /**
    * Both parameters are boxed Long and are passed as (countDownInterval, millisInFuture),
    * interval first. A caller that swaps them still compiles, so check the order at each call
    * site. Either value can be null here, because nothing is unboxed in this method.
    */
   public static final RestartableTimer createRestartableTimer(Long countDownInterval, Long millisInFuture) {
      return new RestartableTimer(countDownInterval, millisInFuture);
   }

   /**
    * Static. It uses the caller's Context rather than one resolved from an injector. The title
    * String is passed straight through.
    */
   public static final ProgressDialogHelper createProgressDialogHelper(Context context_, String title_) {
      return new ProgressDialogHelper(context_, title_);
   }

   /**
    * Unlike the instance methods, which call ContextProvider.getContext(this), this static
    * overload wraps whatever Context the caller supplies.
    */
   public static final ContextProvider createContextProvider(Context context) {
      return new ContextProvider(context);
   }

   /**
    * Static wrapper. The action context info is the provider's only input here.
    */
   public static final SourceProvider createSourceProvider(ActionContextInfo actionContextInfo) {
      return new SourceProvider(actionContextInfo);
   }

   /**
    * Static. The Runnable is stored by the dispatcher as given. No executor or handler is chosen
    * here, so the dispatcher itself decides which thread runs it.
    */
   public static final InvalidationDispatcher createInvalidationDispatcher(Runnable r) {
      return new InvalidationDispatcher(r);
   }

   /**
    * Static. The predicate comes first and the InspirationLogger2 second, both passed unchanged.
    */
   public static final FilteredSubscriber createFilteredSubscriber(Predicate predicate, InspirationLogger2 logger2_) {
      return new FilteredSubscriber(predicate, logger2_);
   }

   /**
    * Static. Arguments keep the caller's order: listener, then the LithoView, then the action
    * config.
    */
   public static final HeaderController createHeaderController(ComposerActionListener composerActionListener, LithoView view_, ComposerActionConfig config_) {
      return new HeaderController(composerActionListener, view_, config_);
   }

   /**
    * Returns a PageData2. The page id is a primitive long, so it can never be null, while the
    * Location and access token can be.
    */
   public static final PageData2 createPageData(long pageId_, Location location_, String accessToken_) {
      return new PageData2(pageId_, location_, accessToken_);
   }

   /**
    * Static. All five arguments keep the caller's order. The initial session behaviour is a plain
    * String, so no value is checked here.
    */
   public static final AdSessionController createAdSessionController(VideoPlayerEventBus videoPlayerEventBus_, VideoPlayer2 videoPlayer_, RichVideoPlayerParams richVideoPlayerParams_, String initialAdSessionBehavior_, AdSessionListener adSessionListener) {
      return new AdSessionController(videoPlayerEventBus_, videoPlayer_, richVideoPlayerParams_, initialAdSessionBehavior_, adSessionListener);
   }

   public static final void createEmptyFeedbackListener() {
      new EmptyFeedbackListener();
   }

   /**
    * From here on, most methods are instance methods and pass this as the first constructor
    * argument. That gives the built object the factory as its injector, letting it resolve further
    * dependencies itself.
    */
   public final DeviceBasedLoginCoordinator createDeviceBasedLoginCoordinator(DeviceBasedLoginChecker checker, DeviceBasedLoginLogger logger) {
      return new DeviceBasedLoginCoordinator(this, checker, logger);
   }

   /**
    * Each dependency is resolved from this injector in sequence before the holder is built. The
    * holder then receives them in the order factory, disclaimer formatter, mobile config, cache,
    * event tracker.
    */
   public final BoostStateHolder createBoostStateHolder(AdInterfacesButtonFactory adInterfacesButtonFactory) {
      AdInterfacesDataModule.getInstance(this);
      BoostDisclaimerFormatter disclaimerFormatter = BoostDisclaimerFormatter.getInstance(this);
      MobileConfig mobileConfig = MobileConfigProvider.getInstance(this);
      BoostCache boostCache = BoostCache.getInstance(this);
      new BoostAnalytics(this);
      BoostEventTracker eventTracker = BoostEventTracker.getInstance(this);
      return new BoostStateHolder(adInterfacesButtonFactory, disclaimerFormatter, mobileConfig, boostCache, eventTracker);
   }

   /**
    * The navigator gets this factory plus the caller's button factory. createBoostPostPresenter
    * below expects a Navigator built this way as its second argument.
    */
   public final Navigator createNavigator(AdInterfacesButtonFactory buttonFactory) {
      return new Navigator(this, buttonFactory);
   }

   /**
    * A new ChildPresenter bound to this injector is made on every call, so two BoostPostPresenters
    * never share one. The navigator is normally the one from createNavigator.
    */
   public final BoostPostPresenter createBoostPostPresenter(AdInterfacesButtonFactory adInterfacesButtonFactory, Navigator navigator) {
      return new BoostPostPresenter(this, adInterfacesButtonFactory, navigator, new ChildPresenter(this));
   }

   /**
    * The tracking-codes provider is stored next to this injector, and the resulting factory
    * resolves further video-player pieces through it.
    */
   public final VideoPlayerProviderFactory createVideoPlayerProviderFactory(TrackingCodesProvider provider) {
      return new VideoPlayerProviderFactory(this, provider);
   }

   /**
    * The presenter gets this injector and the caller's FeedProps. Nothing else is resolved here.
    */
   public final StoryPresenter createStoryPresenter(FeedProps feedProps_) {
      return new StoryPresenter(this, feedProps_);
   }

   /**
    * Two Strings in a row, experiment name then parameter name. Swapping them still compiles, so
    * callers must keep the order.
    */
   public final ExperimentHelper createExperimentHelper(String experimentName_, String paramName_) {
      return new ExperimentHelper(this, experimentName_, paramName_);
   }

   /**
    * The camera logger comes from the caller. All other pipeline pieces are left for the factory
    * to resolve through this injector.
    */
   public final TranscodePipelineFactory createTranscodePipelineFactory(CameraLogger logger) {
      return new TranscodePipelineFactory(this, logger);
   }

   /**
    * The paging FeedContext and the extra params keep the caller's order after this injector.
    * createStateHolder2 then uses the builder made here.
    */
   public final FeedFetchParamsBuilder createFeedFetchParamsBuilder(FeedContext pagingParams, ExtraParams extraParams) {
      return new FeedFetchParamsBuilder(this, pagingParams, extraParams);
   }

   /**
    * The context comes from the injector, not the caller. The caller's four values follow it, from
    * listener to requester, and the remaining dependencies come after.
    */
   public final GroupsTabDataLoader createGroupsTabDataLoader(CrfDataListener crfDataListener_, StateHolder2 stateHolder, CrfDebugLog debugLog, NetworkRequester requester) {
      // BackingStoryPool and ExperimentConfig10 are created fresh for each loader, so no two loaders share
      // a pool; the mobile config holder is the shared one. The clock comes from the static ClockProvider.getClock(), not from
      // this injector.
      return new GroupsTabDataLoader(ContextProvider.getContext(this), crfDataListener_, stateHolder, debugLog, requester, CrfFeedUnitCollection.getInstance(this), MobileConfigHolder.getInstance(this), GroupsTabPrefs.getInstance(this), ClockProvider.getClock(), MobileConfigProvider.getInstance(this), CrfLogger.getInstance(this), new BackingStoryPool(), new ExperimentConfig10(this));
   }

   /**
    * Takes the params builder, next-page checker and loader config. The same params builder is
    * used twice, once by the holder and once by the fetcher attached below.
    */
   public final StateHolder2 createStateHolder2(FeedFetchParamsBuilder paramsBuilder, NextPageChecker nextPageChecker_, CrfLoaderConfig config) {
      StateHolder2 stateHolder = new StateHolder2(this, paramsBuilder, nextPageChecker_, config);
      // The fetcher is set after the constructor returns, so the StateHolder2 constructor cannot
      // see this one, and any fetcher it set itself is replaced. Reading config.feedName throws a
      // NullPointerException when config is null.
      stateHolder.fetcher = new CrfFeedFetcher(this, paramsBuilder, config.feedName);
      return stateHolder;
   }

   /**
    * Uses the static clock and the injected ServiceHolder. The caller's values go last, in the
    * order height, width, product ref type, target id. Height and width are both Integer, so
    * swapping them still compiles.
    */
   public final LiveVideoSession createLiveVideoSession(Integer height_, Integer width_, PageProductRefType productRefType_, Long myTargetId_) {
      return new LiveVideoSession(this, ClockProvider.getClock(), ServiceHolder.getInstance(this), height_, width_, productRefType_, myTargetId_);
   }

   /**
    * The model holder comes before the context. The context is the injector's, not one tied to a
    * view.
    */
   public final ComposerSessionController createComposerSessionController(ComposerModelHolder composerModelHolder) {
      return new ComposerSessionController(this, composerModelHolder, ContextProvider.getContext(this));
   }

   /**
    * Pairs this injector with the caller's dimension source. The helper decides later how
    * dimensions are read.
    */
   public final DimensionHelper createDimensionHelper(DimensionSource dimensionSource) {
      return new DimensionHelper(this, dimensionSource);
   }

   /**
    * The maximum column width is a boxed Integer and is passed without unboxing, so null reaches
    * the binder unchanged.
    */
   public final ActionRowBinder createActionRowBinder(Integer maxColumnWidthPct_) {
      return new ActionRowBinder(this, maxColumnWidthPct_);
   }

   /**
    * The session does not receive this factory; its only injected value is the context, which goes
    * last after the caller's three values. The payload is typed Object, so nothing constrains it
    * here.
    */
   public final CardSession createCardSession(AdSessionDataHolder adSessionDataHolder, CardConfig cardConfig, Object payload) {
      return new CardSession(adSessionDataHolder, cardConfig, payload, ContextProvider.getContext(this));
   }

   /**
    * The holder receives both a nested factory and the shared ProviderCache, after the caller's
    * values in the order card session, controller, inputs, config, post action, checkin place,
    * reviewed URL.
    */
   public final ComposerSessionHolder createComposerSessionHolder(CardSession cardSession_, Object controller_, ComposerInputs composerInputs_, ComposerConfig composerConfig_, int initialPostAction_, String externalActionLogType_, CheckinPlace externalCheckinPlace_, String externalReviewedUrl_) {
      // A nested factory with id 315 is created on every call, before the cache check. Each
      // ComposerSessionHolder therefore gets its own factory but shares the single static cache.
      ProviderShapeFactory shapeFactory = new ProviderShapeFactory(this, 315);
      // Lazily creates the application-scoped cache.
      if (ProviderCache.instance == null) {
         // The unlocked null test skips the lock once the cache exists. Inside the lock,
         // ScopeGuard.enter is given the field's current value and this injector, and the cache is
         // built only when enter returns a non-null guard.
         synchronized (ProviderCache.class) {
            ScopeGuard guard = ScopeGuard.enter(ProviderCache.instance, this);
            if (guard != null) {
               try {
                  // Built from the application injector, not from this factory. The shared cache's
                  // dependencies therefore resolve at application scope, whichever caller happens
                  // to create it first.
                  InjectorContext applicationInjector = ((InjectorContext) this).getApplicationInjector();
                  ProviderCache.instance = new ProviderCache(applicationInjector);
               } finally {
                  // Runs even if the ProviderCache constructor throws. In that case the field is
                  // never assigned, stays null, and a later call tries again.
                  guard.exit();
               }
            }
         }
      }
      // Read after the locked block. If enter returned no guard, this is whatever value the field
      // already held, which may have been set by another thread while this one waited for the
      // lock.
      ProviderCache cache = ProviderCache.instance;
      return new ComposerSessionHolder(cardSession_, controller_, composerInputs_, composerConfig_, initialPostAction_, externalCheckinPlace_, externalReviewedUrl_, shapeFactory, cache);
   }

   /**
    * The caller's version, URL and device key come first; the shape source, task manager and data
    * cache come from the injector. Version is an Integer while URL and key are both Strings, so
    * only the two Strings can be swapped without a compile error.
    */
   public final ComposerLoader createComposerLoader(Integer shapeVersion_, String shapeUrl_, String deviceKey_) {
      return new ComposerLoader(shapeVersion_, shapeUrl_, deviceKey_, ComposerShapeSource.getInstance(this), BackgroundTaskManager.getInstance(this), ComposerDataCache.getInstance(this));
   }

   public final FragmentBinder createFragmentBinder(Fragment fragment_) {
      return new FragmentBinder(this, fragment_);
   }

   /**
    * The presenter gets the caller's fragment, a nested factory with id 320 and the main-thread
    * executor. This factory itself is not passed.
    */
   public final FragmentPresenter createFragmentPresenter(Fragment fragment_) {
      return new FragmentPresenter(fragment_, new ProviderShapeFactory(this, 320), MainThreadExecutor2.getInstance(this));
   }

   /**
    * Eleven arguments. Caller and injected values interleave: listener, logger, task manager,
    * album id, album name, reviewed location, graph client, resources, Boolean, the 17431
    * provider, and last the model holder.
    */
   public final ComposerAsyncLoaderWithCache createComposerAsyncLoaderWithCache(PrivacyChangeListener privacyChangeListener_, Long initialAlbumId_, String initialSpecifiedAlbumName_, Object reviewedLocationSelectedByUser_, ComposerModelHolder composerModelHolder) {
      return new ComposerAsyncLoaderWithCache(privacyChangeListener_, LoggerProvider2.getInstance(this), BackgroundTaskManager.getInstance(this), initialAlbumId_, initialSpecifiedAlbumName_, reviewedLocationSelectedByUser_, GraphServiceClient.getInstance(this), ResourcesProvider.getResources(this), BooleanProvider.getBoolean(this), ProviderFactory2.getInstance(17431, this), composerModelHolder);
   }

   /**
    * A smaller variant of the loader above: no album name, location, Boolean or provider. The
    * album id sits between the resources and the model holder.
    */
   public final ComposerAsyncHandler createComposerAsyncHandler(PrivacyChangeListener privacyChangeListener_, Long initialAlbumId_, ComposerModelHolder composerModelHolder) {
      return new ComposerAsyncHandler(privacyChangeListener_, LoggerProvider2.getInstance(this), BackgroundTaskManager.getInstance(this), GraphServiceClient.getInstance(this), ResourcesProvider.getResources(this), initialAlbumId_, composerModelHolder);
   }

   /**
    * Passes this injector first, unlike the two neighbouring async loaders, so this loader can
    * resolve more dependencies itself. The location name String comes after the task manager.
    */
   public final ComposerAsyncLoader createComposerAsyncLoader(PrivacyChangeListener privacyChangeListener_, String initialLocationName_, ComposerModelHolder composerModelHolder) {
      return new ComposerAsyncLoader(this, privacyChangeListener_, LoggerProvider2.getInstance(this), BackgroundTaskManager.getInstance(this), initialLocationName_, composerModelHolder);
   }

   /**
    * The initial option and the legacy-feed-type flag sit between the listener and the model
    * holder. The logger and task manager go last.
    */
   public final PrivacyOptionController createPrivacyOptionController(PrivacyChangeListener privacyChangeListener_, GraphQLPrivacyOption initialOption_, boolean overrideLegacyFeedType_, ComposerModelHolder composerModelHolder) {
      return new PrivacyOptionController(this, privacyChangeListener_, initialOption_, overrideLegacyFeedType_, composerModelHolder, LoggerProvider2.getInstance(this), BackgroundTaskManager.getInstance(this));
   }

   /**
    * Takes the same kinds of values as createComposerAsyncLoaderWithCache but orders them
    * differently. Here the model holder comes before the Boolean and the 17431 provider, and the
    * location name takes the place of the album name.
    */
   public final ComposerAsyncCoordinator createComposerAsyncCoordinator(PrivacyChangeListener privacyChangeListener_, Long initialAlbumId_, String initialLocationName_, Object reviewedLocationSelectedByUser_, ComposerModelHolder composerModelHolder) {
      return new ComposerAsyncCoordinator(privacyChangeListener_, LoggerProvider2.getInstance(this), BackgroundTaskManager.getInstance(this), initialAlbumId_, initialLocationName_, reviewedLocationSelectedByUser_, GraphServiceClient.getInstance(this), ResourcesProvider.getResources(this), composerModelHolder, BooleanProvider.getBoolean(this), ProviderFactory2.getInstance(17431, this));
   }

   public final SearchSession createSearchSession(String searchSurface_) {
      return new SearchSession(this, searchSurface_);
   }

   /**
    * The model holder and audience selector keep the caller's order after this injector.
    */
   public final ComposerAudienceFactory createComposerAudienceFactory(ComposerModelHolder modelHolder, AudienceSelector audienceSelector) {
      return new ComposerAudienceFactory(this, modelHolder, audienceSelector);
   }

   /**
    * The store receives a nested factory with id 406 rather than this one. Anything it builds
    * resolves through that nested factory.
    */
   public final ComposerModelStore createComposerModelStore(ComposerDelegateHolder delegateHolder) {
      return new ComposerModelStore(delegateHolder, new ProviderShapeFactory(this, 406));
   }

   /**
    * Only the main-thread executor is injected, and it goes last. The composer model, logger and
    * state holder are all caller-owned.
    */
   public final ComposerModelTransition createComposerModelTransition(ComposerModelImpl composerModel_, Logger3 logger, ComposerStateHolder2 composerStateHolder) {
      return new ComposerModelTransition(composerModel_, logger, composerStateHolder, MainThreadExecutor2.getInstance(this));
   }

   /**
    * Three booleans in a row, isX_, hasSuggestedPlace_ and reshareEnabled, are easy to swap
    * without a compile error. The injector's context and a nested factory with id 1941 go last.
    */
   public final ComposerFeature createComposerFeature(FrameLayout inputsContainer, ComposerMediaSource source, ComposerFeatureSource featureSource, AttachmentSettings attachmentSettings_, boolean isX_, boolean hasSuggestedPlace_, boolean reshareEnabled) {
      return new ComposerFeature(this, inputsContainer, source, featureSource, attachmentSettings_, isX_, hasSuggestedPlace_, reshareEnabled, ContextProvider.getContext(this), new ProviderShapeFactory(this, 1941));
   }

   /**
    * Only the composer logger is injected. The model holder is the caller's.
    */
   public final ComposerMediaNotifier createComposerMediaNotifier(ComposerModelHolder composerModelHolder) {
      return new ComposerMediaNotifier(composerModelHolder, ComposerLogger2.getInstance(this));
   }

   /**
    * The preference key and default scheme come first. The provider registered under 25463 is
    * looked up per call and passed last.
    */
   public final ColorSchemeResolver createColorSchemeResolver(String prefKey_, ColorScheme defaultValue_) {
      return new ColorSchemeResolver(prefKey_, defaultValue_, ProviderFactory.getInstance(25463, this));
   }

   /**
    * Passes the crowdsourcing context unchanged, next to this injector.
    */
   public final CrowdsourcingAdapter createCrowdsourcingAdapter(CrowdsourcingContext crowdsourcingContext_) {
      return new CrowdsourcingAdapter(this, crowdsourcingContext_);
   }

   /**
    * The Boolean comes first and may be null. The main-thread executor and logger follow.
    */
   public final ScrollWindow createScrollWindow(Boolean v2BaseInteractionsEnabled_) {
      return new ScrollWindow(v2BaseInteractionsEnabled_, MainThreadExecutor2.getInstance(this), LoggerProvider2.getInstance(this));
   }

   /**
    * Fifteen arguments. A nested factory with id 464 is the third, and the caller's Boolean and
    * name sit between the looper and the mobile config near the end.
    */
   public final ScrollFrameTracker createScrollFrameTracker(Boolean isEnabled_, String scrollInteractionName_) {
      // The tracker gets a scheduled executor and the handler thread's looper, plus a new nested factory
      // on every call. isEnabled_ and scrollInteractionName_ follow the looper and may be null.
      return new ScrollFrameTracker(this, ExecutorProvider.getScheduledExecutor(this), new ProviderShapeFactory(this, 464), FrameClock.getInstance(this), ProviderFactory.getInstance(8356, this), FrameTimer.getInstance(this), TrackerConfig.getInstance(this), ProviderLookup.getInstance(33287, this), FrameCalculator.getInstance(this), DisplayHelper.getInstance(this), ContextProvider.getContext(this), HandlerModule.provideLooper(this), isEnabled_, scrollInteractionName_, MobileConfigProvider.getInstance(this));
   }

   /**
    * A nested factory with id 469 is passed last. The comment list is typed Object, and the
    * previous-page row count is a boxed Integer that may be null.
    */
   public final CommentListPresenter createCommentListPresenter(Object commentList_, Integer prevPageRows_, boolean isUFILoggingEnabled_) {
      return new CommentListPresenter(this, commentList_, prevPageRows_, isUFILoggingEnabled_, new ProviderShapeFactory(this, 469));
   }

   /**
    * Colour is an Integer and the animatable background a Double. The boxed types allow null to
    * reach the holder.
    */
   public final ValueHolder createValueHolder(Integer color_, String text_, Double animatableBackgroundColor_) {
      return new ValueHolder(this, color_, text_, animatableBackgroundColor_);
   }

   /**
    * A new ListResultsFactory wrapping the 27420 provider is made for each loader, so loaders
    * never share one. The results cache and task manager come from the injector; the shape version
    * and initial items go last.
    */
   public final ListDataLoader createListDataLoader(String shapeVersion_, List initialItems_) {
      return new ListDataLoader(this, new ListResultsFactory(ProviderFactory2.getInstance(27420, this)), ResultsCache.getInstance(this), BackgroundTaskManager.getInstance(this), shapeVersion_, initialItems_);
   }

   /**
    * The cursor is handed over as is, with the injected row factory. Closing the cursor is not
    * done here.
    */
   public final CursorRowLoader createCursorRowLoader(Cursor cursor) {
      return new CursorRowLoader(cursor, CursorRowFactory.getInstance(this));
   }

   /**
    * Analytics params first, then the ticket source, both after this injector.
    */
   public final TicketSuccessListener createTicketSuccessListener(EventAnalyticsParams eventAnalytics, TicketSource ticketSource_) {
      return new TicketSuccessListener(this, eventAnalytics, ticketSource_);
   }

   /**
    * Two Strings, the dialog tag and then the log tag, come first. The two booleans,
    * event-without-tickets and view-only, are separated by the logging info, so each sits in a
    * fixed slot.
    */
   public final TicketLogger createTicketLogger(String eventPageViewCssDialogTag_, String eventPageViewCssDialogLogTag_, boolean isEventWithoutTickets_, BuyTicketsLoggingInfo loggingInfo, boolean isViewOnly_) {
      return new TicketLogger(this, eventPageViewCssDialogTag_, eventPageViewCssDialogLogTag_, isEventWithoutTickets_, loggingInfo, isViewOnly_);
   }

   /**
    * The tag extra is a primitive long, so it cannot be null. It follows this injector.
    */
   public final ComposerRetryHandler createComposerRetryHandler(long tagExtra) {
      return new ComposerRetryHandler(this, tagExtra);
   }

   /**
    * The view-only flag follows the listener. The dispatcher gets this injector to resolve the
    * rest.
    */
   public final EventStatusDispatcher createEventStatusDispatcher(EventStatusListener eventStatusListener_, boolean isViewOnly_) {
      return new EventStatusDispatcher(this, eventStatusListener_, isViewOnly_);
   }

   /**
    * An instance method that still uses no injector. The caller's context and config are the only
    * inputs.
    */
   public final StatusPresenter createStatusPresenter(Context context_, StatusConfig statusConfig_) {
      return new StatusPresenter(context_, statusConfig_);
   }

   /**
    * Two ints, current position before original position. Swapping them still compiles, so callers
    * must keep the order.
    */
   public final ReplyStateHolder createReplyStateHolder(AnalyticsProvider2 analyticsProvider_, int currentTPos, int originalTPos) {
      return new ReplyStateHolder(this, analyticsProvider_, currentTPos, originalTPos);
   }

   /**
    * Returns a FeedbackBinder2 and uses the caller's context, not the injector's.
    */
   public final FeedbackBinder2 createFeedbackBinder(Context context_, FeedbackLoggingParams feedbackLoggingParams_) {
      return new FeedbackBinder2(this, context_, feedbackLoggingParams_);
   }

   /**
    * The animator factory and spring system are injected after the caller's view stub holder.
    */
   public final CommentToolbarPresenter createCommentToolbarPresenter(ViewStubHolder viewStubHolder) {
      return new CommentToolbarPresenter(this, viewStubHolder, AnimatorFactory.getInstance(this), SpringSystem.getInstance(this));
   }

   public final LivingRoomHistoryLoader createLivingRoomHistoryLoader(LivingRoomHistoryListener listener) {
      return new LivingRoomHistoryLoader(this, listener);
   }

   public final NuxScheduler createNuxScheduler(NuxConfig nuxConfig_) {
      return new NuxScheduler(this, nuxConfig_);
   }

   /**
    * Two nested factories are passed in the order 615 then 614, ahead of the listener. Their order
    * decides which one the refresher uses for which job.
    */
   public final PresenceRefresher createPresenceRefresher(PresenceRefreshListener listener) {
      return new PresenceRefresher(this, new ProviderShapeFactory(this, 615), new ProviderShapeFactory(this, 614), listener);
   }

   /**
    * A nested factory with id 633 and the quick-performance logger provider follow the caller's
    * args and listener.
    */
   public final ComposedLoader createComposedLoader(LoaderArgs args, LoaderListener listener) {
      return new ComposedLoader(args, listener, new ProviderShapeFactory(this, 633), QuickPerfLoggerProvider.getInstance(this));
   }

   /**
    * The holder gets this injector, the args and a nested factory with id 649.
    */
   public final ListHolder createListHolder(ListArgs args) {
      return new ListHolder(this, args, new ProviderShapeFactory(this, 649));
   }

   /**
    * The ten constructor arguments end with two Handlers of the same type, main then executor,
    * followed by the scoped holder and the 32972 provider. Swapping the two Handlers still
    * compiles.
    */
   public final ComponentVisibilityTracker createComponentVisibilityTracker(ComponentParams params_, boolean isEnabled_, boolean isFragmentAttached_, boolean isFragmentVisibleToUser_) {
      ViewVisibilityTracker visibilityTracker = ViewVisibilityTracker.create(this);
      // A static lookup, unlike the next line, which resolves its handler through this injector.
      // Both are passed on, main handler first.
      Handler mainHandler = MainHandlerModule.provideMainHandler();
      Handler executorHandler = ExecutorProvider.getMainHandler(this);
      SharedHandlerHolder handlerHolder;
      // Resolves the scoped singleton, creating it on first use.
      synchronized (SharedHandlerHolder.class) {
         // The static scope field is only reassigned here, while the class lock is held.
         // ContextScopedInjection.obtain gets the current scope and returns the one to use from now on.
         SharedHandlerHolder.scope = ContextScopedInjection.obtain(SharedHandlerHolder.scope);
         try {
            // A true result means this call must build the holder. On false, nothing is built and
            // whatever scope.instance already holds is used.
            if (SharedHandlerHolder.scope.enter(this)) {
               // The holder's context and the 26103 lookup are resolved from the scope's own
               // injector, not from this factory.
               InjectorContext injector = (InjectorContext) SharedHandlerHolder.scope.getInjector();
               ContextScopedInjection scope = SharedHandlerHolder.scope;
               Context context = ContextProvider.getContext(injector);
               ProviderLookup lookup = ProviderLookup.getInstance(26103, injector);
               scope.instance = new SharedHandlerHolder(context, lookup);
            }
            // Read inside the try, so the value is taken while the scope is still entered and the
            // class lock is held.
            handlerHolder = (SharedHandlerHolder) SharedHandlerHolder.scope.instance;
         } finally {
            // Always runs, whether enter returned true or false and even if the holder's
            // constructor throws. Every successful obtain is therefore paired with one exit.
            SharedHandlerHolder.scope.exit();
         }
      }
      ProviderFactory provider = ProviderFactory.getInstance(32972, this);
      return new ComponentVisibilityTracker(this, params_, isEnabled_, isFragmentAttached_, isFragmentVisibleToUser_, visibilityTracker, mainHandler, executorHandler, handlerHolder, provider);
   }

   /**
    * The viewport helper gets the injector's context, not a view's context.
    */
   public final ViewportHelper createViewportHelper(ViewportConfig viewportConfig_) {
      return new ViewportHelper(ContextProvider.getContext(this), viewportConfig_);
   }

   /**
    * Returns an AttachmentBinder3. createAttachmentBinder2 below builds the other variant. Each
    * call makes its own AttachmentHelper, so binders never share one.
    */
   public final AttachmentBinder3 createAttachmentBinder(FeedProps feedProps_) {
      return new AttachmentBinder3(new AttachmentHelper(this), feedProps_);
   }

   public final AttachmentBinder2 createAttachmentBinder2(FeedProps feedProps_) {
      return new AttachmentBinder2(new AttachmentHelper(this), feedProps_);
   }

   /**
    * Passes the action context unchanged next to this injector.
    */
   public final CtaActionHandler createCtaActionHandler(ActionContext actionContext_) {
      return new CtaActionHandler(this, actionContext_);
   }

   /**
    * Unlike the static createInvalidationDispatcher, this one also hands the injector to the
    * object it builds.
    */
   public final DelegatingInvalidator createDelegatingInvalidator(Runnable r) {
      return new DelegatingInvalidator(this, r);
   }

   /**
    * No injector is passed. The runtime is the only input.
    */
   public final EmptyCallbackProvider createEmptyCallbackProvider(ReactionRuntime runtime) {
      return new EmptyCallbackProvider(runtime);
   }

   /**
    * The parameter type is FeedProps2, passed as the story attachment holder argument.
    */
   public final LazySurfaceProvider createLazySurfaceProvider(FeedProps2 storyAttachmentHolder_) {
      return new LazySurfaceProvider(this, storyAttachmentHolder_);
   }

   /**
    * The config comes first, followed by the 27475 lookup and the logger. createFrameRenderSession
    * later expects a renderer built this way.
    */
   public final FrameRenderer createFrameRenderer(FrameRenderConfig frameRenderConfig_) {
      return new FrameRenderer(frameRenderConfig_, ProviderLookup.getInstance(27475, this), LoggerProvider2.getInstance(this));
   }

   /**
    * The key comes first. The mobile config, static clock, settings and experiment config are
    * injected. RankingContext is new per engine, bound to this injector, and RankingWeights is new
    * with no arguments, so engines never share either.
    */
   public final RankingEngine createRankingEngine(String keyValue_) {
      MobileConfig mobileConfig = MobileConfigProvider.getInstance(this);
      Clock clock = ClockProvider.getClock();
      SettingsHolder settingsHolder = SettingsHolder.getInstance(this);
      new ProviderShapeFactory(this, 1386);
      ExperimentConfig2 experimentConfig = ExperimentConfig2.getInstance(this);
      RankingContext rankingContext = new RankingContext(this);
      RankingWeights rankingWeights = new RankingWeights();
      RankingModule.getInstance(this);
      RankingSignals rankingSignals = RankingSignals.getInstance(this);
      new ProviderShapeFactory(this, 690);
      new ProviderShapeFactory(this, 691);
      return new RankingEngine(keyValue_, mobileConfig, clock, settingsHolder, experimentConfig, rankingContext, rankingWeights, rankingSignals);
   }

   /**
    * The feed type and callback follow this injector, in the caller's order.
    */
   public final FeedQueryBuilder createFeedQueryBuilder(FeedType feedType_, FeedQueryCallback callback) {
      return new FeedQueryBuilder(this, feedType_, callback);
   }

   /**
    * The caller's six values, from context to renderer, are passed in order after this injector.
    * The scheduler and logger go last.
    */
   public final FrameRenderSession createFrameRenderSession(Context context_, ActionContextInfo actionContextInfo, RenderHost renderHost, Runnable runnable, Callable callable, FrameRenderer frameRenderer) {
      ProviderFactory2.getInstance(17542, this);
      RenderScheduler scheduler = RenderScheduler.getInstance(this);
      LoggerProvider2 loggerProvider = LoggerProvider2.getInstance(this);
      ProviderFactory.getInstance(10528, this);
      return new FrameRenderSession(this, context_, actionContextInfo, renderHost, runnable, callable, frameRenderer, scheduler, loggerProvider);
   }

   /**
    * The scroll policy sits fourth, between the mobile config and the two executors. A
    * FrameRenderConfig built here is what createPhotosListAdapter and createFrameRenderer take.
    */
   public final FrameRenderConfig createFrameRenderConfig(ScrollPolicy scrollPolicy) {
      // Uses ClockProvider.getClock(this) rather than the static getClock() used elsewhere. The
      // background and serial executors are separate, neighbouring arguments, and their order
      // matters.
      return new FrameRenderConfig(MainThreadExecutor2.getInstance(this), ClockProvider.getClock(this), MobileConfigProvider.getInstance(this), scrollPolicy, ExecutorProvider.getBackgroundExecutor(this), ExecutorProvider.getSerialExecutor(this), DisplayHelper.getInstance(this));
   }

   public final FeedContextHelper createFeedContextHelper(Context context_) {
      return new FeedContextHelper(this, context_);
   }

   /**
    * The dimension is a boxed Integer. The mobile config and resources follow.
    */
   public final DimensionResolver createDimensionResolver(Integer dimension_) {
      return new DimensionResolver(dimension_, MobileConfigProvider.getInstance(this), ResourcesProvider.getResources(this));
   }

   /**
    * Thirty-nine arguments. The caller's three come first, then the injected values, each declared
    * below in the order it is passed. The run from context through the service provider matches
    * the opening of createFeedUnitCoordinator's list, except for the toaster that list adds.
    */
   public final AttachmentActionHandler createAttachmentActionHandler(StoryAttachmentHolder attachmentHolder, AttachmentActionSource actionSource, String surface_) {
      Context context = ContextProvider.getContext(this);
      ProviderFactory2 provider17026 = ProviderFactory2.getInstance(17026, this);
      LazyProvider feedIntentProvider = FeedIntentModule.getFeedIntentProvider(this);
      ComposerLauncher composerLauncher = ComposerLauncher.getInstance(this);
      ProviderFactory2 provider17193 = ProviderFactory2.getInstance(17193, this);
      MainThreadExecutor2 mainThreadExecutor = MainThreadExecutor2.getInstance(this);
      ActionEventBus actionEventBus = ActionEventBus.getInstance(this);
      ProviderFactory2 provider10542 = ProviderFactory2.getInstance(10542, this);
      AnalyticsLogger analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(this);
      Provider serviceProvider = ServiceFactory2.getProvider(this);
      InstanceProvider pageIdProvider = ViewerContextProvider.getPageIdProvider(this);
      ProviderFactory2 provider17385 = ProviderFactory2.getInstance(17385, this);
      ProviderFactory2 provider9074 = ProviderFactory2.getInstance(9074, this);
      ProviderFactory2 provider8382 = ProviderFactory2.getInstance(8382, this);
      MobileConfig mobileConfig = MobileConfigProvider.getInstance(this);
      DonationLinkHandler linkHandler = DonationLinkHandler.getInstance(this);
      // The FragmentActivity comes from ResourcesProvider through this injector, not from the
      // caller.
      FragmentActivity activity = ResourcesProvider.getActivity(this);
      Boolean flag = BooleanProvider.getBoolean(this);
      StoryAttachmentCache attachmentCache = StoryAttachmentCache.getInstance(this);
      // AttachmentLogger is built new for each handler, as are the style set and the nested
      // factory below, unlike the getInstance lookups around them.
      AttachmentLogger attachmentLogger = new AttachmentLogger(this);
      UriIntentMapper uriIntentMapper = UriIntentMapper.getInstance(this);
      ProviderFactory provider17378 = ProviderFactory.getInstance(17378, this);
      AttachmentStyleSet styleSet = new AttachmentStyleSet();
      LazyProvider bookmarkProvider = BookmarkModule.getProvider(this);
      // A nested factory with id 2179 goes in the 28th position, between the bookmark provider and
      // the viewer-context provider.
      ProviderShapeFactory shapeFactory = new ProviderShapeFactory(this, 2179);
      ViewerContextProvider viewerContextProvider = ViewerContextProvider2.getInstance(this);
      AutoplayConfig autoplayConfig = AutoplayConfig.getInstance(this);
      MediaGalleryLauncher galleryLauncher = MediaGalleryLauncher.getInstance(this);
      AdLinkHandler adLinkHandler = AdLinkHandler.getInstance(this);
      CtaHandler ctaHandler = CtaHandler.getInstance(this);
      FeedConfigHolder feedConfigHolder = FeedConfigHolder.getInstance(this);
      ProviderLookup lookup25678 = ProviderLookup.getInstance(25678, this);
      FeedbackReactionHelper reactionHelper = FeedbackReactionHelper.getInstance(this);
      ExperimentsHolder.getInstance(this);
      ProviderFactory provider17139 = ProviderFactory.getInstance(17139, this);
      VideoStoryConfig videoStoryConfig = VideoStoryConfig.getInstance(this);
      AttachmentPrefs attachmentPrefs = AttachmentPrefs.getInstance(this);
      // Many neighbours share a type: five ProviderFactory2 values and two ProviderFactory values
      // sit among the arguments. A misplaced one still compiles, so add any new dependency at the
      // same position in both the declarations and this call.
      return new AttachmentActionHandler(attachmentHolder, actionSource, surface_, context, provider17026, feedIntentProvider, composerLauncher, provider17193, mainThreadExecutor, actionEventBus, provider10542, analyticsLogger, serviceProvider, pageIdProvider, provider17385, provider9074, provider8382, mobileConfig, linkHandler, activity, flag, attachmentCache, attachmentLogger, uriIntentMapper, provider17378, styleSet, bookmarkProvider, shapeFactory, viewerContextProvider, autoplayConfig, galleryLauncher, adLinkHandler, ctaHandler, feedConfigHolder, lookup25678, reactionHelper, provider17139, videoStoryConfig, attachmentPrefs);
   }

   /**
    * A nested factory with id 753 goes last. The reply flag follows the logging params.
    */
   public final CommentComposerController createCommentComposerController(String feedbackId_, FeedbackLoggingParams feedbackLoggingParams_, boolean isReply_) {
      return new CommentComposerController(this, feedbackId_, feedbackLoggingParams_, isReply_, new ProviderShapeFactory(this, 753));
   }

   public final FeedbackFlyoutController createFeedbackFlyoutController(Context context_, FeedbackFlyoutHost flyoutHost, Runnable onDismiss, FeedbackDismissListener dismissListener, FeedProps feedProps_, FeedbackLoggingParams feedbackLoggingParams_, boolean isFlyout_) {
      new ProviderShapeFactory(this, 663);
      return new FeedbackFlyoutController(this, context_, flyoutHost, onDismiss, feedProps_, feedbackLoggingParams_, isFlyout_);
   }

   /**
    * Seven caller objects follow this injector in the caller's order. A nested factory with id 752
    * goes last.
    */
   public final CommentListController createCommentListController(Function function, CommentRowSource rowSource, CommentEventListener eventListener, CommentLoadCallback loadCallback, CommentEvent actionsDelegate, CommentHostHolder hostHolder, CommentRefreshHandler refreshHandler) {
      return new CommentListController(this, function, rowSource, eventListener, loadCallback, actionsDelegate, hostHolder, refreshHandler, new ProviderShapeFactory(this, 752));
   }

   /**
    * The host holder, load callback and event listener are passed in an order different from
    * createCommentListController's, with the callback before the listener.
    */
   public final CommentListLoader createCommentListLoader(CommentHostHolder hostHolder, CommentLoadCallback loadCallback, CommentEventListener eventListener) {
      return new CommentListLoader(this, hostHolder, loadCallback, eventListener);
   }

   /**
    * The count is a primitive long. The 27273 provider follows it.
    */
   public final CommentCountUpdater createCommentCountUpdater(long count_) {
      return new CommentCountUpdater(this, count_, ProviderFactory2.getInstance(27273, this));
   }

   /**
    * Three Strings in a row: query, surface, session id. Swapping any two still compiles.
    */
   public final SearchQueryBuilder2 createSearchQueryBuilder(String query_, String surface_, String sessionId_) {
      return new SearchQueryBuilder2(this, query_, surface_, sessionId_);
   }

   /**
    * The registry lookup runs before construction. The binding itself gets this injector, the
    * component context, the message, the view target and the affected-users node.
    */
   public final ContentBinding createContentBinding(ComponentContext componentContext_, Object message_, String viewTarget_, ArrayNode affectedUsers_) {
      BindingRegistry.getInstance(this);
      return new ContentBinding(this, componentContext_, message_, viewTarget_, affectedUsers_);
   }

   /**
    * The injector's context sits between this injector and the int key.
    */
   public final PageCounter createPageCounter(int entityKey) {
      return new PageCounter(this, ContextProvider.getContext(this), entityKey);
   }

   /**
    * ParserDefaults.init() is called on every call, before the parser is looked up. The builder
    * gets the parser first and the story key second.
    */
   public final StoryUnitBuilder createStoryUnitBuilder(StoryKey storyKey) {
      ParserDefaults.init();
      StoryParser parser = StoryParser.getInstance(this);
      return new StoryUnitBuilder(parser, storyKey);
   }

   /**
    * All five caller objects follow this injector in the caller's order.
    */
   public final PlaybackController5 createPlaybackController(PersistentState persistentState, PlaybackEligibilityChecker eligibilityChecker, PlaybackListener playbackListener, PlaybackStateListener stateListener, FeedUnitOrigin unitOrigin) {
      return new PlaybackController5(this, persistentState, eligibilityChecker, playbackListener, stateListener, unitOrigin);
   }

   /**
    * The caller's six values come first, then eight injected ones. The main handler is fetched
    * statically and passed last.
    */
   public final VideoController createVideoController(String videoId_, PlaybackEligibilityChecker eligibilityChecker, PersistentState persistentState, AdBreakController3 adBreakController3_, VideoFeedStoryInfo videoFeedStoryInfo, PlayerOrigin playerOrigin_) {
      return new VideoController(videoId_, eligibilityChecker, persistentState, adBreakController3_, videoFeedStoryInfo, playerOrigin_, PlaybackConfig.getInstance(this), VideoEventLogger.getInstance(this), FrameClock.getInstance(this), AdListenerHub.getInstance(this), InlineVideoSoundSettings.getInstance(this), MobileConfigProvider.getInstance(this), VideoFeatureFlags2.getInstance(this), MainHandlerModule.provideMainHandler());
   }

   /**
    * Fetcher, fetch hooks and listener follow this injector. A nested factory with id 817 goes
    * last.
    */
   public final FeedStoryDataSource createFeedStoryDataSource(StoryTrayFetcher fetcher, BaseStoryTrayFetchHooks fetchHooks, StoryTrayListener listener) {
      return new FeedStoryDataSource(this, fetcher, fetchHooks, listener, new ProviderShapeFactory(this, 817));
   }

   public final FriendRowMenuView createFriendRowMenuView(Context context) {
      return new FriendRowMenuView(this, context);
   }

   /**
    * The image request builder and logger are injected and come before the caller's context, menu
    * and title. createMenuAdapter uses the same pair.
    */
   public final ResultAdapter createResultAdapter(Context context, Menu menu, CharSequence title) {
      return new ResultAdapter(ImageRequestBuilder2.getInstance(this), LoggerProvider2.getInstance(this), context, menu, title);
   }

   /**
    * Builds five fresh input builders for each MutatorSet, in the order text, other, gif, sticker,
    * XMA, so sets never share builders.
    */
   public final MutatorSet createMutatorSet(StoriesReplyInfo storyReply_) {
      return new MutatorSet(this, storyReply_, new TextInputBuilder(), new OtherInputBuilder(), new GifAttachmentBuilder(), new StickerInputBuilder(), new XmaAttachmentBuilder());
   }

   public final FreddieItemLookup createFreddieItemLookup(FreddieLoggerParams params) {
      return new FreddieItemLookup(this, params);
   }

   public final ThreadViewComposerController createThreadViewComposerController(Context context, ComposerDismissCallback dismissListener, ComposerViewHost viewHost) {
      return new ThreadViewComposerController(this, context, dismissListener, viewHost);
   }

   /**
    * A new FriendsListHelper bound to this injector is made for each fragment. It goes between the
    * injector and the list source.
    */
   public final FriendsListFragment createFriendsListFragment(FriendsListSource listSource, FriendsCenterTab friendsCenterTab_, boolean canLoadMore_) {
      return new FriendsListFragment(this, new FriendsListHelper(this), listSource, friendsCenterTab_, canLoadMore_);
   }

   /**
    * The fetch size is a boxed Integer and may be null.
    */
   public final Pagination createPagination(Integer fetchSize) {
      return new Pagination(this, fetchSize);
   }

   /**
    * Uses the shared thread pool and response cache. createCachedListAdapterHelper adds the
    * injector's context to the same set.
    */
   public final ListAdapterHelper createListAdapterHelper(AdapterRef ref) {
      return new ListAdapterHelper(this, ThreadPoolHolder.getInstance(this), ResponseCache.getInstance(this), ref);
   }

   /**
    * Forty-three arguments. The caller's three (environment, host, intent holder) sit at positions
    * 19 to 21, right after the feed unit settings. createFeedUnitCoordinator2 below resolves the
    * identical list and differs only in the class it constructs, so changes must be made to both.
    */
   public final FeedUnitCoordinator createFeedUnitCoordinator(FeedEnvironment environment_, FeedUnitHost feedUnitHost_, FeedIntentHolder intentHolder) {
      Context context = ContextProvider.getContext(this);
      ProviderFactory2 provider17026 = ProviderFactory2.getInstance(17026, this);
      LazyProvider feedIntentProvider = FeedIntentModule.getFeedIntentProvider(this);
      ComposerLauncher composerLauncher = ComposerLauncher.getInstance(this);
      ProviderFactory2 provider17193 = ProviderFactory2.getInstance(17193, this);
      MainThreadExecutor2 mainThreadExecutor = MainThreadExecutor2.getInstance(this);
      ActionEventBus actionEventBus = ActionEventBus.getInstance(this);
      ProviderFactory2 provider10542 = ProviderFactory2.getInstance(10542, this);
      AnalyticsLogger analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(this);
      Provider serviceProvider = ServiceFactory2.getProvider(this);
      // The toaster provider is the eleventh argument, between the service provider and the
      // page-id provider. It is missing from createAttachmentActionHandler's otherwise matching
      // prefix.
      Toaster toasterProvider = Toaster.getProvider(this);
      InstanceProvider pageIdProvider = ViewerContextProvider.getPageIdProvider(this);
      ExperimentSet experimentSet = ExperimentSet.getInstance(this);
      // FeedUnitEvents, FeedUnitAnalytics, FeedStateHelper, GroupMemberActions and both layout
      // helpers are built new per coordinator. Everything else here is a lookup.
      FeedUnitEvents feedUnitEvents = new FeedUnitEvents(this);
      ProviderFactory2 provider17385 = ProviderFactory2.getInstance(17385, this);
      ProviderFactory2 provider9074 = ProviderFactory2.getInstance(9074, this);
      ProviderFactory2 provider8382 = ProviderFactory2.getInstance(8382, this);
      FeedUnitSettings feedUnitSettings = FeedUnitSettings.getInstance(this);
      FeedUnitModule.getInstance(this);
      ViewerContextProvider viewerContextProvider = ViewerContextProvider2.getInstance(this);
      ProviderFactory provider8860 = ProviderFactory.getInstance(8860, this);
      ProviderFactory provider24827 = ProviderFactory.getInstance(24827, this);
      ProviderFactory provider17106 = ProviderFactory.getInstance(17106, this);
      ProviderLookup lookup9589 = ProviderLookup.getInstance(9589, this);
      ProviderLookup lookup41392 = ProviderLookup.getInstance(41392, this);
      FeedUnitAnalytics feedUnitAnalytics = new FeedUnitAnalytics(this);
      FeedStateHelper feedStateHelper = new FeedStateHelper(this);
      ProviderFactory.getInstance(9087, this);
      ProviderFactory provider17020 = ProviderFactory.getInstance(17020, this);
      ProviderLookup lookup8620 = ProviderLookup.getInstance(8620, this);
      FeedConfigHolder feedConfigHolder = FeedConfigHolder.getInstance(this);
      GroupMemberActions groupMemberActions = new GroupMemberActions(this);
      MobileConfig mobileConfig = MobileConfigProvider.getInstance(this);
      ProviderFactory provider25382 = ProviderFactory.getInstance(25382, this);
      ProviderFactory provider17139 = ProviderFactory.getInstance(17139, this);
      ProviderLookup lookup8792 = ProviderLookup.getInstance(8792, this);
      ProviderFactory provider9107 = ProviderFactory.getInstance(9107, this);
      ProviderFactory provider8850 = ProviderFactory.getInstance(8850, this);
      ProviderLookup lookup34075 = ProviderLookup.getInstance(34075, this);
      StoryLayoutHelper storyLayoutHelper = new StoryLayoutHelper(this);
      LayoutHelper layoutHelper = new LayoutHelper(this);
      // The performance logger comes from QuickPerformanceModule and is the last argument.
      PerformanceLogger performanceLogger = QuickPerformanceModule.getInstance(this);
      return new FeedUnitCoordinator(context, provider17026, feedIntentProvider, composerLauncher, provider17193, mainThreadExecutor, actionEventBus, provider10542, analyticsLogger, serviceProvider, toasterProvider, pageIdProvider, experimentSet, feedUnitEvents, provider17385, provider9074, provider8382, feedUnitSettings, environment_, feedUnitHost_, intentHolder, viewerContextProvider, provider8860, provider24827, provider17106, lookup9589, lookup41392, feedUnitAnalytics, feedStateHelper, provider17020, lookup8620, feedConfigHolder, groupMemberActions, mobileConfig, provider25382, provider17139, lookup8792, provider9107, provider8850, lookup34075, storyLayoutHelper, layoutHelper, performanceLogger);
   }

   /**
    * Keep this list in step with createFeedUnitCoordinator above. It has the same 43 arguments in
    * the same order, with the caller's three at positions 19 to 21.
    */
   public final FeedUnitCoordinator2 createFeedUnitCoordinator2(FeedEnvironment environment_, FeedUnitHost feedUnitHost_, FeedIntentHolder intentHolder) {
      Context context = ContextProvider.getContext(this);
      ProviderFactory2 provider17026 = ProviderFactory2.getInstance(17026, this);
      LazyProvider feedIntentProvider = FeedIntentModule.getFeedIntentProvider(this);
      ComposerLauncher composerLauncher = ComposerLauncher.getInstance(this);
      ProviderFactory2 provider17193 = ProviderFactory2.getInstance(17193, this);
      MainThreadExecutor2 mainThreadExecutor = MainThreadExecutor2.getInstance(this);
      ActionEventBus actionEventBus = ActionEventBus.getInstance(this);
      ProviderFactory2 provider10542 = ProviderFactory2.getInstance(10542, this);
      AnalyticsLogger analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(this);
      Provider serviceProvider = ServiceFactory2.getProvider(this);
      Toaster toasterProvider = Toaster.getProvider(this);
      InstanceProvider pageIdProvider = ViewerContextProvider.getPageIdProvider(this);
      ExperimentSet experimentSet = ExperimentSet.getInstance(this);
      FeedUnitEvents feedUnitEvents = new FeedUnitEvents(this);
      ProviderFactory2 provider17385 = ProviderFactory2.getInstance(17385, this);
      ProviderFactory2 provider9074 = ProviderFactory2.getInstance(9074, this);
      ProviderFactory2 provider8382 = ProviderFactory2.getInstance(8382, this);
      FeedUnitSettings feedUnitSettings = FeedUnitSettings.getInstance(this);
      FeedUnitModule.getInstance(this);
      ViewerContextProvider viewerContextProvider = ViewerContextProvider2.getInstance(this);
      ProviderFactory provider8860 = ProviderFactory.getInstance(8860, this);
      ProviderFactory provider24827 = ProviderFactory.getInstance(24827, this);
      ProviderFactory provider17106 = ProviderFactory.getInstance(17106, this);
      ProviderLookup lookup9589 = ProviderLookup.getInstance(9589, this);
      ProviderLookup lookup41392 = ProviderLookup.getInstance(41392, this);
      FeedUnitAnalytics feedUnitAnalytics = new FeedUnitAnalytics(this);
      FeedStateHelper feedStateHelper = new FeedStateHelper(this);
      ProviderFactory.getInstance(9087, this);
      ProviderFactory provider17020 = ProviderFactory.getInstance(17020, this);
      ProviderLookup lookup8620 = ProviderLookup.getInstance(8620, this);
      FeedConfigHolder feedConfigHolder = FeedConfigHolder.getInstance(this);
      GroupMemberActions groupMemberActions = new GroupMemberActions(this);
      MobileConfig mobileConfig = MobileConfigProvider.getInstance(this);
      ProviderFactory provider25382 = ProviderFactory.getInstance(25382, this);
      ProviderFactory provider17139 = ProviderFactory.getInstance(17139, this);
      ProviderLookup lookup8792 = ProviderLookup.getInstance(8792, this);
      ProviderFactory provider9107 = ProviderFactory.getInstance(9107, this);
      ProviderFactory provider8850 = ProviderFactory.getInstance(8850, this);
      ProviderLookup lookup34075 = ProviderLookup.getInstance(34075, this);
      StoryLayoutHelper storyLayoutHelper = new StoryLayoutHelper(this);
      LayoutHelper layoutHelper = new LayoutHelper(this);
      PerformanceLogger performanceLogger = QuickPerformanceModule.getInstance(this);
      return new FeedUnitCoordinator2(context, provider17026, feedIntentProvider, composerLauncher, provider17193, mainThreadExecutor, actionEventBus, provider10542, analyticsLogger, serviceProvider, toasterProvider, pageIdProvider, experimentSet, feedUnitEvents, provider17385, provider9074, provider8382, feedUnitSettings, environment_, feedUnitHost_, intentHolder, viewerContextProvider, provider8860, provider24827, provider17106, lookup9589, lookup41392, feedUnitAnalytics, feedStateHelper, provider17020, lookup8620, feedConfigHolder, groupMemberActions, mobileConfig, provider25382, provider17139, lookup8792, provider9107, provider8850, lookup34075, storyLayoutHelper, layoutHelper, performanceLogger);
   }

   /**
    * The admin roles arrive as one String, and the viewer's own admin type as a GraphQL enum.
    */
   public final GroupAdminRoleController createGroupAdminRoleController(String adminRolesStr, GraphQLGroupAdminType myAdminType) {
      return new GroupAdminRoleController(this, adminRolesStr, myAdminType);
   }

   /**
    * Injected and caller values interleave: task manager, then type, privacy node id and page
    * size, then the graph client, then the filter and the isMedium flag.
    */
   public final UserListFetchParams createUserListFetchParams(String type_, String privacyNodeId_, Integer initialPageSize_, FetchFilter fetchFilter_, Boolean isMedium_) {
      return new UserListFetchParams(this, BackgroundTaskManager.getInstance(this), type_, privacyNodeId_, initialPageSize_, GraphServiceClient.getInstance(this), fetchFilter_, isMedium_);
   }

   /**
    * The host gets this injector, the caller's context and callback, and a nested factory with id
    * 909.
    */
   public final FriendsCenterHost createFriendsCenterHost(Context context_, ActionCallback actionCallback_, CiFlow ciFlow_) {
      return new FriendsCenterHost(this, context_, actionCallback_, new ProviderShapeFactory(this, 909));
   }

   /**
    * The controller is built from this injector, the model holder, the event source and the
    * InspirationLogger2.
    */
   public final ComposerEventHandler createComposerEventHandler(ComposerModelHolder composerModelHolder, ComposerEventSource eventSource, ComposerLogger sessionTracker, InspirationLogger2 logger) {
      return new ComposerEventHandler(this, composerModelHolder, eventSource, logger);
   }

   /**
    * The injector's context goes last, after the caller's view stub holder.
    */
   public final ViewHolderRegistry createViewHolderRegistry(ViewStubHolder2 viewStubHolder) {
      return new ViewHolderRegistry(viewStubHolder, ContextProvider.getContext(this));
   }

   public final CaptureAnimator createCaptureAnimator(ComposerModelHolder composerModelHolder, CameraActivityCallbacks callbacks, CaptureInputListener inputListener) {
      return new CaptureAnimator(this, composerModelHolder, callbacks, inputListener);
   }

   public final ComposerModelGateway createComposerModelGateway(ComposerModelHolder composerModelHolder, InspirationLogger2 logger) {
      return new ComposerModelGateway(this, composerModelHolder, logger);
   }

   public final InspirationDiscardButtonController createInspirationDiscardButtonController(ComposerStateHolder composerHost) {
      return new InspirationDiscardButtonController(this, composerHost);
   }

   /**
    * Three nested factories go last, in the order 1105, 1065, 1079. Their order must match the
    * controller's constructor, because all three have the same type.
    */
   public final InspirationMovableOverlayController createInspirationMovableOverlayController(ComposerModelHolder composerModelHolder, View view_, ViewStubHolder viewStubHolder, FrameLayout layout, ArViewController arViewController, ComposerLogger sessionTracker, InspirationLogger2 logger) {
      return new InspirationMovableOverlayController(this, composerModelHolder, view_, viewStubHolder, layout, arViewController, sessionTracker, logger, new ProviderShapeFactory(this, 1105), new ProviderShapeFactory(this, 1065), new ProviderShapeFactory(this, 1079));
   }

   /**
    * The context, navigation util, a nested factory with id 1074, a new ComposerConfigBuilder and
    * the session store come before the caller's three values.
    */
   public final InspirationReshareController createInspirationReshareController(InspirationPostAndStoryReshareInfo inspirationPostAndStoryReshareInfo_, ReshareCallback reshareCallback, List spec_) {
      return new InspirationReshareController(ContextProvider.getContext(this), InspirationEditNavigationUtil.getInstance(this), new ProviderShapeFactory(this, 1074), new ComposerConfigBuilder(), ComposerSessionStore.getInstance(this), inspirationPostAndStoryReshareInfo_, reshareCallback, spec_);
   }

   /**
    * Three ints in the order width, height, padding. Swapping them still compiles.
    */
   public final ShareSheetHost createShareSheetHost(int width, int height, int padding) {
      return new ShareSheetHost(ContextProvider.getContext(this), width, height, padding);
   }

   /**
    * The entity list, CTA params and CTA context keep the caller's order. The injector's context
    * goes last.
    */
   public final CtaViewSource createCtaViewSource(ImmutableList entities, InspirationPagesCtaParams pcta_, CtaContext ctaContext) {
      return new CtaViewSource(entities, pcta_, ctaContext, ContextProvider.getContext(this));
   }

   /**
    * The caller's view comes first, then the injector's context and the shared spring system.
    */
   public final TextToolAnimator createTextToolAnimator(View view_) {
      return new TextToolAnimator(view_, ContextProvider.getContext(this), SpringSystem.getInstance(this));
   }

   /**
    * A nested factory with id 1156 goes last, after the model holder and logger.
    */
   public final ComposerCallbackHost createComposerCallbackHost(ComposerModelHolder composerModelHolder, InspirationLogger2 logger) {
      return new ComposerCallbackHost(this, composerModelHolder, logger, new ProviderShapeFactory(this, 1156));
   }

   public final NavigationDelegate createNavigationDelegate(ComposerModelHolder composerModelHolder, CaptureController captureController, InspirationCaptureHelper captureHelper) {
      return new NavigationDelegate(this, composerModelHolder, captureController, captureHelper);
   }

   public final Subscription createSubscription(SubscriptionConfig config) {
      return new Subscription(this, config);
   }

   /**
    * The adapter position is a boxed Integer. The subscription is usually one made by
    * createSubscription.
    */
   public final ListItemHolder createListItemHolder(Integer adapterPosition_, Subscription subscription_, boolean isVideoEnabled_) {
      return new ListItemHolder(this, adapterPosition_, subscription_, isVideoEnabled_);
   }

   public final EffectLoader createEffectLoader(EffectStateListener stateListener, InspirationLogger2 logger) {
      return new EffectLoader(this, stateListener, logger);
   }

   public final ViewGroupController createViewGroupController(ViewGroup viewGroup_, ViewGroupListener listener) {
      return new ViewGroupController(this, viewGroup_, listener);
   }

   public final MediaPlayerWrapper createMediaPlayerWrapper(boolean isMonetizable_) {
      return new MediaPlayerWrapper(this, isMonetizable_);
   }

   public final InspirationEditController createInspirationEditController(ComposerModelObserver modelObserver) {
      return new InspirationEditController(this, modelObserver);
   }

   public final PrivateGalleryDeleter createPrivateGalleryDeleter(DeletionListener listener) {
      return new PrivateGalleryDeleter(this, listener);
   }

   public final DiscardPrompt createDiscardPrompt(ComposerModelHolder composerModelHolder) {
      return new DiscardPrompt(this, composerModelHolder);
   }

   public final LeadGenClickAction createLeadGenClickAction(FeedProps feedProps_, Context context_, HostProvider actionHost, LogContext trackingNode) {
      return new LeadGenClickAction(this, feedProps_, context_, actionHost, trackingNode);
   }

   public final LeadGenDeferredWrapper createLeadGenDeferredWrapper(LeadGenDeferredAction deferredAction) {
      return new LeadGenDeferredWrapper(this, deferredAction);
   }

   public final VideoLoader createVideoLoader(int entityKey) {
      return new VideoLoader(this, entityKey);
   }

   public final SessionProvider3 createSessionProvider(Context context_) {
      return new SessionProvider3(this, context_);
   }

   public final ToolbarHelper createToolbarHelper(Context context_) {
      return new ToolbarHelper(this, context_);
   }

   /**
    * Two Strings, viewer id then cache tag. Swapping them still compiles.
    */
   public final CacheEntry2 createCacheEntry(String viewerId_, String cacheTag_) {
      return new CacheEntry2(this, viewerId_, cacheTag_);
   }

   /**
    * Returns a SheetState. The injector's context and mobile config come before the caller's map
    * controller, config and adapter.
    */
   public final SheetState createDrawerController(MapSheetController mapSheetController, SheetParams drawerConfig, DrawerAdapter drawerAdapter) {
      return new SheetState(this, ContextProvider.getContext(this), MobileConfigProvider.getInstance(this), mapSheetController, drawerConfig, drawerAdapter);
   }

   /**
    * The authed Tigon service holder is obtained through its generated factory method with this
    * injector. The URL is passed last, unchanged.
    */
   public final HTTPDataSource createHTTPDataSource(String url_) {
      return new HTTPDataSource(NativeAuthedTigonServiceHolder.$ul_$xXXcom_facebook_tigon_nativeservice_authed_NativeAuthedTigonServiceHolder$xXXFACTORY_METHOD(this), url_);
   }

   public final UploadTask createUploadTask(UploadSource uploadSource) {
      // Lazily creates the application-scoped request context.
      if (RequestContextHolder.instance == null) {
         // Same check-lock-guard sequence as the cache in createComposerSessionHolder. The request
         // context is built only when ScopeGuard.enter returns a guard.
         synchronized (RequestContextHolder.class) {
            ScopeGuard guard = ScopeGuard.enter(RequestContextHolder.instance, this);
            if (guard != null) {
               try {
                  // Resolved against the application injector, so the one static holder does not
                  // depend on which factory created it.
                  InjectorContext applicationInjector = ((InjectorContext) this).getApplicationInjector();
                  RequestContextHolder.instance = new RequestContextHolder(applicationInjector);
               } finally {
                  // Always leaves the scope. If construction throws, the field stays null and the
                  // next call retries.
                  guard.exit();
               }
            }
         }
      }
      // May reflect a value another thread set while this one waited for the lock. Each UploadTask
      // shares this one holder.
      RequestContextHolder requestContextHolder = RequestContextHolder.instance;
      return new UploadTask(this, uploadSource, requestContextHolder);
   }

   public final CaptionController2 createCaptionController2(Context context) {
      return new CaptionController2(this, context);
   }

   /**
    * Makes nested factories with ids 660, 667 and 666 and passes them as player, controls and
    * overlay, in that order. createComposedVideoPlayer uses the same ids plus 668.
    */
   public final LightVideoPlayer createLightVideoPlayer(Context context_, Runnable createCallback, ActionContextInfo actionContextInfo, Runnable releaseCallback, Runnable fullScreenCallback, ComposerCallbackHolder callbackHolder) {
      ProviderShapeFactory playerProvider = new ProviderShapeFactory(this, 660);
      new ProviderShapeFactory(this, 661);
      new ProviderShapeFactory(this, 665);
      new ProviderShapeFactory(this, 662);
      new ProviderShapeFactory(this, 663);
      ProviderShapeFactory controlsProvider = new ProviderShapeFactory(this, 667);
      ProviderShapeFactory overlayProvider = new ProviderShapeFactory(this, 666);
      return new LightVideoPlayer(this, context_, actionContextInfo, releaseCallback, callbackHolder, playerProvider, controlsProvider, overlayProvider);
   }

   /**
    * The executor factory, navigation, friends store and profile navigator are injected after the
    * caller's single argument.
    */
   public final PymkContext createPymkContext(AdBreakController3 actionHost) {
      return new PymkContext(actionHost, ExecutorFactory.getInstance(this), PymkNavigation.getInstance(this), FriendsStore.getInstance(this), ProfileNavigator.get(this));
   }

   /**
    * Takes a ProviderShapeFactory from the caller instead of making a nested one, so the
    * controller builds its children with whatever shape id the caller chose.
    */
   public final TimelineSectionController createTimelineSectionController(Context context_, Runnable showFullScreenCallback, ProviderShapeFactory shapeFactory, ComposerCallbackHolder callbackHolder, ProfileTimelineTypeProvider typeProvider) {
      return new TimelineSectionController(this, context_, showFullScreenCallback, shapeFactory, callbackHolder, typeProvider);
   }

   public final BannerSource createBannerSource(View view_) {
      return new BannerSource(this, view_);
   }

   /**
    * A nested factory with id 1761 comes second. The trailing long is passed unchanged after the
    * navigation-page flag.
    */
   public final TitleBarLayout createTitleBarLayout(TitleBarController titleBarController, Context context, View titleBarSipsWindow, boolean isNavigationPage_, long until) {
      return new TitleBarLayout(this, new ProviderShapeFactory(this, 1761), titleBarController, context, titleBarSipsWindow, isNavigationPage_, until);
   }

   public final PageActionHandler createPageActionHandler(PageDataSource dataSource) {
      return new PageActionHandler(this, dataSource);
   }

   public final LoggingInfo createLoggingInfo(LoggingInfoSource source) {
      return new LoggingInfo(this, source);
   }

   public final GroupInviteHelper createGroupInviteHelper(String uid_) {
      return new GroupInviteHelper(this, uid_);
   }

   public final StoryViewerHost createStoryViewerHost(Context context, int actionBarHeight) {
      return new StoryViewerHost(this, context, actionBarHeight);
   }

   public final PageRefViewer createPageRefViewer(ParcelUuid pageRefUuid) {
      return new PageRefViewer(this, pageRefUuid);
   }

   public final PageCallToActionFetcher createPageCallToActionFetcher(String pageId_) {
      return new PageCallToActionFetcher(this, pageId_);
   }

   /**
    * Two GSTModelTree values in a row, attribution config then offer. Swapping them still
    * compiles.
    */
   public final DeepLinkRouter createDeepLinkRouter(String appStoreUrl_, ProductRef productRef, Map trackerInfos, GSTModelTree attributionConfig, GSTModelTree offer) {
      return new DeepLinkRouter(this, appStoreUrl_, productRef, trackerInfos, attributionConfig, offer);
   }

   /**
    * The caller's six values go last. Before them come a new CtaLogger, a nested factory with id
    * 1821 and a new ActionFlowClient. The object registered under 17378 is cast to
    * UriIntentResolver, which throws ClassCastException at runtime if it is another type.
    */
   public final CallToActionConfigurator createCallToActionConfigurator(GSTModelShape1S0000000 builtinModel, Object couponCode, GSTModelShape1S0000000 methodModel, ActionData productRef, String analyticsTag_, Activity activity_) {
      return new CallToActionConfigurator(this, ContextProvider.getContext(this), BackgroundTaskManager.getInstance(this), new CtaLogger(this), new ProviderShapeFactory(this, 1821), new ActionFlowClient(this), (UriIntentResolver) ServiceLocator.getInstance(17378, this), FunnelLoggerImpl.getInstance(this), Toaster.getInstance(this), CtaViewHelper.getInstance(this), ServiceFactory2.createManaged(this), builtinModel, couponCode, methodModel, productRef, analyticsTag_, activity_);
   }

   public final ViewTracker createViewTracker(ViewTrackerConfig config) {
      // A new ViewTrackerHelper is made for each tracker and sits between this injector and the
      // caller's config.
      return new ViewTracker(this, new ViewTrackerHelper(this), config);
   }

   /**
    * The caller's three values come first, followed by the store, the 33613 provider, the task
    * manager and the logger.
    */
   public final ProductRefSession createProductRefSession(String organicTitle_, ProductRefConfig config_, ParcelUuid organicCoverImageUrl_) {
      ProductRefStore productRefStore = ProductRefStore.getInstance(this);
      ProviderFactory provider = ProviderFactory.getInstance(33613, this);
      BackgroundTaskManager taskManager = BackgroundTaskManager.getInstance(this);
      ServiceFactory2.getInstance(this);
      ProductRefLogger productRefLogger = ProductRefLogger.getInstance(this);
      return new ProductRefSession(organicTitle_, config_, organicCoverImageUrl_, productRefStore, provider, taskManager, productRefLogger);
   }

   /**
    * Twenty-five arguments. The 10540 provider appears here between 10542 and 17193, an order that
    * differs from the coordinator methods. The caller's source and environment follow this
    * injector.
    */
   public final FeedUnitController createFeedUnitController(FeedUnitSource source, FeedEnvironment environment_) {
      return new FeedUnitController(this, source, environment_, ContextProvider.getContext(this), ProviderFactory2.getInstance(17026, this), FeedIntentModule.getFeedIntentProvider(this), ComposerLauncher.getInstance(this), ProviderFactory2.getInstance(10542, this), ProviderFactory2.getInstance(10540, this), ProviderFactory2.getInstance(17193, this), AnalyticsClientModule.getAnalyticsLogger(this), ReactionSessionStore.getInstance(this), ServiceFactory2.getProvider(this), ViewerContextProvider.getPageIdProvider(this), ActionEventBus.getInstance(this), MainThreadExecutor2.getInstance(this), ProviderFactory2.getInstance(17385, this), ProviderFactory2.getInstance(9074, this), ProviderFactory2.getInstance(8382, this), FeedUnitActionConfig.getInstance(this), GraphServiceClient.getInstance(this), ProviderFactory.getInstance(17378, this), ViewerContextProvider2.getInstance(this), ProviderFactory.getInstance(17103, this), ProviderFactory.getInstance(9859, this));
   }

   public final FeedbackFlyoutBase createFeedbackFlyoutBase(Context context_, FlyoutEnvironment flyoutEnvironment, FeedbackLoggingParams feedbackLoggingParams_, boolean isFlyoutLikeContainer_) {
      IFeedIntentBuilder intentFactory = IntentFactory.create(this);
      SecureContextHelperProvider secureContextHelper = SecureContextHelperProvider.get(this);
      FeedbackPrefetcher.getInstance(this);
      // The same 17378 registration used by createCallToActionConfigurator, cast the same way. A
      // mismatch throws ClassCastException before any flyout base is built.
      UriIntentResolver uriIntentMapper = (UriIntentResolver) ServiceLocator.getInstance(17378, this);
      ViewerContextProvider2 viewerContextProvider = ViewerContextProvider2.getInstance(this);
      CommentActionsHelper commentActionsHelper = new CommentActionsHelper();
      AnalyticsProvider analyticsProvider = AnalyticsProvider.getInstance(this);
      CommentServicesHolder commentServicesHolder = new CommentServicesHolder(this);
      FeedbackUtil intentDecorator = new FeedbackUtil();
      CommentLoadState commentLoadState = CommentLoadState.getInstance(this);
      FeedbackAnimator feedbackAnimator = FeedbackAnimator.getInstance(this);
      FeedbackSettings.getInstance(this);
      ComposerLauncher composerLauncher = ComposerLauncher.getInstance(this);
      // MobileConfigProvider.getInstance is assigned to a GatekeeperStore variable here, while
      // other methods store it as MobileConfig.
      GatekeeperStore mobileConfig = MobileConfigProvider.getInstance(this);
      ReplyResolver replyResolver = new ReplyResolver(this);
      // Seventeen arguments: the caller's four first, then the injected ones. CommentActionsHelper,
      // CommentServicesHolder, FeedbackUtil and ReplyResolver are new for each flyout base.
      return new FeedbackFlyoutBase(context_, flyoutEnvironment, feedbackLoggingParams_, isFlyoutLikeContainer_, intentFactory, secureContextHelper, uriIntentMapper, viewerContextProvider, commentActionsHelper, analyticsProvider, commentServicesHolder, intentDecorator, commentLoadState, feedbackAnimator, composerLauncher, mobileConfig, replyResolver);
   }

   /**
    * The retryable flag goes with the throwable. The error state keeps both alongside this
    * injector.
    */
   public final ErrorState createErrorState(Throwable throwable_, boolean isRetryable) {
      return new ErrorState(this, throwable_, isRetryable);
   }

   /**
    * The overlay params come first, then a nested factory with id 2287.
    */
   public final OverlayRenderer createOverlayRenderer(RelativeImageOverlayParams relativeImageOverlayParams_) {
      return new OverlayRenderer(relativeImageOverlayParams_, new ProviderShapeFactory(this, 2287));
   }

   public final SwipeableFrameRenderer createSwipeableFrameRenderer(SwipeStateHolder stateHolder) {
      return new SwipeableFrameRenderer(this, stateHolder);
   }

   /**
    * The rect comes before the injector's context.
    */
   public final SelectionOverlay createSelectionOverlay(Rect rect_) {
      return new SelectionOverlay(this, rect_, ContextProvider.getContext(this));
   }

   /**
    * A nested factory with id 1887 goes last, after the store-each-frame flag.
    */
   public final UriLoader createUriLoader(StoryFetchSource fetchSource, UriLoaderCallbacks callbacks, Uri uri, String objectId_, boolean storeEachFrame_) {
      return new UriLoader(this, fetchSource, callbacks, uri, objectId_, storeEachFrame_, new ProviderShapeFactory(this, 1887));
   }

   public final CreativeLabSession2 createCreativeLabSession(CreativeLabParams creativeLabParams_) {
      return new CreativeLabSession2(this, creativeLabParams_);
   }

   public final PostLoader createPostLoader(List postIds_) {
      return new PostLoader(this, postIds_);
   }

   public final MediaPickerLoader createMediaPickerLoader(String attributionSelector_) {
      return new MediaPickerLoader(this, attributionSelector_);
   }

   /**
    * The coordinator's constructor gets the caller's container, host, story, vertical name and
    * presenter source, followed by thirteen resolved objects. Three nested factories are passed in
    * the order 1914, 1913, then the 17332 provider, then 1915.
    */
   public final StoryCardCoordinator createStoryCardCoordinator(FrameLayout storyInlineComposerContainer, StoryCardHost cardHost, String pageId, String pageName, String pageAccessToken, GraphQLStory graphQLStory_, String verticalName_, StoryPresenterSource presenterSource) {
      FbNetworkManager networkManager = FbNetworkManager.getInstance(this);
      // ComposerTagHelper, StoryCardHelper, StoryCardPresenter and ShareMenuHelper2 are built new
      // per coordinator. The network manager, feature gate, app config and task manager are
      // lookups.
      ComposerTagHelper tagHelper = new ComposerTagHelper(this);
      new StoryCardState();
      StoryCardModule.getInstance(this);
      StoryCardHelper cardHelper = new StoryCardHelper();
      FeatureGate5 featureGate = FeatureGate5.getInstance(this);
      AppConfig appConfig = AppConfig.getInstance(this);
      ProviderShapeFactory shapeFactory1914 = new ProviderShapeFactory(this, 1914);
      ProviderShapeFactory shapeFactory1913 = new ProviderShapeFactory(this, 1913);
      ProviderFactory provider17332 = ProviderFactory.getInstance(17332, this);
      ProviderShapeFactory shapeFactory1915 = new ProviderShapeFactory(this, 1915);
      BackgroundTaskManager taskManager = BackgroundTaskManager.getInstance(this);
      ProviderLookup lookup25708 = ProviderLookup.getInstance(25708, this);
      StoryCardPresenter cardPresenter = new StoryCardPresenter(this);
      ShareMenuHelper2 shareMenuHelper = new ShareMenuHelper2(this);
      return new StoryCardCoordinator(storyInlineComposerContainer, cardHost, graphQLStory_, verticalName_, presenterSource, networkManager, tagHelper, cardHelper, featureGate, appConfig, shapeFactory1914, shapeFactory1913, provider17332, shapeFactory1915, taskManager, lookup25708, cardPresenter, shareMenuHelper);
   }

   /**
    * Three Booleans in a row: circular avatars, photo enlarge, v2 interactions. Each may be null
    * and a swap still compiles. A new PhotoListBinder is made per adapter.
    */
   public final PhotosListAdapter2 createPhotosListAdapter(RowSource photoRowSource, Boolean allowCircularAvatars_, Boolean allowPhotoEnlarge_, Boolean v2BaseInteractionsEnabled_, PhotoListHeader listHeader, FrameRenderConfig frameRenderConfig_, PhotoListListener photoListListener_) {
      return new PhotosListAdapter2(this, PhotoListDataSource.getInstance(this), ProviderFactory.getInstance(16944, this), ProviderFactory.getInstance(41280, this), ProviderLookup.getInstance(16947, this), ServiceFactory2.getInstance(this), new PhotoListBinder(this), ColorSettings.getInstance(this), photoRowSource, allowCircularAvatars_, allowPhotoEnlarge_, v2BaseInteractionsEnabled_, listHeader, frameRenderConfig_, photoListListener_);
   }

   public final ScrollPolicy createScrollPolicy(ScrollPolicyConfig config) {
      // A nested factory with id 1926 sits between this injector and the mobile config. The
      // caller's config goes last.
      return new ScrollPolicy(this, new ProviderShapeFactory(this, 1926), MobileConfigProvider.getInstance(this), config);
   }

   public final ScrollThrottler createScrollThrottler(Integer maxOpenBufferPx) {
      // The third argument is a fixed 30, the same for every throttler. The caller controls only
      // the maximum open buffer.
      return new ScrollThrottler(this, maxOpenBufferPx, 30);
   }

   public final ToolbarAnimator createToolbarAnimator(View view_, float minAlphaFraction_) {
      return new ToolbarAnimator(this, view_, minAlphaFraction_);
   }

   public final RowBinder createRowBinder(RowType2 rowType) {
      // The inflater and context are both resolved through this injector. The row type is the
      // caller's.
      LayoutInflater inflater = ResourcesProvider.getLayoutInflater(this);
      Context context = ContextProvider.getContext(this);
      RowStyleModule.getInstance(this);
      return new RowBinder(inflater, context, rowType);
   }

   public final PreferenceHolder createPreferenceHolder(Preference preference_) {
      // The preference is wrapped with the injected prefs provider.
      return new PreferenceHolder(preference_, PrefsProvider.getInstance(this));
   }

   public final MediaUploadController createMediaUploadController(MediaUploadRequest request, MediaUploadCallbacks callbacks, MediaUploadListener listener) {
      return new MediaUploadController(this, request, callbacks, listener);
   }

   public final InterstitialPromotion createInterstitialPromotion(QuickPromotionDefinition definition, String promotionLegacyJson_, QuickPromotionDefinition$Creative qpDefCreative_, InterstitialTrigger interstitialTrigger_) {
      return new InterstitialPromotion(this, definition, promotionLegacyJson_, qpDefCreative_, interstitialTrigger_);
   }

   public final TabSessionController createTabSessionController(TabSessionListener listener, TabSessionConfig config) {
      return new TabSessionController(this, listener, config);
   }

   public final PageHeaderPresenter createPageHeaderPresenter(String channelFeedPartDefinitionName_) {
      // The clock is the static one.
      return new PageHeaderPresenter(ClockProvider.getClock(), EventBus.getInstance(this), ProviderLookup.getInstance(16558, this), channelFeedPartDefinitionName_);
   }

   public final ActionHandler4 createActionHandler4(ReactionEventSink eventSink, FaqLayoutManager layoutManager) {
      return new ActionHandler4(eventSink, layoutManager, LoggerProvider2.getInstance(this), StoryUriResolver.getInstance(this));
   }

   /**
    * The caller's four values come first, then a nested factory with id 2295 and the thread URI
    * resolver.
    */
   public final ThreadCreator createThreadCreator(ThreadCreationListener listener, List initialThreadPath_, String sessionId_, String entryPointOverride_) {
      return new ThreadCreator(listener, initialThreadPath_, sessionId_, entryPointOverride_, new ProviderShapeFactory(this, 2295), ThreadUriResolver.getInstance(this));
   }

   public final ReactionAttachmentsBinder createReactionAttachmentsBinder(GraphQLReactionStoryAttachmentsStyle attachment_) {
      // A new ReactionHelper is made per binder. The attachments style goes last.
      return new ReactionAttachmentsBinder(ProviderFactory2.getInstance(33697, this), StoryUriResolver.getInstance(this), ReactionUnitConfig.getInstance(this), new ReactionHelper(this), ReactionAttachmentsHelper.getInstance(this), attachment_);
   }

   public final FeedPageState createFeedPageState(GSTModelTree series) {
      return new FeedPageState(this, ContextProvider.getContext(this), series);
   }

   public final BadgeHelper createBadgeHelper(BadgeConfig badgeConfig) {
      // Uses ContextProvider2 and the injector-bound clock, not the static clock used by
      // createPageHeaderPresenter.
      return new BadgeHelper(this, badgeConfig, ContextProvider2.getContext(this), ClockProvider.getClock(this));
   }

   public final RuntimePermissionsRequester createRuntimePermissionsRequester(Activity activity) {
      BooleanProvider.getBoolean(this);
      PermissionsModule.getInstance(this);
      return new RuntimePermissionsRequester(this, activity);
   }

   public final LoaderCallbacks createLoaderCallbacks() {
      return new LoaderCallbacks(this);
   }

   public final FeedSection createFeedSection(FeedSectionSpec sectionSpec) {
      // Reads the static FeedSection.SHARED_STATE field. The section itself is built from the
      // spec, a new FeedSectionHelper and a new FeedSectionParams.
      Object sharedState = FeedSection.SHARED_STATE;
      FeedSectionHelper sectionHelper = new FeedSectionHelper(this);
      FeedSectionParams sectionParams = new FeedSectionParams();
      new ProviderShapeFactory(this, 2156);
      return new FeedSection(sectionSpec, sectionHelper, sectionParams);
   }

   public final SearchLoader createSearchLoader(String queryText, boolean isAllResultsLoader) {
      return new SearchLoader(this, queryText, isAllResultsLoader);
   }

   public final ReactionsHelper createReactionsHelper(FeedProps feedProps_, Context context_) {
      return new ReactionsHelper(this, feedProps_, context_);
   }

   public final FormSubmitter createFormSubmitter(FormSubmitArgs args) {
      return new FormSubmitter(this, args);
   }

   public final SlideshowComposer createSlideshowComposer(SlideshowSource slideshowSource, ImmutableList immutableList, ComposerSlideshowData composerSlideshowData_, String filterNodeId_, FragmentManager fragmentManager) {
      // Two nested factories go last, 2080 then 2078. Both have the same type, so their order
      // matters.
      return new SlideshowComposer(this, slideshowSource, immutableList, composerSlideshowData_, filterNodeId_, new ProviderShapeFactory(this, 2080), new ProviderShapeFactory(this, 2078));
   }

   public final SearchSuggestionPresenter createSearchSuggestionPresenter(MediaSource mediaSource, SearchSuggestionListener listener) {
      // A new SuggestionSource and a nested factory with id 2099 go between the search config and
      // the caller's media source and listener.
      return new SearchSuggestionPresenter(this, ContextProvider.getContext(this), new SuggestionSource(this), SearchConfig.getInstance(this), new ProviderShapeFactory(this, 2099), mediaSource, listener);
   }

   public final SearchResultsController2 createSearchResultsController(SearchResultsSource resultsSource) {
      return new SearchResultsController2(this, resultsSource);
   }

   public final MediaLoader createMediaLoader(MediaRequest request, MediaSource mediaSource) {
      // Lazily creates the application-scoped media singleton.
      if (MediaSingleton.instance == null) {
         synchronized (MediaSingleton.class) {
            ScopeGuard guard = ScopeGuard.enter(MediaSingleton.instance, this);
            if (guard != null) {
               try {
                  InjectorContext applicationInjector = ((InjectorContext) this).getApplicationInjector();
                  // Built from the application injector. Every MediaLoader then shares this one
                  // instance.
                  MediaSingleton.instance = new MediaSingleton(applicationInjector);
               } finally {
                  guard.exit();
               }
            }
         }
      }
      MediaSingleton mediaSingleton = MediaSingleton.instance;
      // The singleton goes second, before the caller's request and media source.
      return new MediaLoader(this, mediaSingleton, request, mediaSource);
   }

   public final StoryPresenter2 createStoryPresenter2(String storyId_) {
      return new StoryPresenter2(this, storyId_);
   }

   public final ActivityScopedHelper createActivityScopedHelper(FragmentActivity fragmentActivity_) {
      return new ActivityScopedHelper(this, fragmentActivity_);
   }

   public final ComposerLauncher2 createComposerLauncher2(Long initialPageId_) {
      return new ComposerLauncher2(this, initialPageId_);
   }

   public final FollowSelectionMenu createFollowSelectionMenu(View view_, Boolean showNotifications_, Boolean showUnfollow_, Boolean isFollowingImpl_) {
      // A fresh tooltip is built for every menu, using the injector's context rather than view_'s
      // own. The app shows no side pane, so the menu never takes the compact layout.
      return new FollowSelectionMenu(this, view_, showNotifications_, showUnfollow_, isFollowingImpl_, new BottomAnchoredTooltip(this, ContextProvider.getContext(this)), Boolean.FALSE);
   }

   public final GemstoneActivityLifecycleObserver createGemstoneActivityLifecycleObserver(Activity activity) {
      return new GemstoneActivityLifecycleObserver(this, activity);
   }

   public final ThumbnailPickerHandler createThumbnailPickerHandler(NewPickerLaunchConfig launchConfig, Activity activity) {
      return new ThumbnailPickerHandler(this, launchConfig, activity);
   }

   public final ChannelHeaderController createChannelHeaderController(long lastUpdateTime) {
      // Two separate clock lookups and two Resources lookups are made. Each formatter gets its own
      // reference, rather than one value being shared between them.
      Context context = ContextProvider.getContext(this);
      RelativeTimeFormatter relativeTimeFormatter = RelativeTimeFormatter.getInstance(this);
      MonotonicClock clock = ClockProvider.getClock(this);
      // Combines the relative-time formatter with a monotonic clock. The header controller gets
      // this formatter, the duration formatter and the date util, and the last update time goes
      // last.
      ChannelTimeFormatter timeFormatter = new ChannelTimeFormatter(relativeTimeFormatter, clock);
      Resources resources = ResourcesProvider.getResources(this);
      MonotonicClock durationClock = ClockProvider.getClock(this);
      ChannelDurationFormatter durationFormatter = new ChannelDurationFormatter(resources, durationClock);
      Resources dateResources = ResourcesProvider.getResources(this);
      DatePickerUtil datePickerUtil = new DatePickerUtil(dateResources);
      MobileConfigProvider.getInstance(this);
      return new ChannelHeaderController(context, timeFormatter, durationFormatter, datePickerUtil, lastUpdateTime);
   }

   public final FeedbackPresenter createFeedbackPresenter(Context context_, FeedbackViewBinder viewBinder, FeedbackPresenterListener presenterListener, FeedbackDataSource dataSource) {
      // A nested factory with id 2150 goes last. This factory itself is not passed.
      return new FeedbackPresenter(context_, viewBinder, presenterListener, dataSource, new ProviderShapeFactory(this, 2150));
   }

   public final FeedAttachmentStore createFeedAttachmentStore(FeedProps feedProps_, TrackingNode trackingNode) {
      // Uses ContextProvider2, not ContextProvider. The props and tracking node keep the caller's
      // order.
      return new FeedAttachmentStore(this, ContextProvider2.getContext(this), feedProps_, trackingNode);
   }

   /**
    * The caller's seven values sit between the background executor and the preview manager. The
    * four trailing booleans and the hint come from the caller; the mentions helper, mobile config
    * and a new InputStateHelper close the list.
    */
   public final CommentInputController createCommentInputController(ViewStubCompat viewStub, EditText editText, CommentInputListener inputListener, String hint_, boolean autoFocus_, boolean showAttachments_, boolean showStickers_) {
      Resources resources = ResourcesProvider.getResources(this);
      BackgroundExecutor backgroundExecutor = ExecutorProvider.getBackgroundExecutor(this);
      Resources previewResources = ResourcesProvider.getResources(this);
      // A nested factory with id 2155 is made and used at once to build the preview manager.
      // getDimensionPixelSize resolves the dimension resource to whole pixels for the current
      // display before the manager receives it.
      MediaPreviewDialogManager previewDialogManager = new ProviderShapeFactory(this, 2155).createMediaPreviewDialogManager(previewResources.getDimensionPixelSize(2132082770));
      MentionsHelper mentionsHelper = MentionsHelper.getInstance(this);
      MobileConfig mobileConfig = MobileConfigProvider.getInstance(this);
      MediaGalleryLauncher.getInstance(this);
      InputStateHelper inputStateHelper = new InputStateHelper(this);
      return new CommentInputController(resources, backgroundExecutor, viewStub, editText, inputListener, hint_, autoFocus_, showAttachments_, showStickers_, previewDialogManager, mentionsHelper, mobileConfig, inputStateHelper);
   }

   /**
    * The int content id is passed unchanged. createCommentInputController calls this method on a
    * nested factory.
    */
   public final MediaPreviewDialogManager createMediaPreviewDialogManager(int contentId_) {
      return new MediaPreviewDialogManager(this, contentId_);
   }

   public final CachedListAdapterHelper createCachedListAdapterHelper(AdapterRef adapterRef) {
      // Like createListAdapterHelper, but with the injector's context inserted before the response
      // cache.
      return new CachedListAdapterHelper(this, ThreadPoolHolder.getInstance(this), ContextProvider.getContext(this), ResponseCache.getInstance(this), adapterRef);
   }

   /**
    * Five Strings in a row (collection id, play reason, tracking code, entry point source, channel
    * feed entry point) are easy to swap without a compile error. Two injected objects go last.
    */
   public final ChannelFeedVideoSectionController createChannelFeedVideoSectionController(String feedCollectionId_, String feedPlayReason_, String feedTrackingCode_, String mEntryPointSource_, String channelFeedEntryPoint_, boolean displayBackButton_, PlayerOrigin playerOrigin_, boolean isPlayerVisible_, ChannelFeedViewContext controllerCallbacks, ChannelFeedListener listener_, String feedUnitId_, ArrayNode playbackLoopConfig_) {
      return new ChannelFeedVideoSectionController(this, feedCollectionId_, feedPlayReason_, feedTrackingCode_, mEntryPointSource_, channelFeedEntryPoint_, displayBackButton_, playerOrigin_, controllerCallbacks, listener_, feedUnitId_, playbackLoopConfig_, ExperimentsHolder.getInstance(this), ScreenMetrics2.getInstance(this));
   }

   public final ChannelFeedClickListener createChannelFeedClickListener(ChannelFeedParams params, AtomicReference videoParamsReference_, PlaybackEligibilityChecker eligibilityChecker, ChannelFeedVideoHost videoHost, ChannelFeedLaunchListener launchListener) {
      // The AtomicReference is passed by reference, so the listener and the caller share whatever
      // value it holds.
      return new ChannelFeedClickListener(this, params, videoParamsReference_, eligibilityChecker, videoHost, launchListener);
   }

   public final ChannelFeedVideoComponentFactory createChannelFeedVideoComponentFactory(FeedProps feedProps_, GraphQLMedia graphQLMedia_, PlayerOrigin playerOrigin_) {
      return new ChannelFeedVideoComponentFactory(this, feedProps_, graphQLMedia_, playerOrigin_);
   }

   public final AdBreakStateMachine2 createAdBreakStateMachine2(RichVideoPlayerParams richVideoPlayerParams_) {
      // Sixteen arguments, almost all injected. The caller's params come second, and the clock is
      // the injector-bound one.
      return new AdBreakStateMachine2(this, richVideoPlayerParams_, VideoStoryConfig.getInstance(this), AdBreakScheduler.getInstance(this), ProviderLookup.getInstance(33042, this), AdBreakPolicy.getInstance(this), AdExperimentHolder.getInstance(this), CommercialBreakInfoTracker.getInstance(this), ClockProvider.getClock(this), CommercialBreakAnalyticsLogger.getInstance(this), CommercialBreakSettings.getInstance(this), VideoEventLogger.getInstance(this), AdEventLogger.getInstance(this), AdRegistry.getInstance(this), ProviderLookup.getInstance(32802, this), CommercialBreakConfig.getInstance(this));
   }

   public final AdBreakViewCoordinatorProps createAdBreakViewCoordinatorProps(String adBreakFeedType_, PlayerOrigin playerOrigin_) {
      return new AdBreakViewCoordinatorProps(this, adBreakFeedType_, playerOrigin_);
   }

   public final VideoPlayerParamsBuilder2 createVideoPlayerParamsBuilder2(FeedProps feedProps_, GraphQLMedia graphQLMedia_) {
      // A fresh video config is created for each params builder. The lookup and mobile config
      // come from the injector.
      LifecycleListener2 videoConfig = new LifecycleListener2(this);
      ProviderLookup pluginLookup = ProviderLookup.getInstance(33088, this);
      new VideoPlayerPluginHelper(this);
      MobileConfig mobileConfig = MobileConfigProvider.getInstance(this);
      return new VideoPlayerParamsBuilder2(this, feedProps_, graphQLMedia_, videoConfig, pluginLookup, mobileConfig);
   }

   public final ComponentActionDispatcher createComponentActionDispatcher(PlayerOrigin playerOrigin_, PlayerType playerType_, RichVideoPlayerParams richVideoPlayerParams_, ComponentAction componentAction) {
      // The player origin, player type, params and action keep the caller's order.
      return new ComponentActionDispatcher(this, playerOrigin_, playerType_, richVideoPlayerParams_, componentAction);
   }

   public final NoAudioDetector createNoAudioDetector(AudioTrackInfo audioTrackInfo) {
      // The event logger and context are injected ahead of the caller's audio track info.
      return new NoAudioDetector(this, VideoEventLogger.getInstance(this), ContextProvider.getContext(this), audioTrackInfo);
   }

   public final FrameExtractionSession createFrameExtractionSession(Uri uri_, FrameSourceConfig sourceConfig, List list, FrameListener listener) {
      // The 16967 provider goes last, after the caller's URI, config, list and listener.
      return new FrameExtractionSession(this, uri_, sourceConfig, list, listener, ProviderFactory2.getInstance(16967, this));
   }

   public final ComposedVideoPlayer createComposedVideoPlayer(Context context_, Runnable createCallback, ActionContextInfo actionContextInfo, Runnable releaseCallback, Runnable fullScreenCallback, SessionHost sessionHost, ComposerCallbackHolder callbackHolder) {
      // Creates nested factories 660, 661, 665, 662, 663, 667, 668 and 666 in that order. The
      // player receives only 660, 667, 668 and 666.
      ProviderShapeFactory playerProvider = new ProviderShapeFactory(this, 660);
      new ProviderShapeFactory(this, 661);
      new ProviderShapeFactory(this, 665);
      new ProviderShapeFactory(this, 662);
      new ProviderShapeFactory(this, 663);
      ProviderShapeFactory controlsProvider = new ProviderShapeFactory(this, 667);
      ProviderShapeFactory renderProvider = new ProviderShapeFactory(this, 668);
      ProviderShapeFactory overlayProvider = new ProviderShapeFactory(this, 666);
      // Four same-typed factories follow sessionHost and callbackHolder. Their order
      // (player, controls, render, overlay) must match the constructor's.
      return new ComposedVideoPlayer(this, context_, actionContextInfo, releaseCallback, sessionHost, callbackHolder, playerProvider, controlsProvider, renderProvider, overlayProvider);
   }

   public final FeedChannelHost createFeedChannelHost(FeedChannelArgs args) {
      return new FeedChannelHost(this, args);
   }

   public final BatchStoryCollectionUpdater createBatchStoryCollectionUpdater(boolean isEnabled) {
      // The flag comes first. Two providers follow in the order 33952 then 33956, and swapping
      // them still compiles.
      return new BatchStoryCollectionUpdater(isEnabled, ProviderFactory.getInstance(33952, this), ProviderFactory.getInstance(33956, this));
   }

   public final ViewModelFactory createViewModelFactory(Integer entityKey, FeedbackSource feedbackSource) {
      return new ViewModelFactory(this, entityKey, feedbackSource);
   }

   public final AnnotationHolder createAnnotationHolder(String annotationTypeName_) {
      return new AnnotationHolder(this, annotationTypeName_);
   }

   public final AnnotationProvider createAnnotationProvider(AnnotationSpec spec) {
      return new AnnotationProvider(this, spec);
   }

   public final ImageRequestHolder createImageRequestHolder(boolean corners_, Uri uri_) {
      // The blur factory is injected ahead of the caller's corners flag and URI.
      return new ImageRequestHolder(BlurFactory.getInstance(this), corners_, uri_);
   }

   public final ChooserAdapter createChooserAdapter(String chooserName_, Uri uri_, ChooserEventListener eventListener, NuxSessionLogger sessionLogger) {
      // A nested factory with id 1905 comes second, before the chooser name, URI, listener and
      // session logger.
      return new ChooserAdapter(this, new ProviderShapeFactory(this, 1905), chooserName_, uri_, eventListener, sessionLogger);
   }

   public final ShareSheetAdapter createShareSheetAdapter(Context context_, boolean copyLinkDisabled_, ImmutableList callback) {
      // The callback is an ImmutableList passed as the last argument.
      return new ShareSheetAdapter(this, context_, copyLinkDisabled_, callback);
   }

   public final MenuAdapter createMenuAdapter(PopupMenu popupMenu, CharSequence title) {
      return new MenuAdapter(ImageRequestBuilder2.getInstance(this), LoggerProvider2.getInstance(this), popupMenu, title);
   }

   public final ScrollListener6 createScrollListener(int offset_) {
      // The int offset sits between this injector and the resources.
      return new ScrollListener6(this, offset_, ResourcesProvider.getResources(this));
   }

   public final PlaybackEligibilityChecker createPlaybackEligibilityChecker(FeedProps feedProps_, GraphQLMedia graphQLMedia_, Integer entityKey) {
      // Four injected helpers are resolved first. Two application-scoped singletons are then made
      // on demand, and the checker receives them after the caller's props, media and key.
      Context context = ContextProvider.getContext(this);
      AutoplayBlocker autoplayBlocker = AutoplayBlocker.getInstance(this);
      DeviceConditionHelper deviceCondition = DeviceConditionHelper.getInstance(this);
      AdaptiveStreamingConfig streamingConfig = AdaptiveStreamingConfig.getInstance(this);
      OfflineVideoStore offlineVideoStore = OfflineVideoStore.getInstance(this);
      // Lazily creates the application-scoped event relay.
      if (PlayerEventRelayHolder.instance == null) {
         // Locks on PlayerEventRelay.class while the field lives in PlayerEventRelayHolder. Any
         // other code that sets that field must take the same lock for this check-then-create to
         // hold.
         synchronized (PlayerEventRelay.class) {
            ScopeGuard guard = ScopeGuard.enter(PlayerEventRelayHolder.instance, this);
            if (guard != null) {
               try {
                  // Only the application injector's event bus is passed to the relay, so the relay
                  // is tied to application scope.
                  EventBus eventBus = EventBus.getInstance(((InjectorContext) this).getApplicationInjector());
                  PlayerEventRelayHolder.instance = new PlayerEventRelay(eventBus);
               } finally {
                  guard.exit();
               }
            }
         }
      }
      PlayerEventRelay eventRelay = PlayerEventRelayHolder.instance;
      // Lazily creates the application-scoped view settings.
      if (ViewSettings.instance == null) {
         // Second lazy singleton, with the same guard sequence. It runs after the relay is in
         // place, so a failure here leaves the relay already created.
         synchronized (ViewSettings.class) {
            ScopeGuard guard = ScopeGuard.enter(ViewSettings.instance, this);
            if (guard != null) {
               try {
                  InjectorContext applicationInjector = ((InjectorContext) this).getApplicationInjector();
                  ViewSettings.instance = new ViewSettings(applicationInjector);
               } finally {
                  guard.exit();
               }
            }
         }
      }
      ViewSettings viewSettings = ViewSettings.instance;
      PlayerSettings playerSettings = PlayerSettings.getInstance(this);
      ProviderFactory2 provider9066 = ProviderFactory2.getInstance(9066, this);
      PlayerPool playerPool = PlayerPool.getInstance(this);
      // Fourteen arguments. The caller's props, media and entity key sit third to fifth, and both
      // singletons follow the offline video store.
      return new PlaybackEligibilityChecker(this, context, feedProps_, graphQLMedia_, entityKey, autoplayBlocker, deviceCondition, streamingConfig, offlineVideoStore, eventRelay, viewSettings, playerSettings, provider9066, playerPool);
   }

   /**
    * Passes the injector context and id to the superclass and keeps the id in shapeId. Every
    * nested factory in the methods above is built through this constructor with this factory as
    * its context.
    */
   public ProviderShapeFactory(InjectorContext injectorContext, int shapeId_) {
      super(injectorContext, shapeId_);
      this.shapeId = shapeId_;
   }
}
