/*
 * Hosts a page's photos tab as a reaction-surface fragment. onCreate wires services from the
 * injector, reads and checks the page id and fragment uuid, and registers listeners that onDestroy
 * removes. reloadPhotos resets the photo state and fetches page metadata; updatePhotosState
 * records metadata into photosType, hasPhotos and pageName, and loadPhotos points the list adapter
 * at the page. onEvent reacts to bus events by reloading, starting album creation or opening a
 * created album, and handles the two album events only while resumed. Pause, resume and visibility
 * hints share resumeTimeMs to log how long the tab was shown.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.profile.TimelinePhotoTabModeParams;
import com.facebook.pages.common.photos.PagePhotosType;
import com.facebook.pages.common.photos.PagesCreateAlbumFlowActivity;
import com.facebook.pages.page_profile_storage.models.PageProfileNode;
import com.facebook.photos.albumcreator.launch.AlbumCreatorInput;
import com.facebook.photos.pandora.common.data.PandoraInstanceId;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;

public final class PagesPhotosReactionSurfaceTabFragment extends BaseReactionFragment implements ComponentStore, TabSessionListener, AnalyticsNamed, ChannelRequestListener, ReloadablePhotosTab, Refreshable3 {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.surface.fragments.reaction.PagesPhotosReactionSurfaceTabFragment";
    /**
     * Registered on the list adapter in onViewCreated and removed in onDestroyView, so it lives
     * only as long as the view.
     */
    private final PhotosDataSetObserver dataSetObserver = new PhotosDataSetObserver(this);
    public ParcelUuid pageFragmentUuid;
    public ViewerContext viewerContext;
    public ViewerContextProvider2 viewerContextManager;
    public Clock4 clock;
    public EventBus tabRegistry;
    public GatekeeperStore2 gatekeepers;
    public APAProviderShape0S0000000 injectorProvider;
    public ScopeSnapshot componentProvider;
    public PageTabLogger tabLogger;
    public PagePhotosAdapter adapter2;
    public PagePhotosStore photoDataStore;
    public PhotosProgressView progressDialog;
    public PageViewerContextFetcher pageViewerContextLoader;
    public EventSourceProvider pauseEventSource;
    public HeaderBinderProvider headerBinder;
    public PhotosListAdapter listAdapter;
    public PhotoListBuilder photoListBuilder;
    public TabEventSourceProvider tabEventSource;
    public ReactionMixedRecyclerViewAdapter tabContainer;
    public BackgroundTaskManager taskExecutor;
    /**
     * Decimal string of the page id from the arguments; it stays null when the fragment has no
     * arguments.
     */
    public String pageId;
    public String pageName;
    /**
     * When true, setTitleSource leaves the title alone, and the visibility logs carry the flag.
     */
    public boolean isInsidePageSurfaceTab;
    /**
     * Clock reading at the start of the current visible stretch; visibility logs subtract it from
     * now().
     */
    private long resumeTimeMs;
    /**
     * True between onResume and onPause; visibility hints are timed only while it is set.
     */
    private boolean isTrackingVisibility;
    /**
     * Last value passed to setUserVisibleHint, checked again on pause and resume.
     */
    private boolean isVisibleToUser;
    /**
     * Added to the pause event source in onResume and removed in onPause.
     */
    private final PauseResumeListener lifecycleListener = new PauseResumeListener(this);
    /**
     * The photo, album and tab listeners are added to the album creator launcher provider in
     * onCreate and removed in onDestroy.
     */
    private final AbstractOffersListItem photoListener = new PhotoEventListenerImpl(this);
    private final AbstractOffersHeaderItem albumListener = new AlbumEventListenerImpl(this);
    private final AbstractOffersFooterItem tabListener = new TabEventListenerImpl(this);
    private final SurfaceEventListener surfaceListener = new SurfaceEventListener(this);
    /**
     * Raised by reloadPhotos and cleared when loading completes or the page is hidden.
     */
    public boolean needsRefresh = true;
    public boolean isRefreshing = false;
    /**
     * Set only between onResume and onPause; onEvent ignores the album events while it is false.
     */
    public boolean isResumed = false;
    public boolean hasPhotos = false;
    /**
     * UNSET until metadata arrives, and loadPhotos does not push UNSET to the photo store.
     */
    public PagePhotosType photosType = PagePhotosType.UNSET_PAGE_PHOTOS_TYPE;

    /**
     * Returns the current viewer context if it already acts as a page. Otherwise it returns the
     * manager's stored page context if that is a page context, and otherwise null. Callers treat
     * null as having no page to act as.
     */
    private ViewerContext getPageViewerContext() {
        boolean isPageViewer;
        ViewerContext viewerContext = this.viewerContext;
        if (viewerContext.mIsPageContext) {
            return viewerContext;
        }
        ViewerContextProvider2 viewerContextProvider2 = this.viewerContextManager;
        ViewerContext pageContext = viewerContextProvider2.getPageContext();
        ViewerContext viewerContext2 = pageContext;
        if (viewerContext2 != null && viewerContext2.mIsPageContext) {
            isPageViewer = true;
        } else {
            isPageViewer = false;
        }
        if (!isPageViewer) {
            pageContext = null;
        }
        return pageContext;
    }

    /**
     * Updates the progress message with the current page name before refreshing; does nothing
     * until the list adapter exists.
     */
    public static void refreshAdapter(PagesPhotosReactionSurfaceTabFragment fragment) {
        if (fragment.listAdapter != null) {
            setProgressMessage(fragment, fragment.progressDialog, fragment.pageName);
            fragment.listAdapter.refresh();
        }
    }

    /**
     * Clears everything updatePhotosState sets, so a failed or pending fetch leaves no stale type,
     * photo flag or name.
     */
    public static void resetPhotosState(PagesPhotosReactionSurfaceTabFragment fragment) {
        fragment.photosType = PagePhotosType.UNSET_PAGE_PHOTOS_TYPE;
        fragment.hasPhotos = false;
        fragment.pageName = null;
    }

    /**
     * Reads all three values from the profile model's sub-model 1040; a missing model or sub-model
     * gives UNSET, no photos and no name.
     */
    public static void updatePhotosState(PagesPhotosReactionSurfaceTabFragment fragment, GSTModelShape1S0000000 pageProfileModel) {
        PagePhotosType photosType;
        if (pageProfileModel == null || pageProfileModel.getModel(1040) == null) {
            photosType = PagePhotosType.UNSET_PAGE_PHOTOS_TYPE;
        } else {
            GSTModelShape1S0000000 pagePhotoModel = pageProfileModel.getModel(1040);
            boolean viewerPostedPhotos = pagePhotoModel.getBoolean(185);
            boolean showPhotosTakenHere = pagePhotoModel.getBoolean(88);
            // A true first flag gives POSTED_PHOTOS whatever the second says; first false and
            // second true gives PHOTOS_TAKEN_HERE; both false gives PHOTOS_TAKEN_OF.
            photosType = viewerPostedPhotos ? PagePhotosType.POSTED_PHOTOS : showPhotosTakenHere ? PagePhotosType.PHOTOS_TAKEN_HERE : PagePhotosType.PHOTOS_TAKEN_OF;
        }
        fragment.photosType = photosType;
        boolean hasPhotos = false;
        if (pageProfileModel != null) {
            GSTModelShape1S0000000 pagePhotoModel = pageProfileModel.getModel(1040);
            if (pagePhotoModel != null) {
                ImmutableList photosList = pagePhotoModel.getModelList(510);
                // A null list and an empty list both count as having no photos.
                hasPhotos = photosList != null && !photosList.isEmpty();
            }
        }
        fragment.hasPhotos = hasPhotos;
        // An empty name string is stored as null, so setProgressMessage then shows an empty
        // message.
        fragment.pageName = (pageProfileModel != null && pageProfileModel.getModel(1040) != null && !StringUtil.isNullOrEmpty(pageProfileModel.getModel(1040).getString(310))) ? pageProfileModel.getModel(1040).getString(310) : null;
    }

    /**
     * A null page name gives an empty message instead of the formatted one, and a null progress
     * view is skipped.
     */
    public static void setProgressMessage(PagesPhotosReactionSurfaceTabFragment fragment, PhotosProgressView progressDialog, String pageName) {
        if (progressDialog != null) {
            progressDialog.setMessage(pageName == null ? "" : fragment.getContext().getResources().getString(2131828933, pageName));
        }
    }

    /**
     * Does nothing until the list adapter exists. While the state is still UNSET, the photo store
     * keeps whatever type it had; otherwise the new type is set before the adapter loads the page.
     */
    public static void loadPhotos(PagesPhotosReactionSurfaceTabFragment fragment, PandoraInstanceId instanceId) {
        if (fragment.listAdapter != null) {
            PagePhotosType unsetPhotosType = PagePhotosType.UNSET_PAGE_PHOTOS_TYPE;
            PagePhotosType currentPhotosType = fragment.photosType;
            if (!unsetPhotosType.equals(currentPhotosType)) {
                fragment.photoDataStore.setPhotosType(currentPhotosType);
            }
            setProgressMessage(fragment, fragment.progressDialog, fragment.pageName);
            fragment.listAdapter.load(fragment.pageId, instanceId, true, true);
            fragment.listAdapter.refresh();
        }
    }

    /**
     * Submits the metadata fetch to the task executor under a key built from the page id, so page
     * 42 gives fetchPageMetaData_42, and sends its outcome to the callback.
     */
    public static void fetchPageMetaData(PagesPhotosReactionSurfaceTabFragment fragment, String pageId, FailureHandler callback) {
        ListenableFuture fetchMetaDataFuture = fragment.photoDataStore.fetchMetaData(pageId);
        String taskKeyFormat = "fetchPageMetaData_%s";
        Object[] formatArgs = {pageId};
        PageMetaDataTask task = new PageMetaDataTask(fetchMetaDataFuture);
        fragment.taskExecutor.submit(StringFormatUtil.formatStrLocaleSafe(taskKeyFormat, formatArgs), task, callback);
    }

    /**
     * Undoes each registration made in onCreate before the base class tears down.
     */
    @Override
    public final void onDestroy() {
        ((AlbumCreatorLauncherProvider) ServiceLocator.getService(1, 8697, this.componentProvider)).removeListener(this.photoListener);
        ((AlbumCreatorLauncherProvider) ServiceLocator.getService(1, 8697, this.componentProvider)).removeListener(this.albumListener);
        ((AlbumCreatorLauncherProvider) ServiceLocator.getService(1, 8697, this.componentProvider)).removeListener(this.tabListener);
        this.tabRegistry.unregister(this);
        ((EventBus2) this.tabEventSource).removeListener(this.surfaceListener);
        super.onDestroy();
    }

    /**
     * Detaches the observer and click listener and drops the progress view; setProgressMessage
     * skips a null view, so later calls do nothing.
     */
    @Override
    public final void onDestroyView() {
        this.listAdapter.unregisterDataSetObserver(this.dataSetObserver);
        // An absent Optional clears the click listener.
        this.listAdapter.photoClickListener = Optional.fromNullable(null);
        this.progressDialog = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.setBackgroundResource(0);
        super.recyclerView.setVerticalScrollBarEnabled(false);
        this.listAdapter.registerDataSetObserver(this.dataSetObserver);
        // Paired with the detach in onDestroyView; keep both sides in step.
        this.listAdapter.photoClickListener = Optional.fromNullable(new OnPhotoClickListener(this));
    }

    /**
     * While tracking, hiding the tab logs the time since resumeTimeMs and showing it restarts the
     * timer: shown at 1000 and hidden at 4000 logs 3000. Outside resume the hint is only stored
     * for onResume and onPause.
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (this.isTrackingVisibility) {
            if (!isVisibleToUser) {
                this.tabLogger.logVisibility(this.pageId, this.clock.now() - this.resumeTimeMs, GraphQLPageActionType.TAB_PHOTOS, true, this.isInsidePageSurfaceTab);
            } else {
                this.resumeTimeMs = this.clock.now();
            }
        }
    }

    /**
     * Every service is fetched before super.onCreate. A page id left at its default of -1 or a
     * missing fragment uuid throws IllegalArgumentException, while null arguments skip both checks
     * and leave pageId null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Context context = getContext();
        ServiceLocator injector = ServiceLocator.get(context);
        this.componentProvider = new ScopeSnapshot(12, injector);
        this.photoListBuilder = new PhotoListBuilder(injector);
        this.injectorProvider = new APAProviderShape0S0000000(injector, 1922);
        this.headerBinder = new HeaderBinderProvider(injector);
        this.photoDataStore = PagePhotosStore.getInstance(injector);
        this.tabEventSource = TabEventSourceProvider.getInstance(injector);
        this.pauseEventSource = EventSourceProvider.getInstance(injector);
        this.tabRegistry = EventBus.getInstance(injector);
        this.viewerContext = ViewerContextProvider.getInstance(injector);
        this.viewerContextManager = ProviderFactory3.create(injector);
        this.pageViewerContextLoader = PageViewerContextFetcher.getInstance(injector);
        this.gatekeepers = GatekeeperProvider.getInstance(injector);
        this.taskExecutor = BackgroundTaskManager.getInstance(injector);
        this.tabLogger = new PageTabLogger(injector);
        this.clock = ClockProvider.get(injector);
        Bundle args = getArguments();
        if (args != null) {
            long id = args.getLong("com.facebook.katana.profile.id", -1L);
            if (id == -1) {
                throw new IllegalArgumentException(StringUtil2.format("Invalid page id ", id));
            }
            this.pageId = String.valueOf(id);
            ParcelUuid fragmentUuid = (ParcelUuid) args.getParcelable("page_fragment_uuid");
            if (fragmentUuid == null) {
                throw new IllegalArgumentException("Invalid fragment uuid");
            }
            this.pageFragmentUuid = fragmentUuid;
            this.isInsidePageSurfaceTab = args.getBoolean("extra_is_inside_page_surface_tab", false);
        }
        // Listeners are registered only after the base class has run onCreate.
        super.onCreate(savedInstanceState);
        ((AlbumCreatorLauncherProvider) ServiceLocator.getService(1, 8697, this.componentProvider)).addListener(this.photoListener);
        ((AlbumCreatorLauncherProvider) ServiceLocator.getService(1, 8697, this.componentProvider)).addListener(this.albumListener);
        ((AlbumCreatorLauncherProvider) ServiceLocator.getService(1, 8697, this.componentProvider)).addListener(this.tabListener);
        this.tabRegistry.register(this);
        ((EventBus2) this.tabEventSource).addListener(this.surfaceListener);
    }

    /**
     * A preset tab container replaces the adapter the base class would create.
     */
    @Override
    public final ReactionDataController createAdapter(Context context) {
        return this.tabContainer == null ? super.createAdapter(context) : this.tabContainer;
    }

    /**
     * Inside a page surface tab the title change is dropped.
     */
    @Override
    public final void setTitleSource(String titleSource) {
        if (!this.isInsidePageSurfaceTab) {
            super.setTitleSource(titleSource);
        }
    }

    /**
     * Subscribes to the three event types that onEvent handles.
     */
    public final void registerEvents(EventRegistrar builder) {
        builder.subscribe(53);
        builder.subscribe(73);
        builder.subscribe(76);
    }

    public final void onEvent(Event2 event) {
        int eventType = event.getType();
        // Type 53 reloads whether or not the fragment is resumed.
        if (eventType == 53) {
            reloadPhotos();
        } else if (eventType == 73) {
            CreateAlbumEvent albumTileSelectedEvent = (CreateAlbumEvent) event;
            // Album creation is ignored while paused.
            if (!this.isResumed) {
                return;
            }
            String pageId = albumTileSelectedEvent.pageId;
            // With gatekeeper 723 off, the album creator starts here acting as the page, and
            // without a page context the event is only logged; with it on,
            // PagesCreateAlbumFlowActivity is started for the page id.
            if (!this.gatekeepers.isEnabled(723, false)) {
                ViewerContext pageViewerContext = getPageViewerContext();
                if (pageViewerContext != null) {
                    AlbumCreatorIntentFactory albumCreatorIntentFactory = (AlbumCreatorIntentFactory) ServiceLocator.getService(7, 8698, this.componentProvider);
                    AlbumCreatorInputBuilder builder = AlbumCreatorInput.A00(VisibilityState2.PHOTO);
                    builder.setOwner(pageViewerContext);
                    ComposerTargetDataBuilder builder2 = ComposerTargetData.create(Long.valueOf(pageViewerContext.mUserId), ComposerTargetType.USER);
                    builder2.setName(pageViewerContext.mUsername);
                    builder.setTargetData(builder2.build());
                    AlbumCreatorInput input = new AlbumCreatorInput(builder);
                    Intent albumCreatorIntent = albumCreatorIntentFactory.createIntent();
                    IntentLauncher.startActivity(albumCreatorIntent, getContext());
                } else {
                    ((ErrorReporter7) ServiceLocator.getService(4, 16967, this.componentProvider)).log("getCreateAlbumIntent", "not page context");
                }
            } else {
                Intent intent = new Intent(getHostActivity(), PagesCreateAlbumFlowActivity.class);
                // Long.parseLong throws NumberFormatException if the event's page id is not
                // numeric.
                intent.putExtra("com.facebook.katana.profile.id", Long.parseLong(pageId));
                IntentLauncher.startActivity(intent, getHostActivity());
            }
        } else if (eventType == 76) {
            AlbumCreateEvent albumCreateEvent = (AlbumCreateEvent) event;
            // Opening the created album also happens only while resumed.
            if (this.isResumed) {
                String pageId2 = albumCreateEvent.pageId;
                // Despite its name, this holds the event's album title, which is set on a locally
                // built album model.
                String pageName = albumCreateEvent.albumTitle;
                Activity activity = getHostActivity();
                GQLTypeModelMBuilderShape0S0000000 aBuilder = new GQLTypeModelMBuilderShape0S0000000(-990365378, null);
                aBuilder.setString(pageName, 130);
                GraphQLAlbum localAlbum = aBuilder.build(GraphQLAlbum.class);
                Intent albumIntent = ((AlbumIntentFactory) ServiceLocator.getService(6, 16919, this.componentProvider)).createAlbumIntent(activity, localAlbum.getId(), localAlbum);
                PhotoTabViewMode viewMode = PhotoTabViewMode.VIEWING_MODE;
                // The viewer's own id goes into the tab mode params, while owner_id names the
                // page.
                long viewerId = Long.parseLong(this.viewerContext.mUserId);
                TimelinePhotoTabModeParams timelinePhotoTabModeParams = new TimelinePhotoTabModeParams(viewMode, viewerId, null);
                albumIntent.putExtra("extra_photo_tab_mode_params", timelinePhotoTabModeParams);
                albumIntent.putExtra("is_page", true);
                albumIntent.putExtra("owner_id", Long.parseLong(pageId2));
                albumIntent.putExtra("pick_hc_pic", false);
                albumIntent.putExtra("pick_pic_lite", false);
                albumIntent.putExtra("disable_adding_photos_to_albums", false);
                // Page details come from PageManager when the FeatureGate12 service is enabled and
                // from PageDataStore otherwise; the same switch is repeated for the permissions
                // and names below.
                boolean shouldMarkActionButtonAsEnabled = false;
                if (((FeatureGate12) ServiceLocator.getService(10, 16420, this.componentProvider)).isEnabled()) {
                    PageProfileNode pageNode = ((PageManager) ServiceLocator.getService(11, 17871, this.componentProvider)).getNodeById(Long.parseLong(pageId2));
                    // The page counts as known when its node has a non-empty name, or, on the
                    // store path, when its entry has a username.
                    if (pageNode != null && !StringUtil.isNullOrEmpty(pageNode.name)) {
                        shouldMarkActionButtonAsEnabled = true;
                    }
                } else {
                    PageDataStore pageDataStore = (PageDataStore) ServiceLocator.getService(5, 16493, this.componentProvider);
                    PageDataEntry pageDataEntry = (PageDataEntry) pageDataStore.get(pageId2);
                    if (pageDataEntry != null && pageDataEntry.optionalUsername.isPresent()) {
                        shouldMarkActionButtonAsEnabled = true;
                    }
                }
                // Without a known page, the album opens with only the basic extras above.
                if (shouldMarkActionButtonAsEnabled) {
                    ArrayList<String> pageAdminPermissions = new ArrayList<>();
                    if (((FeatureGate12) ServiceLocator.getService(10, 16420, this.componentProvider)).isEnabled()) {
                        PageProfileNode pageNode2 = ((PageManager) ServiceLocator.getService(11, 17871, this.componentProvider)).getNodeById(Long.parseLong(pageId2));
                        if (pageNode2 != null) {
                            Iterator iterator = ((ImmutableList) pageNode2.permissions).iterator();
                            while (iterator.hasNext()) {
                                pageAdminPermissions.add((String) iterator.next());
                            }
                        }
                    } else {
                        PageDataStore pageDataStore2 = (PageDataStore) ServiceLocator.getService(5, 16493, this.componentProvider);
                        PageDataEntry pageDataEntry2 = (PageDataEntry) pageDataStore2.get(pageId2);
                        if (pageDataEntry2 != null) {
                            GSTModelShape1S0000000 model = pageDataEntry2.model;
                            if (model != null) {
                                Iterator iterator = ((ImmutableList) model.getModelList(510)).iterator();
                                while (iterator.hasNext()) {
                                    pageAdminPermissions.add((String) iterator.next());
                                }
                            }
                        }
                    }
                    // The override context, permissions and composer target are added only when a
                    // page context exists, and an empty permission list is left out.
                    ViewerContext pageViewerContext2 = getPageViewerContext();
                    if (pageViewerContext2 != null) {
                        albumIntent.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", pageViewerContext2);
                        if (!pageAdminPermissions.isEmpty()) {
                            albumIntent.putStringArrayListExtra("extra_pages_admin_permissions", pageAdminPermissions);
                        }
                        String pageSubTitle = null;
                        String pageName2 = null;
                        if (((FeatureGate12) ServiceLocator.getService(10, 16420, this.componentProvider)).isEnabled()) {
                            PageProfileNode pageNode3 = ((PageManager) ServiceLocator.getService(11, 17871, this.componentProvider)).getNodeById(Long.parseLong(pageId2));
                            if (pageNode3 != null) {
                                pageSubTitle = pageNode3.subtitle;
                                pageName2 = pageNode3.name;
                            }
                        } else {
                            PageDataStore pageDataStore3 = (PageDataStore) ServiceLocator.getService(5, 16493, this.componentProvider);
                            PageDataEntry pageDataEntry3 = (PageDataEntry) pageDataStore3.get(pageId2);
                            if (pageDataEntry3 != null) {
                                GSTModelShape1S0000000 pageFields = pageDataEntry3.model;
                                if (pageFields != null) {
                                    if (pageFields.getModel(1238) != null) {
                                        pageSubTitle = pageDataEntry3.model.getModel(1238).getString(538);
                                    }
                                    pageName2 = pageDataEntry3.model.getString(310);
                                }
                            }
                        }
                        // The target is the page itself, with a null name or subtitle if the
                        // lookup found none.
                        ComposerTargetDataBuilder builder3 = ComposerTargetData.create(Long.parseLong(pageId2), ComposerTargetType.USER);
                        builder3.setName(pageName2);
                        builder3.setSubtitle(pageSubTitle);
                        ComposerTargetData targetData = builder3.build();
                        albumIntent.putExtra("extra_composer_target_data", targetData);
                    }
                }
                // The album opens whether or not the page-specific extras were added.
                IntentLauncher.startActivity(albumIntent, activity);
            }
        }
    }

    @Override
    public final ParcelUuid getFragmentUuid() {
        return this.pageFragmentUuid;
    }

    @Override
    public final void onLoadComplete() {
        super.onLoadComplete();
        this.needsRefresh = false;
    }

    @Override
    public final void onPageHidden() {
        // Hiding also clears needsRefresh and redraws adapter2 if it exists.
        super.onPageHidden();
        this.needsRefresh = false;
        if (this.adapter2 != null) {
            this.adapter2.notifyDataSetChanged();
        }
    }

    /**
     * The order matters: the session id is marked active, the photo state and progress message are
     * cleared and adapter2 is disabled, the session is restored and rebound, and only then is the
     * metadata fetch submitted, so its results land on a reset fragment.
     */
    @Override
    public final void reloadPhotos() {
        ((ReactionSessionManager) ServiceLocator.getService(3, 16563, this.componentProvider)).setActiveSessionId(this.reactionSession == null ? "NO_SESSION_ID" : this.reactionSession.sessionKey);
        resetPhotosState(this);
        this.needsRefresh = true;
        this.isRefreshing = false;
        setProgressMessage(this, this.progressDialog, null);
        this.adapter2.isEnabled = false;
        restoreSession();
        resetStoryState();
        this.adapter.bindSession(this.reactionSession);
        PageMetaDataFetchCallback pageMetaDataFetchCallback = new PageMetaDataFetchCallback(this);
        fetchPageMetaData(this, this.pageId, pageMetaDataFetchCallback);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        this.adapter.onConfigurationChanged(newConfig);
    }

    /**
     * Stops timing; if the tab was visible, logs the time since resumeTimeMs, closing the stretch
     * opened by onResume or setUserVisibleHint.
     */
    @Override
    public final void onPause() {
        this.isResumed = false;
        ((EventBus2) this.pauseEventSource).removeListener(this.lifecycleListener);
        super.onPause();
        this.isTrackingVisibility = false;
        if (this.isVisibleToUser) {
            this.tabLogger.logVisibility(this.pageId, this.clock.now() - this.resumeTimeMs, GraphQLPageActionType.TAB_PHOTOS, true, this.isInsidePageSurfaceTab);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isResumed = true;
        ((EventBus2) this.pauseEventSource).addListener(this.lifecycleListener);
        this.isTrackingVisibility = true;
        // Timing restarts here only when the tab is already visible; otherwise
        // setUserVisibleHint(true) starts it later.
        if (this.isVisibleToUser) {
            this.resumeTimeMs = this.clock.now();
        }
    }
}
