/*
 * Builds and drives the music picker shown inside the composer. The composer state holder is kept
 * only through a WeakReference. Every method that reads the composer model fetches it again and
 * passes it to checkNotNull, so these calls need the holder to still be reachable.
 * createMusicPicker reads the composer mode (MUSIC, TRACK or LIBRARY) and several experiment and
 * config flags to assemble a PickerParams, wraps it in a SearchController and keeps that in
 * musicBridge. The listeners it creates receive this controller, and MusicPickerListener logs
 * through eventBus. openMusicPicker switches the composer to the picker screen and marks the
 * navigation state as open.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.lang.ref.WeakReference;

public final class MusicPickerController {
    public static final Logger3 LOGGER = Logger3.getLogger(MusicBottomTrayController.class);
    /**
     * Used as the preview corner radius in createMusicPicker when library mode or search is on. It
     * is 8 passed through dpToPx, while the other case passes a plain 8.
     */
    public static final int SEARCH_TAG_MARGIN_PX = DensityUtil2.dpToPx(8.0f);
    /**
     * Set by createMusicPicker to the SearchController it returns, and null until then; each call
     * overwrites the previous reference.
     */
    public SearchController musicBridge;
    /**
     * Created on the first showMusicPicker call and reused after that.
     */
    public MediaPlayerWrapper musicPickerHolder;
    /**
     * Scope handed to ServiceLocator.getService for the experiment, config, gatekeeper and factory
     * lookups; the constructor builds it from the injector.
     */
    public ScopeSnapshot navigationHelper;
    /**
     * Holds the composer state holder without keeping it reachable. Each reader calls get() and
     * checks the result before casting it to the composer interfaces.
     */
    public final WeakReference composerModelRef;
    public final ArViewController musicEventLogger;
    /**
     * Logger that MusicPickerListener sends its tap, search and selection events to.
     */
    public final InspirationLogger2 eventBus;

    /**
     * composerStateHolder is checked here, at construction, before it is wrapped in the weak
     * reference.
     */
    public MusicPickerController(InjectorContext injector, ArViewController musicEventLogger, ComposerStateHolder composerStateHolder, InspirationLogger2 eventBus) {
        this.navigationHelper = new ScopeSnapshot(8, injector);
        Preconditions4.checkNotNull(composerStateHolder);
        this.composerModelRef = new WeakReference<>(composerStateHolder);
        this.musicEventLogger = musicEventLogger;
        this.eventBus = eventBus;
    }

    /**
     * Builds the logging trigger for a track event from either the free-text search or the tapped
     * search tag. A tag's type is lowercased and compared with "keyword"; such tags are logged
     * under "theme", with a colon and the tag value after it. So type "Keyword" with value
     * "summer" is logged as theme, colon, summer, while type "genre" keeps its own name. A tag
     * with a null tagType throws on toLowerCase.
     */
    public static LogTrigger createSearchTag(String searchString, SearchTagData searchTagData) {
        boolean isEmptySearchString = TextUtils.isEmpty(searchString);
        boolean hasNoSearchTag = searchTagData == null;
        // A search string and a search tag must not both be given
        Preconditions4.checkArgument(isEmptySearchString || hasNoSearchTag);
        // With neither input present there is no trigger, and callers pass this null straight into
        // their events.
        if (isEmptySearchString && hasNoSearchTag) {
            return null;
        }
        String loggingSource;
        if (searchTagData != null) {
            String tagType = searchTagData.tagType;
            loggingSource = StringUtil2.concatThree(TextUtils.equals(tagType.toLowerCase(), "keyword") ? "theme" : tagType, ":", searchTagData.tagValue);
        } else {
            // Reached only with no tag and a non-empty search string, so for example "jazz" is
            // logged as "keyword:" followed by jazz.
            loggingSource = StringUtil2.concat("keyword:", searchString != null ? searchString : "");
        }
        return new SearchTagTrigger(loggingSource);
    }

    /**
     * Opens the picker for the given controller. The one state holder object is cast to
     * ComposerModelHolder, ComposerHost2 and ControllerSupplier, so it must implement all of them
     * or a ClassCastException follows. The screen is switched to MUSIC_PICKER first. Then a copy
     * of the current navigation state is rebuilt with musicPickerOpen set and handed to the model
     * editor, and notifyDataChanged is called last on that same editor object.
     */
    public static void openMusicPicker(MusicPickerController controller) {
        Object composerStateHolderObj = controller.composerModelRef.get();
        Preconditions4.checkNotNull(composerStateHolderObj);
        ComposerStateHolder stateHolder = (ComposerStateHolder) composerStateHolderObj;
        ComposerModelHolder modelHolder = (ComposerModelHolder) stateHolder;
        InspirationModelUtil.setScreen((ComposerHost2) modelHolder, ComposerScreen.MUSIC_PICKER, false, LOGGER, false, false);
        ComposerModelEditor modelController = (ComposerModelEditor) ((ControllerSupplier) stateHolder).getControllerProvider().getController(LOGGER);
        NavigationStateBuilder navigationStateBuilder = InspirationNavigationState.A00(((ComposerModelImpl) modelHolder.getComposerModel()).A0I());
        navigationStateBuilder.musicPickerOpen = true;
        modelController.setNavigationState(navigationStateBuilder.build());
        ((ComposerTransaction) modelController).notifyDataChanged();
    }

    /**
     * True only when the composer model's current mode equals ComposerMode.MUSIC.
     */
    private boolean isMusicSession() {
        Object composerModelHolderObj = this.composerModelRef.get();
        Preconditions4.checkNotNull(composerModelHolderObj);
        if (((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelHolderObj)).getComposerModel()).A0O().B0t().equals(ComposerMode.MUSIC)) {
            return true;
        }
        return false;
    }

    /**
     * Search counts as enabled only in a MUSIC session with the music-mode experiment on. Because
     * of the short-circuit &&, the experiment is read only when the session check passes.
     */
    private boolean isSearchEnabled() {
        if (isMusicSession() && ((InspirationExperiments) ServiceLocator.getService(3, 18118, this.navigationHelper)).isMusicModeEnabled()) {
            return true;
        }
        return false;
    }

    /**
     * Assembles the picker configuration and returns a new SearchController for it, which is also
     * stored in musicBridge. The mode and flags are read again on each call, so the result
     * reflects the composer state at the moment it runs.
     */
    public final SearchController createMusicPicker(ViewGroup musicPickersContainerView, LyricsController lyricsController) {
        Object composerModelHolderObj = this.composerModelRef.get();
        Preconditions4.checkNotNull(composerModelHolderObj);
        String sessionId = ((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelHolderObj)).getComposerModel()).getSessionId();
        APAProviderShape0S0000000 musicPickerControllerFactory = (APAProviderShape0S0000000) ServiceLocator.getService(0, 26611, this.navigationHelper);
        Preconditions4.checkNotNull(musicPickersContainerView);
        MusicPickerSongObserver searchListener = new MusicPickerSongObserver(this);
        MusicPickerListener trayListener = new MusicPickerListener(this);
        MusicPickerFlow musicPickerFlow = (MusicPickerFlow) ServiceLocator.getService(1, 49239, this.navigationHelper);
        Context containerContext = musicPickersContainerView.getContext();
        Preconditions4.checkNotNull(containerContext);
        ComponentContext componentContext = new ComponentContext(containerContext);
        // Library-category flag with false as its default. It is computed once here and reused for
        // the trackInfo branch and the chevron, while the title choice reads it again.
        boolean isLibraryModeEnabled = isMusicCategoryEnabled(false);
        // Starts from the default track list (POPULAR sort, corner radius 8); its preview config
        // is replaced a few steps below.
        TrackDataHolder tracks = PickerParams.createTrackList(componentContext, sessionId, "FB_CAMERA");
        PickerConfigBuilder builder = new PickerConfigBuilder();
        Component headerButton = PickerParams.createHeaderButton(componentContext);
        PickerParams pickerParams = builder.config;
        pickerParams.leftButtonConfig = headerButton;
        SearchConfig2 emptyStateConfig = PickerParams.createEmptyState(componentContext.context);
        PickerParams pickerParams2 = builder.config;
        pickerParams2.emptyStateConfig = emptyStateConfig;
        // The corner radius is a plain 8 when neither library mode nor search is on, else
        // SEARCH_TAG_MARGIN_PX. This preview then gets its caption from the camera flag and sound
        // turned on, and it replaces the track list's preview config.
        PreviewConfigBuilder backGroundConfig = PickerParams.createPreviewConfig((!isLibraryMode() && !isSearchEnabled()) ? 8 : SEARCH_TAG_MARGIN_PX);
        boolean isMusicEnabledForCamera = ((MusicPickerConfig) ServiceLocator.getService(2, 49229, this.navigationHelper)).isMusicEnabledForCamera();
        PreviewConfig previewConfig = backGroundConfig.previewConfig;
        previewConfig.showCaption = isMusicEnabledForCamera;
        previewConfig.muted = false;
        TrackData trackData = tracks.trackData;
        trackData.previewConfig = previewConfig;
        PickerParams pickerParams3 = builder.config;
        pickerParams3.listConfig = trackData;
        PickerParams pickerParams5 = builder.config;
        // The title resource follows the same library-category check that set
        // isLibraryModeEnabled.
        pickerParams5.titleResId = isMusicCategoryEnabled(false) ? 2131099846 : 2132150524;
        Context context = componentContext.context;
        // ContentConfig receives the negation of a gatekeeper boolean, read with a fixed key and
        // ConfigDefaults.DEFAULT_FLAG as the fallback.
        boolean gatekeeperDisabled = !((GatekeeperStore) ServiceLocator.getService(0, 41425, ((MusicPickerConfig) ServiceLocator.getService(2, 49229, this.navigationHelper)).injector)).getBoolean(289493680792853L, ConfigDefaults.DEFAULT_FLAG);
        ContentConfig contentConfig = new ContentConfig(context, gatekeeperDisabled);
        PickerParams pickerParams6 = builder.config;
        pickerParams6.contentConfig = contentConfig;
        // The config's sessionId field holds the surface name, while the composer session id goes
        // to the track query and to the SearchController.
        pickerParams6.sessionId = "FB_CAMERA";
        // Two exclusive header setups. When music is enabled for the camera surface and the
        // library category is on, only trackInfo is set and rightButtonConfig stays unset.
        // Otherwise trackInfo stays unset and rightButtonConfig gets either a header component or
        // null.
        if (((MusicPickerConfig) ServiceLocator.getService(2, 49229, this.navigationHelper)).isMusicEnabledForSurface("FB_CAMERA") && isLibraryModeEnabled) {
            TrackInfo trackInfo = new TrackInfo(this);
            builder.config.trackInfo = trackInfo;
        } else {
            Object composerModelHolderObj2 = this.composerModelRef.get();
            Preconditions4.checkNotNull(composerModelHolderObj2);
            ComposerStateHolder componentModelHolder = (ComposerStateHolder) composerModelHolderObj2;
            PickerHeaderComponent headerComponent;
            // A header is built only when both library mode and search are off. The close button
            // needs suggestions enabled in a TRACK session. The chevron needs the library category
            // or music preview. For example, a MUSIC session with suggestions on and the
            // music-mode experiment off gets a chevron but no close button.
            if (!isLibraryMode() && !isSearchEnabled()) {
                headerComponent = new PickerHeaderComponent(componentContext.context);
                Component parent = componentContext.parent;
                // Ties the new component to the parent's global key when the context has a parent,
                // as is done for the other components built here.
                if (parent != null) {
                    ((Component) headerComponent).ownerGlobalKey = parent.globalKey;
                }
                if (((MusicPickerConfig) ServiceLocator.getService(2, 49229, this.navigationHelper)).isMusicSuggestionsEnabled() && isTrackSession()) {
                    headerComponent.showCloseButton = true;
                    headerComponent.closeAction = new StickerTapAction(this);
                }
                if (isLibraryModeEnabled || isMusicPreviewEnabled()) {
                    headerComponent.showChevron = true;
                    headerComponent.chevronListener = new MusicChevronClickHandler(this, isLibraryModeEnabled, componentModelHolder);
                }
            } else {
                headerComponent = null;
            }
            PickerParams pickerParams8 = builder.config;
            pickerParams8.rightButtonConfig = headerComponent;
        }
        PickerParams pickerConfig = builder.config;
        // The touch handler is built only outside library mode and the library listener only
        // inside it. isLibraryMode() is evaluated separately for each of the three arguments.
        MusicPickerTouchHandler touchHandler = isLibraryMode() ? null : new MusicPickerTouchHandler(this);
        boolean isLibraryMode = isLibraryMode();
        LibraryModeListener libraryModeListener = isLibraryMode() ? new LibraryModeListener(this, lyricsController) : null;
        SearchController searchController = new SearchController(musicPickerControllerFactory, musicPickersContainerView, searchListener, trayListener, musicPickerFlow, null, pickerConfig, sessionId, "FB_CAMERA", touchHandler, isLibraryMode, libraryModeListener);
        this.musicBridge = searchController;
        return searchController;
    }

    /**
     * Creates musicPickerHolder lazily through a provider lookup that receives the
     * isMusicPickerEnabled config flag, then calls pause() on it. Later calls skip the creation
     * and only pause.
     */
    public final void showMusicPicker() {
        if (this.musicPickerHolder == null) {
            this.musicPickerHolder = ((APAProviderShape0S0000000) ServiceLocator.getService(6, 26774, this.navigationHelper)).A1y(((MusicPickerConfig) ServiceLocator.getService(2, 49229, this.navigationHelper)).isMusicPickerEnabled());
        }
        this.musicPickerHolder.pause();
    }

    /**
     * True when the suggestions config is on and the session is MUSIC; the mode is read only if
     * the config check passes.
     */
    public final boolean isMusicPreviewEnabled() {
        if (((MusicPickerConfig) ServiceLocator.getService(2, 49229, this.navigationHelper)).isMusicSuggestionsEnabled() && isMusicSession()) {
            return true;
        }
        return false;
    }

    /**
     * True only when the composer mode is ComposerMode.TRACK.
     */
    public final boolean isTrackSession() {
        Object composerModelHolderObj = this.composerModelRef.get();
        Preconditions4.checkNotNull(composerModelHolderObj);
        if (((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelHolderObj)).getComposerModel()).A0O().B0t().equals(ComposerMode.TRACK)) {
            return true;
        }
        return false;
    }

    /**
     * Requires LIBRARY mode and the library-mode experiment. The mode is tested first, so the
     * experiment is read only in LIBRARY mode.
     */
    public final boolean isLibraryMode() {
        Object composerModelHolderObj = this.composerModelRef.get();
        Preconditions4.checkNotNull(composerModelHolderObj);
        if (!((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelHolderObj)).getComposerModel()).A0O().B0t().equals(ComposerMode.LIBRARY) || !((InspirationExperiments) ServiceLocator.getService(3, 18118, this.navigationHelper)).isLibraryModeEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Same shape as isLibraryMode but checks the library-category experiment, which receives
     * defaultValue; both calls in this class pass false.
     */
    public final boolean isMusicCategoryEnabled(boolean defaultValue) {
        Object composerModelHolderObj = this.composerModelRef.get();
        Preconditions4.checkNotNull(composerModelHolderObj);
        if (!((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelHolderObj)).getComposerModel()).A0O().B0t().equals(ComposerMode.LIBRARY) || !((InspirationExperiments) ServiceLocator.getService(3, 18118, this.navigationHelper)).isLibraryCategoryEnabled(defaultValue)) {
            return false;
        }
        return true;
    }
}
