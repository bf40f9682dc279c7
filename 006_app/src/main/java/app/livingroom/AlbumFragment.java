/*
 * Shows one album's media as a Litho list and routes taps on items either to the owner's profile
 * or cover photo flows or to a media gallery. It also handles the results of edit, cover-picking
 * and creation screens. onFragmentCreate reads the arguments, builds albumController and the ids
 * derived from it, and registers the permission and session listeners and a publish-complete
 * broadcast, which A15 undoes. onCreateView reads albumController, so it needs onFragmentCreate to
 * have run first; it builds the list and an optional fading header, and A16 releases them.
 * onResume registers the media, cache, event-bus and login listeners and starts scroll tracking,
 * and onPause reverses all of it. Most list reloads go through adapter.refresh().
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTTreeModel;
import com.facebook.inject.APAProvider;
import com.facebook.ipc.goodwill.HolidayCardParams;
import com.facebook.ipc.profile.TimelinePhotoTabModeParams;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.notifications.permalinkdialog.PermalinkDialogFragment;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.facebook.photos.base.photos.PhotoFetchInfo;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.SetIdMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.MediaTypeQueryParam;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.facebook.photos.pandora.common.cache.PandoraStoryMemoryCache;
import com.facebook.photos.pandora.common.data.PandoraInstanceId;
import com.facebook.photos.pandora.common.data.SimplePandoraInstanceId;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * This is the album fragment displayed when viewing the contents of an album.
 */
public final class AlbumFragment extends BaseFragment
    implements HasAnalyticsTag,
        ChannelRequestListener,
        ScrollableHost,
        AlbumPageHost,
        CallerContextable {

  /**
   * Passed to AlbumController in onFragmentCreate; its tag is the same string that getAnalyticsTag
   * returns.
   */
  private static final CallerContext callerContext =
      CallerContext.create(AlbumFragment.class, "photos_album");

  public GraphQLAlbum album;
  public GraphQLPhoto coverPhoto;
  public APAProvider providerShape;
  /**
   * Scoped provider created in onFragmentCreate; every ServiceLocator lookup in this class
   * resolves through it, so it must be set before any other method runs.
   */
  public ScopedProvider injector;
  public LithoView lithoView;
  /**
   * Built from albumId in onFragmentCreate, so it keeps the id given at creation even if albumId
   * changes later.
   */
  public AlbumDataSource dataSource;
  public CoverPhotoHandler coverPhotoHandler;
  public AlbumController albumController;
  public AlbumTitleBarController albumFetcher;
  /**
   * Derived from albumId and the owner-view flag; getMemoryCacheKey builds its cache key from it.
   */
  public PandoraInstanceId pandoraInstanceId;
  public TitleBarController headerController;
  public FadingHeaderController fadingView;
  /**
   * A new controller is created on every onCreateView; refresh() reloads the list, and onResume
   * takes the RecyclerView from it.
   */
  public RecyclerScrollController adapter;
  public Boolean pendingFlag;
  public Runnable viewRunnable;
  public String albumId;
  public List pagesAdminPermissions;
  public ProviderFactory2 lazyProvider;
  /**
   * Read by refreshHeader only when album is null, to choose between a fixed string and an empty
   * title.
   */
  public boolean isPageActorViewerOfPage;
  private RecyclerView recyclerView;
  private CancelableRequest broadcastRegistration;
  private PermissionsListener permissionsListener;
  private SessionListener sessionListener;
  /**
   * Created lazily by getMemoryCacheKey and then kept for the fragment's life.
   */
  private PandoraStoryMemoryCache.MemoryCacheEntryKey memoryCacheKey;
  private PermalinkView permalinkView;
  /**
   * Once set by refreshHeader(..., true), later calls leave fadingView untouched.
   */
  private boolean hasFadedIn;
  /**
   * When true, each gallery launch from onMediaClicked also logs an album view and a page event.
   */
  private boolean isPage = false;
  /**
   * Stays at -1 when the owner_id argument is missing; that value then reaches the logging params
   * as the string "-1".
   */
  public long ownerId = -1L;
  private final MediaChangeListener mediaChangeListener = new MediaChangeListener(this);
  private final CacheListener cacheListener = new CacheListener(this);
  private final LoginListener loginListener = new LoginListener(this);
  /**
   * When true, onResume skips the title bar button setup and the fading header resume.
   */
  public boolean disableAddingPhotos = false;
  /**
   * From the arguments; it fixes the header title, allows adding photos and makes refreshHeader
   * release the fader.
   */
  public boolean isCoverPhotoAdjusted = false;
  public Runnable pauseRunnable = null;
  public RequestHandle pendingRequest = null;
  /**
   * Starts at the image centre, the same default that the cover-photo results use for missing
   * focus extras.
   */
  public PointF focusPoint = new PointF(0.5F, 0.5F);

  /**
   * Builds the key once and caches it in the fragment. If pandoraInstanceId is still null, the
   * error is reported and the key is still built with that null id and cached, so later calls
   * return the same key unchanged.
   */
  public static PandoraStoryMemoryCache.MemoryCacheEntryKey getMemoryCacheKey(AlbumFragment fragment) {
    if (fragment.memoryCacheKey == null) {
      if (fragment.pandoraInstanceId == null) {
        ((ErrorReporter) ServiceLocator.getInstance(7, 16967, fragment.injector)).report(fragment.getClass().getSimpleName(), "mPandoraInstanceId was null when trying to create MemoryCacheEntryKey");
      }
      fragment.memoryCacheKey = new PandoraStoryMemoryCache.MemoryCacheEntryKey(fragment.pandoraInstanceId, PandoraCacheType.ALBUM_MEDIA_SET);
    }
    return fragment.memoryCacheKey;
  }

  /**
   * Title precedence: a pending controller or an adjusted cover shows one of two fixed strings,
   * with pending winning. Otherwise a null album shows the page-viewer string or an empty title,
   * an album without a title shows a fixed string, and anything else shows the album's own title
   * text. For example, album null with isPageActorViewerOfPage false gives "".
   */
  public static void refreshHeader(AlbumFragment fragment, boolean z) {
    TitleBarController titleBarController = fragment.headerController;
    if (titleBarController != null) {
      boolean z2 = fragment.albumController.isPending;
      if (z2 || fragment.isCoverPhotoAdjusted) {
        titleBarController.setTitle(z2 ? 2131830720 : 2131821574);
      } else if (fragment.album == null || fragment.album.getTitle() == null) {
        if (fragment.album == null) {
          fragment.headerController.setTitle(fragment.isPageActorViewerOfPage ? fragment.A0n().getString(2131821691) : "");
        } else {
          fragment.headerController.setTitle(2131821643);
        }
      } else {
        fragment.headerController.setTitle(fragment.album.getTitle().getText());
      }
    }

    FadingHeaderController fadingView = fragment.fadingView;
    if (fadingView != null && !fragment.hasFadedIn) {
      // In owner view or with an adjusted cover, the fader is released; in every other case the
      // header is pinned visible below.
      if (fragment.isCoverPhotoAdjusted || fragment.albumController.isOwnerView()) {
        fadingView.release();
      } else {
        // Keep the action bar visible instead of fading it
        fadingView.fadeEnabled = false;
        ActionBarFader fader = fadingView.fader;
        fader.forceVisible = true;
        ActionBarFader.updateState(fader, false);
        fadingView.getFadingView();
        View headerView = fadingView.headerView;
        if (headerView != null) {
          headerView.setVisibility(View.VISIBLE);
        }
      }

      // A18 passes false, so the header keeps being re-evaluated until a caller passes true.
      if (z) {
        fragment.hasFadedIn = true;
      }
    }
  }

  @Override
  public final View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup parentView,
      Bundle savedInstanceState) {

    // Must exist before the builder below and before createScrollHandler and onResume read it.
    adapter = new RecyclerScrollController();

    // Create Litho Component
    ComponentContext context = new ComponentContext(((CreationStore) ServiceLocator.getInstance(0, 9735, injector)).context);
    CreationStore creationStore = (CreationStore) ServiceLocator.getInstance(0, 9735, injector);

    ColumnBuilder componentBuilder = creationStore.newColumnBuilder(new ColumnEventHandler(this));

    componentBuilder.setAdapter(adapter);

    // Reads albumController, which onFragmentCreate creates; both owners and the cover-adjust flow
    // may add photos.
    boolean canAddPhotos = this.albumController.isOwnerView() || this.isCoverPhotoAdjusted;
    componentBuilder.setCanAddPhotos(canAddPhotos);

    // The same null is used as both the empty and the header component, so neither gets a custom
    // view.
    Component emptyView = null;
    componentBuilder.setEmptyComponent(emptyView);

    LayoutBuilder2 layoutBuilder = LayoutBuilderFactory.create(context);
    // A null layout builder leaves the layout prop null instead of failing.
    componentBuilder.props.layoutBuilder = layoutBuilder == null ? null : layoutBuilder.build();

    componentBuilder.setHeaderComponent(emptyView);

    componentBuilder.setRefreshListener(new RefreshEventHandler(this));

    ListSectionSpecBuilder listSectionSpecBuilder = ListSectionSpecBuilderFactory.create();
    listSectionSpecBuilder.setPadding(16.0F);
    listSectionSpecBuilder.listener = new ListSectionListener(this);
    componentBuilder.setSectionConfig(ComponentSpecFactory.create(listSectionSpecBuilder.build()));

    ColumnProps props = componentBuilder.props;
    // Matches the android.R.id.list id that createScrollHandler uses to find the scroller.
    props.recyclerViewId = android.R.id.list;
    props.clipChildren = false;
    props.incrementalMount = true;

    lithoView = creationStore.createComponent(componentBuilder.build());
    lithoView.setBackgroundResource(2131100157);

    // A fading header is built only when the title bar holder holds a PermalinkView, a
    // PermalinkDialogFragment service is available, and the viewer context is not a timeline
    // view-as context.
    if (((TitleBarHolder3) ServiceLocator.getInstance(5, 8591, injector)).get() instanceof PermalinkView
            && getService(PermalinkDialogFragment.class) != null
            && !((ViewerContext) ServiceLocator.getInstance(10, 17122, injector)).mIsTimelineViewAsContext) {
      permalinkView = (PermalinkView) ((TitleBarHolder3) ServiceLocator.getInstance(5, 8591, injector)).get();
      this.fadingView =
              new FadingHeaderController(
                      2131296653,
              this.adapter,
              (PermalinkDialogFragment) getService(PermalinkDialogFragment.class),
              permalinkView);
      // Attach the action bar fader once both the dialog and the title bar are known
      if (fadingView.fader == null) {
        PermalinkDialogFragment dialogFragment = fadingView.permalinkDialogFragment;
        if (dialogFragment != null) {
          PermalinkView fadingPermalinkView = fadingView.permalinkView;
          if (fadingPermalinkView != null) {
            fadingView.fader = new ActionBarFader();
            fadingView.fader.attach(fadingView, fadingPermalinkView, fadingView, dialogFragment, true, false);
          }
        }
      }
    }

    // The container gets this fragment as well as the list view.
    final AlbumContainerView rootView = new AlbumContainerView(getContext(), this);
    rootView.addView(lithoView);

    return rootView;
  }

  @Override
  public final void A15() {
    // Undoes the registrations made in onFragmentCreate; broadcastRegistration is started there,
    // so this call relies on that having run.
    super.A15();

    ((ActionEventBus) ServiceLocator.getInstance(1, 9139, injector)).unregister(permissionsListener);
    ((ActionEventBus) ServiceLocator.getInstance(1, 9139, injector)).unregister(sessionListener);

    broadcastRegistration.cancel();
  }

  @Override
  public final void A16() {
    // Throws if the view was never created or was already torn down; viewRunnable is removed
    // before lithoView is cleared, because the removal needs the view.
    Preconditions.checkNotNull(lithoView);
    lithoView.removeCallbacks(viewRunnable);
    if (fadingView != null) {
      fadingView.release();
    }
    lithoView = null;
    super.A16();
  }

  @Override
  public final void A18() {
    super.A18();
    // The title bar controller is looked up again on each call, and the header is refreshed
    // without marking hasFadedIn.
    headerController = (TitleBarController) findInterface(TitleBarController.class);
    if (headerController != null) {
      headerController.setActive(true);
      refreshHeader(this, false);
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cases that break fall through to finishing the host activity at the end; cases that return
    // keep it open.
    switch (requestCode) {
    case 1758: {
      // A null intent or a missing extra skips the event entirely.
      EditPostParams editedPostParams = data == null ? null : (EditPostParams) data.getParcelableExtra("publishEditPostParamsKey");
      PublishEventHolder publishEventHolder = (PublishEventHolder) ServiceLocator.getInstance(8, 16936, injector);
      if (editedPostParams != null) {
        EventHandler eventHandler;
        // The handler is read under the holder's lock and dispatched outside it; a null handler
        // drops the edit.
        synchronized (publishEventHolder) {
          eventHandler = publishEventHolder.eventHandler;
        }

        if (eventHandler != null) {
          EditPostEvent pb = new EditPostEvent();
          // Pooled builders are reused, and a new one is made only when the pool is empty.
          EditPostEventBuilder b = (EditPostEventBuilder) BuilderPool.pool.acquire();
          if (b == null) {
            b = new EditPostEventBuilder();
          }

          Integer visibilityState2 = VisibilityState2.DEFAULT;
          b.postType = visibilityState2;
          b.editPostParams = editedPostParams;
          pb.editPostParams = b.build();
          eventHandler.dispatchEvent(pb);
        }
      }

      return;
    }
    case 3001:
      // A deleted album leaves the screen, and an edited album replaces
      // the local copy, the controller's copy and albumId before the list reloads.
      if (resultCode == -1) {
        if (data.getBooleanExtra("isDeleted", false)) {
          break;
        }

        GraphQLAlbum resultAlbum = (GraphQLAlbum) BundleUtil.getIntentParcelable(data, "resultAlbum");
        if (resultAlbum != null) {
          this.album = resultAlbum;
          this.albumController.album = this.album;
          this.albumId = album.getId();
          // The list is reloaded only after all three copies of the album are updated, so it
          // queries the new album.
          adapter.refresh();
        }
      }
      return;
    case 3002:
      if (resultCode == -1) {
        GraphQLAlbum resultAlbum = (GraphQLAlbum) BundleUtil.getIntentParcelable(data, "resultAlbum");
        if (resultAlbum != null) {
          // Opens the album returned by the result in a new screen with its actor as owner; the
          // gated extra makes that screen's onFragmentCreate show the composer nux. This screen
          // stays open.
          Intent intent2 = ((AlbumIntentFactory) ServiceLocator.getInstance(14, 16919, injector)).createAlbumIntent(getContext(), resultAlbum.getId(), resultAlbum);
          intent2.putExtra("owner_id", resultAlbum.getActor().getId());
          if (((GatekeeperStore) ServiceLocator.getInstance(13, 41425, injector)).isEnabled(2306129316028750011L)) {
            intent2.putExtra("open_composer_immediately", true);
          }

          IntentLauncher.launch(intent2, getHostActivity());
        }
      }
      return;
    case 3003:
    // Both codes only reload the list on RESULT_OK.
    case 3004:
      if (resultCode == -1) {
        adapter.refresh();
      }
      return;
    case 9917: {
      // A cancelled or failed adjustment just reloads the list, and no mutation is sent.
      if (resultCode != -1) {
        adapter.refresh();
        return;
      }

      // Save the adjusted cover photo together with its focus point
      GraphQLPhoto adjustedAlbumCoverPhoto = (GraphQLPhoto) BundleUtil.getIntentParcelable(data, "extra_adjusted_album_cover_photo");
      // Missing extras default to the centre, for example (0.5, 0.5) when the adjuster sends no
      // focus.
      float focusPointX =
              data.getFloatExtra("extra_album_cover_photo_focus_point_x", 0.5f);
      float focusPointY =
              data.getFloatExtra("extra_album_cover_photo_focus_point_y", 0.5f);
      if (adjustedAlbumCoverPhoto != null) {
        AlbumController albumController = this.albumController;
        String label = adjustedAlbumCoverPhoto.getLabel();
        RecyclerScrollController adapter = this.adapter;
        AlbumActionsHelper albumActionsHelper = albumController.albumActions;
        String albumId = albumController.albumId;
        Activity hostActivity = albumController.fragment.getHostActivity();

        GQLCallInputCInputShape input = new GQLCallInputCInputShape(23);
        // The album id and the photo's label as cover media id go into the mutation input; the
        // focus sub-input is added only when the label is non-null.
        input.setStringField(albumId, 12);
        ((GraphQlCallInput) input).putString("cover_media_id", label);
        if (label != null) {
          GQLCallInputCInputShape focusParams = new GQLCallInputCInputShape(259);
          focusParams.setDoubleField((double) focusPointX, 15);
          focusParams.setDoubleField((double) focusPointY, 16);
          ((GraphQlCallInput) input).putInput("cover_media_focus", focusParams);
        }

        ChangeCoverInput changeCoverInput = new ChangeCoverInput();
        ((GraphQLQuery2) changeCoverInput).put("input", input);
        GraphQLRequest2 graphQLRequest2 = GraphQLRequest.create(changeCoverInput);

        // The mutation runs under a key formatted from "change_album_cover_photo" and the album
        // id, and the finisher receives the host activity and the adapter.
        albumActionsHelper.mediaEventLogger.execute(StringUtil2.format("change_album_cover_photo",
                albumId), albumActionsHelper.navigationHelper.build(graphQLRequest2), new AlbumCallbackFinisher(albumActionsHelper, true, hostActivity, adapter));
      }
      return;
    }
    case 9918:
      if (resultCode == -1) {
        // Passes the adjusted cover and its focus back to the host activity as RESULT_OK, then the
        // break finishes it; other result codes leave the screen open.
        GraphQLPhoto adjustedAlbumCoverPhoto = (GraphQLPhoto) BundleUtil.getIntentParcelable(data, "extra_adjusted_album_cover_photo");
        float focusPointX =
                data.getFloatExtra("extra_album_cover_photo_focus_point_x", 0.5f);
        float focusPointY =
                data.getFloatExtra("extra_album_cover_photo_focus_point_y", 0.5f);
        Intent intent4 = new Intent();
        BundleUtil.putParcelable(intent4, "extra_adjusted_album_cover_photo", adjustedAlbumCoverPhoto);
        intent4.putExtra("extra_album_cover_photo_focus_point_x", focusPointX);
        intent4.putExtra("extra_album_cover_photo_focus_point_y", focusPointY);
        getHostActivity().setResult(Activity.RESULT_OK, intent4);
        break;
      }
      return;
    default:
      // Unknown request codes go to the shared dispatcher, and the screen finishes only when it
      // reports the result as handled.
      if (((AlbumResultDispatcher) ServiceLocator.getInstance(20, 16591, injector)).handleActivityResult(getHostActivity(), requestCode, resultCode, data)) {
        break;
      }

      return;
    }

    // Reached only through a break in the switch above.
    getHostActivity().finish();
  }

  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    // The injector must be created first, because every lookup below resolves through it.
    ServiceLocator locator = ServiceLocator.get(getContext());
    injector = new ScopedProvider(22, locator);
    providerShape = new APAProvider(locator, 1869);
    lazyProvider = ProviderFactory2.getProvider(33583, locator);

    // Either argument may be absent; only the id is used to build dataSource and the controllers.
    albumId = getArguments().getString("extra_album_id");
    album = (GraphQLAlbum) BundleUtil.getBundleParcelable(getArguments(), "extra_album_selected");

    albumFetcher = new AlbumTitleBarController((APAProvider) ServiceLocator.getLazy(26707, injector), 3001);
    dataSource = new AlbumDataSource((APAProvider) ServiceLocator.getLazy(26608, injector), albumId);

    ((CreationStore) ServiceLocator.getInstance(0, 9735, injector)).init(this.getContext());

    // The component factory from the creation store is attached as a fragment listener.
    addFragmentListener(((CreationStore) ServiceLocator.getInstance(0, 9735, injector)).componentFactory);

    ((CreationStore) ServiceLocator.getInstance(0, 9735, injector)).setLoggingConfiguration(LoggingConfiguration.newBuilder("AlbumFragment").build());

    pagesAdminPermissions = getArguments().getStringArrayList("extra_pages_admin_permissions");

    // Both listeners are unregistered in A15.
    this.permissionsListener = new PermissionsListener(this);
    this.sessionListener = new SessionListener(this);
    ((ActionEventBus) ServiceLocator.getInstance(1, 9139, injector)).register(this.permissionsListener);
    ((ActionEventBus) ServiceLocator.getInstance(1, 9139, injector)).register(this.sessionListener);
    this.isPage = getArguments().getBoolean("is_page", false);
    // The owner id is read from the arguments, and stays -1 when absent.
    this.ownerId = getArguments().getLong("owner_id", -1L);
    this.disableAddingPhotos = getArguments().getBoolean("disable_adding_photos_to_albums", false);
    this.isCoverPhotoAdjusted = getArguments().getBoolean("extra_is_album_cover_photo_adjusted", false);
    this.coverPhoto = (GraphQLPhoto) BundleUtil.getBundleParcelable(getArguments(),
            "extra_adjusted_album_cover_photo");
    BroadcastRegistrarFactory registrarFactory = ((BroadcastRegistrarFactory) ServiceLocator.getInstance(6, 17887, injector));
    EventSubscriptionBuilder builder = registrarFactory.newBuilder();
    // The publish-complete broadcast is only listened for while this registration runs; A15
    // cancels it.
    builder.addListener("com.facebook.STREAM_PUBLISH_COMPLETE", new PublishCompleteListener(this));
    this.broadcastRegistration = builder.build();
    this.broadcastRegistration.start();

    // Set on the intent that result 3002 builds, so a newly created album opens with the creation
    // nux.
    if (getArguments().getBoolean("open_composer_immediately", false)) {
      PermalinkCreateNuxHelper helper = ((PermalinkCreateNuxHelper) ServiceLocator.getInstance(3, 8706, injector));

      helper.showNux(this.album, this.getContext(), (ViewerContext) ServiceLocator.getInstance(10, 17122, injector), PermalinkCreateNuxHelper.createTarget(this.album), "albumPermalinkCreateNux");
    }

    // Must come after the argument reads and before the two lines below, which use isOwnerView().
    albumController = new AlbumController(providerShape, this, callerContext);
    this.coverPhotoHandler = new CoverPhotoHandler((APAProvider) ServiceLocator.getLazy(26408, injector), this.albumId, !this.albumController.isOwnerView());
    // The id combines the album id with the owner-view flag.
    this.pandoraInstanceId = new SimplePandoraInstanceId(StringUtil2.createInstanceId(this.albumId, this.albumController.isOwnerView()));
  }

  /**
   * Only event type 53 is registered, and onEvent ignores any other type.
   */
  public final void registerEvents(EventRegistrar registrationBuilder) {
    registrationBuilder.setEventType(53);
  }

  public final void onEvent(Event2 albumEvent) {
    if (albumEvent.getType() != 53) {
      return;
    }

    // A null album ignores the event. A missing privacy scope or target, a non-group target, a
    // media-set value other than 1, or no host activity only reloads the list.
    if (this.album != null) {
      // A group album that became empty closes the screen and reports it to the caller
      if (this.album.getPrivacyScope() == null || this.album.getPrivacyScope().getTarget() == null || !Objects.equal(this.album.getPrivacyScope().getTarget().getTypeName(), "group") || this.album.getMediaSet().getIntValue(42) != 1 || this.getHostActivity() == null) {
        this.adapter.refresh();
        return;
      }

      Intent data = new Intent();
      data.putExtra("group_album_is_empty", true);
      this.getHostActivity().setResult(Activity.RESULT_OK, data);
      this.getHostActivity().finish();
    }
  }

  @Override
  public final String getAnalyticsTag() {
    return "photos_album";
  }

  @Override
  public final int getTopPadding() {
    return 0;
  }

  /**
   * The height of the permalink title bar, or 0 when no PermalinkView is installed.
   */
  @Override
  public final int getHeaderHeight() {
    if (((TitleBarHolder3) ServiceLocator.getInstance(5, 8591, injector)).get() instanceof PermalinkView) {
      return ((PermalinkView) ((TitleBarHolder3) ServiceLocator.getInstance(5, 8591, injector)).get()).getHeight();
    } else {
      return 0;
    }
  }

  @Override
  public final int getBottomPadding() {
    return 0;
  }

  @Override
  public final ScrollHandler createScrollHandler() {
    // Looks up the scroller by the same list id set in onCreateView.
    Scroller tracker = ScrollerLookup.findScroller(this.A0q(), android.R.id.list);
    ScrollHandler scrollHandler = new ScrollHandler();
    scrollHandler.scroller = tracker;
    scrollHandler.host = this;
    return scrollHandler;
  }

  @Override
  public final void onMediaClicked(MediaTarget mediaTarget, ImmutableList targets, Uri imageUri) {
    // Photos in owner view go to holiday card, cover or profile flows and never reach the gallery
    // below; videos and non-owner views open the gallery.
    GraphQLVideo video = TreeModelCasts.asVideo(mediaTarget.model);
    if (video == null) {
      AlbumController albumController = this.albumController;
      if (albumController.isOwnerView()) {
        boolean isProfilePhotoShielded = getArguments().getBoolean("extra_is_profile_photo_shielded", false);
        boolean hasDesignOnProfilePhoto = getArguments().getBoolean("extra_has_design_on_profile_photo", false);
        PhotoFetchInfo fetchInfo = new PhotoFetchInfo(PhotoFetchSource.ALBUM, albumController.callerContext);
        HolidayCardParams holidayCardParams = albumController.holidayCardParams;
        // A holiday card takes precedence over every selection mode.
        if (holidayCardParams != null) {
          albumController.holidayCardHelper.launch(holidayCardParams, TreeModelCasts.asPhoto(mediaTarget.model), albumController.fragment.A0t());
          return;
        }

        // This does not return, so after the cover picker is launched the selection-mode handling
        // below still runs.
        if (albumController.isPending) {
          albumController.albumActions.launchAlbumCoverPicker(albumController.fragment.getHostActivity(), albumController.album, TreeModelCasts.asPhoto(mediaTarget.model));
        }

        AlbumSelectionMode selectionMode = albumController.selectionMode;
        ProfilePhotoHelper photoHelper;
        long photoId;
        BaseFragment fragment;
        boolean withCrop;
        // pickMode opens the photo without cropping and pickAndCropMode opens it with cropping.
        // With neither mode, only the edit-profile-picture or edit-cover tab modes act, and
        // otherwise the tap does nothing.
        if (selectionMode.pickMode) {
          photoHelper = albumController.profilePhotoHelper;
          // The id is read from the model as a string and parsed as a long.
          photoId = Long.parseLong(GSTTreeModel.readString((GraphQLNode3) mediaTarget.model, -1912741565, -1293406620));
          fragment = albumController.fragment;
          withCrop = false;
        } else {
          if (!selectionMode.pickAndCropMode) {
            TimelinePhotoTabModeParams tabModeParams = albumController.tabModeParams;
            if (tabModeParams != null && tabModeParams.mode == PhotoTabViewMode.EDIT_PROFILE_PIC) {
              albumController.profilePhotoHelper.editProfilePicture(TreeModelCasts.asPhoto(mediaTarget.model), albumController.tabModeParams.sourceId, albumController.fragment.getHostActivity(), isProfilePhotoShielded, hasDesignOnProfilePhoto);
              return;
            }
            if (tabModeParams != null && tabModeParams.mode == PhotoTabViewMode.EDIT_COVER_PHOTO) {
              albumController.profilePhotoHelper.editCoverPhoto(TreeModelCasts.asPhoto(mediaTarget.model), albumController.fragment.A0t(), Long.parseLong(albumController.viewerContext.mUserId));
              return;
            }
            return;
          }
          photoHelper = albumController.profilePhotoHelper;
          photoId = Long.parseLong(GSTTreeModel.readString((GraphQLNode3) mediaTarget.model, -1912741565, -1293406620));
          fragment = albumController.fragment;
          withCrop = true;
        }
        photoHelper.openPhoto(photoId, imageUri, fragment, fetchInfo, withCrop);
        return;
      }
    }

    // A missing session id is replaced with a random UUID, so the null check below always passes.
    String sessionId = getArguments().getString("session_id");
    if (sessionId == null) {
      sessionId = SafeUuidGenerator.nextUuid().toString();
    }

    LoggingConfigBuilder loggingParamsBuilder = new LoggingConfigBuilder();
    loggingParamsBuilder.viewingSessionId = sessionId;
    Preconditions.checkNotNull(sessionId, "viewingSessionId");
    loggingParamsBuilder.ownerId = String.valueOf(this.ownerId);
    MediaGalleryLoggingParams params = new MediaGalleryLoggingParams(loggingParamsBuilder);

    PhotoListBuilder photoListBuilder = (PhotoListBuilder) ServiceLocator.getInstance(18, 16913, injector);
    Activity hostActivity = getHostActivity();
    GraphQLAlbum album = this.album;
    // Without a full album, a minimal one carrying only albumId is built, so that setId below can
    // be read.
    if (album == null) {
      GQLTypeModelMBuilderShape0S0000000 albumBuilder = new GQLTypeModelMBuilderShape0S0000000(-990365378, null);
      albumBuilder.setString(this.albumId, 130);
      album = albumBuilder.build(GraphQLAlbum.class);
    }

    String photoId = GSTTreeModel.readString((GraphQLNode3) mediaTarget.model, -1912741565, -1293406620);
    FeedEntryPoint surface = FeedEntryPoint.ALBUM;

    boolean allowEditing = ((SessionIdProvider3) ServiceLocator.getInstance(19, 9822, injector)).isEnabled();
    String ownerIdString = String.valueOf(this.ownerId);

    Preconditions.checkNotNull(album);
    String setId = album.getId();
    Preconditions.checkNotNull(setId);
    // The gallery fetcher queries every media type in the album's set, starting from the tapped
    // photo.
    MediaTypeQueryParam mediaTypeQueryParam = new MediaTypeQueryParam(setId, "ALL");
    MediaFetcherBuilderImpl mediaFetcherBuilderImpl = new MediaFetcherBuilderImpl(new MediaFetcherConstructionRule(SetIdMediaQueryProvider.class, mediaTypeQueryParam));
    mediaFetcherBuilderImpl.setItems(targets);
    mediaFetcherBuilderImpl.setEntryPoint(surface);
    mediaFetcherBuilderImpl.loggingParams = params;
    mediaFetcherBuilderImpl.setPhotoId(photoId);
    mediaFetcherBuilderImpl.setImageRequest(imageUri != null ? ImageRequest2.fromUri(imageUri) : null);
    mediaFetcherBuilderImpl.allowEditing = allowEditing;
    mediaFetcherBuilderImpl.ownerIdString = ownerIdString;

    MediaGalleryLauncherParams launcherParams = mediaFetcherBuilderImpl.build();

    ((MediaGalleryLauncher) ServiceLocator.getInstance(0, 17323, photoListBuilder.injector)).launch(hostActivity, launcherParams, null);

    // Page albums log the view, including whether the tapped item was a video, and also log a page
    // event.
    if (this.isPage) {
      ((PandoraAlbumsLogger) ServiceLocator.getInstance(11, 16469, injector)).logAlbumView(this.ownerId, "album_detail_view", video != null);
      ((LoggerBinding) ServiceLocator.getInstance(17, 17173, injector)).logPageEvent(this.ownerId, VisibilityState2.PAGE, GraphQLPagesLoggerEventTargetEnum.PAGE_PHOTO, "pages__photo_album", null /* surface */, null /* profile */);
    }
  }

  @Override
  public final void onPause() {
    // Reverses onResume: stops scroll tracking, drops the RecyclerView, removes pauseRunnable and
    // unregisters each listener that onResume registered.
    super.onPause();

    ((ScrollTracker) ServiceLocator.getInstance(21, 18015, injector)).stopTracking();

    if (this.recyclerView != null) {
      this.recyclerView = null;
    }
    this.A0q().removeCallbacks(this.pauseRunnable);
    ((TabEventSourceProvider) ServiceLocator.getInstance(4, 16956, injector)).unregister(this.mediaChangeListener);
    ((TabEventSourceProvider) ServiceLocator.getInstance(4, 16956, injector)).unregister(this.cacheListener);
    ((EventBus) ServiceLocator.getInstance(12, 25708, injector)).unregister(this);
    ((AlbumCreatorLauncherProvider) ServiceLocator.getInstance(9, 8697, injector)).unregister(this.loginListener);
  }

  @Override
  public final void onResume() {
    super.onResume();

    // The title bar button and the header fade are resumed only when adding photos is allowed.
    if (!this.disableAddingPhotos) {
      this.albumFetcher.setupTitleBarButton(this.album, this, this.headerController);
      if (this.fadingView != null) {
        this.fadingView.resume();
      }
    }

    ((TabEventSourceProvider) ServiceLocator.getInstance(4, 16956, injector)).register(this.mediaChangeListener);
    ((TabEventSourceProvider) ServiceLocator.getInstance(4, 16956, injector)).register(this.cacheListener);
    ((EventBus) ServiceLocator.getInstance(12, 25708, injector)).register(this);
    ((AlbumCreatorLauncherProvider) ServiceLocator.getInstance(9, 8697, injector)).register(this.loginListener);

    // Scroll tracking starts only when the adapter already has a RecyclerView.
    this.recyclerView = this.adapter.A05();

    if (this.recyclerView != null) {
      ((ScrollTracker) ServiceLocator.getInstance(21, 18015, injector)).startTracking(this.A0t(), this.recyclerView);
    }
  }
}
