package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;

import java.lang.ref.WeakReference;

/**
 * The sticker tray (v2) of the inspiration composer: adds picked stickers as overlays of the
 * selected media, moves the composer to the mode the pick asks for, keeps the tray caption and
 * clears the tray state when the composer leaves it. Model changes go through the composer's
 * editor under STICKER_TRAY_KEY, posted to the main thread.
 */
public final class PreviewToolController implements ComposerLifecycleListener {
    public static final Logger3 STICKER_TRAY_KEY = Logger3.forClass(PreviewToolController.class);
    public static final Logger3 stickerTrayKey = STICKER_TRAY_KEY;

    public final InjectorLike injector;
    public final WeakReference modelSupplier;
    public final WeakReference composerRef;
    public final ArViewController inputController;
    public final ComposerLogger sessionTracker;
    public final InspirationLogger2 sessionLogger;
    public final View overlayRoot;
    public final ViewStubHolder footerStubHolder;
    public final PermissionRequester compositionState;
    public final MediaPickerCount gestureHelper;
    public final MusicPickerController cameraBridge;
    public final APAProviderShapeMerged itemProvider;
    public final StickerTrayV2CaptionListener captionListener;
    public final StickerTrayV2Info infoProvider;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public MinutiaeObject minutiaeObject;
    public boolean stickerTrayEnabled;

    public PreviewToolController(APAProviderShapeMerged provider, ArViewController inputController, InspirationComposerAdapter composerAdapter, ComposerLogger sessionTracker, InspirationLogger2 sessionLogger, View overlayRoot, ViewStubHolder footerStubHolder, PermissionRequester compositionState, MediaPickerCount gestureHelper, MusicPickerController cameraBridge, APAProviderShapeMerged itemProvider) {
        this.injector = provider.injector;
        this.inputController = inputController;
        this.modelSupplier = new WeakReference(composerAdapter);
        this.composerRef = this.modelSupplier;
        this.sessionTracker = sessionTracker;
        this.sessionLogger = sessionLogger;
        this.overlayRoot = overlayRoot;
        this.footerStubHolder = footerStubHolder;
        this.compositionState = compositionState;
        this.gestureHelper = gestureHelper;
        this.cameraBridge = cameraBridge;
        this.itemProvider = itemProvider;
        this.captionListener = new StickerTrayV2CaptionListener(this);
        this.infoProvider = new StickerTrayV2Info(this);
    }

    /** A sticker picked in the tray; its minutiae (a feeling or activity sticker) goes with it. */
    public final void addSticker(InspirationStickerParams stickerParams, MinutiaeObject minutiae, ComposerMode mode) {
        this.minutiaeObject = minutiae;
        this.mainHandler.post(new StickerTrayV2AddStickerRunnable(this, stickerParams, mode));
    }

    public final void setMode(ComposerMode mode) {
        this.mainHandler.post(new StickerTrayV2ModeRunnable(this, mode));
    }

    /** Leaves the tray: drops its caption and the mode it set. */
    public final void clearState() {
        this.mainHandler.post(new StickerTrayV2ClearStateRunnable(this));
    }

    /** Marks the format change as a reset, as when the tray is closed without a pick. */
    public final void resetFormat() {
        this.mainHandler.post(new StickerTrayResetRunnable(this));
    }

    /** The tray state does not outlive the composer's view. */
    @Override
    public final void onComposerEvent(ComposerEvent event) {
        if (event == ComposerEvent.ON_DESTROY_VIEW && this.stickerTrayEnabled) {
            this.stickerTrayEnabled = false;
            this.minutiaeObject = null;
        }
    }

    /** The tray is open while the bottom tray shows stickers; closing it clears its state. */
    @Override
    public final void onModelChanged(Object model, Object state) {
        if (this.modelSupplier.get() == null) {
            return;
        }
        boolean wasEnabled = this.stickerTrayEnabled;
        this.stickerTrayEnabled = this.infoProvider.hasStickerContent();
        if (wasEnabled && !this.stickerTrayEnabled) {
            clearState();
        }
    }
}
