/*
 * Handles the result of one sticker params fetch started by InspirationStickerImageFetcher. On
 * success it replaces each fetchable overlay of the fetched sticker type with a new overlay
 * holding the returned params. It then asks for single-instance sticker editing to end, sets the
 * media with the rebuilt overlays, notifies, and dispatches a mode change from the previous
 * editing mode. On failure it shows a snackbar with a retry action on the weakly held sticker
 * view.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class StickerReshareCallback implements ResultCallback6 {
	
	public final InspirationStickerImageFetcher fetcher;
	public final ComposerStateHolder modelHolder;
	
	public StickerReshareCallback(InspirationStickerImageFetcher fetcher, ComposerStateHolder modelHolder) {
		this.fetcher = fetcher;
		this.modelHolder = modelHolder;
	}
	
	@Override
	public final void onSuccess(Object result) {
		InspirationStickerParams stickerParams = (InspirationStickerParams) result;
		Preconditions.checkNotNull(stickerParams);
		
		ComposerStateHolder stateHolder = this.modelHolder;
		ComposerHost2 composerHost = (ComposerHost2) stateHolder;
		SessionIdProvider2 sessionModel = (SessionIdProvider2) composerHost.getComposerModel();
		
		AttachmentListSupplier attachmentListSupplier = (AttachmentListSupplier) sessionModel;
		ImmutableList<InspirationOverlayParamsHolder> currentOverlays = ComposerStickerUtils.getOverlays(attachmentListSupplier);
		ImmutableList.Builder<InspirationOverlayParamsHolder> overlaysBuilder = new ImmutableList.Builder<>();
		
		Iterator<InspirationOverlayParamsHolder> overlaysIterator = currentOverlays.iterator();
		while (overlaysIterator.hasNext()) {
			InspirationOverlayParamsHolder existingOverlay = overlaysIterator.next();
			// Text overlays are kept as they are; every other overlay must carry sticker params.
			if (existingOverlay.textParams != null) {
				overlaysBuilder.add(existingOverlay);
				continue;
			}
			
			InspirationStickerParams existingParams = existingOverlay.params;
			Preconditions.checkNotNull(existingParams);
			// Only fetchable overlays of the same sticker type are replaced, and when there are
			// several of that type, each gets the same fetched params.
			if (!existingParams.fetchable || existingParams.getStickerType() != stickerParams.getStickerType()) {
				overlaysBuilder.add(existingOverlay);
				continue;
			}
			
			// The replacement is built fresh with only the sticker params, so no other field of
			// the old holder is copied.
			InspirationOverlayBuilder overlayBuilder = InspirationOverlayParamsHolder.builder();
			overlayBuilder.stickerParams = stickerParams;
			overlaysBuilder.add(overlayBuilder.build());
		}
		
		InspirationState inspirationState = ((ComposerModelImpl) sessionModel).getInspirationState();
		// The previous mode is read before the state changes, so the dispatch below can report the
		// transition.
		ComposerMode previousEditingMode = inspirationState.getEditingMode();
		
		ControllerSupplier controllerSupplier = (ControllerSupplier) stateHolder;
		ComposerModelEditor modelEditor = (ComposerModelEditor) controllerSupplier.getEditorProvider().getEditor(InspirationStickerImageFetcher.LOG);
		
		InspirationStateBuilder stateBuilder = InspirationState.toBuilder(inspirationState);
		stateBuilder.setEditingMode(ComposerMode.END_SINGLE_INSTANCE_STICKER_EDITING_REQUESTED);
		modelEditor.setInspirationState(stateBuilder.build());
		
		// Media is rebuilt from the current attachments and the new overlay list, and the single
		// notify publishes both the state and the media edits.
		modelEditor.setMedia(ComposerStickerUtils.buildMediaWithOverlays(attachmentListSupplier, overlaysBuilder.build()));
		((DataChangeNotifier) modelEditor).notifyDataChanged();
		
		ComposerEventDispatcher.dispatchModeChange(composerHost, previousEditingMode, InspirationStickerImageFetcher.LOG);
	}
	
	@Override
	public final void onFailure(Throwable error) {
		View stickerView = (View) this.fetcher.viewRef.get();
		// Nothing is shown once the view has been released.
		if (stickerView != null) {
			SnackbarBuilder snackbar = SnackbarBuilder.make(stickerView, 2131826750, -2);
			snackbar.setBackgroundColor(-65536);
			
			// The retry action runs the whole fetch again for every fetchable sticker, not just
			// the one that failed.
			StickerRetryClickListener clickListener = new StickerRetryClickListener(this);
			snackbar.setAction(2131826749, clickListener);
			snackbar.setTextColor(-1);
			snackbar.show();
		}
	}
}
