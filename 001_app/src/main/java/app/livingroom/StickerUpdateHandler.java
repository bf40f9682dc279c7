/*
 * Writes an edited sticker back into the composer model. Params without tags clear the overlay
 * state. In that case, when the stored sticker with the same id has a particular first tag, that
 * sticker is dropped from the overlay list. Tagged params instead remove the state's overlays, map
 * the params into the media preview rect and put them in place of the currently selected sticker.
 * The resulting list is written as the media's overlays, the editing mode is set to full screen
 * and the navigation screen is resolved, all through one editor that is notified once at the end.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class StickerUpdateHandler {
    public final StickerEditorController host;

    public StickerUpdateHandler(StickerEditorController stickerEditorController) {
        this.host = stickerEditorController;
    }

    public final void updateSticker(InspirationStickerParams inspirationStickerParams) {
        StickerEditorController stickerEditorController = this.host;
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) stickerEditorController.hostSupplier.get();
        Preconditions.checkNotNull(composerStateHolder);
        SessionIdProvider2 composerModel = (SessionIdProvider2) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        ComposerModelAccessor mediaProvider = (ComposerModelAccessor) composerModel;
        ImmutableList immutableList;
        if (inspirationStickerParams.tags.isEmpty()) {
            boolean z;
            ((StickerOverlayState) stickerEditorController.stateSupplier.get()).overlays.clear();
            // Looks up the stored sticker by id among the current overlays. A null result, or a
            // sticker without tags, leaves the overlay list unchanged.
            InspirationStickerParams findMatchingSticker = InspirationEditableStickerUtil.findMatchingSticker(ComposerStickerUtils.getOverlays(mediaProvider), inspirationStickerParams.getId());
            if (findMatchingSticker == null || findMatchingSticker.tags.isEmpty()) {
                z = false;
            } else {
                // Only the first tag is compared, against a fixed string constant.
                z = ((String) findMatchingSticker.tags.get(0)).equals(StringConstants3.get(792));
            }
            if (z) {
                ImmutableList overlays = ComposerStickerUtils.getOverlays(mediaProvider);
                ImmutableList.Builder builder = new ImmutableList.Builder();
                Iterator it = overlays.iterator();
                while (it.hasNext()) {
                    InspirationOverlayParamsHolder inspirationOverlayParamsHolder = (InspirationOverlayParamsHolder) it.next();
                    InspirationStickerParams stickerParams = inspirationOverlayParamsHolder.stickerParams;
                    // Keeps every overlay except the one whose sticker equals the matched sticker.
                    // Overlays that carry no sticker are kept as well.
                    if (stickerParams == null || !stickerParams.equals(findMatchingSticker)) {
                        builder.add(inspirationOverlayParamsHolder);
                    }
                }
                immutableList = builder.build();
            } else {
                immutableList = ComposerStickerUtils.getOverlays(mediaProvider);
            }
        } else {
            StickerOverlayState overlayState = (StickerOverlayState) stickerEditorController.stateSupplier.get();
            for (StickerOverlay overlay : (List<StickerOverlay>) overlayState.overlays) {
                overlayState.removeOverlay(overlay);
            }
            // The incoming params are fitted to the preview rect of the current media, using the
            // session id from the model.
            InspirationStickerParams adjustParamsToRect = StickerParamsRectMapper.adjustParamsToRect(inspirationStickerParams, ((MediaRectCalculator) ServiceLocator.getInstance(1, 18001, stickerEditorController.injector)).getPreviewRect(mediaProvider), composerModel.getSessionId());
            ImmutableList overlays = ComposerStickerUtils.getOverlays(mediaProvider);
            InspirationStickerParams currentSticker = StickerEditorController.findCurrentSticker(stickerEditorController, stickerEditorController.stickerSource.getSelectedSticker());
            ImmutableList.Builder builder2 = new ImmutableList.Builder();
            Iterator it3 = overlays.iterator();
            while (it3.hasNext()) {
                InspirationOverlayParamsHolder inspirationOverlayParamsHolder3 = (InspirationOverlayParamsHolder) it3.next();
                InspirationStickerParams inspirationStickerParams3 = inspirationOverlayParamsHolder3.stickerParams;
                // Only the overlay whose sticker equals the currently selected sticker is
                // replaced. If none matches, the list is rebuilt unchanged.
                if (inspirationStickerParams3 == null || !inspirationStickerParams3.equals(currentSticker)) {
                    builder2.add(inspirationOverlayParamsHolder3);
                } else {
                    // The replacement is a fresh holder whose only field set here is the adjusted
                    // sticker params.
                    InspirationOverlayBuilder overlayBuilder = InspirationOverlayParamsHolder.newBuilder();
                    overlayBuilder.stickerParams = adjustParamsToRect;
                    builder2.add(overlayBuilder.build());
                }
            }
            immutableList = builder2.build();
        }
        // Every model write below goes through this one editor, keyed by controllerKey, and is
        // published by the single notifyDataChanged at the end.
        DataChangeNotifier dataChangeNotifier = ((ControllerSupplier) composerStateHolder).getEditorProvider().edit(StickerEditorController.controllerKey);
        // Without a media list the overlays cannot be written, so the new list is dropped. When
        // the gatekeeper check passes, an error is reported with an integer read from the
        // gatekeeper.
        if (ComposerMediaUtils.getMediaList(mediaProvider) == null) {
            if (((GatekeeperStore) ServiceLocator.getInstance(5, 41425, stickerEditorController.injector)).isEnabled(291091408759068L)) {
                ScopeSnapshot injector = stickerEditorController.injector;
                ((ErrorReporter7) ServiceLocator.getInstance(4, 16967, injector)).report("InspirationEditableStickerController#onStickerUpdated", StringConstants3.get(232), (int) ((GatekeeperStore) ServiceLocator.getInstance(5, 41425, injector)).getLongParam(572566385528144L));
            }
        } else {
            ((ComposerModelEditor) dataChangeNotifier).setMedia(ComposerStickerUtils.buildMediaWithOverlays(mediaProvider, immutableList));
        }
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) dataChangeNotifier;
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModel;
        // The editing mode and the navigation screen are reset whether or not the media could be
        // updated.
        InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(composerModelImpl.getInspirationState());
        inspirationStateBuilder.setEditingMode(ComposerMode.FULL_SCREEN);
        composerModelEditor.setInspirationState(inspirationStateBuilder.build());
        InspirationNavigationState navigationState = composerModelImpl.getNavigationState();
        NavigationStateBuilder navigationStateBuilder = InspirationNavigationState.newBuilder(navigationState);
        // The new screen comes from ComposerEventDispatcher.resolveScreen, given the current
        // screen and DEFAULT_SCREEN.
        navigationStateBuilder.setComposerScreen(ComposerEventDispatcher.resolveScreen(navigationState.screen, ComposerScreen.DEFAULT_SCREEN));
        composerModelEditor.setNavigationState(navigationStateBuilder.build());
        composerModelEditor.notifyDataChanged();
    }
}
