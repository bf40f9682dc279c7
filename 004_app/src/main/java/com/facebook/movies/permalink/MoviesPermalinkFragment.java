/*
 * Shows a movie permalink screen: a collapsing header built with Litho, a hero view, a tabbed
 * pager and a title bar, all driven by one movie record fetched over GraphQL. onFragmentCreate
 * must run first, since it reads the arguments and resolves the services, logging parameters,
 * scoped CreationStore and pager adapter that onViewCreated later uses. onViewCreated wires the
 * views, renders the empty states, logs an impression and starts both the fetch and the view model
 * load. When onMovieDataLoaded receives the record, it syncs the movie id into the adapter, sets
 * the title and rebuilds the header, hero, details and cover trees. The fetch task follows pause
 * and resume, and A15 cancels it together with the performance markers and the view model's
 * subscriptions.
 */
package com.facebook.movies.permalink;

import android.app.Activity;
import app.livingroom.ArrayNodeFactory;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import app.livingroom.AccessibleLinearLayout;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.AttachmentWrapper;
import app.livingroom.BaseFragment;
import app.livingroom.BundleHelper;
import app.livingroom.CallInputFactory;
import app.livingroom.ColorResolver;
import app.livingroom.ColumnBuilder;
import app.livingroom.CreationStore;
import app.livingroom.DateFormatProvider;
import app.livingroom.DisplaySizeTracker;
import app.livingroom.FadingHeaderListener;
import androidx.fragment.app.FragmentManager;
import app.livingroom.FullScreenListener;
import app.livingroom.FullscreenVideoPlayerLauncher;
import app.livingroom.GraphQLRequest;
import app.livingroom.StoryMediaExtractor;
import app.livingroom.ShowtimesLogParamsBuilder;
import app.livingroom.LayoutExperiment;
import app.livingroom.LocationSelector;
import app.livingroom.VideoMediaUtil;
import app.livingroom.MovieDataListener;
import app.livingroom.MoviePermalinkSectionSpec;
import app.livingroom.MovieFetchTask;
import app.livingroom.MoviePermalinkAppBarListener;
import app.livingroom.MoviePermalinkCoverSectionFactory;
import app.livingroom.CoverHolder;
import app.livingroom.MoviePermalinkMovieDetailsFragment;
import app.livingroom.MovieHeaderModel;
import app.livingroom.MoviesPagerAdapter;
import app.livingroom.MoviesPermalinkHeaderComponent;
import app.livingroom.PagerIndicator;
import app.livingroom.PermalinkActions;
import app.livingroom.PermalinkListener;
import app.livingroom.PermalinkViewModel;
import app.livingroom.PerfLoggerProvider2;
import app.livingroom.PersistentState;
import app.livingroom.PlayerOrigin;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.Refreshable3;
import app.livingroom.ScopeSnapshot;
import app.livingroom.MovieTrailerScrollListener;
import app.livingroom.SearchCapable;
import app.livingroom.ServiceLocator;
import app.livingroom.ShowtimesLogParams;
import app.livingroom.ShowtimesLogger;
import app.livingroom.MovieLoggingParams;
import app.livingroom.StoryAttachmentHolder;
import app.livingroom.StringUtil;
import app.livingroom.StringUtil2;
import app.livingroom.MovieTabListener;
import app.livingroom.CoverState;
import app.livingroom.TitleBarHolder3;
import app.livingroom.TitleBar;
import app.livingroom.TitleBarProviderFactory;
import app.livingroom.TitleBarView;
import app.livingroom.ToolbarCustomizer;
import app.livingroom.ToolbarLayoutParams;
import app.livingroom.TrailerEligibility;
import app.livingroom.TrailerTabHost;
import app.livingroom.UuidGenerator;
import app.livingroom.VisibilityState2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.facebook.graphql.calls.GQLCallInputCInputShapeGeneric;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.query.GQSQStringShapeGeneric;
import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;
import com.facebook.inject.APAProviderShapeGeneric;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.movies.location.LocationResult;
import com.facebook.nearby.v2.model.NearbyPlacesSearchDataModel;
import com.facebook.notifications.permalinkdialog.PermalinkDialogFragment;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.google.common.base.Function;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements several callback interfaces so that collaborators built here, such as the cover
 * section factory, tab listeners, app bar listener and pager adapter, can take this fragment as
 * their one callback target.
 */
public final class MoviesPermalinkFragment extends BaseFragment implements MovieDataListener, FullScreenListener, TrailerTabHost, Refreshable3, PermalinkActions, CoverState {
   private static final String TAG = MoviesPermalinkFragment.class.getCanonicalName();
   public int savedPosition;
   public int trailerSeekTime;
   /**
    * Read from the "tab_current_index" argument, defaulting to 0, and applied to both the pager
    * and the tab bar so they start on the same page.
    */
   public int initialTab;
   public ViewPager viewPager;
   public DateFormatProvider imageCache;
   public StoryAttachmentHolder attachmentHolder;
   public PersistentState trailerPermissionGate;
   public DisplaySizeTracker storyPrefetcher;
   public PagerIndicator tabBar;
   public APAProviderShapeGeneric fetchProvider;
   public ScopeSnapshot serviceScope;
   public LithoView headerView;
   public PermalinkViewModel viewModel;
   public LocationSelector locationSelector;
   public MovieLoggingParams loggingParams;
   public ShowtimesLogger impressionLogger;
   public MoviesPagerAdapter pagerAdapter;
   public AttachmentWrapper movieState;
   public QuickPerformanceLogger perfLogger;
   public AccessibleLinearLayout headerSpacer;
   public LayoutExperiment layoutExperiment;
   public TitleBar titleBar;
   public FullscreenVideoPlayerLauncher trailerController;
   /**
    * onFragmentCreate overwrites this, and a parsed DEFAULT origin is turned into MOVIES there.
    */
   public PlayerOrigin trailerOrigin = PlayerOrigin.DEFAULT;
   public PermalinkListener permalinkListener;
   public ToolbarCustomizer toolbarCustomizer;
   public TitleBarHolder3 titleBarProvider;
   public AppBarLayout appBar;
   public CollapsingToolbarLayout collapsingToolbar;
   /**
    * Starts as the external movie id from the arguments, or the plain id as a fallback, and can be
    * replaced by the id in the loaded record.
    */
   public String movieId;
   private ComponentContext componentContext;
   /**
    * Stays null until onViewCreated finds it, so bindHeroComponent does nothing before then.
    */
   private LithoView contentView;
   /**
    * Null until fetchMovieData runs, which is why onPause, onResume and A15 check it before
    * touching the fetcher.
    */
   private MovieFetchTask fetchTask;
   /**
    * Starts at 0 and is what getCurrentTab reports.
    */
   public int currentTab = 0;

   /**
    * Builds a new header root on each call: a nested-scrolling, recyclable column whose single
    * section factory receives this fragment. It looks up the scoped CreationStore through
    * serviceScope, so it must not run before onFragmentCreate has set that scope.
    */
   private Component buildComponentLayout() {
      CreationStore creationStore = (CreationStore)ServiceLocator.getScoped(0, 9735, this.serviceScope);
      ColumnBuilder column = creationStore.newColumn(new MoviePermalinkCoverSectionFactory(this));
      column.setNestedScrolling(true);
      column.setRecyclable(true);
      return column.build();
   }

   /**
    * Swaps the root of the header's existing component tree for a fresh layout instead of building
    * a new tree. It does nothing until onViewCreated has found the header view and given it a
    * tree.
    */
   private final void refreshComponentTree() {
      LithoView view = this.headerView;
      if (view != null) {
         ComponentTree tree = view.A01;
         if (tree != null) {
            tree.A0T(this.buildComponentLayout());
            ((ComponentHost)this.headerView).setVisibility(View.VISIBLE);
         }
      }
   }

   /**
    * Creates the fetch task and stores it on the fragment first, so that lifecycle callbacks can
    * pause, resume or cancel it even when no query is sent. The query is only sent when the task
    * holds an external id.
    */
   public static void fetchMovieData(MoviesPermalinkFragment fragment) {
      APAProviderShapeGeneric provider = fragment.fetchProvider;
      String externalMovieId = fragment.movieId;
      MovieFetchTask fetchTask = new MovieFetchTask(provider, externalMovieId, fragment);
      fragment.fetchTask = fetchTask;
      LocationResult currentLocation = fragment.locationSelector.lastLocation;
      if (fetchTask.externalId != null) {
         GQSQStringShapeGeneric movieQuery = new GQSQStringShapeGeneric(622);
         movieQuery.putStringArgument(fetchTask.externalId, 66);
         // Coordinates are added only when the location selector already has a last location. With
         // one, the query carries latitude and longitude as a nested input. Without one, it
         // carries only the id.
         if (currentLocation != null) {
            GQLCallInputCInputShapeGeneric locationInput = new GQLCallInputCInputShapeGeneric(121);
            locationInput.setDoubleField(currentLocation.latitude, 4);
            locationInput.setDoubleField(currentLocation.longitude, 6);
            movieQuery.putInputArgument(locationInput, 4);
         }

         GraphQLRequest request = GraphQLRequest.create(movieQuery);
         fetchTask.fetcher.fetch(StringUtil2.format("FbExternalMovieFetch", fetchTask.externalId), request, new MoviePermalinkSectionSpec(fetchTask), fetchTask.callerContext);
      }
   }

   /**
    * Builds and sets a whole new component tree on each call, rather than replacing a root. It is
    * first called with null, to show the hero before data arrives, and then called again with the
    * loaded record.
    */
   private void bindHeroComponent(Object movie) {
      if (this.contentView != null) {
         ComponentContext cc = this.componentContext;
         MoviesPermalinkHeaderComponent component = new MoviesPermalinkHeaderComponent();
         Component rootComponent = cc.rootComponent;
         // Ties the new component to the context's current root component, when there is one,
         // through its global key.
         if (rootComponent != null) {
            ((Component)component).ownerGlobalKey = rootComponent.globalKey;
         }

         // The header model is given the time of this call, so any time-based text stays as it was
         // when the hero was last bound.
         component.model = new MovieHeaderModel(movie, this.getContext().getResources(), this.imageCache, new Date());
         ComponentTree.Builder treeBuilder = ComponentTree.A04(cc, component);
         treeBuilder.incrementalMount = false;
         ComponentTree tree = treeBuilder.build();
         this.contentView.setComponentTree(tree);
         ((ComponentHost)this.contentView).setVisibility(View.VISIBLE);
      }

   }

   /**
    * Does nothing unless a SearchCapable service is found. The title bar is fetched again from the
    * provider on every call, and a null title leaves the current title as it is.
    */
   private void applyToolbarTitle(String title) {
      if ((SearchCapable)this.getService(SearchCapable.class) != null) {
         TitleBarHolder3 holder = this.titleBarProvider;
         this.titleBar = (TitleBar)holder.get();
         ((TitleBarView)this.titleBar).setSearchButtonVisible(false);
         if (title != null) {
            ((TitleBarView)this.titleBar).setTitle(title);
         }

         PermalinkDialogFragment dialogFragment = (PermalinkDialogFragment)this.getService(PermalinkDialogFragment.class);
         // The ToolbarCustomizer is created at most once, and only when a permalink dialog service
         // and a title bar both exist.
         if (this.toolbarCustomizer == null && dialogFragment != null) {
            TitleBar currentTitleBar = this.titleBar;
            if (currentTitleBar != null) {
               this.toolbarCustomizer = new ToolbarCustomizer();
               this.toolbarCustomizer.attach(this, currentTitleBar, this, dialogFragment, true, false);
            }
         }

         Toolbar toolbar = (Toolbar)this.findViewById(2131301114);
         if (toolbar != null) {
            // Sets the toolbar's height to the title bar's reported height, so the two stay the
            // same size.
            toolbar.setLayoutParams(new ToolbarLayoutParams(-1, ((TitleBarView)this.titleBar).getTitleBarHeight()));
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      return inflater.inflate(2132215134, container, false);
   }

   @Override
   public final void A15() {
      MovieFetchTask task = this.fetchTask;
      if (task != null) {
         task.fetcher.cancel();
      }

      this.perfLogger.markerCancel(19267586);
      this.perfLogger.markerCancel(19267585);
      PermalinkViewModel model = this.viewModel;
      model.destroyed = true;
      model.subscriptions.clear();
      super.A15();
   }

   @Override
   public final void A18() {
      super.A18();
      // Passing null keeps the existing title and only reapplies the title bar setup.
      this.applyToolbarTitle(null);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // 101 is the location picker request. Cancelled results are ignored.
      if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
         NearbyPlacesSearchDataModel model = (NearbyPlacesSearchDataModel)data.getParcelableExtra("extra_location_data");
         if (model != null) {
            LocationSelector locationManager = this.locationSelector;
            String label = model.label;
            Location location;
            double longitude;
            double latitude;
            // The device location is used only when the model asks for it and actually holds one,
            // and then the label becomes a resource string. For example, if useCurrentLocation is
            // true but currentLocation is null, the picked latitude, longitude and model label are
            // used instead.
            if (model.useCurrentLocation && (location = model.currentLocation) != null) {
               longitude = location.getLongitude();
               latitude = model.currentLocation.getLatitude();
               label = locationManager.resources.getString(2131823444);
            } else {
               longitude = model.longitude;
               latitude = model.latitude;
            }

            locationManager.setLocation(new LocationResult(latitude, longitude, label), true);
         }
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // An impression is logged each time the view is created, with the movie id and the "SURFACE"
      // surface added to the shared logging parameters.
      ShowtimesLogParamsBuilder impressionEventBuilder = CallInputFactory.newBuilder(this.loggingParams);
      impressionEventBuilder.movieId = this.movieId;
      ShowtimesLogger logger = this.impressionLogger;
      impressionEventBuilder.setSurface("SURFACE");
      logger.log(impressionEventBuilder.build());
      this.componentContext = new ComponentContext(this.getContext());
      this.collapsingToolbar = (CollapsingToolbarLayout)this.findViewById(2131301110);
      // Clearing both scrims keeps the collapsing toolbar from drawing an overlay as it collapses.
      this.collapsingToolbar.setContentScrim(null);
      this.collapsingToolbar.setStatusBarScrim(null);
      if (this.layoutExperiment.isEnabled()) {
         this.collapsingToolbar.setBackgroundColor(ColorResolver.resolve(this.getContext(), 2131099718));
      }

      this.viewPager = (ViewPager)this.findViewById(2131301112);
      this.viewPager.setAdapter(this.pagerAdapter);
      this.viewPager.setCurrentItem(this.initialTab);
      this.tabBar = (PagerIndicator)this.findViewById(2131301111);
      this.tabBar.setViewPager(this.viewPager);
      this.tabBar.selectTab(this.initialTab);
      PagerIndicator indicator = this.tabBar;
      // Click and selection events each get their own MovieTabListener, and both report to this
      // fragment.
      indicator.setOnTabClickListener(new MovieTabListener(this));
      indicator.setOnTabSelectedListener(new MovieTabListener(this));
      this.appBar = (AppBarLayout)this.findViewById(2131301109);
      AppBarLayout appBar = this.appBar;
      if (appBar != null) {
         // The app bar listener is attached only when the layout contains an app bar.
         appBar.A03(new MoviePermalinkAppBarListener(this));
      }

      this.headerSpacer = (AccessibleLinearLayout)this.findViewById(2131301108);
      this.headerView = (LithoView)view.findViewById(2131301107);
      // Holds an empty wrapper until data loads, so a trailer tap before then extracts media from
      // a null attachment.
      this.movieState = new AttachmentWrapper(null);
      // The header tree uses its own ComponentContext, separate from the one kept in
      // componentContext for the hero.
      ComponentContext dynamicComponentContext = new ComponentContext(this.getContext());
      Component component = this.buildComponentLayout();
      ComponentTree.Builder treeBuilder = ComponentTree.A04(dynamicComponentContext, component);
      treeBuilder.incrementalMount = false;
      ComponentTree componentTree = treeBuilder.build();
      this.headerView.setComponentTree(componentTree);
      this.headerView.setBackgroundResource(2131099826);
      ((ComponentHost)this.headerView).setVisibility(View.VISIBLE);
      this.contentView = (LithoView)view.findViewById(2131301113);
      // Renders the hero with no movie, so the area is visible while the fetch and the view model
      // load, which are started next, are still running.
      this.bindHeroComponent(null);
      fetchMovieData(this);
      PermalinkViewModel model = this.viewModel;
      model.load(this.movieId, this.loggingParams);
   }

   @Override
   public final void onFragmentCreate(Bundle savedInstanceState) {
      super.onFragmentCreate(savedInstanceState);
      ServiceLocator injector = ServiceLocator.get(this.getContext());
      // The snapshot is kept so that every CreationStore lookup in this class resolves within the
      // same scope.
      ScopeSnapshot scopeSnapshot = new ScopeSnapshot(1, injector);
      this.serviceScope = scopeSnapshot;
      APAProviderShapeGeneric provider = new APAProviderShapeGeneric(injector, 1382);
      this.fetchProvider = provider;
      TitleBarHolder3 titleBarProvider = TitleBarProviderFactory.create(injector);
      this.titleBarProvider = titleBarProvider;
      QuickPerformanceLogger performanceLogger = PerfLoggerProvider2.getInstance(injector);
      this.perfLogger = performanceLogger;
      ShowtimesLogger showtimesLogger = new ShowtimesLogger(injector);
      this.impressionLogger = showtimesLogger;
      LocationSelector locationManager = LocationSelector.getInstance(injector);
      this.locationSelector = locationManager;
      DateFormatProvider dateFormatProvider = DateFormatProvider.create(injector);
      this.imageCache = dateFormatProvider;
      FullscreenVideoPlayerLauncher trailerPlayerLauncher = new FullscreenVideoPlayerLauncher(injector);
      this.trailerController = trailerPlayerLauncher;
      new APAProviderShapeGeneric(injector, 1381);
      PermalinkViewModel viewModel = new PermalinkViewModel(injector);
      this.viewModel = viewModel;
      DisplaySizeTracker displaySizeTracker = DisplaySizeTracker.create(injector);
      this.storyPrefetcher = displaySizeTracker;
      LayoutExperiment layoutExperiment = new LayoutExperiment(injector);
      this.layoutExperiment = layoutExperiment;
      // Both markers start at creation. The first is ended when the movie data loads, and A15
      // cancels both.
      this.perfLogger.markerStart(19267585);
      this.perfLogger.markerStart(19267586);
      // Falls back to the plain movie id when no external id was passed.
      this.movieId = super.A0H.getString("movie_event_external_movie_id");
      if (StringUtil.isNullOrEmpty(this.movieId)) {
         this.movieId = super.A0H.getString("movie_id");
      }

      // The attachment properties from the arguments are kept for trailer playback and also
      // serialized as extra logging data.
      StoryAttachmentHolder attachmentHolder = BundleHelper.extract(super.A0H, "movie_attachment_props");
      this.attachmentHolder = attachmentHolder;
      String extraData = ArrayNodeFactory.create(this.attachmentHolder).toString();
      Bundle arguments = super.A0H;
      // Missing referral surface and mechanism are logged as "unknown".
      String surface = arguments.getString("ref_surface", "unknown");
      String mechanism = super.A0H.getString("ref_mechanism", "unknown");
      String session = super.A0H.getString("movies_session_id");
      String sessionId;
      // When no session id is passed in, or it is empty, a fresh UUID is used, so the logging
      // parameters always carry one.
      if (StringUtil.isNullOrEmpty(session)) {
         sessionId = UuidGenerator.generate().toString();
      } else {
         sessionId = session;
      }

      String marketplace = super.A0H.getString("marketplace_tracking");
      // An empty marketplace tag is turned into null so that only real values reach the logging
      // parameters.
      if (StringUtil.isNullOrEmpty(marketplace)) {
         marketplace = null;
      }

      this.loggingParams = new MovieLoggingParams(surface, mechanism, "MOVIE_PERMALINK", sessionId, null, marketplace, extraData);
      // getInt returns 0 when the seek time argument is absent.
      int seekTime = super.A0H.getInt("movie_trailer_seek_time");
      this.trailerSeekTime = seekTime;
      PlayerOrigin playerOrigin = PlayerOrigin.fromString(super.A0H.getString("movie_trailer_player_origin"), null);
      PlayerOrigin origin = playerOrigin;
      if (playerOrigin == PlayerOrigin.DEFAULT) {
         origin = PlayerOrigin.MOVIES;
      }

      this.trailerOrigin = origin;
      ((CreationStore)ServiceLocator.getScoped(0, 9735, this.serviceScope)).init(this.getContext());
      this.addFragmentListener(((CreationStore)ServiceLocator.getScoped(0, 9735, this.serviceScope)).stateStore);
      ((CreationStore)ServiceLocator.getScoped(0, 9735, this.serviceScope)).setLoggingConfig(LoggingConfiguration.newBuilder(TAG).build());
      this.initialTab = super.A0H.getInt("tab_current_index", 0);
      FragmentManager manager = this.Atm();
      Context context = this.getContext();
      String movieId = this.movieId;
      MovieLoggingParams showtimesRefParams = this.loggingParams;
      // The adapter is given the id known at creation time. onMovieDataLoaded updates it later if
      // the loaded record reports a different id.
      MoviesPagerAdapter pagerAdapter = new MoviesPagerAdapter(manager, context, movieId, showtimesRefParams, this);
      this.pagerAdapter = pagerAdapter;
      // Starts loading the placeholder image early, under the view model's placeholder key.
      this.viewModel.placeholderLoader.preload(2131234797, PermalinkViewModel.PLACEHOLDER_KEY);
   }

   @Override
   public final void onMovieDataLoaded(Object movie) {
      // The id is replaced only when the record has a non-null id that differs from the current
      // one. For example, if the arguments gave "a" and the record has "b", then movieId, the
      // adapter and any existing cover fragment all switch to "b".
      String newMovieId = GSTModelShapeGeneric.getStringValue((PrivacyOptionSource)movie, 26);
      if (newMovieId != null && !newMovieId.equals(this.movieId)) {
         this.movieId = newMovieId;
         MoviesPagerAdapter adapter = this.pagerAdapter;
         adapter.movieId = newMovieId;
         CoverHolder fragment = adapter.coverFragment;
         if (fragment != null) {
            fragment.movieId = newMovieId;
         }
      }

      this.movieState = new AttachmentWrapper(movie);
      // Ends the first marker started in onFragmentCreate. The second is left running.
      this.perfLogger.markerEnd(19267585, (short)2);
      this.applyToolbarTitle(GSTModelShapeGeneric.getStringValue((PrivacyOptionSource)movie, 64));
      // The header is refreshed in place, while the hero gets a whole new tree built from the
      // loaded record.
      this.refreshComponentTree();
      this.bindHeroComponent(movie);
      MoviePermalinkMovieDetailsFragment details = this.pagerAdapter.headerFragment;
      // The details fragment is updated only when it exists and a record was loaded. Its fields
      // are set even if its view or tree is not built yet, but its root is replaced only when both
      // exist.
      if (details != null && movie != null) {
         details.movie = movie;
         details.pendingUpdate = GSTModelShapeGeneric.getBooleanValue((PrivacyOptionSource)movie, 26);
         LithoView lithoView = details.lithoView;
         if (lithoView != null) {
            ComponentTree tree = lithoView.A01;
            if (tree != null) {
               Component component = MoviePermalinkMovieDetailsFragment.createRootComponent(details);
               tree.A0T(component);
            }
         }
      }

      boolean ticketsReady = GSTModelShapeGeneric.getBooleanValue((PrivacyOptionSource)movie, 26);
      CoverHolder coverFragment = this.pagerAdapter.coverFragment;
      // The cover fragment follows the same pattern: its ready flag is always set, and its root is
      // rebuilt only when its view already has a tree.
      if (coverFragment != null) {
         coverFragment.isReady = ticketsReady;
         LithoView coverView = coverFragment.view;
         if (coverView != null) {
            ComponentTree coverTree = coverView.A01;
            if (coverTree != null) {
               Component getTicketsComponent = CoverHolder.buildComponent(coverFragment);
               coverTree.A0T(getTicketsComponent);
            }
         }
      }

   }

   /** A tap on the cover plays the trailer full screen. */
   @Override
   public final Function getOpenFullscreenClickHandler() {
      // The click input is ignored, and each tap calls onFullscreenToggled with true.
      return input -> {
         this.onFullscreenToggled(true);
         return null;
      };
   }

   public final void setPermalinkListener(PermalinkListener listener) {
      this.permalinkListener = listener;
   }

   public final String getSurfaceName() {
      return "movie_permalink";
   }

   public final Map getLoggingExtras() {
      // Returns an empty map when no movie id is known yet.
      HashMap extras = new HashMap<>();
      String id = this.movieId;
      if (id != null) {
         extras.put("movie_id", id);
      }

      return extras;
   }

   public final FadingHeaderListener createTrailerScrollListener() {
      return new MovieTrailerScrollListener(this);
   }

   public final int getCurrentTab() {
      return this.currentTab;
   }

   public final boolean isTrailerSupported() {
      return true;
   }

   /**
    * Picks the trailer media in one of two ways. It uses the attachment passed in the arguments
    * when that attachment has media, and otherwise it uses the media extracted from the loaded
    * movie state.
    */
   public final void onFullscreenToggled(boolean fullscreen) {
      Context context = this.getContext();
      StoryAttachmentHolder holder = this.attachmentHolder;
      Object attachment;
      GraphQLMedia media;
      if (holder != null) {
         attachment = holder.attachment;
         if (attachment != null && ((GraphQLStoryAttachment)attachment).getMedia() != null) {
            media = ((GraphQLStoryAttachment)this.attachmentHolder.attachment).getMedia();
            boolean eligible = TrailerEligibility.check(context, VideoMediaUtil.getVideo(media), this.trailerOrigin, this.trailerPermissionGate, this.trailerController);
            if (eligible) {
               ShowtimesLogParamsBuilder impressionEventBuilder = CallInputFactory.newBuilder(this.loggingParams);
               impressionEventBuilder.movieId = this.movieId;
               impressionEventBuilder.setSurface("MOVIE_PERMALINK_HEADER");
               ShowtimesLogParams logParams = impressionEventBuilder.build();
               ShowtimesLogger impressionLogger = this.impressionLogger;
               // The full-screen trailer event is sent only while the logger's trailerLogged flag
               // is unset, and the flag is set right after, so later taps on the same logger send
               // nothing more.
               if (!impressionLogger.trailerLogged) {
                  AnalyticsEventBuilder analyticsEventBuilder = ShowtimesLogger.createEvent(impressionLogger, logParams, GraphQLMoviesLoggerActionTarget.FULL_SCREEN_TRAILER, VisibilityState2.VIDEO);
                  if (analyticsEventBuilder != null) {
                     analyticsEventBuilder.dispatch();
                  }

                  impressionLogger.trailerLogged = true;
               }
            }

            // Once the argument attachment has media, this branch ends the method whether or not
            // the trailer was eligible, so the loaded movie state is not tried as well.
            return;
         }
      }

      // Before data loads, movieState wraps a null attachment.
      media = StoryMediaExtractor.extractMedia(this.movieState.attachment);
      boolean eligible = TrailerEligibility.check(context, VideoMediaUtil.getVideo(media), this.trailerOrigin, this.trailerPermissionGate, this.trailerController);
      if (eligible) {
         ShowtimesLogParamsBuilder eventBuilder = CallInputFactory.newBuilder(this.loggingParams);
         eventBuilder.movieId = this.movieId;
         eventBuilder.setSurface("MOVIE_PERMALINK_HEADER");
         ShowtimesLogParams logParams = eventBuilder.build();
         ShowtimesLogger impressionLogger = this.impressionLogger;
         if (!impressionLogger.trailerLogged) {
            AnalyticsEventBuilder analyticsEventBuilder = ShowtimesLogger.createEvent(impressionLogger, logParams, GraphQLMoviesLoggerActionTarget.FULL_SCREEN_TRAILER, VisibilityState2.VIDEO);
            if (analyticsEventBuilder != null) {
               analyticsEventBuilder.dispatch();
            }

            impressionLogger.trailerLogged = true;
         }
      }

   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // A configuration change rebuilds the header's root, so the layout can pick up the new
      // configuration.
      this.refreshComponentTree();
   }

   @Override
   public final void onPause() {
      MovieFetchTask task = this.fetchTask;
      if (task != null) {
         // The fetch is paused and resumed with the fragment, each time before the superclass
         // callback runs.
         task.fetcher.pause();
      }

      super.onPause();
   }

   @Override
   public final void onResume() {
      MovieFetchTask task = this.fetchTask;
      if (task != null) {
         task.fetcher.resume();
      }

      super.onResume();
   }
}
