/*
 * Hosts an Android media picker: it loads a launcher configuration, builds a grid view controller
 * from that configuration and many gate values, and then picks one of three render paths: a
 * surface helper, a media surface data controller, or a data source started from the host
 * activity. The user's choices are held in pickerModel, and camera results are held in
 * capturedData. When the user taps done, the fragment launches the composer, the edit gallery or
 * the inspiration camera, or it returns the chosen items to the host activity and finishes it.
 * onCreate must run first, because it creates the injector, the launcher configuration and the
 * controller that every later callback uses.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.media.picker.model.MediaPickerCapturedDataModel;
import com.facebook.composer.media.picker.model.MediaPickerModel;
import com.facebook.inject.APAProviderShapeCommon;
import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.inspiration.config.InspirationCameraConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.facebook.ipc.inspiration.config.InspirationStartReason;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.ipc.simplepicker.SimplePickerConfiguration;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.models.ModelLoader;
import com.facebook.photos.base.media.VideoItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

/**
 * This fragment queries device media, keeps track of user selections and returns results to the
 * hosting activity or hands them to the composer. The grid is rendered through
 * {@link MediaPickerViewController} or a media surface.
 */
public final class MediaPickerFragment extends BaseFragment implements MediaPickerSurfaceHost, Refreshable3 {
    public static final String __redex_internal_original_name = "com.facebook.composer.media.picker.fragment.MediaPickerFragment";
    /**
     * Only onPause ever sets this, and nothing shown clears it. onResume therefore skips its
     * refresh until the first pause, so the first render after creation comes from onCreateView.
     */
    private boolean isPaused;
    /**
     * Set when the camera_roll_source argument equals 1. The open and close logging uses it to
     * choose between the publisher bar source string and the sprout source string.
     */
    private boolean isFeedSource;
    /**
     * Set when the camera_roll_source argument equals 2. The logging checks it before
     * isFeedSource, so the stories source string wins if it is set. With the argument missing or
     * holding any other value, both flags stay false.
     */
    private boolean isStoriesSource;
    /**
     * Set to true just before the camera or inspiration screen is launched. finishWithResult
     * copies it into each result intent as extra_did_enter_inspiration, so the caller can tell
     * whether the user went through that flow.
     */
    public boolean didEnterInspiration;
    /**
     * Created only in onCreate, and only when the outer surface gate is on, the surface flag
     * argument is true and an activity exists. Every use checks it for null, so otherwise the
     * controller path runs.
     */
    private SurfaceHelper surfaceHelper;
    /**
     * Read from the extra_media_picker_surface_flag argument and false by default. When true,
     * onConfigurationChanged and A15 leave the controller alone, even if surfaceHelper was never
     * created.
     */
    private boolean useSurfaceHelper = false;
    /**
     * Taken from the waterfall id argument, or a random UUID when that argument is missing. The
     * same value is passed to every logger and launcher, so all events from one picker session
     * share the id.
     */
    public String sessionId;
    /**
     * The current selection. It is seeded from the initial selection or from saved state, and
     * onActivityResult replaces it when a child screen returns a changed selection on cancel.
     */
    public MediaPickerModel pickerModel;
    /**
     * Media returned by the camera launch. When this is non-null, buildCapturedMediaList uses it
     * instead of the grid selection, and the return-to-caller branch of onDoneClicked appends it
     * after the grid selection.
     */
    public MediaPickerCapturedDataModel capturedData;
    /**
     * Set only on the path that starts a data source through the host activity. onPause
     * unregisters the callback, destroys the source and clears this field.
     */
    public ConfigFetchTask mediaSource;
    /**
     * Created lazily in onCreate as a ScrollResetCallback and passed to the controller
     * configuration as its scroll reset callback.
     */
    public MediaPickerCounts surfaceListener;
    /**
     * Built at the very start of onCreate. Every ServiceLocator lookup here goes through it, so no
     * service can be resolved before onCreate runs.
     */
    public ScopeSnapshot injector;
    /**
     * Created in onCreate and used by all view, refresh and cursor code, except the code on the
     * surface helper path.
     */
    public MediaPickerViewController controller;
    /**
     * May already be set before onCreate. Otherwise onCreate reads it from the arguments, or
     * builds a default and reports a soft error.
     */
    public SimplePickerLauncherConfiguration launcherConfig;
    /**
     * Makes sure logCursorCount logs the open event only once per fragment instance, however many
     * cursor loads arrive.
     */
    private boolean hasLoggedCursorCount = false;
    /**
     * Filled from the picker model when the edit gallery returns with a cancel. The inspiration
     * launch in onDoneClicked passes it on, and uses an empty map when it is null.
     */
    public ImmutableMap previouslySelectedMedia;
    /**
     * A single instance, so the callback that onPause unregisters is the same object that onCreate
     * registered.
     */
    public final FetchCallback4 mediaPickerCallback = new MediaPickerLoadCallback(this);

    /**
     * The fragment's own cursor reference. updateFromLoadResult replaces it and gives the same
     * reference to the controller, so both read one cursor.
     */
    private SharedCursorReference cursorData = null;

    /**
     * Re-renders the controller grid after a configuration change, unless the surface helper flag
     * is set.
     */
    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // do not call refresh when using the surface helper
        if (!useSurfaceHelper) {
            controller.refresh();
        }
    }

    /**
     * Releases the started data source: the callback is unregistered before the source is
     * destroyed, and the field is cleared so that a later pause does nothing to it. It then marks
     * the fragment as paused and applies the transition animation.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (mediaSource != null) {
            mediaSource.unregisterCallback(mediaPickerCallback);
            mediaSource.destroy();
            mediaSource = null;
        }
        isPaused = true;
        applyTransitionAnimation();
    }

    /**
     * Refreshes only when coming back from a pause. On the controller path it also closes any
     * popover that is still showing and clears the controller's reference to it, so that a stale
     * popover is not dismissed again later.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (isPaused) {
            if (this.useSurfaceHelper && surfaceHelper != null) {
                // The helper is missing when the surface flag was set but onCreate did not create
                // it, because the outer flag is off or there was no activity. The controller path
                // below is used then.
                surfaceHelper.resume();
            } else {
                controller.refresh();
                // close any popover that is still open
                MediaPickerViewController mediaPickerController = controller;
                PopoverWindow popoverWindow = mediaPickerController.popover;
                if (popoverWindow != null) {
                    popoverWindow.dismiss();
                    mediaPickerController.popover = null;
                }
            }
        }
    }

    /**
     * Gets two animation resource ids from the resource resolver and passes them as the enter and
     * exit transition. It does nothing when the fragment has no activity. onPause and the end of
     * onCreate both call it.
     */
    private void applyTransitionAnimation() {
        if (getActivity() == null) {
            return;
        }

        final int enterAnim = ((ResourceResolver) ServiceLocator.getService(1, 8504, this.injector)).getResourceId(TransitionAnimation.ENTER_ANIMATION);
        final int exitAnim = ((ResourceResolver) ServiceLocator.getService(1, 8504, this.injector)).getResourceId(TransitionAnimation.EXIT_ANIMATION);

        getActivity().overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * Picks one of three views and marks the start and end of the step on the tracer. The surface
     * helper builds its own view. Otherwise a gate, the same one onCreate reads before it
     * initializes the list data controller, decides between that controller's view and a plain
     * LithoView. In both of those cases the view is stored on the controller.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        ((MediaPickerTracer) ServiceLocator.getService(23, 17706, this.injector)).markStep("onCreateView_start");

        LithoView lithoView;
        if (useSurfaceHelper && getActivity() != null && surfaceHelper != null) {
            // Surface Helper Integration
            lithoView = surfaceHelper.createView(getActivity());
        } else {
            boolean useMediaSurfaceApi =
                    ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281772698712L);
            if (useMediaSurfaceApi) {
                lithoView = ((FriendListDataController) ServiceLocator.getService(20, 8959, this.injector)).createView(new FriendListCallbackPlaceholder(this));
                controller.view = lithoView;
            } else {
                final Context context = getContext();
                // Throws if the fragment is not attached, because a LithoView needs a context.
                Preconditions.checkNotNull(context);
                lithoView = new LithoView(context);
                MediaPickerViewController mediaPickerController = controller;
                mediaPickerController.view = lithoView;
                // The refresh runs after the view is assigned, so the controller has a view to
                // render into.
                mediaPickerController.refresh();
            }
        }

        ((MediaPickerTracer) ServiceLocator.getService(23, 17706, this.injector)).markStep("onCreateView_end");
        return lithoView;
    }

    /**
     * After the superclass call, this closes the controller's cursor with a release tag, if that
     * cursor exists and is still open. On the surface helper path the controller's cursor is left
     * untouched.
     */
    @Override
    public final void A15() {
        super.A15();
        if (!useSurfaceHelper) {
            MediaPickerViewController controller = this.controller;
            CursorReference cursorReference = controller.cursorData;
            if (cursorReference != null && cursorReference.isOpen()) {
                controller.cursorData.releaseCursor("mpvc.dstry");
            }
        }
    }

    /**
     * Starts the on-stop trace while holding the tracer's monitor. onCreate also takes that
     * monitor when it writes the source annotation, so the two never run at the same time.
     */
    @Override
    public final void onStop() {
        super.onStop();
        MediaPickerTracer tracer = (MediaPickerTracer) ServiceLocator.getService(23, 17706, this.injector);
        synchronized (tracer) {
            MediaPickerTracer.startTrace(tracer, "FRAGMENT_ON_STOP");
        }
    }

    /**
     * Handles the screens this fragment launched. 1234 is the composer or inspiration launch from
     * onDoneClicked, 2000 is the 3D photo screen, and 1245 is the camera from onCameraClicked. Any
     * other code goes to the superclass and returns without logging. Every handled path that does
     * not return early ends by logging the picker as opened again.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent resultData) {
        switch (requestCode) {
            case 1234:
            case 2000:
                // A successful composer or 3D photo result is passed straight back to the caller,
                // and the host activity finishes.
                if (resultCode == Activity.RESULT_OK) {
                    this.finishWithResult(resultCode, resultData);
                    break;
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    // back pressed, prep picker model results
                    if (resultData != null && resultData.hasExtra("extra_selected_media_items")) {
                        ImmutableList.Builder selectedMediaBuilder = ImmutableList.builder();
                        Iterator iterator = resultData.getParcelableArrayListExtra("extra_selected_media_items").iterator();
                        while (iterator.hasNext()) {
                            MediaItem next = (MediaItem) iterator.next();
                            selectedMediaBuilder.add(next);
                        }
                        MediaPickerModelBuilder modelBuilder = new MediaPickerModelBuilder(pickerModel);
                        modelBuilder.setOriginalMedia(pickerModel.getMedia());
                        modelBuilder.setSelectedMedia(selectedMediaBuilder.build());
                        this.pickerModel = new MediaPickerModel(modelBuilder);
                        this.controller.refresh();
                    }
                    // For the edit gallery action, a map of the current media is stored so that
                    // the next inspiration launch from onDoneClicked can pass it on.
                    if (this.launcherConfig.launchAction == ComposerLaunchAction.LAUNCH_INSPIRATION_EDIT_GALLERY) {
                        previouslySelectedMedia = PreviouslySelectedMediaUtil.buildMap(pickerModel.getMedia());
                    }
                }
                break;
            case 1245:
                if (resultCode == Activity.RESULT_OK) {
                    if (resultData != null) {
                        final ImmutableList selectedMediaItems = MediaIntentExtractor.extractMedia(resultData);
                        // If the picker requires a selection and the camera sent back nothing, the
                        // raw result is passed through with RESULT_OK instead of being stored as
                        // captured data.
                        if (launcherConfig.pickerConfiguration != null &&
                                launcherConfig.pickerConfiguration.minSelectionCount != 0 &&
                                selectedMediaItems.isEmpty()) {
                            this.finishWithResult(resultCode, resultData);
                            return;
                        }
                        // The builder's setFields set records which required fields were assigned,
                        // and selectedComposerMedia is required.
                        MediaPickerCapturedDataBuilder dataBuilder = new MediaPickerCapturedDataBuilder();
                        dataBuilder.selectedComposerMedia = selectedMediaItems;
                        ModelChecks.checkNotNull(selectedMediaItems, "selectedComposerMedia");
                        dataBuilder.setFields.add("selectedComposerMedia");
                        // The inspiration result model is optional. It is copied only when the
                        // extras carry one, and the default return branch of onDoneClicked
                        // forwards it to the caller.
                        if (resultData.getExtras() != null && resultData.getExtras().getParcelable("extra_result_model") != null) {
                            dataBuilder.resultModel = (InspirationResultModel) resultData.getExtras().getParcelable("extra_result_model");
                        }
                        this.capturedData = new MediaPickerCapturedDataModel(dataBuilder);
                        // The captured media goes through the same done path as a user tap.
                        // buildCapturedMediaList then prefers it to the grid selection.
                        this.onDoneClicked();
                        return;
                    } else {
                        // A successful result without any data cannot be turned into captured
                        // media, so it is forwarded as it came.
                        this.finishWithResult(resultCode, resultData);
                        return;
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, resultData);
                return;
        }

        // Logs the picker as reopened after a child screen returns. The source string depends on
        // the two source flags, with stories checked first, and the count comes from the folder
        // stack's item count.
        MediaPickerLogger mediaPickerLogger = (MediaPickerLogger) ServiceLocator.getService(13, 17709, this.injector);
        String fromStoriesCameraRoll = "stories_camera_roll";
        if (!isStoriesSource) {
            fromStoriesCameraRoll = isFeedSource
                    ? "feed_composer_publisher_bar_photo"
                    : "feed_composer_sprout_media";
        }

        mediaPickerLogger.logOpen(
                fromStoriesCameraRoll,
                sessionId,
                ((MediaPickerFolderStack) ServiceLocator.getService(22, 17710, this.injector)).getItemCount()
        );
    }

    /**
     * Ends the picker. The cancel log is written only for a composer launch action that carries a
     * composer configuration. A null intent is replaced with an empty one, so the inspiration flag
     * can always be attached. The method throws if there is no host activity to receive the
     * result.
     */
    private void finishWithResult(int resultCode, Intent resultData) {
        SimplePickerLauncherConfiguration configuration = this.launcherConfig;
        boolean logLaunchModel = configuration.launchAction == ComposerLaunchAction.LAUNCH_COMPOSER && configuration.composerConfiguration != null;
        if (logLaunchModel && resultCode == Activity.RESULT_CANCELED) {
            ComposerLogger2 composerLogger = (ComposerLogger2) ServiceLocator.getService(9, 9782, this.injector);
            String str = this.sessionId;
            ComposerConfiguration configuration2 = configuration.composerConfiguration;
            Preconditions.checkNotNull(configuration2);
            composerLogger.logCancelled(str, configuration2);
        }

        if (resultData == null) {
            resultData = new Intent();
        }

        resultData.putExtra("extra_did_enter_inspiration", this.didEnterInspiration);
        Activity hostingActivity = getHostActivity();
        Preconditions.checkNotNull(hostingActivity);

        hostingActivity.setResult(resultCode, resultData);
        getHostActivity().finish();
    }

    /**
     * The model is always saved. Captured data is saved only when present, so after a restore
     * onCreate reads null for a session without camera media.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("model", this.pickerModel);

        MediaPickerCapturedDataModel capturedData = this.capturedData;
        if (capturedData != null) {
            bundle.putParcelable("captured_data", capturedData);
        }
    }

    /**
     * Builds everything the later callbacks need, in this order: injector, tracer, launcher
     * configuration, optional 3D model preload, selection model, arguments and session id, status
     * bar style, controller, render path, animation, then trace and launch logging.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Context hostingContext = getContext();

        // The injector has to exist before super.onCreate and before any service lookup, because
        // each getService call below passes it in.
        this.injector = new ScopeSnapshot(24, ServiceLocator.get(hostingContext));
        super.onCreate(savedInstanceState);

        // Starts a cold start trace, creates a new performance marker, and marks its render
        // success, render error and header visible points. The reported source flag is then
        // cleared, so this trace starts with no source reported.
        MediaPickerTracer tracer = (MediaPickerTracer) ServiceLocator.getService(23, 17706, this.injector);
        MediaPickerTracer.startTrace(tracer, "NEW_TRACE_COLD_START");

        tracer.marker.set(tracer.markerFactory.createMarker(34930689));
        ((PerformanceMarker) tracer.marker.get()).markPoint("camerarollqueryttrcidentifier_render_success");
        ((PerformanceMarker) tracer.marker.get()).markPoint("camerarollqueryttrcidentifier_render_error");
        ((PerformanceMarker) tracer.marker.get()).markPoint("camerarollqueryttrcidentifier_header_visible");

        tracer.sourceReported = false;
        ((MediaPickerTracer) ServiceLocator.getService(23, 17706, this.injector)).markStep("onFragmentCreate_start");

        // A configuration set directly on the fragment wins. Otherwise the arguments are used, and
        // when those are missing the code builds a default with an empty composer configuration
        // and reports a soft error that includes the argument bundle, or null.
        if (this.launcherConfig == null) {
            // Retrieve launcher config from bundle, or create a default one using the builder
            Bundle arguments = getArguments();
            SimplePickerLauncherConfiguration launcherConfigFromBundle = arguments != null ? arguments.getParcelable("extra_simple_picker_launcher_settings") : null;
            if (launcherConfigFromBundle != null) {
                this.launcherConfig = launcherConfigFromBundle;
            } else {
                PickerConfigBuilder2 defaultLauncherConfigBuilder = new PickerConfigBuilder2(VisibilityState2.DEFAULT_MODE);
                defaultLauncherConfigBuilder.composerConfiguration = ComposerConfiguration.newBuilder().build();
                this.launcherConfig = defaultLauncherConfigBuilder.build();
                ErrorReporter7 errorReporter =
                        (ErrorReporter7) ServiceLocator.getService(15, 16967, this.injector);
                String errorMessage = "SimplePickerLauncherConfiguration not provided from source \"%s\", falling back to default FEED builder";
                Object[] objects = new Object[1];
                Bundle bundle = getArguments();
                objects[0] = bundle != null ? bundle.toString() : null;
                errorReporter.logSoftError("MediaPickerFragment", StringFormatUtil.formatStrLocaleSafe(errorMessage, objects));
            }
        }

        PickerType pickerType = launcherConfig.pickerType;
        // For 3D photo pickers with the 3D gate on, the model named by a gate string is loaded
        // ahead of time through ModelLoader. The result goes to ThreeDLoadCallback on the executor
        // that the loader's own injector supplies.
        if (pickerType == PickerType.PHOTO3D && ((ThreeDPhotoGate) ServiceLocator.getService(18, 8478, this.injector)).isEnabled()) {
            ThreeDPhotoLoader threeDPhotoLoader =
                    (ThreeDPhotoLoader) ServiceLocator.getService(19, 17707, this.injector);
            GatekeeperStore gatekeeperStore =
                    (GatekeeperStore) ServiceLocator.getService(0, 41425, threeDPhotoLoader.injector);
            String str =
                    "threed_photo_tiefenrausch_" + gatekeeperStore.getString(844532304314372L);
            final ModelLoader modelLoader =
                    (ModelLoader) ServiceLocator.getService(1, 33821, threeDPhotoLoader.injector);
            FutureCallbacks.addCallback(modelLoader.load(str), new ThreeDLoadCallback(),
                    (ExecutorService) ServiceLocator.getService(2, 33947, threeDPhotoLoader.injector));
        }

        // On a fresh start, the selection begins as the configured initial selection, or as an
        // empty list when there is no configuration or no initial selection. Any captured data is
        // dropped.
        if (savedInstanceState == null) {
            // Initially select all items passed in
            MediaPickerModelBuilder modelBuilder = new MediaPickerModelBuilder();
            ImmutableList selectedMedia;
            SimplePickerConfiguration config = this.launcherConfig.pickerConfiguration;
            if (config == null || (selectedMedia = config.initialSelection) == null) {
                selectedMedia = EmptyImmutableList.INSTANCE;
            }
            modelBuilder.setSelectedMedia(selectedMedia);
            this.pickerModel = new MediaPickerModel(modelBuilder);
            this.capturedData = null;
        } else {
            // After recreation, the model and captured data come from the keys written by
            // onSaveInstanceState.
            this.pickerModel = savedInstanceState.getParcelable("model");
            this.capturedData = savedInstanceState.getParcelable("captured_data");
        }

        Bundle args = getArguments();
        if (args != null && args.containsKey("extra_simple_picker_launcher_waterfall_id")) {
            this.sessionId = getArguments().getString("extra_simple_picker_launcher_waterfall_id");
        }

        Bundle args2 = getArguments();
        if (args2 != null && args2.containsKey("extra_media_picker_surface_flag")) {
            this.useSurfaceHelper = getArguments().getBoolean("extra_media_picker_surface_flag");
        }

        Bundle args3 = getArguments();
        if (args3 != null && args3.containsKey("camera_roll_source")) {
            // Only the values 1 and 2 set a flag. Any other value leaves both flags false, so
            // logging uses the sprout source string.
            this.isFeedSource = 1 == getArguments().getInt("camera_roll_source");
            this.isStoriesSource = 2 == getArguments().getInt("camera_roll_source");
        }

        if (this.sessionId == null) {
            this.sessionId = UuidGenerator.generate().toString();
        }

        Activity hostingActivity = getHostActivity();
        // Throws if the fragment has no host activity, because the status bar style, the prop
        // contexts and the started data source all need one.
        Preconditions.checkNotNull(hostingActivity);
        if (((ButtonGate) ServiceLocator.getService(5, 24745, this.injector)).isEnabled()) {
            WindowStyler.applyStatusBarStyle(hostingActivity, hostingActivity.getWindow());
        }

        APAProviderShapeCommon controllerProvider =
                (APAProviderShapeCommon) ServiceLocator.getService(0, 26479, this.injector);
        MediaPickerControllerCallbacks callback = new MediaPickerControllerCallbacks(this);
        final SimplePickerConfiguration pickerConfig = this.launcherConfig.pickerConfiguration;
        // The raw source value from the configuration. It is null when there is no picker
        // configuration, and it drives the camera tile and the source string below.
        final Integer defaultSelectionMode;
        if (pickerConfig == null) {
            defaultSelectionMode = null;
        } else {
            defaultSelectionMode = pickerConfig.source;
        }

        ControllerConfigBuilder controllerConfigBuilder = new ControllerConfigBuilder();
        ModelChecks.checkNotNull(controllerConfigBuilder.sessionId = this.sessionId, "sessionId");
        Integer selectionMode;
        // Multi selection only when the configuration asks for it; a null configuration gives the
        // default mode.
        if (pickerConfig != null && pickerConfig.getSelectionMode() == VisibilityState2.MULTI_MODE) {
            selectionMode = VisibilityState2.MULTI_MODE;
        } else {
            selectionMode = VisibilityState2.DEFAULT_MODE;
        }
        controllerConfigBuilder.selectionMode = selectionMode;
        ModelChecks.checkNotNull(selectionMode, "selectionMode");
        controllerConfigBuilder.setFields.add("selectionMode");
        controllerConfigBuilder.highlightSelection = pickerConfig != null && pickerConfig.highlightSelection;
        Integer nextButtonMode;
        // The alternate next button is used only when the configuration asks for it, and the multi
        // mode is used otherwise.
        if (pickerConfig != null && pickerConfig.alternateNextButton) {
            nextButtonMode = VisibilityState2.ALTERNATE_MODE;
        } else {
            nextButtonMode = VisibilityState2.MULTI_MODE;
        }
        controllerConfigBuilder.nextButtonMode = nextButtonMode;
        ModelChecks.checkNotNull(nextButtonMode, "nextButtonMode");
        controllerConfigBuilder.setFields.add("nextButtonMode");
        controllerConfigBuilder.enableSelection = true;
        // Marks 3D photos as unavailable when the picker is for 3D photos, the config flag is true
        // and the 3D gate is off.
        controllerConfigBuilder.photo3dUnavailable = this.launcherConfig != null && this.launcherConfig.pickerType == PickerType.PHOTO3D
                && ((GatekeeperStore3) ServiceLocator.getService(17, 8459, this.injector)).config.getBoolean(20, false)
                && !((ThreeDPhotoGate) ServiceLocator.getService(18, 8478, this.injector)).isEnabled();
        controllerConfigBuilder.enablePrefetch = true;

        // 3D pickers always query photos only. Otherwise the configured type is used, or photos
        // and videos without DNG when there is no configuration.
        MediaQueryType queryType = this.launcherConfig.pickerType == PickerType.PHOTO3D
                ? MediaQueryType.PHOTO_ONLY
                : pickerConfig != null
                ? pickerConfig.getSupportedMediaType()
                : MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_DNG;

        // For mixed queries, one gate swaps in a type that also drops GIFs. With that gate off,
        // ALL becomes PHOTO_AND_VIDEO_EXCLUDING_DNG and other types stay as they are. For example,
        // ALL with the gate off gives PHOTO_AND_VIDEO_EXCLUDING_DNG, and VIDEO_ONLY skips this
        // block.
        if (queryType != MediaQueryType.PHOTO_ONLY && queryType != MediaQueryType.VIDEO_ONLY) {
            boolean excludeGifs = ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281773812841L);
            queryType = excludeGifs
                    ? MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG
                    : queryType == MediaQueryType.ALL
                    ? MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_DNG
                    : queryType;
        }

        controllerConfigBuilder.supportedMediaType = queryType;
        ModelChecks.checkNotNull(queryType, "supportedMediaType");
        controllerConfigBuilder.setFields.add("supportedMediaType");
        // The camera tile is hidden only when the configured source equals 8. A missing
        // configuration leaves it shown.
        controllerConfigBuilder.enableCameraTile =
                defaultSelectionMode == null || defaultSelectionMode.intValue() != 8;
        controllerConfigBuilder.useFastScroll = ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287724154134031L);
        controllerConfigBuilder.prefetchThumbnails = ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281773878378L);
        // Paging values come from gate numbers and are cast to int. Each is added to setFields,
        // because the builder tracks these fields as assigned.
        controllerConfigBuilder.maxPageCount =
                (int) ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getLong(569847672539576L);
        controllerConfigBuilder.setFields.add("maxPageCount");
        controllerConfigBuilder.pageSize = (int) ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getLong(569847672605113L);
        controllerConfigBuilder.setFields.add("pageSize");
        controllerConfigBuilder.offsetBeforeTailFetch = (int) ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getLong(569847672867259L);
        controllerConfigBuilder.setFields.add("offsetBeforeTailFetch");
        // Turns the configured source into a string, falling back to the default source when none
        // is set.
        String sourceString =
                defaultSelectionMode != null ? SourceTypeUtil.toSourceString(defaultSelectionMode) : SourceTypeUtil.toSourceString(VisibilityState2.DEFAULT_SOURCE);
        controllerConfigBuilder.source = sourceString;
        ModelChecks.checkNotNull(sourceString, "source");
        controllerConfigBuilder.setFields.add("source");
        controllerConfigBuilder.showAlbumsSelector =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281773419619L);
        controllerConfigBuilder.showFolderSelector =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281773485156L);
        controllerConfigBuilder.showAlbumsHScroll =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281773550693L);
        controllerConfigBuilder.showVideoDuration =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281774468211L);
        controllerConfigBuilder.showBadges =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281774533748L);
        controllerConfigBuilder.showSelectionOrder =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281773616230L);
        controllerConfigBuilder.useWhiteBackground =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(2306130290987048034L);
        controllerConfigBuilder.enablePinchZoom =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281773943915L);
        controllerConfigBuilder.enableFolderNavigation =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281774140526L);
        // Scrolling starts at the configured initial position, or at 0 when there is no
        // configuration.
        controllerConfigBuilder.initialPosition = this.launcherConfig.pickerConfiguration != null ? this.launcherConfig.pickerConfiguration.initialPosition : 0;
        controllerConfigBuilder.gridOffset = this.launcherConfig.gridOffset;
        controllerConfigBuilder.enableLongPressPreview =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281774009452L);
        // An existing callback is reused, so only one ScrollResetCallback is created per fragment
        // instance.
        if (this.surfaceListener == null) {
            this.surfaceListener = new ScrollResetCallback(this);
        }
        ModelChecks.checkNotNull(controllerConfigBuilder.scrollResetCallback = this.surfaceListener, "scrollResetCallback");
        controllerConfigBuilder.setFields.add("scrollResetCallback");
        controllerConfigBuilder.showSectionHeaders =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281774206063L);
        controllerConfigBuilder.useInitialAnimation =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281774271600L);
        controllerConfigBuilder.enableCameraShortcut =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281774337137L);
        controllerConfigBuilder.enableDragSelect =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281774402674L);
        controllerConfigBuilder.columnCount =
                (int) ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getLong(568756749338691L);
        controllerConfigBuilder.showBottomBar =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281774074989L);
        controllerConfigBuilder.scrollLoggingTag = "MediaPickerFragment";
        ModelChecks.checkNotNull("MediaPickerFragment", "scrollLoggingTag");
        controllerConfigBuilder.enableInlineVideo =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281774599285L);
        controllerConfigBuilder.prefetchDistance =
                (int) ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getLong(568756751370308L);
        controllerConfigBuilder.enableMediaSync =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281774730358L);
        controllerConfigBuilder.thumbnailSize =
                (int) ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getLong(568756751501381L);
        // The controller is built from the finished configuration and the shared tracer. loaded is
        // set right away, before any view or data exists.
        ControllerConfig controllerConfig = new ControllerConfig(controllerConfigBuilder);
        MediaPickerTracer mediaPickerTracer = (MediaPickerTracer) ServiceLocator.getService(23, 17706, this.injector);
        this.controller = new MediaPickerViewController(controllerProvider, callback, controllerConfig, this, null, mediaPickerTracer, null, null, null, null);
        this.controller.loaded = true;

        // The outer gate chooses between the surface paths and the folder props path. The surface
        // helper needs both the flag argument and an activity; otherwise a second gate picks
        // between the list data controller and a data source started from the host activity.
        boolean useMediaSurfaceApi =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281772764249L);
        if (useMediaSurfaceApi) {
            if (useSurfaceHelper && getActivity() != null) {
                // Surface Helper Integration
                MediaPickerSurfaceCallback mediaPickerListener = new MediaPickerSurfaceCallback(this);
                // surfaceHelper is non-null only on this path. Without it, onCreateView and
                // onResume use the controller even when useSurfaceHelper is true.
                surfaceHelper = ((APAProviderShapeCommon) ServiceLocator.getService(21, 26467, this.injector)).createSurfaceHelper(getActivity());
                MediaPickerPropsBuilder mediaPickerPropsBuilder =
                        MediaPickerProps.newBuilder(new ComponentContext2(hostingActivity));
                int halfPagesToPrefetch =
                        (int) ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getLong(568756749207617L);
                mediaPickerPropsBuilder.props.numHalfPagesToPrefetch = halfPagesToPrefetch;
                // The layout mode resolved from the launcher configuration is passed by name as
                // the supported media type.
                String modeName = SimplePickerModes.resolveLayoutMode(this.launcherConfig).name();
                mediaPickerPropsBuilder.props.supportedMediaType = modeName;
                // Bits 2, 0 and 1 mark the media type, session id and launcher configuration as
                // set, and the check with 3 fails if any of those required props is missing.
                mediaPickerPropsBuilder.setProps.set(2);
                String str2 = this.sessionId;
                mediaPickerPropsBuilder.props.sessionId = str2;
                mediaPickerPropsBuilder.setProps.set(0);
                SimplePickerLauncherConfiguration launcherConfig2 = this.launcherConfig;
                mediaPickerPropsBuilder.props.launcherConfiguration = launcherConfig2;
                mediaPickerPropsBuilder.setProps.set(1);
                StatefulComponentBase.checkRequiredProps3(3, mediaPickerPropsBuilder.setProps, mediaPickerPropsBuilder.propNames);
                MediaPickerProps mediaPickerProps = mediaPickerPropsBuilder.props;
                surfaceHelper.init(this, mediaPickerProps, LoggingConfiguration.newBuilder("MediaPickerFragment").build());
                // The selection listener is attached only when the root component exposes the
                // onSetMediaPickerListener handler. If it does not, the helper runs without that
                // listener.
                InvocationKey invocationKey = QueryHelper.getEventHandler(surfaceHelper.getRootComponent(), 1097222298, "onSetMediaPickerListener");
                if (invocationKey != null) {
                    InvocationArgs invocationArgs = new InvocationArgs();
                    invocationArgs.listener = mediaPickerListener;
                    invocationKey.invoke(invocationArgs, new Object[0]);
                }
            } else {
                useMediaSurfaceApi =
                        ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281772698712L);
                if (useMediaSurfaceApi) {
                    ((FriendListDataController) ServiceLocator.getService(20, 8959, this.injector))
                            .init(this, createSurfaceConfig(hostingActivity), LoggingConfiguration.newBuilder("MediaPickerFragment").build());
                } else {
                    (this.mediaSource =
                            ActivityLauncher.start(hostingActivity, hostingActivity.getIntent().getExtras(), createSurfaceConfig(hostingActivity)))
                            .registerCallback(this.mediaPickerCallback);
                }
            }
        } else {
            useMediaSurfaceApi =
                    ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281773747304L);
            if (useMediaSurfaceApi) {
                // The folder props take only the ordinal of the configured media type, and this
                // branch reads that type without a null check on the picker configuration.
                MediaQueryType queryType2 = this.launcherConfig.pickerConfiguration.getSupportedMediaType();

                Activity host = this.getHostActivity();
                Bundle bundle = host.getIntent().getExtras();

                MediaPickerFolderPropsBuilder mediaPickerFolderPropsBuilder =
                        MediaPickerFolderProps.newBuilder(new ComponentContext2(host));
                int queryTypeOrdinal = queryType2.ordinal();
                mediaPickerFolderPropsBuilder.props.supportedMediaTypeOrdinal = queryTypeOrdinal;
                mediaPickerFolderPropsBuilder.setProps.set(0);
                PropsBase.checkRequiredProps(1, mediaPickerFolderPropsBuilder.setProps, mediaPickerFolderPropsBuilder.propNames);
                MediaPickerFolderProps mediaPickerFolderProps = mediaPickerFolderPropsBuilder.props;
                // The returned source is not stored, and its results go to a ReturnCallback for
                // this fragment.
                ActivityLauncher.start(host, bundle, mediaPickerFolderProps).registerCallback(new ReturnCallback(this));
            }
        }

        this.applyTransitionAnimation();

        SimplePickerConfiguration mediaPickerConfiguration =
                this.launcherConfig.pickerConfiguration;
        Integer source = mediaPickerConfiguration == null ? null : mediaPickerConfiguration.source;

        MediaPickerTracer tracer2 = (MediaPickerTracer) ServiceLocator.getService(23, 17706, this.injector);
        // The same source string used in the controller configuration is attached to the
        // performance marker.
        String sourceStr = source != null ? SourceTypeUtil.toSourceString(source) : SourceTypeUtil.toSourceString(VisibilityState2.DEFAULT_SOURCE);
        // Takes the tracer's monitor, the lock onStop also uses. The marker may already be
        // cleared, so it is checked before the annotation is written.
        synchronized (tracer2) {
            if (tracer2.marker.get() != null) {
                ((PerformanceMarker) tracer2.marker.get()).annotate("CameraRoll_TTRC_source_key", sourceStr);
            }
        }

        ((MediaPickerTracer) ServiceLocator.getService(23, 17706, this.injector)).markStep("onFragmentCreate_end");

        // The launch is logged under the same condition that finishWithResult uses for the cancel
        // log, a composer launch action with a composer configuration, so launch and cancel events
        // pair up.
        SimplePickerLauncherConfiguration loggingLaunchCfg = this.launcherConfig;
        boolean logLaunchModel = loggingLaunchCfg.launchAction == ComposerLaunchAction.LAUNCH_COMPOSER && loggingLaunchCfg.composerConfiguration != null;
        if (logLaunchModel) {
            ((ComposerLogger2) ServiceLocator.getService(9, 9782, this.injector)).logLaunched(this.sessionId, loggingLaunchCfg.composerConfiguration);
        }
    }

    /**
     * A system cancel with folder navigation enabled and more than one folder on the stack steps
     * back instead of closing. A UI cancel never steps back. Closing either returns the current
     * selection, when the configuration asks for that, or logs the close with the selection size
     * and current folder and then finishes with RESULT_CANCELED.
     */
    public final void handleCancel(final boolean isSystemCancel) {
        boolean folderPicker =
                ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(287281774140526L)
                        && (((MediaPickerFolderStack) ServiceLocator.getService(8, 17710, this.controller.injector)).entries.size() > 1);
        if (folderPicker && isSystemCancel) {
            // Step back out of the folder that is currently shown.
            MediaPickerViewController controller = this.controller;
            MediaPickerFolderEntry topEntry = ((MediaPickerFolderStack) ServiceLocator.getService(8, 17710, controller.injector)).getTopEntry();
            if (topEntry != null) {
                String key = topEntry.name;
                // For the two selector entries, the reset flag is set for one refresh and cleared
                // for a second refresh, so that only the first render sees the reset.
                if (key.equals("folder_selector")) {
                    controller.folderSelectorReset = true;
                    controller.refresh();
                    controller.folderSelectorReset = false;
                    controller.refresh();
                } else if (key.equals("albums_hscroll")) {
                    controller.albumsHScrollReset = true;
                    controller.refresh();
                    controller.albumsHScrollReset = false;
                    controller.refresh();
                } else {
                    // Any other entry is re-selected from its stored state, fallback name and
                    // items, which returns the grid to that folder.
                    MediaPickerHeaderComponent.onFolderSelected(topEntry.state, key, topEntry.fallbackName, (MediaPickerLogger) ServiceLocator.getService(9, 17709, controller.injector), topEntry.items);
                }
            }
        } else {
            if (this.launcherConfig.returnSelectionOnCancel) {
                // return the current selection instead of cancelling
                this.onDoneClicked();
                return;
            }

            ((MediaPickerLogger) ServiceLocator.getService(13, 17709, this.injector))
                    .logClose(
                            this.sessionId,
                            isSystemCancel ? "system_cancel" : "ui_cancel",
                            this.pickerModel.getMedia().size(),
                            ((MediaPickerFolderStack) ServiceLocator.getService(22, 17710, this.injector)).getCurrentFolder()
                    );
            this.finishWithResult(Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    public final SimplePickerLauncherConfiguration getLauncherConfig() {
        return this.launcherConfig;
    }

    @Override
    public final MediaPickerModel getPickerModel() {
        return this.pickerModel;
    }

    @Override
    public final String getSurfaceTag() {
        return SurfaceTag.MEDIA_PICKER;
    }

    @Override
    public final void onUiCancel() {
        this.handleCancel(false);
    }

    @Override
    public final void onSystemCancel() {
        this.handleCancel(true);
    }

    /**
     * Called when the data is refreshed.
     */
    @Override
    public final void onDataRefreshed() {

    }

    @Override
    public final void onSelectionCleared() {

    }

    /**
     * The session id argument is not used. Only the cursor is needed, for the one-time open log.
     */
    @Override
    public final void onCursorLoaded(final String sessionId, final SharedCursorReference cursorData) {
        logCursorCount(cursorData);
    }

    /**
     * Logs the picker open event once, with the number of items in the loaded cursor.
     */
    private void logCursorCount(SharedCursorReference cursorData) {
        // If the cursor is missing or cannot be retained, the method returns without setting the
        // flag, so a later load can still log.
        if (cursorData.getCursor() == null) {
            return;
        }

        if (this.hasLoggedCursorCount) {
            return;
        }

        // The cursor is retained under a tag before its count is read, and released under the same
        // tag afterwards. Other holders of the shared reference therefore cannot close it while it
        // is being counted.
        if (!cursorData.retainCursor("mpf.lcre")) {
            return;
        }

        String fromStoriesCameraRoll;
        MediaPickerLogger mediaPickerLogger;
        if (isStoriesSource) {
            mediaPickerLogger = (MediaPickerLogger) ServiceLocator.getService(13, 17709, this.injector);
            fromStoriesCameraRoll = "story_composer_gallery";
        } else {
            mediaPickerLogger = (MediaPickerLogger) ServiceLocator.getService(13, 17709, this.injector);
            fromStoriesCameraRoll =
                    isFeedSource ? "feed_composer_publisher_bar_photo" : "feed_composer_sprout_media";
        }
        // Logs the item count of the loaded cursor. Stories use a different source string here
        // than the one onActivityResult uses.
        mediaPickerLogger.logOpen(fromStoriesCameraRoll,
                this.sessionId, ((Cursor) cursorData.getCursor()).getCount());
        this.hasLoggedCursorCount = true;

        cursorData.releaseCursor("mpf.lcre");
    }

    /**
     * Swaps in the cursor from a new load result, if it changed, and hands it and the loaded
     * items to the controller.
     */
    public static void updateFromLoadResult(
            final MediaPickerFragment fragment,
            final MediaPickerSurfaceResult result
    ) {
        Cursor mediaCursor = result.cursor;
        CursorReference cursorReference = fragment.cursorData;
        // A new reference is created when there is none or the old one is closed. If the result
        // carries a different cursor, the old reference is closed first. The same cursor keeps its
        // existing reference, so a repeated result wraps nothing again.
        if (cursorReference == null || !cursorReference.isOpen()) {
            fragment.cursorData = SharedCursorReference.create(mediaCursor,
                    (GatekeeperStore2) ServiceLocator.getService(3, 49377, fragment.injector));
        } else if (fragment.cursorData.getCursor() != mediaCursor) {
            fragment.cursorData.close();
            fragment.cursorData = SharedCursorReference.create(mediaCursor,
                    (GatekeeperStore2) ServiceLocator.getService(3, 49377, fragment.injector));
        }

        // The open event is logged at most once, on the first result whose cursor can be retained.
        fragment.logCursorCount(fragment.cursorData);

        MediaPickerViewController controller = fragment.controller;
        SharedCursorReference cursorData = fragment.cursorData;
        ImmutableList items = result.items;
        // The controller gets the same reference as the fragment, together with the result's item
        // list, so both point at the latest cursor.
        controller.cursorData = cursorData;
        controller.mediaList = items;
    }

    /**
     * Opens the inspiration camera. This happens only when both the launcher configuration and the
     * picker configuration exist; otherwise the tap does nothing. The close is logged with the
     * camera reason, and the camera configuration is built from the picker's front camera flag and
     * media type. The launch uses request code 1245, which onActivityResult turns into captured
     * data.
     */
    @Override
    public final void onCameraClicked() {
        ImmutableSet noFormats = null;
        SimplePickerLauncherConfiguration composerLaunchConfiguration = this.launcherConfig;
        if (composerLaunchConfiguration != null) {
            SimplePickerConfiguration pickerConfiguration = composerLaunchConfiguration.pickerConfiguration;
            if (pickerConfiguration != null) {
                ((MediaPickerLogger) ServiceLocator.getService(13, 17709, this.injector))
                        .logClose(this.sessionId, "camera", this.pickerModel.getMedia().size(), ((MediaPickerFolderStack) ServiceLocator.getService(22, 17710, this.injector)).getCurrentFolder());
                ((EditFlowLogger) ServiceLocator.getService(2, 17696, this.injector)).logEntry(this.sessionId, VisibilityState2.ALTERNATE_MODE);
                InspirationStartReason startReason = ComposerSource.CAMERA_START_REASON;
                SimplePickerLauncherConfiguration currentConfig = this.launcherConfig;
                ComposerPageTargetData pageTargetData = currentConfig.pageData;
                ComposerTargetData composerTargetData = currentConfig.targetData;
                String id;
                if (composerTargetData != null) {
                    // The target id is turned into a string for the page eligibility check, and is
                    // null when there is no target.
                    id = String.valueOf(composerTargetData.getTargetId());
                } else {
                    id = null;
                }
                ComposerConfigurationBuilder inspirationBuilder = InspirationConfiguration.newBuilder(
                        ((InspirationLaunchHelper) ServiceLocator.getService(6, 18116, this.injector)).getLaunchMode(this.getReturnDestination(null)));
                // With camera formats enabled, the registry supplies the shown modes, given a set
                // holding only MUSIC when the page target is not eligible and null otherwise. With
                // them disabled, only the NORMAL mode is offered.
                inspirationBuilder.setFormats(this.launcherConfig.enableCameraFormats
                        ? ((CaptureModeRegistry) ServiceLocator.getService(10, 18143, this.injector))
                                .getShownModes(!isPageTargetEligible(startReason, pageTargetData, id) ? ImmutableSet.of(CaptureMode.MUSIC) : noFormats)
                        : ImmutableList.of(CaptureMode.NORMAL));
                inspirationBuilder.setStartReason(startReason);
                inspirationBuilder.pageTargetEligible = isPageTargetEligible(startReason, pageTargetData, id);
                CameraConfigBuilder cameraConfigBuilder = new CameraConfigBuilder();
                cameraConfigBuilder.cameraFacing = pickerConfiguration.useFrontCamera ? CameraFacing.FRONT : CameraFacing.BACK;
                MediaQueryType mediaType = pickerConfiguration.getSupportedMediaType();
                // Video capture is allowed only for VIDEO_ONLY and ALL.
                // PHOTO_AND_VIDEO_EXCLUDING_DNG, for example, turns it off.
                cameraConfigBuilder.videoEnabled = mediaType == MediaQueryType.VIDEO_ONLY || mediaType == MediaQueryType.ALL;
                inspirationBuilder.setCameraConfiguration(new InspirationCameraConfiguration(cameraConfigBuilder));
                inspirationBuilder.setDefaultEffect("none");
                inspirationBuilder.cameraSettings = ((InspirationSettingsProvider) ServiceLocator.getService(12, 18118, this.injector)).getSettings();
                ComposerConfigBuilder composerConfigBuilder = ComposerConfigFactory.create(inspirationBuilder.build());
                // The page data is always copied to the composer configuration, but the target
                // data only when it is present.
                composerConfigBuilder.pageTargetData = pageTargetData;
                ComposerTargetData launcherTargetData = this.launcherConfig.targetData;
                if (launcherTargetData != null) {
                    composerConfigBuilder.setTargetData(launcherTargetData);
                }
                this.didEnterInspiration = true;
                ((InspirationCameraLauncher) ServiceLocator.getService(14, 18127, this.injector))
                        .launchFromFragment(composerConfigBuilder.build(), this.sessionId, 1245, this);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(int newState, int oldState) {
    }

    @Override
    public final void onSelectionLimitReached() {
    }

    @Override
    public final void onMediaItemDeselected(MediaItem mediaItem, int itemIndex, int selectionLimitWhenDeselected) {
    }

    /**
     * Delivers the selection. With no picker configuration, it only finishes with RESULT_CANCELED.
     * A required but empty selection, with no captured media either, also cancels. A single 3D
     * photo opens the 3D photo screen. Otherwise the ordinal of the launch action picks the
     * composer branch, the inspiration branch or the branch that returns the items to the caller.
     */
    @Override
    public final void onDoneClicked() {
        SimplePickerConfiguration mediaPickerConfiguration = this.launcherConfig.pickerConfiguration;
        if (mediaPickerConfiguration != null) {
            // Captured camera media counts as a selection, so an empty grid with captured media
            // still goes on.
            if (mediaPickerConfiguration.minSelectionCount != 0 && this.pickerModel.getMedia().isEmpty()) {
                MediaPickerCapturedDataModel capturedModel = this.capturedData;
                if (capturedModel == null || capturedModel.getMedia().isEmpty()) {
                    this.finishWithResult(Activity.RESULT_CANCELED, null);
                    return;
                }
            }
            if (this.pickerModel.getMedia().size() == 1) {
                if (this.launcherConfig != null && this.launcherConfig.pickerType == PickerType.PHOTO3D) {
                    MediaItem mediaItem = (MediaItem) this.pickerModel.getMedia().get(0);
                    // The 3D screen is reached through a component name from the injector. Its
                    // result comes back under request code 2000, and onActivityResult passes a
                    // successful one straight through.
                    ComponentName className = (ComponentName) ServiceLocator.getInstance(33825, this.injector);
                    Intent intent = new Intent().setComponent(className);
                    intent.putExtra("target_fragment", 669);
                    intent.putExtra("COMPOSER_PHOTO3D_MEDIA_ITEM", mediaItem);
                    intent.putExtra("title_bar_is_present", false);

                    ((SecureContextHelper) AppServices.getInstance().getIntentLauncher()).startForResult(intent, 2000, this);

                    return;
                }
            } else {
                EditFlowLogger editFlowLogger = (EditFlowLogger) ServiceLocator.getService(2, 17696, this.injector);
                String str = this.sessionId;
                String editFlowMode = "unified_editing_gallery";
                int numMedia = this.pickerModel.getMedia().size();
                Integer visibilityState = numMedia == 1 ? VisibilityState2.DEFAULT_MODE : VisibilityState2.MULTI_MODE;
                if (1 - visibilityState.intValue() == 0) {
                    editFlowMode = "media_preview";
                }
                // The edit flow event is built through the logger's own injector and logged only
                // if sampled, with the flow name and the number of selected items.
                AnalyticsEvent3 analyticsEvent = ((AnalyticsEventFactory3) ServiceLocator.getService(1, 33628, editFlowLogger.injector)).newEvent("media_picker_enter_edit_flow");
                USLEBaseEvent loggerEvent = new USLEBaseEvent(analyticsEvent, 495);
                if (((AnalyticsEventBuilder) loggerEvent).isSampled()) {
                    ((AnalyticsEventBuilder) loggerEvent).addBoolean("contains_text_or_metadata", false);
                    ((AnalyticsEventBuilder) loggerEvent).addString("edit_flow", editFlowMode);
                    ((AnalyticsEventBuilder) loggerEvent).addInt("num_media", numMedia);
                    ((AnalyticsEventBuilder) loggerEvent.withString(str, 370)).log();
                }
            }
            switch (this.launcherConfig.launchAction.ordinal()) {
                case 7:
                    // Without a context nothing is launched and the picker stays open.
                    if (this.getContext() != null) {
                        ((MediaPickerLogger) ServiceLocator.getService(13, 17709, this.injector))
                                .logClose(this.sessionId, "next", this.pickerModel.getMedia().size(), ((MediaPickerFolderStack) ServiceLocator.getService(22, 17710, this.injector)).getCurrentFolder());
                        ComposerConfiguration configuration =
                                this.buildComposerConfiguration();

                        // With the edit gallery enabled, non-empty media with a supported MIME
                        // type opens the edit gallery, and unsupported media falls through to the
                        // composer. With empty media, one gate off sends the empty configuration
                        // to the edit gallery. With that gate on, a second gate may report a
                        // sampled error, and the composer is launched.
                        if (this.launcherConfig.useEditGallery) {
                            if (configuration.media.isEmpty()) {
                                if (!((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(285434936563000L)) {
                                    if (!configuration.media.isEmpty() && !isSupportedMimeType(configuration)) {
                                        return;
                                    }
                                    this.launchInspirationComposer(configuration);
                                    return;
                                }
                                boolean reportEmptyMediaLaunch =
                                        ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getBoolean(285434936628537L);
                                if (reportEmptyMediaLaunch) {
                                    ScopeSnapshot scopeSnapshot = this.injector;
                                    ((ErrorReporter7) ServiceLocator.getService(15, 16967, scopeSnapshot))
                                            .logSampledError("MediaPickerFragment_launchUegWithoutMedia",
                                                    "Attempted to launch UEG without media.",
                                                    (int) ((GatekeeperStore) ServiceLocator.getService(7, 41425, scopeSnapshot))
                                                            .getLong(566909913401058L));
                                }
                            } else if (isSupportedMimeType(configuration)) {
                                this.launchInspirationComposer(configuration);
                                return;
                            }
                        }
                        ((ComposerLauncher) ServiceLocator.getService(8, 25975, this.injector))
                                .startComposerFromFragment(this.sessionId, configuration, 1234, this);
                        return;
                    }
                    return;
                case 15: {
                    // Builds a copy of the composer configuration whose inspiration part has the
                    // edit mode and start reason filled in with defaults where missing, the
                    // previously selected media map, and startInCamera turned off. This branch
                    // needs the inspiration configuration to be present and throws otherwise.
                    ComposerConfiguration configuration =
                            this.buildComposerConfiguration();
                    ComposerConfigBuilder composerConfigBuilder = ComposerConfiguration.newBuilderFrom(configuration);
                    InspirationConfiguration modeSelectionNavModel = configuration.inspirationConfiguration;
                    Preconditions.checkNotNull(modeSelectionNavModel);
                    ComposerConfigurationBuilder composerConfigFlowConfigBuilder = new ComposerConfigurationBuilder(modeSelectionNavModel);

                    InspirationConfiguration inspirationConfig = configuration.inspirationConfiguration;
                    MultimediaEditMode multimediaEditMode;
                    if (configuration == null || inspirationConfig == null || (multimediaEditMode = inspirationConfig.getEditMode()) == null) {
                        multimediaEditMode = MultimediaEditMode.DEFAULT;
                    }
                    composerConfigFlowConfigBuilder.setEditMode(multimediaEditMode);

                    InspirationStartReason inspirationStartReason = ComposerSource.DEFAULT_START_REASON;
                    if (configuration != null && inspirationConfig != null && (inspirationStartReason = inspirationConfig.getStartReason()) == null) {
                        inspirationStartReason = ComposerSource.DEFAULT_START_REASON;
                    }
                    composerConfigFlowConfigBuilder.setStartReason(inspirationStartReason);

                    ImmutableMap previouslySelectedMedia = this.previouslySelectedMedia;
                    if (previouslySelectedMedia == null) {
                        previouslySelectedMedia = (ImmutableMap) ImmutableMap.of();
                    }
                    composerConfigFlowConfigBuilder.previouslySelectedMedia = previouslySelectedMedia;
                    ModelChecks.checkNotNull(previouslySelectedMedia, "previouslySelectedMedia");
                    composerConfigFlowConfigBuilder.startInCamera = false;

                    modeSelectionNavModel =
                            composerConfigFlowConfigBuilder.build();

                    composerConfigBuilder.inspirationConfiguration = modeSelectionNavModel;
                    ComposerConfiguration composerConfig = composerConfigBuilder.build();
                    // The launch uses request code 1234, the same code the composer uses, so
                    // onActivityResult handles both results alike.
                    this.didEnterInspiration = true;
                    ((InspirationCameraLauncher) ServiceLocator.getService(14, 18127, this.injector))
                            .launchFromFragment(composerConfig, this.sessionId, 1234, this);
                    return;
                }
                default: {
                    // The grid selection is listed first and the captured camera media after it,
                    // so the caller gets both.
                    ImmutableList.Builder composerMedia = ImmutableList.builder();
                    composerMedia.addAll(this.pickerModel.getMedia());
                    MediaPickerCapturedDataModel capturedData = this.capturedData;
                    if (capturedData != null) {
                        Iterator iterator = ((ImmutableList) capturedData.getMedia()).iterator();
                        while (iterator.hasNext()) {
                            composerMedia.add(((ComposerMedia) iterator.next()).mediaItem);
                        }
                    }
                    ImmutableList selectedMedia =
                            composerMedia.build();
                    SimplePickerConfiguration currentPickerConfiguration = this.launcherConfig.pickerConfiguration;
                    // RESULT_OK is returned only when the final list differs from the configured
                    // initial selection. For example, an initial selection of item A that is still
                    // only item A returns RESULT_CANCELED, although the intent still carries that
                    // list.
                    boolean mediaSelectionChanged = currentPickerConfiguration != null &&
                            !selectedMedia.equals(currentPickerConfiguration.initialSelection);
                    Intent data = new Intent();
                    data.putExtra("extra_media_items", selectedMedia);
                    // A single video with a file path also sets the intent data to a file URI for
                    // that path.
                    if (selectedMedia.size() == 1 && selectedMedia.get(0) instanceof VideoItem && ((MediaItem) selectedMedia.get(0)).getFilePath() != null) {
                        data.setData(Uri.fromFile(new File(((MediaItem) selectedMedia.get(0)).getFilePath())));
                    }
                    Parcelable callerContext = this.launcherConfig.callerInfo;
                    if (callerContext != null) {
                        data.putExtra("caller_info", callerContext);
                    }
                    MediaPickerCapturedDataModel capturedData2 = this.capturedData;
                    if (capturedData2 != null) {
                        InspirationResultModel resultModel = capturedData2.resultModel;
                        if (resultModel != null) {
                            data.putExtra("extra_result_model", resultModel);
                        }
                    }
                    Activity ac = this.getActivity();
                    if (ac != null) {
                        ComposerLaunchAction launchAction = this.launcherConfig.launchAction;
                        // For these two return actions, the content URI of the first item is added
                        // as the suggested media.
                        if (launchAction.equals(ComposerLaunchAction.RETURN_MEDIA_TO_FEATURED) || launchAction.equals(ComposerLaunchAction.RETURN_MEDIA_TO_GEMSTONE)) {
                            data.putExtra("suggested_media_uri", ((MediaItem) selectedMedia.get(0)).getMediaData().getUri());
                        }
                        this.finishWithResult(mediaSelectionChanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
                        return;
                    }

                    // Without an activity, the cancel is sent first and the missing host is
                    // reported as an error afterwards.
                    this.finishWithResult(Activity.RESULT_CANCELED, null);
                    ((ErrorReporter7) ServiceLocator.getService(15, 16967, this.injector)).logError("MediaPickerFragment", "Hosting Activity is null");
                    return;
                }
            }
        }
        // Reached only when there is no picker configuration.
        this.finishWithResult(Activity.RESULT_CANCELED, null);
    }

    /**
     * A return target in the inspiration post action wins. Otherwise the legacy sharesheet source
     * gives its own target, and every other case returns to the composer.
     */
    private ReturnTarget getReturnDestination(ComposerConfiguration composerConfiguration) {
        if (composerConfiguration != null) {
            if (composerConfiguration.inspirationConfiguration != null) {
                InspirationPostAction postAction = composerConfiguration.inspirationConfiguration.getPostAction();
                if (postAction != null) {
                    return postAction.getReturnTarget();
                }
            }
        }

        SimplePickerConfiguration mediaPickerConfiguration = this.launcherConfig.pickerConfiguration;
        boolean standalonePreview = (mediaPickerConfiguration == null ? null : mediaPickerConfiguration.source) == VisibilityState2.LEGACY_SHARESHEET_SOURCE;
        return standalonePreview ? ReturnTarget.PUBLISH_LEGACY_SHARESHEET_ONLY_DO_NOT_USE
                : ReturnTarget.RETURN_TO_COMPOSER;
    }

    /**
     * Checks only the first media item, so a caller must pass a configuration with at least one
     * item. Both edit-unsupported MIME types count as not supported.
     */
    private static boolean isSupportedMimeType(ComposerConfiguration composerConfiguration) {
        final ComposerMedia media = (ComposerMedia) composerConfiguration.media.get(0);
        final MimeType mimeType = media.mediaItem.getMediaData().mMimeType;
        return !(mimeType.equals(MimeType.EDIT_UNSUPPORTED)) && !(mimeType.equals(MimeType.EDIT_UNSUPPORTED_OTHER));
    }

    /**
     * Starts from the launcher's composer configuration when there is one, or from a blank
     * builder, and replaces its media with the captured or selected list.
     */
    private ComposerConfiguration buildComposerConfiguration() {
        final SimplePickerLauncherConfiguration launcherConfig = this.launcherConfig;
        ComposerConfigBuilder composerConfig = launcherConfig.composerConfiguration != null
                ? ComposerConfiguration.newBuilderFrom(launcherConfig.composerConfiguration)
                : ComposerConfiguration.newBuilder();
        composerConfig.setMedia(buildCapturedMediaList());
        return composerConfig.build();
    }

    /**
     * Captured camera media replaces the grid selection completely; the two are not merged here.
     * Each grid item becomes composer media, and for the edit gallery action it also gets a media
     * state that marks it as coming from the camera roll.
     */
    private ImmutableList buildCapturedMediaList() {
        if (this.capturedData != null) {
            return this.capturedData.getMedia();
        } else {
            ImmutableList mediaItems = this.pickerModel.getMedia();

            ImmutableList.Builder cmb = ImmutableList.builder();
            ComposerMedia composerMedia;
            Iterator iterator = mediaItems.iterator();

            while (iterator.hasNext()) {
                MediaItem mediaItem = (MediaItem) iterator.next();
                ComposerMediaBuilder fromMediaItem = ComposerMediaBuilder.of(
                        mediaItem
                );

                if (this.launcherConfig.launchAction == ComposerLaunchAction.LAUNCH_INSPIRATION_EDIT_GALLERY) {
                    fromMediaItem.inspirationMediaState = ((InspirationMediaSourceHelper) ServiceLocator.getService(11, 18049, this.injector)).resolveMediaSource(mediaItem, InspirationMode.CAMERA_ROLL).build();
                }

                composerMedia = fromMediaItem.build();
                Preconditions.checkNotNull(composerMedia);
                cmb.add(composerMedia);
            }

            return cmb.build();
        }
    }

    @Override
    public final void onLocalMediaUpdated(final int index, final int lastIndex, final int numAdded, final LocalMediaData localMediaData) {

    }

    /**
     * Builds the props for the started data source and for the list data controller. Only the
     * supported media type is required, as bit 0; the prefetch count comes from the same gate that
     * the surface helper path reads.
     */
    private MediaPickerSurfaceProps createSurfaceConfig(final Activity activity) {
        MediaPickerSurfacePropsBuilder mediaPickerSurfacePropsBuilder =
                MediaPickerSurfaceProps.newBuilder(new ComponentContext2(activity));
        int halfPagesToPrefetch =
                (int) ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getLong(568756749207617L);
        mediaPickerSurfacePropsBuilder.props.numHalfPagesToPrefetch = halfPagesToPrefetch;
        String string =
                SimplePickerModes.resolveLayoutMode(this.launcherConfig).name();
        mediaPickerSurfacePropsBuilder.props.supportedMediaType = string;
        mediaPickerSurfacePropsBuilder.setProps.set(0);
        PropsBase.checkRequiredProps(1, mediaPickerSurfacePropsBuilder.setProps, mediaPickerSurfacePropsBuilder.propNames);
        MediaPickerSurfaceProps mediaPickerSurfaceProps = mediaPickerSurfacePropsBuilder.props;
        return mediaPickerSurfaceProps;
    }

    /**
     * Opens the edit gallery with all the configured media, starting at index 0. The edit mode and
     * start reason fall back to their defaults when the inspiration configuration does not set
     * them, and results go to an EditGalleryCallback for this fragment.
     */
    private void launchInspirationComposer(ComposerConfiguration composerConfiguration) {
        ComposerPageTargetData pageTargetData = composerConfiguration.pageData;
        ComposerTargetData composerTargetData = composerConfiguration.getTargetData();
        // The target id is turned into a string for the eligibility check, and is null when there
        // is no target.
        String id = composerTargetData != null ? String.valueOf(composerTargetData.getTargetId()) : null;
        InspirationStartReason startedFrom = ComposerSource.DEFAULT_START_REASON;
        if (composerConfiguration != null && composerConfiguration.inspirationConfiguration != null && composerConfiguration.inspirationConfiguration.getStartReason() != null) {
            startedFrom = composerConfiguration.inspirationConfiguration.getStartReason();
        }

        ((APAProviderShapeCommon) ServiceLocator.getService(4, 26981, this.injector)).createEditGalleryLauncher(new EditGalleryCallback(this))
                .launchEditGalleryInspiration(
                        this.sessionId,
                        composerConfiguration.media,
                        0,
                        composerConfiguration != null && composerConfiguration.inspirationConfiguration != null && composerConfiguration.inspirationConfiguration.getEditMode() != null ? composerConfiguration.inspirationConfiguration.getEditMode() : MultimediaEditMode.DEFAULT,
                        startedFrom,
                        ((InspirationLaunchHelper) ServiceLocator.getService(6, 18116, this.injector)).getLaunchMode(this.getReturnDestination(composerConfiguration)),
                        false,
                        isPageTargetEligible(startedFrom, pageTargetData, id),
                        false,
                        pageTargetData,
                        composerTargetData
                );
    }

    /**
     * Returns false for the ineligible start reason, for missing page data and for a missing id.
     * Only when all three checks pass does it ask the eligibility helper, using the page id and
     * the stored page target preferences.
     */
    private boolean isPageTargetEligible(InspirationStartReason startReason, ComposerPageTargetData pageData, String userId) {
        if (!startReason.equals(ComposerSource.PAGE_INELIGIBLE_START_REASON) && pageData != null && userId != null) {
            PageTargetPrefs pageTargetPrefs = (PageTargetPrefs) ServiceLocator.getInstance(61105, this.injector);
            return PageTargetEligibility.isEligible(pageData.pageId, userId, pageTargetPrefs);
        }
        return false;
    }
}
