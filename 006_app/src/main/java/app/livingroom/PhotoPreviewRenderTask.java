/*
 * A Runnable that finishes a photo preview for a given rendered width and height in pixels. It
 * logs performance markers, makes the preview view visible, and writes the selected media back
 * into the composer model with its orientation adjusted, its inspiration media state and editing
 * data filled in, and new crop and fit rectangles in the preview bounds. If the model then reports
 * the media ready, it ends the performance event, sets the ready flag, marks the inspiration state
 * ready and not loading, and may mark the "card_in" transition ready. All state is reached through
 * the presenter, whose weak composer reference is read and checked again before each phase.
 */
package app.livingroom;

import android.view.View;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationPreviewBounds;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;

public final class PhotoPreviewRenderTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.preview.InspirationSimplePhotoPreviewController$3";
    /**
     * Supplies the scope for every lookup, the preview view holder and the weak composer
     * reference.
     */
    public final PhotoPreviewPresenter presenter;
    /**
     * The rendered size in pixels; it becomes the image rectangle that the crop rectangle is
     * computed from.
     */
    public final int actualHeightPixels;
    public final int actualWidthPixels;

    public PhotoPreviewRenderTask(final PhotoPreviewPresenter photoPreviewPresenter, final int actualWidthPixels, final int actualHeightPixels) {
        this.presenter = photoPreviewPresenter;
        this.actualWidthPixels = actualWidthPixels;
        this.actualHeightPixels = actualHeightPixels;
    }

    @Override
    public final void run() {
        final PhotoPreviewPresenter photoPreviewPresenter = this.presenter;
        final int width = this.actualWidthPixels;
        final int height = this.actualHeightPixels;
        // The markers are logged in a fixed order, ending the media request before the render
        // start, and all of them come before any model change.
        CameraLaunchLogger.pointMarker(
            (CameraLaunchLogger) ServiceLocator
                .get(
                    7,
                    18129,
                    photoPreviewPresenter.scope),
            "REQUEST_MEDIA_END");
        CameraLaunchLogger.pointMarker(
            (CameraLaunchLogger) ServiceLocator
                .get(
                    7,
                    18129,
                    photoPreviewPresenter.scope),
            "POST_CAPTURE_RENDER_MEDIA_START");
        ((QuickPerformanceLogger) ServiceLocator
            .get(
                0,
                41587,
                ((Analytics) ServiceLocator
                    .get(
                        4,
                        18126,
                        photoPreviewPresenter.scope))
                    .injector))
            .markerPoint(11927571, "CAMERA_CORE_RENDER_BITMAP_START");
        ((PerfMarkerLogger) ServiceLocator
            .get(
                8,
                18101,
                photoPreviewPresenter.scope))
            .logPoint("media_bitmap_retrieved");
        ((PerfMarkerLogger) ServiceLocator
            .get(
                8,
                18101,
                photoPreviewPresenter.scope))
            .logStep("text_mode_background_loaded");
        DraweeImageView draweeImageView = (DraweeImageView) photoPreviewPresenter.previewHolder.getView();
        // The view is shown before the load success is logged.
        draweeImageView.setVisibility(View.VISIBLE);
        PhotoPreviewPresenter.logPhotoEvent(photoPreviewPresenter, "photo_load_success");
        // The holder must still be reachable when this runs; a collected holder makes checkNotNull
        // throw before the model is touched.
        final Object stateHolder = photoPreviewPresenter.composerRef.get();
        Preconditions.checkNotNull(stateHolder);
        final ComposerStateHolder composerStateHolder = (ComposerStateHolder) stateHolder;
        final ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        // With no selected media, the model update is skipped but the readiness phase below still
        // runs.
        final ComposerMedia previewComposerMedia = ComposerMediaUtils.getSelectedMedia(composerModelImpl);
        if (previewComposerMedia != null) {
            final MediaItem mediaItem = previewComposerMedia.mediaItem;
            final int mWidth = mediaItem.getMediaData().mWidth;
            final int mHeight = mediaItem.getMediaData().mHeight;
            // The fit rectangle maps the media's stored width and height onto the screen width and
            // height from the config.
            final PersistableRect fitRect = ((CropRectCalculator) ServiceLocator.get(3, 18062, photoPreviewPresenter.scope)).computeFitRect(mWidth, mHeight, ((Config2) ServiceLocator.get(2, 18066, photoPreviewPresenter.scope)).getWidth(), ((Config2) ServiceLocator.get(2, 18066, photoPreviewPresenter.scope)).getHeight());
            final PersistableRectBuilder builder = PersistableRect.builder();
            // For example, a 1080 by 1920 render gives an image rectangle from (0, 0) to (1080,
            // 1920).
            builder.left = 0.0f;
            builder.right = width;
            builder.top = 0.0f;
            builder.bottom = height;
            final PersistableRect imageRect = builder.build();
            // The float width and height of the image rectangle are cast back to int, which
            // truncates any fraction.
            final PersistableRect cropRect = ((CropRectCalculator) ServiceLocator.get(3, 18062, photoPreviewPresenter.scope)).computeCropRect((int) PersistableRectUtil.getWidth(imageRect), (int) PersistableRectUtil.getHeight(imageRect));
            MediaItem orientedItem = mediaItem;
            // Only photos pass through fixOrientation; other media types keep the original item.
            if (mediaItem.getMediaData().mType == MediaType.Photo) {
                orientedItem = AttachmentListChecker.fixOrientation(mediaItem, mHeight, mWidth);
            }
            final ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.of(previewComposerMedia);
            // A null result from fixOrientation fails here, before it is stored in the builder.
            Preconditions.checkNotNull(orientedItem);
            mediaBuilder.mediaItem = orientedItem;
            InspirationMediaState mediaState;
            // A missing inspiration media state is replaced with a freshly built default, so the
            // updated media always carries one.
            if (previewComposerMedia.mInspirationMediaState == null) {
                mediaState = new InspirationMediaBuilder().build();
            }
            else {
                mediaState = previewComposerMedia.mInspirationMediaState;
            }
            mediaBuilder.inspirationMediaState = mediaState;
            final InspirationEditingData mInspirationEditingData = previewComposerMedia.mInspirationEditingData;
            InspirationEditingDataBuilder editingDataBuilder;
            // Existing editing data is copied into the builder; otherwise an empty builder is
            // used, so the field is never left null.
            if (mInspirationEditingData != null) {
                editingDataBuilder = InspirationEditingData.toBuilder(mInspirationEditingData);
            }
            else {
                editingDataBuilder = InspirationEditingData.builder();
            }
            mediaBuilder.inspirationEditingData = editingDataBuilder.build();
            mediaBuilder.overlayData = previewComposerMedia.mOverlayData;
            final ComposerMedia updatedMedia = mediaBuilder.build();
            final DataChangeNotifier dataChangeNotifier = ((ControllerSupplier) composerStateHolder).getControllers().get(PhotoPreviewPresenter.editorKey);
            final ComposerModelEditor composerModelEditor = (ComposerModelEditor) dataChangeNotifier;
            final AttachmentListSupplier attachmentListSupplier = (AttachmentListSupplier) composerModelImpl;
            // The updated media replaces the attachment at the model's
            // selectedInspirationMediaStateIndex.
            composerModelEditor.setMedia(ComposerMediaUtils.replaceAttachment(attachmentListSupplier.getAttachments(), updatedMedia, composerModelImpl.selectedInspirationMediaStateIndex));
            final InspirationPreviewBounds previewBounds = composerModelImpl.getPreviewBounds();
            final PreviewBoundsBuilder previewBoundsBuilder = new PreviewBoundsBuilder(previewBounds);
            previewBoundsBuilder.setCropRect(cropRect);
            previewBoundsBuilder.setFullRect(fitRect);
            composerModelEditor.setPreviewBounds(new InspirationPreviewBounds(previewBoundsBuilder));
            CameraLaunchLogger.pointMarker((CameraLaunchLogger) ServiceLocator.get(7, 18129, photoPreviewPresenter.scope), "INITIAL_MEDIA_MUTATION_START");
            // The notify call sits between the two markers so that the model mutation is what they
            // time.
            dataChangeNotifier.notifyDataChanged();
            CameraLaunchLogger.pointMarker((CameraLaunchLogger) ServiceLocator.get(7, 18129, photoPreviewPresenter.scope), "INITIAL_MEDIA_MUTATION_END");
            CameraChromeUtil.updateChromeOrClose((ConfigurationSupplier) ((ComposerModelHolder) composerStateHolder).getComposerModel(), ((DraweeImageView) photoPreviewPresenter.previewHolder.getView()).getContext(), ((InspirationFeatureGate) ServiceLocator.get(5, 18118, photoPreviewPresenter.scope)).isConfigFlagSix());
        }
        // The holder is read again for the readiness phase, which runs whether or not media was
        // updated above.
        final Object stateHolder2 = this.presenter.composerRef.get();
        Preconditions.checkNotNull(stateHolder2);
        final ComposerModelHolder composerModelHolder2 = (ComposerModelHolder) (ComposerStateHolder) stateHolder2;
        if (ComposerEventDispatcher.isMediaReady((ComposerModelImpl) composerModelHolder2.getComposerModel())) {
            // This ends the performance event that received the render-bitmap marker point at the
            // start of run.
            Analytics.endEvent((Analytics) ServiceLocator.get(4, 18126, this.presenter.scope), 11927571, (short)2);
            ((ReadyNotifier) ServiceLocator.get(10, 18124, this.presenter.scope)).setReady(true);
            ((PerfMarkerLogger) ServiceLocator.get(8, 18101, this.presenter.scope)).logPoint("media_load_success");
            final DataChangeNotifier dataChangeNotifier2 = ((ControllerSupplier) stateHolder2).getControllers().get(PhotoPreviewPresenter.editorKey);
            final ComposerModelEditor composerModelEditor2 = (ComposerModelEditor) dataChangeNotifier2;
            final InspirationStateBuilder inspirationStateBuilder = InspirationState.toBuilder(((ComposerModelImpl) composerModelHolder2.getComposerModel()).getInspirationState());
            // Both flags change in one state build, so the model never shows media ready while
            // still loading.
            inspirationStateBuilder.mediaReady = true;
            inspirationStateBuilder.loading = false;
            composerModelEditor2.setInspirationState(inspirationStateBuilder.build());
            dataChangeNotifier2.notifyDataChanged();
            final PhotoPreviewPresenter previewPresenter = this.presenter;
            final Object stateHolder3 = previewPresenter.composerRef.get();
            Preconditions.checkNotNull(stateHolder3);
            // The "card_in" transition is marked ready only for a single preview with the feature
            // gate on.
            if (ComposerEventDispatcher.isSinglePreview((ComposerModelImpl) ((ComposerModelHolder) (ComposerStateHolder) stateHolder3).getComposerModel()) && ((InspirationFeatureGate) ServiceLocator.get(5, 18118, previewPresenter.scope)).isConfigFlagThree()) {
                final TransitionBuilder2 cardState = ((CardStateRegistry) ServiceLocator.get(6, 18096, previewPresenter.scope)).getCardState("card_in");
                cardState.ready = true;
                TransitionBuilder2.apply(cardState);
            }
        }
    }
}
