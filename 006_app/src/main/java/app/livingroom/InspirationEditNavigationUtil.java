/*
 * Launches the inspiration camera in edit mode for one attachment and merges the edited result
 * back into the attachment list. launchEditGalleryInspiration takes the chosen item, rebuilds it
 * from its unedited local media when its editing data holds one, and carries over its saved
 * inspiration model, overlays and doodles. It then hands a composer configuration holding that
 * single item to the ComposerCallback. When the editor returns, replaceEditedMedia reads the
 * result model and new media from the Intent and swaps the edited item in at the index the result
 * reports, using InspirationEditedMediaBuilder.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.inspiration.config.InspirationCameraConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.facebook.ipc.inspiration.config.InspirationStartReason;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.google.common.collect.ImmutableList;

public final class InspirationEditNavigationUtil {
   /**
    * Receives every launch request built by launchEditGalleryInspiration; the shared instance from
    * getInstance gets an EmptyComposerCallback here.
    */
   private ComposerCallback inspirationLauncher;
   /**
    * Source of the error reporter, event bus, experiments and camera launcher services used below.
    */
   public ScopedProvider injector;

   public InspirationEditNavigationUtil(InjectorContext injectorContext, ComposerCallback inspirationLauncher) {
      this.injector = new ScopedProvider(3, injectorContext);
      this.inspirationLauncher = inspirationLauncher;
   }

   /**
    * Returns a new list the same length as originalAttachments with one item replaced, or
    * originalAttachments itself when the reported index is out of range.
    */
   public final ImmutableList replaceEditedMedia(Intent data, ImmutableList originalAttachments) {
      // The result model carries the index of the edited item (A00) and the edited media list
      // passed on to buildEditedMedia.
      InspirationResultModel resultModel = (InspirationResultModel)data.getExtras().getParcelable("extra_result_model");
      // New media may be absent; buildEditedMedia then falls back to the old item's media.
      ComposerMedia newMedia = (ComposerMedia)ListUtil.getFirst(MediaIntentExtractor.extractMedia(data));
      int mediaIndex = resultModel.A00;
      // A stale index, for example 3 against a list of size 3, is logged as a warning and leaves
      // the list untouched instead of throwing.
      if (mediaIndex >= originalAttachments.size()) {
         ((ErrorReporter7)ServiceLocator.getInstance(1, 16967, this.injector)).logWarning("InspirationEditNavigationUtil", StringUtil2.format("Attempting to update media item at index = ", mediaIndex, " but size of original attachment list is = ", originalAttachments.size()));
         return originalAttachments;
      }
      ComposerMedia oldUncensoredMedia = (ComposerMedia)originalAttachments.get(mediaIndex);
      ImmutableList.Builder finalAttachmentListBuilder = ImmutableList.builder();
      ServiceLocator.getInstanceById(17732, this.injector);
      // Rebuilds the list around the edited slot: for [a, b, c] and index 1, this yields [a,
      // edited b, c].
      finalAttachmentListBuilder.addAll(originalAttachments.subList(0, mediaIndex));
      finalAttachmentListBuilder.add(InspirationEditedMediaBuilder.buildEditedMedia(resultModel, oldUncensoredMedia, newMedia));
      finalAttachmentListBuilder.addAll(originalAttachments.subList(mediaIndex + 1, originalAttachments.size()));
      return finalAttachmentListBuilder.build();
   }

   /**
    * Only media at mediaItemIndex is edited; the rest of passedMedia is used for the bounds check
    * alone, and an out-of-range index is logged as an error with nothing launched.
    */
   public final void launchEditGalleryInspiration(String sessionId, ImmutableList passedMedia, int mediaItemIndex, MultimediaEditMode editMode, InspirationStartReason startReason, InspirationPostAction postAction, boolean useEditFlow, boolean reuseInspirationSession, boolean allowBatchEdit, ComposerPageTargetData pageTargetData, ComposerTargetData targetData) {
      InspirationCameraLauncher inspirationCameraLauncher = (InspirationCameraLauncher)ServiceLocator.getInstanceById(18127, this.injector);
      if (mediaItemIndex >= 0 && mediaItemIndex < passedMedia.size()) {
         ((ComposerEventBus)ServiceLocator.getInstance(0, 17696, this.injector)).notifyEvent(sessionId, VisibilityState2.VISIBLE);
         ComposerMedia mediaItem = (ComposerMedia)passedMedia.get(mediaItemIndex);
         InspirationEditingData editingData = mediaItem.mInspirationEditingData;
         InspirationModel inspirationModel = null;
         boolean hasInspirationModel = false;
         // The item's saved inspiration model is reused as the single initial inspiration only
         // when editing data, its model wrapper and a non-empty model all exist; otherwise the
         // initial list is empty.
         if (editingData != null && editingData.modelWithSource != null && !InspirationModelUtils.isEmptyModel(editingData.modelWithSource.getModel())) {
            hasInspirationModel = true;
         }
         ComposerCallback composerCallback = this.inspirationLauncher;
         if (hasInspirationModel) {
            inspirationModel = mediaItem.mInspirationEditingData.modelWithSource.getModel();
         }
         // The configuration starts from the post action and is then set up for editing: normal
         // capture only, fade transition, no camera tip, capture button hidden and gallery button
         // shown.
         ComposerConfigurationBuilder configurationBuilder = InspirationConfiguration.A00(postAction);
         configurationBuilder.setCaptureModes(ImmutableList.of(CaptureMode.NORMAL));
         configurationBuilder.setStartReason(startReason);
         configurationBuilder.setTransitionType("fade");
         configurationBuilder.showCameraTip = false;
         configurationBuilder.allowEditing = true;
         configurationBuilder.reuseSession = reuseInspirationSession;
         configurationBuilder.enableMediaPicker = ((InspirationExperiments)ServiceLocator.getInstance(2, 18118, this.injector)).isConfigFlagOne();
         configurationBuilder.allowBatchEdit = allowBatchEdit;
         ImmutableList initialInspirations = inspirationModel == null ? EmptyLists.EMPTY : ImmutableList.of(inspirationModel);
         configurationBuilder.initialInspirations = initialInspirations;
         ModelChecks.checkNotNull(initialInspirations, "initialInspirations");
         configurationBuilder.showCaptureButton = false;
         configurationBuilder.showGalleryButton = true;
         configurationBuilder.setEditMode(editMode);
         configurationBuilder.startIndex = mediaItemIndex;
         // useEditFlow is applied only to camera-captured media; for other media the flag is
         // ignored and a camera configuration built from a fresh builder with a time limit of -1
         // is set instead.
         if (ComposerMediaUtil.isCameraCaptured(mediaItem)) {
            configurationBuilder.useEditFlow = useEditFlow;
         } else {
            CameraConfigBuilder cameraConfigurationBuilder = new CameraConfigBuilder();
            cameraConfigurationBuilder.timeLimitMs = -1L;
            configurationBuilder.setCameraConfiguration(new InspirationCameraConfiguration(cameraConfigurationBuilder));
         }
         InspirationEditingData savedEditingData = mediaItem.mInspirationEditingData;
         // Defaults to CAMERA_ROLL when the item has no logging info or no media states; otherwise
         // the first recorded state decides the mode.
         InspirationMode savedInspirationMode = InspirationMode.CAMERA_ROLL;
         if (mediaItem.mInspirationLoggingInfo != null) {
            ImmutableList inspirationMediaStateList = mediaItem.mInspirationLoggingInfo.mediaStates;
            if (!inspirationMediaStateList.isEmpty()) {
               savedInspirationMode = ((InspirationMediaState)inspirationMediaStateList.get(0)).A00();
            }
            // A CAPTURE mode from the saved state is remapped, so isFromPreviousInspirationSession
            // below is true for it and capturedInApp is set on the rebuilt media state.
            if (savedInspirationMode == InspirationMode.CAPTURE) {
               savedInspirationMode = InspirationMode.CAPTURED_FROM_PREVIOUS_SESSION;
            }
         }
         boolean isFromPreviousInspirationSession = savedInspirationMode == InspirationMode.CAPTURED_FROM_PREVIOUS_SESSION;
         MediaItem baseMediaItem = null;
         ComposerMediaBuilder mediaItemBuilder;
         // With saved local media the editor starts from that base media plus the existing editing
         // data, so earlier edits are reapplied to the unedited source rather than stacked on the
         // rendered result.
         if (mediaItem.mInspirationEditingData != null && mediaItem.mInspirationEditingData.localMediaData != null) {
            InspirationEditingData cameraMediaEditingData = mediaItem.mInspirationEditingData;
            LocalMediaData cameraLocalMedia = mediaItem.mInspirationEditingData != null ? mediaItem.mInspirationEditingData.localMediaData : null;
            if (cameraMediaEditingData != null && cameraLocalMedia != null) {
               baseMediaItem = LocalMediaCheck.toMediaItem(cameraLocalMedia);
            }
            mediaItemBuilder = ComposerMediaBuilder.of(baseMediaItem);
            mediaItemBuilder.inspirationEditingData = mediaItem.mInspirationEditingData;
         } else {
            // Without saved local media the item itself becomes the base, and new editing data
            // records its own local media data, or null when it has no media item, as the base for
            // future edits.
            mediaItemBuilder = ComposerMediaBuilder.of(mediaItem);
            InspirationEditingDataBuilder editingDataBuilder = InspirationEditingData.newBuilder();
            editingDataBuilder.localMediaData = mediaItem.mMediaItem != null ? mediaItem.mMediaItem.A00 : null;
            mediaItemBuilder.inspirationEditingData = editingDataBuilder.build();
         }
         InspirationMediaBuilder mediaStateBuilder = InspirationMediaSourceHelper.resolveMediaSource(mediaItem.mMediaItem, savedInspirationMode);
         // Only media the camera took in an earlier session counts as captured in the app.
         mediaStateBuilder.capturedInApp = isFromPreviousInspirationSession;
         mediaItemBuilder.inspirationMediaState = mediaStateBuilder.build();
         ComposerMedia editableMedia = mediaItemBuilder.build();
         ImmutableList<ComposerMedia> editGalleryMedia = ImmutableList.of(editableMedia);
         // Saved overlays and doodles are copied into the configuration so the editor reopens with
         // them; both must be non-null here or checkNotNull throws.
         if (savedEditingData != null) {
            configurationBuilder.initialMovableOverlayParams = savedEditingData.overlayParams;
            ModelChecks.checkNotNull(configurationBuilder.initialMovableOverlayParams, "initialMovableOverlayParams");
            configurationBuilder.initialDoodleParams = savedEditingData.getDoodleParams();
            ModelChecks.checkNotNull(configurationBuilder.initialDoodleParams, "initialDoodleParams");
            configurationBuilder.explicitlySetFields.add("initialDoodleParams");
         }
         InspirationConfiguration inspirationConfig = configurationBuilder.build();
         // The composer configuration wraps the inspiration configuration and carries only the
         // single rebuilt item, not the whole passedMedia list.
         ComposerConfigBuilder composerConfig = ComposerConfigFactory.create(inspirationConfig);
         composerConfig.setMedia(editGalleryMedia);
         composerConfig.setTargetData(targetData);
         composerConfig.pageTargetData = pageTargetData;
         composerCallback.onLaunchRequested(inspirationCameraLauncher, sessionId, composerConfig.build());
      } else {
         ((ErrorReporter7)ServiceLocator.getInstance(1, 16967, this.injector)).logError("InspirationEditNavigationUtil", StringUtil2.format("Requested to launch edit gallery inspiration camera, but the media item index is ", mediaItemIndex, " while the number of media passed in is ", passedMedia.size()));
      }
   }

   /**
    * Volatile so the double-checked locking in getInstance never publishes a half-built instance.
    */
   private static volatile InspirationEditNavigationUtil sInstance;

   /** The app-wide navigation, which has no fragment of its own to launch the camera from. */
   public static InspirationEditNavigationUtil getInstance(InjectorLike injector) {
      // The unsynchronized first check skips locking once the instance exists; the second check
      // inside the lock stops two threads from both creating one.
      if (sInstance == null) {
         synchronized (InspirationEditNavigationUtil.class) {
            if (sInstance == null) {
               sInstance = new InspirationEditNavigationUtil(injector.getApplicationInjector(), new EmptyComposerCallback());
            }
         }
      }
      return sInstance;
   }
}
