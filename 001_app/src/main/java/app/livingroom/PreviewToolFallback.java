package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * The composer's sticker bottom tray: it holds the sticker items the tray offers (event, time,
 * weather, music ...), the type and category they were made for, the params a picked sticker is
 * built from and the mode the composer moves to, and whether a music or reaction pick is pending.
 * The composer host is held weakly.
 */
public final class PreviewToolFallback implements AttachmentHost {
    public static final Logger3 STICKER_BOTTOM_TRAY_KEY = Logger3.forClass(PreviewToolFallback.class);
    public static final Logger3 stickerBottomTrayKey = STICKER_BOTTOM_TRAY_KEY;
    public final ScopeSnapshot scope;
    public final InjectorLike injector;
    public final WeakReference composerHost;
    public MinutiaeObject selectedMinutiae;
    public InspirationStickerType stickerType;
    public String category;
    public String subCategory;
    public boolean loading;
    public boolean reactionPending;
    public ImmutableList trayItems = ImmutableList.of();
    public String trayKey;
    public int variantCount;
    public StickerParamsBuilder pendingParams;
    public ComposerMode pendingMode;
    public MusicStickerInfoBuilder musicInfo;
    /** Whether the sticker tray may open; off until the tray's content allows it. */
    public boolean stickerTrayEnabled;
    public ArViewController inputController;
    public ComposerLogger sessionTracker;
    public InspirationLogger2 sessionLogger;
    public View overlayRoot;
    public ViewStubHolder footerStubHolder;
    public PermissionRequester compositionState;
    public MediaPickerCount gestureHelper;
    public MusicPickerController cameraBridge;
    public APAProviderShapeMerged itemProvider;

    public PreviewToolFallback(InjectorLike injector, ComposerHost2 host) {
        this.scope = new ScopeSnapshot(30, injector);
        this.injector = injector;
        Preconditions.checkNotNull(host);
        this.composerHost = new WeakReference(host);
    }

    /** The tray as the camera's post-capture setup builds it, with the views and helpers it works with. */
    public PreviewToolFallback(APAProviderShapeMerged provider, ArViewController inputController, InspirationComposerAdapter composerAdapter, ComposerLogger sessionTracker, InspirationLogger2 sessionLogger, View overlayRoot, ViewStubHolder footerStubHolder, PermissionRequester compositionState, MediaPickerCount gestureHelper, MusicPickerController cameraBridge, APAProviderShapeMerged itemProvider) {
        this(provider, composerAdapter);
        this.inputController = inputController;
        this.sessionTracker = sessionTracker;
        this.sessionLogger = sessionLogger;
        this.overlayRoot = overlayRoot;
        this.footerStubHolder = footerStubHolder;
        this.compositionState = compositionState;
        this.gestureHelper = gestureHelper;
        this.cameraBridge = cameraBridge;
        this.itemProvider = itemProvider;
    }

    /** A new sticker type starts with no category; the caller sets it next. */
    public static void setType(PreviewToolFallback host, InspirationStickerType type) {
        host.stickerType = type;
        host.category = null;
        host.subCategory = null;
    }

    public static void setCategory(PreviewToolFallback host, String category, String subCategory) {
        host.category = category;
        host.subCategory = subCategory;
    }

    /** A sticker type picked in the tray drops the params pending from the previous pick. */
    public static void setStickerType(PreviewToolFallback host, InspirationStickerType type) {
        host.stickerType = type;
        host.pendingParams = null;
        host.pendingMode = null;
    }

    /**
     * Offers the items of one sticker kind in the tray: variantCount of them are its variants
     * (one per media type for events, one for the time). A picked item is added with the params
     * built from paramsBuilder (a new one when none is given, as for emoji), and the composer
     * then moves to mode.
     */
    public static void updateStickers(PreviewToolFallback host, ImmutableList items, String key, InspirationStickerType type, int variantCount, StickerParamsBuilder paramsBuilder, ComposerMode mode) {
        if (paramsBuilder == null) {
            paramsBuilder = new StickerParamsBuilder();
        }
        paramsBuilder.stickerType = type;
        paramsBuilder.stickerName = key;
        host.trayKey = key;
        host.variantCount = Math.min(variantCount, items.size());
        host.pendingParams = paramsBuilder;
        host.pendingMode = mode;
        host.trayItems = items;
        host.loading = false;
    }

    /** Shows the music stickers built for a track; musicInfo describes the track they carry. */
    public static void updateItems(PreviewToolFallback host, ImmutableList items, MusicStickerInfoBuilder musicInfo) {
        host.trayItems = items;
        host.variantCount = items.size();
        host.musicInfo = musicInfo;
    }

    /**
     * The sticker items a music track offers before its cover art is loaded: its card with the
     * title and artist alone. musicInfo describes the track the items carry.
     */
    public static ImmutableList createTrackItems(PreviewToolFallback host, MusicTrackParams trackParams, MusicStickerInfoBuilder musicInfo) {
        boolean isRtl = LayoutUtil.getDirection(((LocaleProvider) ServiceLocator.getService(27, 17613, host.injector)).getLocale()) == 1;
        return ImmutableList.of(new MemoriesStickerDrawable((Context) ServiceLocator.getService(21, 41360, host.injector), isRtl, trackParams.A0R, trackParams.A0M, trackParams.A0E, null));
    }

    public static void logStickerEvent(PreviewToolFallback host, String category, String stickerId) {
        Logger2.debug("StickerBottomTrayController", "sticker picked: type=%s category=%s id=%s", host.stickerType, category, stickerId);
    }
}
