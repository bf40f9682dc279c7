/*
 * Connects the multi-selection camera-roll grid to the composer model. Taps toggle media in the
 * inline picker state, bound items get previews, and confirm turns the picked local media into
 * composer attachments. toggleSelection writes the new selection through a composer model editor,
 * then moves the controller's currentMedia into previousMedia and stores a fresh snapshot, so
 * later steps can compare old and new selections. Camera-captured media goes through a confirm
 * dialog whose listeners call back into toggleSelection and logDeselection. onConfirm and
 * onCancelTapped both end the same performance trace step.
 */
package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

public final class MediaPickerListener2 implements MediaComponentCallbacks, MediaPickerCallback {
  /**
   * Shared owner of the host provider, injector, media helper, loggers and the current and
   * previous media snapshots that the callbacks here read and write.
   */
  public final MultiSelectionCameraRollController controller;

  public MediaPickerListener2(MultiSelectionCameraRollController controller) {
    this.controller = controller;
  }

  /**
   * Applies a tap on item at index to the inline picker selection, then records the before and
   * after snapshots on the controller; the discard confirm listener calls it too.
   */
  public static void toggleSelection(MediaPickerListener2 listener, MediaItem item, int index) {
    Object hostObj = listener.controller.hostProvider.get();
    // checkNotNull throws NullPointerException when the host provider returns null, before any
    // state is touched.
    Preconditions.checkNotNull(hostObj);
    ComposerModelHolder host = (ComposerModelHolder) hostObj;
    MediaSelectionHelper mediaHelper = listener.controller.mediaHelper;
    Logger3 tag = MultiSelectionCameraRollController.LOGGER;
    InlineMediaHost modelHost = (InlineMediaHost) host.getComposerModel();
    InlineMediaPickerState inlineState = modelHost.getInlineMediaPickerState();
    ImmutableList selected = inlineState.A01();
    ImmutableList updated = MediaSelectionHelper.applySelection(mediaHelper, selected, item, index, true);
    // Reference comparison: the editor is only opened when applySelection hands back a different
    // list instance, so an unchanged selection causes no model write and no data-changed
    // notification.
    if (selected != updated) {
      ControllerSupplier supplier = (ControllerSupplier) host;
      TransitionFactory provider = supplier.getEditorProvider();
      ComposerModelEditor editor = (ComposerModelEditor) provider.getEditor(tag);
      ComposerModelEditor modelEditor = editor;
      InlineMediaHost modelHost2 = (InlineMediaHost) host.getComposerModel();
      InlineMediaPickerState stateOriginal = modelHost2.getInlineMediaPickerState();
      // Copies the current picker state and replaces only its selected list, keeping the other
      // fields as they were.
      InlineMediaPickerStateBuilder stateBuilder = new InlineMediaPickerStateBuilder(stateOriginal);
      stateBuilder.setSelectedMedias(updated);
      InlineMediaPickerState newState = stateBuilder.build();
      modelEditor.setInlineMediaPickerState(newState);
      DataChangeNotifier notifier = (DataChangeNotifier) modelEditor;
      // Notifies after the new state is set, so observers see the updated selection.
      notifier.notifyDataChanged();
    }
    MultiSelectionCameraRollController controller = listener.controller;
    // Runs whether or not the model was edited; previousMedia must take the old snapshot before
    // currentMedia is replaced, or the prior selection would be lost.
    controller.previousMedia = controller.currentMedia;
    // The new snapshot is rebuilt from the list read back from the model here, not from the local
    // updated list.
    ComposerModelImpl model = (ComposerModelImpl) host.getComposerModel();
    InlineMediaPickerState pickerState = model.B3f();
    ImmutableList mediaList = pickerState.A01();
    ImmutableList copy = MediaSelectionHelper.snapshotMedia(mediaList);
    listener.controller.currentMedia = copy;
  }

  /**
   * Sends the photo_picker_grid_deselect_photo event for mediaId at index in the session. It
   * shares the field chain of the select event in onItemPressed, with the boolean pair true then
   * false and an empty source string.
   */
  public static void logDeselection(MediaPickerListener2 listener, String sessionId, String mediaId, int index) {
    PhotoPickerLogger logger = (PhotoPickerLogger) ServiceLocator.get(2, 17696, listener.controller.injector);
    Integer mediaType = VisibilityState2.DEFAULT;
    ScopeSnapshot ctx = logger.injectorContext;
    AnalyticsEventFactory3 factory = (AnalyticsEventFactory3) ServiceLocator.get(1, 33628, ctx);
    String eventName = "photo_picker_grid_deselect_photo";
    AnalyticsEvent3 rawEvent = factory.newEvent(eventName);
    int shapeId = 591;
    USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(rawEvent, shapeId);
    AnalyticsEventBuilder builder = (AnalyticsEventBuilder) shape;
    // Fields are only filled and the event only logged when the builder reports it sampled;
    // otherwise nothing is sent.
    boolean sampled = builder.isSampled();
    if (sampled) {
      boolean mediaAlbum = true;
      USLEBaseShape0S0000000 step1 = shape.A0C(mediaAlbum, 0);
      boolean postCapture = false;
      USLEBaseShape0S0000000 step2 = step1.A0C(postCapture, 1);
      String source = "";
      USLEBaseShape0S0000000 step3 = step2.A0H(source, 170);
      USLEBaseShape0S0000000 step4 = step3.A0F(index, 32);
      USLEBaseShape0S0000000 step5 = step4.A0H(mediaId, 232);
      USLEBaseShape0S0000000 step6 = step5.A0H(sessionId, 370);
      String name = VisibilityNames.nameOf(mediaType);
      USLEBaseShape0S0000000 step7 = step6.A0H(name, 383);
      AnalyticsEventBuilder finalBuilder = (AnalyticsEventBuilder) step7;
      finalBuilder.log();
    }
  }

  /**
   * Returns null, so callers get no event logger from this listener.
   */
  @Override
  public final GradientDrawableWrapper getEventLogger() {
    return null;
  }

  @Override
  public final void setSource(PopoverWindow window) {
    // Stores the given window on the shared controller, where other code holding the controller
    // can reach it.
    controller.popoverWindow = window;
  }

  /**
   * Handles a tap on a grid item. A negative position selects: the item is toggled and the select
   * event, the gallery-select capture action and the inspiration media selection are logged. A
   * non-negative position deselects. When the gatekeeper check is off, or the item's source is
   * neither CAMERA nor MICRO_CAMERA, it toggles and logs the deselection directly. Camera media
   * opens a discard dialog instead and leaves the toggle to DiscardConfirmListener. The picker is
   * updated at the end on every path.
   */
  @Override
  public final void onItemPressed(View view, MediaItem item, int position, int index) {
    Object hostObj = controller.hostProvider.get();
    Preconditions.checkNotNull(hostObj);
    ComposerModelHolder host = (ComposerModelHolder) hostObj;
    // Example: position -1 gives false and takes the select branch; position 0 or 3 gives true and
    // takes the deselect branch.
    boolean isCarouselClick = position >= 0;
    if (!isCarouselClick) {
      toggleSelection(this, item, position);
      PhotoPickerLogger logger = (PhotoPickerLogger) ServiceLocator.get(2, 17696, controller.injector);
      ComposerModelImpl model = (ComposerModelImpl) host.getComposerModel();
      String sessionId = model.getSessionId();
      String mediaId = item.getId();
      Integer type = VisibilityState2.DEFAULT;
      ScopeSnapshot ctx = logger.injectorContext;
      AnalyticsEventFactory3 factory = (AnalyticsEventFactory3) ServiceLocator.get(1, 33628, ctx);
      String eventName = "photo_picker_grid_select_photo";
      AnalyticsEvent3 rawEvent = factory.newEvent(eventName);
      int shapeId = 593;
      USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(rawEvent, shapeId);
      AnalyticsEventBuilder builder = (AnalyticsEventBuilder) shape;
      boolean sampled = builder.isSampled();
      if (sampled) {
        boolean mediaAlbum = true;
        USLEBaseShape0S0000000 step1 = shape.A0C(mediaAlbum, 0);
        boolean postCapture = false;
        USLEBaseShape0S0000000 step2 = step1.A0C(postCapture, 1);
        String source = "";
        USLEBaseShape0S0000000 step3 = step2.A0H(source, 170);
        USLEBaseShape0S0000000 step4 = step3.A0F(index, 32);
        USLEBaseShape0S0000000 step5 = step4.A0H(mediaId, 232);
        USLEBaseShape0S0000000 step6 = step5.A0H(sessionId, 370);
        String name = VisibilityNames.nameOf(type);
        USLEBaseShape0S0000000 step7 = step6.A0H(name, 383);
        AnalyticsEventBuilder finalBuilder = (AnalyticsEventBuilder) step7;
        finalBuilder.log();
      }
      MediaEventLogger eventLogger = controller.mediaEventLogger;
      CaptureAction action = CaptureAction.GALLERY_SELECT;
      eventLogger.logSelection(action, item, index);
      InspirationLogger inspirationLogger = (InspirationLogger) ServiceLocator.get(9, 18181, controller.injector);
      inspirationLogger.logSelectMedia(index);
    } else {
      String sessionId = ((ComposerModelImpl) host.getComposerModel()).getSessionId();
      boolean isUnifiedCameraEnabled;
      GatekeeperStore gatekeeper = (GatekeeperStore) ServiceLocator.get(0, 41425, ((InspirationExperiments) ServiceLocator.get(5, 18118, controller.injector)).injectorContext);
      long gatekeeperId = 288372694262234L;
      // This boolean is reused below for the source check and then the video check, so its meaning
      // changes from step to step.
      isUnifiedCameraEnabled = gatekeeper.isEnabled(gatekeeperId);
      if (!isUnifiedCameraEnabled) {
        toggleSelection(this, item, position);
        logDeselection(this, sessionId, item.getId(), index);
      } else {
        // The item's media data supplies both the unified-stories source checked here and the
        // media type used for the dialog text.
        MediaData mediaData = item.A00.mMediaData;
        String source = mediaData.mUnifiedStoriesMediaSource;
        // Media captured with the camera asks for confirmation before it is discarded.
        Object cameraSource = "CAMERA";
        // Calling equals on the constant keeps a null source from throwing; a null source fails
        // both checks and takes the direct deselect path.
        isUnifiedCameraEnabled = cameraSource.equals(source);
        if (isUnifiedCameraEnabled) {
          isUnifiedCameraEnabled = true;
        } else {
          Object microCameraSource = "MICRO_CAMERA";
          isUnifiedCameraEnabled = microCameraSource.equals(source);
        }
        if (isUnifiedCameraEnabled) {
          MediaType type = mediaData.mType;
          MediaType videoType = MediaType.Video;
          // Video media gets the first title and message resources, any other type the second
          // pair.
          isUnifiedCameraEnabled = type.equals(videoType);
          PostCaptureDiscardEvent discardEvent = PostCaptureDiscardEvent.open_captured_media_discard_dialog;
          SourceSurface surface = SourceSurface.gallery;
          ((DiscardLogger) ServiceLocator.get(3, 17729, controller.injector)).logEvent(sessionId, discardEvent, surface);
          // The dialog-opened event is logged before the dialog is built, so it is recorded even
          // if the dialog never gets an answer.
          int title = isUnifiedCameraEnabled ? 2131826899 : 2131826890;
          int message = isUnifiedCameraEnabled ? 2131826880 : 2131826879;
          ScopeSnapshot ctx = controller.injector;
          int contextMode = 7;
          int contextModuleIndex = 41360;
          Context context = (Context) ServiceLocator.get(contextMode, contextModuleIndex, ctx);
          AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context);
          dialogBuilder.setTitle(title);
          dialogBuilder.setMessage(message);
          int okButtonText = 2131826887;
          // The confirm listener carries position, index and session id, so the toggle and the
          // deselect log happen only when the user confirms.
          DiscardConfirmListener listener = new DiscardConfirmListener(this, item, position, sessionId, index);
          dialogBuilder.setPositiveButton(okButtonText, listener);
          int cancelButtonText = 2131826886;
          DiscardDismissListener dismissListener = new DiscardDismissListener(this, sessionId);
          dialogBuilder.setNegativeButton(cancelButtonText, dismissListener);
          DiscardCancelListener2 cancelListener = new DiscardCancelListener2(this, sessionId);
          AlertDialogBuilder.Params params = dialogBuilder.params;
          // The cancel listener is set on the builder params directly; cancelling the dialog (back
          // press or outside touch) logs the same event as the negative button.
          params.onCancelListener = cancelListener;
          AlertDialogBuilder builtBuilder = dialogBuilder;
          builtBuilder.create().show();
        } else {
          toggleSelection(this, item, position);
          logDeselection(this, sessionId, item.getId(), index);
        }
      }
    }
    MultiSelectionCameraRollController controller = this.controller;
    // Runs on all branches, so for camera media the picker is updated while the dialog is still
    // open; DiscardConfirmListener updates it again after a confirmed discard.
    MultiSelectionCameraRollController.updateMediaPicker(controller);
  }

  /**
   * Shows a preview for the bound item and logs photo_picker_grid_preview_photo when sampled. A
   * non-negative position asks the preview controller to resize to fit. The preview event sets
   * only the index, media id, session id and visibility name, without the boolean pair or source
   * of the select and deselect events.
   */
  @Override
  public final void onItemBound(MediaItem item, Bitmap bitmap, View view, int position, int index) {
    boolean resizeToFit = position >= 0;
    ((MediaItemPreviewController) ServiceLocator.get(4, 17725, controller.injector)).showPreview(item, bitmap, view, resizeToFit);
    PhotoPickerLogger logger = (PhotoPickerLogger) ServiceLocator.get(2, 17696, controller.injector);
    Object hostObj = controller.hostProvider.get();
    Preconditions.checkNotNull(hostObj);
    ComposerModelHolder host = (ComposerModelHolder) hostObj;
    ComposerModelImpl model = (ComposerModelImpl) host.getComposerModel();
    String sessionId = model.getSessionId();
    String mediaId = item.getId();
    Integer type = VisibilityState2.DEFAULT;
    ScopeSnapshot ctx = logger.injectorContext;
    AnalyticsEventFactory3 factory = (AnalyticsEventFactory3) ServiceLocator.get(1, 33628, ctx);
    String eventName = "photo_picker_grid_preview_photo";
    AnalyticsEvent3 rawEvent = factory.newEvent(eventName);
    int shapeId = 592;
    USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(rawEvent, shapeId);
    AnalyticsEventBuilder builder = (AnalyticsEventBuilder) shape;
    boolean sampled = builder.isSampled();
    if (sampled) {
      USLEBaseShape0S0000000 step1 = shape.A0F(index, 32);
      USLEBaseShape0S0000000 step2 = step1.A0H(mediaId, 232);
      USLEBaseShape0S0000000 step3 = step2.A0H(sessionId, 370);
      String name = VisibilityNames.nameOf(type);
      USLEBaseShape0S0000000 step4 = step3.A0H(name, 383);
      AnalyticsEventBuilder finalBuilder = (AnalyticsEventBuilder) step4;
      finalBuilder.log();
    }
  }

  /**
   * The touch goes to the preview controller first; only a touch it reports as handled is treated
   * as a tap through onItemPressed, with the same position and index.
   */
  @Override
  public final void onItemTouched(View view, MediaItem item, MotionEvent event, int position, int index) {
    MediaItemPreviewController previewController = (MediaItemPreviewController) ServiceLocator.get(4, 17725, controller.injector);
    boolean handled = previewController.handleTouchEvent(event);
    if (handled) {
      onItemPressed(view, item, position, index);
    }
  }

  /**
   * Commits the picker selection into the composer attachments. Each picked local media is matched
   * by id against the current attachments. A match reuses the existing attachment; anything else
   * becomes new composer media, trimmed to the configured maximum capture length and, when zoom
   * crop is allowed and gated on, scaled to fill the screen. The built list replaces the media.
   * Then the editor index, expanded state and selection commit or removal are chosen from the list
   * size and composer mode, and analytics and the trace step are closed.
   */
  @Override
  public final void onConfirm() {
    Object hostObj = controller.hostProvider.get();
    Preconditions.checkNotNull(hostObj);
    ComposerModelHolder host = (ComposerModelHolder) hostObj;
    MediaSelectionHelper mediaHelper = controller.mediaHelper;
    Logger3 tag = MultiSelectionCameraRollController.LOGGER;

    ConfigurationSupplier configSupplier = (ConfigurationSupplier) host.getComposerModel();
    AttachmentListSupplier attachments = (AttachmentListSupplier) configSupplier;
    ImmutableList existingMedia = attachments.getAttachments();

    // Map from media id to position in the current attachments, used to keep already attached
    // items instead of rebuilding them.
    ImmutableMap existingIndex = MediaSelectionHelper.indexMap(existingMedia);

    ImmutableList.Builder mediaList = ImmutableList.builder();

    ConfigurationSupplier configSupplier2 = (ConfigurationSupplier) host.getComposerModel();
    InlineMediaHost inlineHost = (InlineMediaHost) configSupplier2;
    InlineMediaPickerState pickerState = inlineHost.getInlineMediaPickerState();
    ImmutableList pickerList = (ImmutableList) pickerState.A01();

    // Already attached media is reused; the rest is built from the picked local media.
    Iterator it = pickerList.iterator();
    while (it.hasNext()) {
      LocalMediaData localMedia = (LocalMediaData) it.next();
      MediaData mediaData = localMedia.mMediaData;

      String mediaId = mediaData.mId;
      boolean containsKey = existingIndex.containsKey(mediaId);
      // -1 marks media not yet attached; an id found in the map gives its attachment position, for
      // example 1 for the second attachment, which is then copied into the new list as is.
      int existingIdx = -1;
      if (containsKey) {
        existingIdx = (Integer) existingIndex.get(mediaData.mId);
      }

      int validIdx = existingIdx;
      if (validIdx >= 0) {
        Object copy = existingMedia.get(validIdx);
        mediaList.add(copy);
      } else {

        MediaItem mediaItem = LocalMediaCheck.toMediaItem(localMedia);
        ComposerMediaBuilder builder = ComposerMediaBuilder.of(mediaItem);

        InspirationMode mode = InspirationMode.COMPOSER_GALLERY;
        Uri content = mediaItem.A0B().A02();

        ScopeSnapshot ctx3 = mediaHelper.injectorContext;
        ExportParamsFactory exportFactory = (ExportParamsFactory) ServiceLocator.get(0, 17655, ctx3);
        ExportParams exportParams = exportFactory.getParams(content);

        // New media get a source state in COMPOSER_GALLERY mode, with export parameters derived
        // from the content URI, and their video editing data is cleared.
        InspirationMediaBuilder mediaSource = InspirationMediaSourceHelper.createSource(mediaItem, mode, null, null, exportParams);

        builder.inspirationMediaState = mediaSource.build();
        builder.videoCreativeEditingData = null;

        ComposerMedia media = builder.build();

        ScopeSnapshot ctx4 = mediaHelper.injectorContext;
        DurationCalculator durationCalc = (DurationCalculator) ServiceLocator.get(4, 17820, ctx4);

        ConfigurationSupplier configSupplier3 = (ConfigurationSupplier) host.getComposerModel();
        ComposerConfiguration configBuilder = configSupplier3.getConfiguration();
        InspirationConfiguration inspirationConfig = configBuilder.inspirationConfiguration;

        // checkNotNull throws NullPointerException when the configuration has no inspiration
        // settings. Otherwise the maximum capture seconds go through the duration calculator to
        // give the length passed to the trim.
        Preconditions.checkNotNull(inspirationConfig);
        int duration = inspirationConfig.maxCaptureSeconds;

        long durationMs = durationCalc.calculate(duration);

        ComposerMedia trimmed = MediaTrimUtil.trimMediaToDuration(media, durationMs);
        // When trimming returns null the media is left out of the new list, so the confirmed list
        // can be shorter than the picker selection.
        if (trimmed != null) {
          MediaItem mediaItem2 = trimmed.mMediaItem;
          MediaData mediaData2 = mediaItem2.A0B();

          ScopeSnapshot ctx5 = mediaHelper.injectorContext;
          InspirationCropHelper cropHelper = (InspirationCropHelper) ServiceLocator.get(2, 18065, ctx5);

          AttachmentListSupplier attachments2 = (AttachmentListSupplier) host.getComposerModel();
          int imageWidth = mediaData2.mWidth;
          int imageHeight = mediaData2.mHeight;
          // Crop to fill runs only when the crop helper allows it for these dimensions and the
          // gatekeeper check passes; otherwise the trimmed media is added uncropped.
          boolean allowZoomCrop = cropHelper.shouldAllowZoomCrop(attachments2, imageWidth, imageHeight);

          if (allowZoomCrop) {
            ScopeSnapshot ctx6 = mediaHelper.injectorContext;
            InspirationExperiments featureGate = (InspirationExperiments) ServiceLocator.get(1, 18118, ctx6);
            ScopeSnapshot ctx7 = featureGate.injectorContext;
            GatekeeperStore gatekeeper = (GatekeeperStore) ServiceLocator.get(0, 41425, ctx7);
            long gatekeeperId = 285851548915405L;
            boolean cameraRollCrop = gatekeeper.isEnabled(gatekeeperId);

            if (cameraRollCrop) {
              int imageWidth3 = mediaData2.mWidth;
              int imageHeight2 = mediaData2.mHeight;

              ScopeSnapshot ctx8 = mediaHelper.injectorContext;
              Config2 config = (Config2) ServiceLocator.get(3, 18066, ctx8);
              int actualScreenWidth = config.getScreenWidth();

              ScopeSnapshot ctx9 = mediaHelper.injectorContext;
              Config2 config2 = (Config2) ServiceLocator.get(3, 18066, ctx9);
              int actualScreenHeight = config2.getScreenHeight();

              float fillScale = InspirationCropHelper.getFillScale(imageWidth3, imageHeight2, actualScreenWidth, actualScreenHeight);
              ComposerMedia cropped = InspirationMediaSourceHelper.applyCrop(trimmed, fillScale);
              // A null crop result throws here rather than putting null into the list.
              Preconditions.checkNotNull(cropped);
              trimmed = cropped;
            }
          }

          mediaList.add(trimmed);
        }
      }
    }

    ImmutableList newMediaList = mediaList.build();
    // hasPickerMedia2 ends up true only when the new list is non-empty and the media picker is
    // enabled for the model.
    boolean hasPickerMedia = !newMediaList.isEmpty();
    boolean hasPickerMedia2 = false;
    if (hasPickerMedia) {
      boolean enabled = ComposerEventDispatcher.isMediaPickerEnabled((ComposerModelImpl) host.getComposerModel());
      hasPickerMedia2 = enabled;
    }

    ControllerSupplier controllerSupplier = (ControllerSupplier) host;
    TransitionFactory provider = controllerSupplier.getEditorProvider();
    ComposerModelEditor editor = (ComposerModelEditor) provider.getEditor(tag);
    ComposerModelEditor modelEditor = editor;

    modelEditor.setMedia(newMediaList);

    ComposerModelEditor mediaEditor = modelEditor;

    // Two or more items give Integer.MIN_VALUE. Zero or one item give MIN_VALUE when the composer
    // is empty or hasPickerMedia2 holds, and 0 otherwise. Example: one item, composer not empty,
    // picker disabled gives 0.
    int editorIndex = 0;
    int size = newMediaList.size();
    if (size <= 1) {
      configSupplier = (ConfigurationSupplier) host.getComposerModel();
      ComposerModelImpl model = (ComposerModelImpl) configSupplier;
      boolean lowDimensions = ComposerEventDispatcher.isComposerEmpty(model);
      if (lowDimensions) {
        size = Integer.MIN_VALUE;
        editorIndex = size;
      } else if (hasPickerMedia2) {
        editorIndex = Integer.MIN_VALUE;
      }
    } else {
      editorIndex = Integer.MIN_VALUE;
    }
    mediaEditor.setIndex(editorIndex);

    ConfigurationSupplier configSupplier4 = (ConfigurationSupplier) host.getComposerModel();
    ComposerModelImpl model = (ComposerModelImpl) configSupplier4;
    InspirationState currentState = model.A0O();
    boolean started = currentState.isExpanded;

    boolean expanded = false;
    // Only a collapsed state with new media is changed: expanded becomes true. An already expanded
    // state or an empty list leaves the inspiration state as it is.
    if (!started && !newMediaList.isEmpty()) {
      boolean hasMedia = !newMediaList.isEmpty();
      if (hasMedia) {
        expanded = true;
      }

      ConfigurationSupplier configSupplier5 = (ConfigurationSupplier) host.getComposerModel();
      model = (ComposerModelImpl) configSupplier5;
      InspirationState baseState = model.A0O();
      InspirationStateBuilder stateBuilder = InspirationState.A00(baseState);
      stateBuilder.isExpanded = expanded;
      ComposerModelEditor innerModelEditor = mediaEditor;
      InspirationState newState = stateBuilder.build();
      innerModelEditor.setInspirationState(newState);
    }

    // Attachments and the controller's currentMedia are counted here, after the editor calls
    // above; comparing the two counts picks removeSelection or commitSelection below.
    ConfigurationSupplier configSupplier6 = (ConfigurationSupplier) host.getComposerModel();
    ComposerModelImpl model2 = (ComposerModelImpl) configSupplier6;
    AttachmentListSupplier attachments2 = (AttachmentListSupplier) model2;
    ImmutableList originalMedia = attachments2.getAttachments();
    int originalSize = originalMedia.size();

    ImmutableList currentMedia = controller.currentMedia;
    int currentSize = currentMedia.size();

    // The discard flow commits, and logs discard_media when the snapshot is smaller than the
    // attachment list. Sticker mode removes when the snapshot is larger, logging an
    // enter-component event first, and commits otherwise. Other modes do the same remove-or-commit
    // only when the media picker is enabled, and otherwise just notify the data change. Example: 3
    // snapshot items against 2 attachments in sticker mode removes.
    boolean isDiscardFlow = ComposerEventDispatcher.isDiscardFlow(model2);
    if (isDiscardFlow) {
      MultiSelectionCameraRollController.commitSelection(controller, mediaEditor);
      if (currentSize < originalSize) {
        ScopeSnapshot ctx10 = controller.injector;
        int discardLoggerIndex = 17729;
        Object discardLoggerInstance = ServiceLocator.get(3, discardLoggerIndex, ctx10);
        DiscardLogger discardLogger2 = (DiscardLogger) discardLoggerInstance;

        SessionIdProvider2 sessionIdProvider = (SessionIdProvider2) model2;
        String sessionId = sessionIdProvider.getSessionId();

        PostCaptureDiscardEvent discardEventType = PostCaptureDiscardEvent.discard_media;
        SourceSurface sourceSurface = SourceSurface.gallery;
        discardLogger2.logEvent(sessionId, discardEventType, sourceSurface);
      }

      ScopeSnapshot ctx11 = controller.injector;
      int lazyModuleIndex = 17731;
      int typeArg = 10;
      Object multimediaEditorLoggerInstance = ServiceLocator.get(typeArg, lazyModuleIndex, ctx11);
      MultimediaEditorLogger multimediaEditorLogger = (MultimediaEditorLogger) multimediaEditorLoggerInstance;

      Map selectionMap = MultiSelectionCameraRollController.buildSelectionMap(model2);

      ConfigurationSupplier configSupplier7 = (ConfigurationSupplier) host.getComposerModel();
      AttachmentListSupplier attachments3 = (AttachmentListSupplier) configSupplier7;
      ImmutableList attachmentList = attachments3.getAttachments();
      // The attachment index map is built from the attachments read from the host after the commit
      // call.
      Map attachmentIndices = MediaSelectionHelper.indexMap(attachmentList);

      multimediaEditorLogger.logUpdateMediaSelection(model2, MultimediaReason.ADD_MEDIA_CARD, (ImmutableMap) selectionMap, (ImmutableMap) attachmentIndices);
    } else {
      boolean isStickerMode = ComposerEventDispatcher.isStickerMode(model2);
      if (isStickerMode) {
        boolean shouldRemove = currentSize > originalSize;
        if (shouldRemove) {
          ScopeSnapshot ctx12 = controller.injector;
          int typeArg2 = 10;
          Object multimediaEditorLoggerInstance2 = ServiceLocator.get(typeArg2, 17731, ctx12);
          MultimediaEditorLogger multimediaEditorLogger2 = (MultimediaEditorLogger) multimediaEditorLoggerInstance2;

          MultimediaEntryPoint component = MultimediaEntryPoint.ADD_BUTTON;
          multimediaEditorLogger2.logEnterComponent(model2, component);

          MultiSelectionCameraRollController.removeSelection(controller, mediaEditor);
        } else {
          MultiSelectionCameraRollController.commitSelection(controller, mediaEditor);
        }

        ScopeSnapshot ctx13 = controller.injector;
        int lazyModuleIndex2 = 17731;
        int typeArg3 = 10;
        Object multimediaEditorLoggerInstance3 = ServiceLocator.get(typeArg3, lazyModuleIndex2, ctx13);
        MultimediaEditorLogger multimediaEditorLogger3 = (MultimediaEditorLogger) multimediaEditorLoggerInstance3;

        Map selectionMap2 = MultiSelectionCameraRollController.buildSelectionMap(model2);

        ConfigurationSupplier configSupplier8 = (ConfigurationSupplier) host.getComposerModel();
        AttachmentListSupplier attachments4 = (AttachmentListSupplier) configSupplier8;
        ImmutableList attachmentList2 = attachments4.getAttachments();
        Map attachmentIndices2 = MediaSelectionHelper.indexMap(attachmentList2);

        multimediaEditorLogger3.logUpdateMediaSelection(model2, MultimediaReason.ADD_MEDIA_CARD, (ImmutableMap) selectionMap2, (ImmutableMap) attachmentIndices2);
      } else {
        boolean pickerEnabled = ComposerEventDispatcher.isMediaPickerEnabled(model2);
        if (pickerEnabled) {
          boolean shouldRemove2 = currentSize > originalSize;
          if (shouldRemove2) {
            MultiSelectionCameraRollController.removeSelection(controller, mediaEditor);
          } else {
            MultiSelectionCameraRollController.commitSelection(controller, mediaEditor);
          }
        } else {
          DataChangeNotifier notifier = (DataChangeNotifier) mediaEditor;
          notifier.notifyDataChanged();
        }
      }
    }

    // Reached on every mode path: the confirmed capture action is logged and the trace step that
    // onCancelTapped also ends is closed.
    MultiSelectionCameraRollController multiSelectionController = controller;
    CameraRollCaptureLogger captureLogger = multiSelectionController.captureLogger;
    AnalyticsEvent7 eventType = AnalyticsEvent7.NOT_IMPORTANT;
    CaptureAction confirmAction = CaptureAction.CONFIRMED_POSTCAPTURE_GALLERY;
    captureLogger.logCaptureMode(eventType, confirmAction);

    ScopeSnapshot ctx14 = controller.injector;
    int analyticsIndex = 18126;
    int zeroIndex = 0;
    Object analyticsInstance = ServiceLocator.get(zeroIndex, analyticsIndex, ctx14);
    Analytics analytics = (Analytics) analyticsInstance;

    Analytics tracer = analytics.getTracer();
    int perfMarkerId = 11927608;
    String stepEnd = "end_trace_step";
    tracer.endStep(perfMarkerId, stepEnd);
  }

  /**
   * Logs the cancel-button tap through the chevron helper, then the cancelled capture action, then
   * ends the same trace step as onConfirm. The selection and composer model are not touched.
   */
  @Override
  public final void onCancelTapped() {
    Object hostObj = controller.hostProvider.get();
    Preconditions.checkNotNull(hostObj);
    ComposerModelHolder host = (ComposerModelHolder) hostObj;
    ComposerChevronHelper chevronLogger = (ComposerChevronHelper) ServiceLocator.get(1, 18117, controller.injector);

    Logger3 tag = MultiSelectionCameraRollController.LOGGER;
    AnalyticsEvent7 eventType = AnalyticsEvent7.TAP_CANCEL_BUTTON;
    ChevronTapEvent chevronEvent = ChevronTapEvent.TAP_POSTCAPTURE_GALLERY_CANCEL_BUTTON;
    chevronLogger.logChevronTap(host, tag, eventType, chevronEvent);

    CameraRollCaptureLogger captureLogger = controller.captureLogger;
    AnalyticsEvent7 analyticsEvent = AnalyticsEvent7.NOT_IMPORTANT;
    CaptureAction action = CaptureAction.CANCELLED_POSTCAPTURE_GALLERY;
    captureLogger.logCaptureMode(analyticsEvent, action);

    ScopeSnapshot ctx = controller.injector;
    Object analyticsObj = ServiceLocator.get(0, 18126, ctx);
    Analytics analytics = (Analytics) analyticsObj;

    Analytics tracer = analytics.getTracer();
    tracer.endStep(11927608, "end_trace_step");
  }

  /**
   * Empty; this listener saves no bitmaps, and its scroll and dismiss callbacks below do nothing.
   */
  @Override
  public final void saveMediaItemBitmap(String path, long size, Bitmap bitmap, MediaCallbackPair callback) {
  }

  @Override
  public final void onScrollStart() {
  }

  /**
   * Returns false, so this listener never intercepts touches.
   */
  @Override
  public final boolean shouldInterceptTouch(int x, int y) {
    return false;
  }

  @Override
  public final void onScrollEnd() {
  }

  @Override
  public final void onDismiss() {
  }
}
