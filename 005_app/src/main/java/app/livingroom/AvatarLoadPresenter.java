/*
 * Drives the avatar editor loading screen. onResume restarts the load performance marker and calls
 * startLoad. startLoad preloads drawables, starts NUX image prefetches when NUX items exist and
 * submits the editor config query. loadLatch is sized 2 when items exist and 1 otherwise, and
 * finishLoad waits until the latch is at zero and the view is ready. finishLoad then launches the
 * NUX or the editor, or shows a load error dialog. onPause stops the prefetchers and cancels
 * config fetches, and onBackPressed logs an exit only while backEnabled is still true.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class AvatarLoadPresenter implements EditorLifecycleCallback {
    /**
     * Outstanding load parts: 2 when NUX item images must be prefetched as well as the config, 1
     * when only the config is fetched, and a new latch on every startLoad.
     */
    public CountDownLatch loadLatch;
    /**
     * Read by finishLoad once the latch reaches zero, to choose between launching and showing the
     * error dialog.
     */
    public boolean loadSucceeded;
    public ScopeSnapshot injector;
    public final AvatarLoadView view;
    /**
     * Cleared after a successful launch, so later back presses are no longer logged as exits from
     * the loading screen.
     */
    public boolean backEnabled = true;

    public AvatarLoadPresenter(InjectorContext injectorContext, AvatarLoadView view) {
        this.injector = new ScopeSnapshot(10, injectorContext);
        this.view = view;
    }

    public static void finishLoad(final AvatarLoadPresenter avatarLoadPresenter) {
        // Callers invoke this after counting down, and only the last call, made with the view
        // ready, goes further; with a latch of 2, the first countdown leaves 1 and returns here.
        if (!((EditorBaseFragment) avatarLoadPresenter.view).isReady() || avatarLoadPresenter.loadLatch.getCount() > 0) {
            return;
        }
        LoadPerfMarkers loadPerfMarkers = ServiceLocator.get(9, 24776, avatarLoadPresenter.injector);
        boolean z = avatarLoadPresenter.loadSucceeded;
        QuickPerformanceLogger logger = ServiceLocator.get(0, 41587, loadPerfMarkers.quickLogger);
        // The load marker ends with 2 on success and 3 on failure.
        logger.markerEnd(27656200, z ? (short) 2 : (short) 3);
        if (avatarLoadPresenter.loadSucceeded) {
            AvatarEditorLauncher editorLauncher = ServiceLocator.get(1, 33232, avatarLoadPresenter.injector);
            ScopeSnapshot launcherScope = editorLauncher.injector;
            AvatarEditorData editorData = ServiceLocator.get(5, 33238, launcherScope);
            // A config flag picks the NUX item source: the cached "6199" model when true, or the
            // NUX manager's loadModel when false.
            boolean fetchFromQuery = ((ConfigReader) ((ExperimentStore) ServiceLocator.get(4, 25498, launcherScope)).config)
                    .getBoolean(288789306024651L);
            EditorLaunchCallback launchCallback = new EditorLaunchCallback(editorLauncher, 0);
            boolean showsNux = false;
            if (fetchFromQuery) {
                AvatarItemsResult itemsResult =
                        (AvatarItemsResult) editorData.queryRunner.getCachedModel("6199", AvatarItemsResult.class);
                // showsNux is true only when a NUX load was handed a NuxModelCallback, and in that
                // case the launch is left to that callback instead of the direct start below.
                if (itemsResult != null && itemsResult.items != null) {
                    itemsResult.load(editorData.context, AvatarItemsResult.KEY,
                            new NuxModelCallback(editorData, launchCallback));
                    showsNux = true;
                } else {
                    showsNux = false;
                }
            } else {
                boolean nuxCompleted = editorData.prefs.getBoolean(PrefKeys.nuxCompleted, false);
                // Same gate as AvatarEditorData.getAvatarItems, which is an enabled editor state
                // and NUX not completed, and loadModel's return value decides showsNux.
                if (editorData.editorState.enabled && !nuxCompleted) {
                    showsNux = editorData.analytics.loadModel(editorData.context, AvatarItemsResult.KEY,
                            AvatarItemsResult.class, new NuxModelCallback(editorData, launchCallback));
                }
            }
            if (!showsNux) {
                // No NUX to show, so the editor flow starts at once.
                editorLauncher.startEditorFlow(0);
            }
            // Back presses stop being logged once a launch has begun.
            avatarLoadPresenter.backEnabled = false;
            return;
        }
        // Failure path; a fragment that is not attached returns a null context, and then no marker
        // or dialog is produced.
        Context context = ((Fragment) avatarLoadPresenter.view).getContext();
        if (context != null) {
            PerfMarkerLogger2 perfMarkerLogger2 = ServiceLocator.get(4, 33234, avatarLoadPresenter.injector);
            // A launch marker is started and at once annotated with launch_fail and ended with
            // status 3, so the failed launch shows up as its own marker.
            perfMarkerLogger2.startPerfMarker();
            PerfMarkerLogger2 perfMarkerLogger22 = ServiceLocator.get(4, 33234, avatarLoadPresenter.injector);
            QuickPerformanceLogger logger2 = ServiceLocator.get(
                0,
                41587,
                perfMarkerLogger22.injector);
            logger2.markerAnnotate(27656194, "editor_view_launch", "launch_fail");
            QuickPerformanceLogger logger3 = ServiceLocator.get(
                0,
                41587,
                perfMarkerLogger22.injector);
            logger3.markerEnd(27656194, (short) 3);
            // Both dialog listeners wrap the same adapter, so the close and learn-more buttons
            // both report back to this presenter.
            DialogCallbackAdapter dialogCallback = new DialogCallbackAdapter(avatarLoadPresenter);
            ErrorDialogPresenter.showAlertDialog(
                context,
                R.string.avatar_editor_load_error_title,
                R.string.avatar_editor_load_error_message,
                R.string.learn_more,
                R.string.dialog_close,
                new CancelDialogListenerAlt(dialogCallback),
                new ConfirmDialogListenerAlt(dialogCallback),
                false);
        }
    }

    /**
     * Sizes loadLatch before any asynchronous work starts, so a completion that arrives early
     * counts down a latch that already exists. The drawable preloads run on every call.
     */
    public static void startLoad(final AvatarLoadPresenter avatarLoadPresenter) {
        ImagePrefetchConfig imagePrefetchConfig =
            ServiceLocator.get(2, 25737, avatarLoadPresenter.injector);
        DrawablePreloader drawablePreloader = ServiceLocator.getProvider(
            34074,
            imagePrefetchConfig.context);
        Iterator it = ImagePrefetchConfig.PREFETCH_IDS.iterator();
        while (it.hasNext()) {
            drawablePreloader.preload((Integer) it.next(), ImagePrefetchConfig.PREFETCH_CONFIG);
        }
        AvatarEditorData avatarEditorData = ServiceLocator.get(7, 33238, avatarLoadPresenter.injector);
        // The NUX item check sets the latch size: 2 when items exist and 1 when they do not.
        boolean z = AvatarEditorData.getAvatarItems(avatarEditorData) != null;
        if (z) {
            avatarLoadPresenter.loadLatch = new CountDownLatch(2);
            LoadPerfMarkers loadPerfMarkers = ServiceLocator.get(9, 24776, avatarLoadPresenter.injector);
            QuickPerformanceLogger logger = ServiceLocator.get(0, 41587, loadPerfMarkers.quickLogger);
            logger.markerPoint(27656200, "intro_nux_img_prefetch_started");
            AvatarEditorData avatarEditorData2 = ServiceLocator.get(7, 33238, avatarLoadPresenter.injector);
            final LoadCompletionNotifier loadCompletionNotifier = new LoadCompletionNotifier(avatarLoadPresenter);
            long j = ((ConfigReader) ((ExperimentStore) ServiceLocator.get(8, 25498, avatarLoadPresenter.injector)).config)
                .getLong(570264284105183L);
            // Items are read again and stored on the shared data, so getAvatarItem and the NUX
            // pager see this list; if the list is now null, the notifier is told of success at
            // once.
            avatarEditorData2.avatarItems = AvatarEditorData.getAvatarItems(avatarEditorData2);
            if (avatarEditorData2.avatarItems == null) {
                loadCompletionNotifier.reportSuccess();
            } else {
                for (int i = 0; i < avatarEditorData2.avatarItems.size(); i++) {
                    PayloadWrapper payloadWrapper = null;
                    GSTModelShape1S0000000 avatarItem = (GSTModelShape1S0000000) avatarEditorData2.avatarItems.get(i);
                    // Only the first item gets a PayloadWrapper, so only its outcome reaches the
                    // notifier; with 4 items, items 1 to 3 fetch without reporting.
                    if (i == 0) {
                        payloadWrapper = new PayloadWrapper(loadCompletionNotifier);
                    }
                    APAProviderShape0S0000000 providerFactory = avatarEditorData2.providerFactory;
                    new APAProviderShape0S0000000(providerFactory, 112);
                    ImageFetchRequest imageFetchRequest = new ImageFetchRequest(
                        providerFactory,
                        avatarItem,
                        j);
                    // Registered before the fetch starts so that onPause can stop it.
                    avatarEditorData2.loadedPrefetchers.add(imageFetchRequest);
                    if (imageFetchRequest.timeoutTimer != null) {
                        imageFetchRequest.timeoutTimer.cancelTimer();
                    }
                    if (imageFetchRequest.dataSource != null) {
                        imageFetchRequest.dataSource.close();
                    }
                    ImageRequest2 requestFromModel = ImageRequest2.parse(
                        imageFetchRequest.model.getStringField(331));
                    // A null request means the item has no usable image; the first item then logs
                    // a failed prefetch, counts down the latch and tries to finish, while later
                    // items are skipped.
                    if (requestFromModel == null) {
                        if (payloadWrapper != null) {
                            LoadCompletionNotifier completionNotifier = payloadWrapper.notifier;
                            LoadPerfMarkers loadPerfMarkers2 = ServiceLocator.get(
                                9,
                                24776,
                                completionNotifier.presenter.injector);
                            LoadPerfMarkers.prepare(loadPerfMarkers2);
                            LoadPerfMarkers.finish(loadPerfMarkers2, "fail");
                            completionNotifier.presenter.loadLatch.countDown();
                            finishLoad(completionNotifier.presenter);
                        }
                    } else {
                        // The timer is armed before the fetch starts, and both the timeout
                        // callback and the fetch subscriber carry the same wrapper, which is null
                        // for every item but the first.
                        imageFetchRequest.timeoutTimer.listener = new FetchTimeoutCallback(
                            imageFetchRequest,
                            payloadWrapper);
                        imageFetchRequest.timeoutTimer.restartTimer();
                        imageFetchRequest.dataSource = imageFetchRequest.fetchExecutorHolder.fetch(
                            requestFromModel,
                            CallerContext.fromName("NuxImagePrefetch"));
                        imageFetchRequest.dataSource.subscribe(
                            new FetchCallbackWrapper(imageFetchRequest, payloadWrapper),
                            imageFetchRequest.executor);
                    }
                }
            }
        } else {
            avatarLoadPresenter.loadLatch = new CountDownLatch(1);
        }
        // The config fetch runs in both branches, after any image prefetches have been started.
        LoadPerfMarkers loadPerfMarkers2 = ServiceLocator.get(9, 24776, avatarLoadPresenter.injector);
        QuickPerformanceLogger logger2 = ServiceLocator.get(0, 41587, loadPerfMarkers2.quickLogger);
        logger2.markerPoint(27656200, "editor_config_fetch_started");
        ConfigFetcher configFetcher = ServiceLocator.get(
            0,
            16641,
            avatarLoadPresenter.injector);
        EditorConfigListener editorConfigListener =
            new EditorConfigListener(avatarLoadPresenter);
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(336);
        GraphQLRequest create = GraphQLRequest.create(query);
        EditorConfigFetchCallback configFetchCallback =
            new EditorConfigFetchCallback(configFetcher, editorConfigListener);
        // The callback is registered with the fetcher before the query is submitted, so onPause's
        // cancelAll can reach it. The timeout runnable runs 1000 ms later on the calling thread's
        // Looper, and the query result arrives on the fetcher's executor.
        configFetcher.configFetchCallbacks.add(configFetchCallback);
        new Handler().postDelayed(new ConfigFetchTimeoutRunnable(configFetchCallback),
            1000L);
        FutureCallbacks.addCallback(
            ((GraphQLQueryExecutor) ServiceLocator.get(3, 27315, configFetcher.injector)).submitQuery(create),
            configFetchCallback,
            (ExecutorService) ServiceLocator.get(0, 33958, configFetcher.injector));
    }

    @Override
    public final void onBackPressed() {
        // While back is enabled, a back press logs an exit and a back press and cancels the load
        // marker; once a launch has begun it does nothing here.
        if (this.backEnabled) {
            ((AvatarEditorLogger) ServiceLocator.get(5, 33235, this.injector)).logEditorExit(
                "avatar_loading_screen",
                "back_button");
            BackNavigationLogger.logBackPress(
                ServiceLocator.get(6, 25304, this.injector),
                "avatar_loading_screen",
                "back_button");
            LoadPerfMarkers loadPerfMarkers = ServiceLocator.get(9, 24776, this.injector);
            QuickPerformanceLogger logger =
                ServiceLocator.get(0, 41587, loadPerfMarkers.quickLogger);
            QuickPerfMarkerUtil.cancelMarker(logger, 27656200, "back_pressed");
        }
    }

    @Override
    public final void onPause() {
        // Cancels the timers and closes the data sources of every prefetcher in the shared list,
        // then cancels pending config fetches; onResume later starts the whole load again.
        AvatarEditorData avatarEditorData = ServiceLocator.get(7, 33238, this.injector);
        Iterator it = avatarEditorData.loadedPrefetchers.iterator();
        while (it.hasNext()) {
            ImageFetchRequest imageFetchRequest = (ImageFetchRequest) it.next();
            if (imageFetchRequest.timeoutTimer != null) {
                imageFetchRequest.timeoutTimer.cancelTimer();
            }
            if (imageFetchRequest.dataSource != null) {
                imageFetchRequest.dataSource.close();
            }
        }
        ((ConfigFetcher) ServiceLocator.get(0, 16641, this.injector)).cancelAll();
    }

    @Override
    public final void onResume() {
        LoadPerfMarkers loadPerfMarkers = ServiceLocator.get(9, 24776, this.injector);
        QuickPerformanceLogger logger = ServiceLocator.get(0, 41587, loadPerfMarkers.quickLogger);
        // A marker still running from an earlier resume is cancelled first, so the new start does
        // not overlap it.
        if (logger.isMarkerOn(27656200)) {
            QuickPerformanceLogger logger2 =
                ServiceLocator.get(0, 41587, loadPerfMarkers.quickLogger);
            QuickPerfMarkerUtil.cancelMarker(logger2, 27656200, "clear_prev_marker");
        }
        QuickPerformanceLogger logger3 =
            ServiceLocator.get(0, 41587, loadPerfMarkers.quickLogger);
        logger3.markerStart(27656200);
        // Each resume starts a fresh load, which replaces loadLatch.
        startLoad(this);
    }
}
