package app.livingroom;

import android.view.ViewStub;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.creativeediting.model.MusicTrackParams;

import java.lang.ref.WeakReference;

/**
 * The camera composer's music sticker. It follows the music track of the composer model: a new
 * track waits for the video to be prepared before its trim start is applied (see
 * VideoTrimListener), and the sticker's style index follows the track's index.
 */
public final class CountdownController implements ComposerLifecycleListener {
    /**
     * The source named on every transaction this controller and its coordinator begin.
     */
    public static final Logger3 SOURCE = Logger3.forClass(CountdownController.class);
    /**
     * The music sticker holder's binding.
     */
    private static final int STICKER_HOLDER_ID = 82;
    public final InjectorContext injector;
    public final ScopeSnapshot scope;
    /**
     * Held weakly; users check it for null before use.
     */
    public final WeakReference composerRef;
    public final ViewStubHolder footerHolder;
    public final ViewStub stickerStub;
    public final ArViewController inputController;
    public final InspirationLogger2 sessionLogger;
    public final MusicTrayListener trayListener;
    public final MusicStickerCoordinator stickerCoordinator = new MusicStickerCoordinator(this);
    public final VideoTrimListener trimListener = new VideoTrimListener(this);
    public int selectedIndex = -1;
    public boolean trimPending;
    public boolean trimReady;
    /**
     * A new track that is not ready yet; null once it is ready or when no track waits.
     */
    public MusicTrackParams pendingTrack;
    private MusicTrackParams lastTrack;

    public CountdownController(InjectorContext injector, ComposerStateHolder composerStateHolder, ViewStubHolder footerHolder, ViewStub stickerStub, ArViewController inputController, InspirationLogger2 sessionLogger, MusicTrayListener trayListener) {
        this.injector = injector;
        this.scope = new ScopeSnapshot(4, injector);
        Preconditions4.checkNotNull(composerStateHolder);
        this.composerRef = new WeakReference(composerStateHolder);
        this.footerHolder = footerHolder;
        this.stickerStub = stickerStub;
        this.inputController = inputController;
        this.sessionLogger = sessionLogger;
        this.trayListener = trayListener;
    }

    private static ComposerModelImpl getModel(CountdownController controller) {
        Object holder = controller.composerRef.get();
        Preconditions4.checkNotNull(holder);
        return (ComposerModelImpl) ((ComposerStateHolder) holder).getComposerModel();
    }

    /**
     * The track in use: the music sticker's when one is in use, otherwise the media's. Null when
     * there is none.
     */
    public static MusicTrackParams getMusicTrackParams(CountdownController controller) {
        ComposerModelImpl model = getModel(controller);
        if (ComposerEventDispatcher.usesMusicSticker(model)) {
            return model.getVideoEditingData() == null ? null : MusicTrackHelper.getMusicTrackParams(model);
        }
        return InspirationAudioHelper.getMusicParams(model);
    }

    /**
     * The track a pending trim applies to. Only read while a trim is pending, when a track is set.
     */
    public static MusicTrackParams getSession(CountdownController controller) {
        return getMusicTrackParams(controller);
    }

    public static MusicTrackParams getPendingSession(CountdownController controller) {
        return controller.pendingTrack;
    }

    public static InspirationMusicStickerHolder getStickerViewHolder(CountdownController controller) {
        return (InspirationMusicStickerHolder) ServiceLocator.getInstance(1, STICKER_HOLDER_ID, controller.scope);
    }

    public static void pausePlayback(CountdownController controller) {
        controller.trayListener.onPlaybackPaused();
    }

    public static void resumePlayback(CountdownController controller) {
        controller.trayListener.onPlaybackChanged();
    }

    /**
     * Tapping the style already shown opens music editing.
     */
    public static void handleReselect(CountdownController controller) {
        MusicStickerCoordinator.enterMusicEditing(controller.stickerCoordinator);
    }

    @Override
    public final void onComposerEvent(ComposerEvent event) {
        if (event == ComposerEvent.ON_PAUSE) {
            this.trimPending = false;
            this.trimReady = false;
        }
    }

    /**
     * A new track starts a pending trim; it is applied once the video is prepared. The sticker's
     * index follows the track's.
     */
    @Override
    public final void onModelChanged(Object oldModel, Object state) {
        MusicTrackParams track = getMusicTrackParams(this);
        if (track == this.lastTrack) {
            return;
        }
        this.lastTrack = track;
        if (track == null) {
            this.pendingTrack = null;
            this.trimPending = false;
            this.trimReady = false;
            return;
        }
        this.selectedIndex = track.index;
        this.pendingTrack = track.isReady ? null : track;
        this.trimReady = track.isReady;
        this.trimPending = true;
    }
}
