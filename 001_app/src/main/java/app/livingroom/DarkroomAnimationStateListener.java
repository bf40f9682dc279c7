/*
 * Watches composer model changes for the selected media and drives an AnimationProcessor that
 * renders auto-enhance thumbnails for darkroom media. onComposerModelChanged compares the previous
 * model it receives with the current one, read through the weak holder, and then takes one of
 * three paths. A slider change renders the thumbnail for the rounded slider value; an applied
 * auto-enhance on other media toggles mSwapped and queues a state reset; otherwise darkroom media
 * gets a processor started. mRequestInFlight, mSwapped and mLastUriRendered carry state between
 * events and are cleared when either model has no attachments.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.darkroom.model.DarkroomAutoEnhanceControlValues;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationSliderState;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Listens for composer model changes and drives the auto-enhance thumbnail
 * rendering of darkroom media.
 */
public final class DarkroomAnimationStateListener implements AttachmentHost {
  // this indicates the active media is being rendered
  private boolean mRequestInFlight;

  // toggled whenever auto-enhance is applied to different media
  public boolean mSwapped;

  // this tracks the URI of the image that is being rendered
  public Uri mLastUriRendered;

  /**
   * Held weakly; every read is passed through checkNotNull, so an event that arrives after the
   * holder is collected throws NullPointerException.
   */
  public final WeakReference<ComposerStateHolder> mComposerModelRef;

  /**
   * Created when a URI is first rendered or, on the darkroom path, when the selected URI changes
   * while mSwapped is false; otherwise the existing processor is reused.
   */
  public AnimationProcessor mAnimationProcessor;

  public ScopeSnapshot injector;

  /**
   * Set's a reference to the current {@link ComposerStateHolder}
   */
  public DarkroomAnimationStateListener(
          InjectorContext consumer,
          ComposerStateHolder stateHolder) {
    // Every service lookup in this class goes through this snapshot.
    injector = new ScopeSnapshot(1, consumer);
    Preconditions.checkNotNull(stateHolder);
    mComposerModelRef = new WeakReference<>(stateHolder);
  }


  /**
   * Listens for events and calls process animations when applicable.
   */


  public final void onComposerModelChanged(Object object, Object eventData) {


      // object is the model from before the change; the current model is read fresh from the
      // holder for comparison.
      ConfigurationSupplier previousModel = (ConfigurationSupplier) object;
      Object holder = this.mComposerModelRef.get();
      Preconditions.checkNotNull(holder);
      ConfigurationSupplier currentModel = (ConfigurationSupplier)((ComposerModelHolder)((ComposerStateHolder)holder)).getComposerModel();
      AttachmentListSupplier previousAttachments = (AttachmentListSupplier)previousModel;
      // Both models need attachments; if either list is empty, control drops to the reset at the
      // end.
      if (!previousAttachments.getAttachments().isEmpty()) {
          AttachmentListSupplier currentAttachments = (AttachmentListSupplier)currentModel;
          if (!currentAttachments.getAttachments().isEmpty()) {
              ComposerMedia previousMedia = ComposerMediaUtils.getSelectedMedia(previousAttachments);
              ComposerMedia currentMedia = ComposerMediaUtils.getSelectedMedia(currentAttachments);
              if (currentMedia != null && currentMedia.mInspirationEditingData != null) {
                  ComposerModelImpl composerModelImpl = (ComposerModelImpl)currentModel;
                  InspirationSliderState inspirationSliderState = composerModelImpl.getSliderState();
                  // The slider path needs all of the following: a slider state that differs from
                  // the previous one and from a freshly built default, darkroom data on the media,
                  // no request in flight, and mSwapped set. If any of these fails, the
                  // auto-enhance state checks below run instead.
                  if (!((ComposerModelImpl)previousModel).getSliderState().equals(inspirationSliderState)
                          && !inspirationSliderState.equals(new InspirationSliderState(new InspirationSliderStateBuilder()))
                          && currentMedia.mInspirationEditingData.darkroomData != null
                          && !this.mRequestInFlight
                          && this.mSwapped) {
                      this.mRequestInFlight = true;
                      // The slider value is rounded to the nearest whole step. For example, 2.6
                      // becomes 3, which picks the thumbnail values entry at index 3.
                      int round = Math.round(inspirationSliderState.value);
                      Object stateHolder = this.mComposerModelRef.get();
                      Preconditions.checkNotNull(stateHolder);
                      ComposerMedia selectedMedia = ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier)((ComposerModelHolder)((ComposerStateHolder)stateHolder)).getComposerModel());
                      if (selectedMedia != null) {
                          Uri uri = selectedMedia.mediaItem.getUri();
                          // A processor is created here only when nothing has been rendered yet;
                          // otherwise the existing one is reused even if the URI differs.
                          if (this.mLastUriRendered == null) {
                              this.mLastUriRendered = uri;
                              APAProviderShape0S0000000 processorProvider = (APAProviderShape0S0000000)ServiceLocator.getService(0, 27055, this.injector);
                              Object modelHolder = this.mComposerModelRef.get();
                              Preconditions.checkNotNull(modelHolder);
                              this.mAnimationProcessor = new AnimationProcessor(processorProvider, (ComposerModelHolder)modelHolder, this.mLastUriRendered);
                              this.mAnimationProcessor.start();
                          }
                          AnimationProcessor animationProcessor = this.mAnimationProcessor;
                          // Rendering needs a rounded value from 1 to 5, a base render that has
                          // already started, and non-empty thumbnail values. Otherwise only the
                          // flags below change.
                          if (round >= 1 && round <= 5 && animationProcessor.renderFuture != null) {
                              ArrayList thumbnailValues = animationProcessor.thumbnailValues;
                              if (thumbnailValues != null && !thumbnailValues.isEmpty()) {
                                  ListenableFuture pendingRender = animationProcessor.pendingRender;
                                  // A render still running for an earlier slider value is
                                  // cancelled with interruption, and its bitmap is released,
                                  // before the new render is chained.
                                  if (pendingRender != null && !pendingRender.isDone()) {
                                      animationProcessor.pendingRender.cancel(true);
                                  }
                                  BitmapManager.manualRelease(animationProcessor.bitmapRef);
                                  animationProcessor.bitmapRef = null;
                                  ListenableFuture renderFuture = animationProcessor.renderFuture;
                                  DarkroomAutoEnhanceControlValues controlValues = (DarkroomAutoEnhanceControlValues)animationProcessor.thumbnailValues.get(round);
                                  Object processorHolder = animationProcessor.composerRef.get();
                                  Preconditions.checkNotNull(processorHolder);
                                  MediaItem mediaItem = ComposerMediaUtils.getSelectedMediaItem((AttachmentListSupplier)((ComposerModelHolder)processorHolder).getComposerModel());
                                  ListenableFuture nextRender;
                                  // Missing media data or a failed media process init yields an
                                  // already failed future rather than throwing, so pendingRender
                                  // is replaced on every branch.
                                  if (mediaItem == null || mediaItem.getMediaData() == null || mediaItem.getMediaData().getUri() == null) {
                                      nextRender = FutureCallbacks.immediateFailedFuture(new IllegalStateException("Thumbnail rendering dependencies were not available"));
                                  } else if (!AnimationProcessor.initMediaProcess(animationProcessor)) {
                                      nextRender = FutureCallbacks.immediateFailedFuture(new IllegalStateException("Media process failed to initialize"));
                                  } else {
                                      animationProcessor.lastThumbnail = null;
                                      // The thumbnail render is chained on renderFuture so that it
                                      // waits for the processor's base render; lastThumbnail is
                                      // cleared first.
                                      nextRender = FutureChain.transformAsync(renderFuture, new ThumbnailRenderFunction(animationProcessor, controlValues), (ExecutorService)ServiceLocator.getService(0, 33963, animationProcessor.injector));
                                  }
                                  animationProcessor.pendingRender = nextRender;
                              }
                          }
                          // After one slider render, mSwapped is cleared here and in the processor
                          // while mRequestInFlight stays true. Later slider moves therefore skip
                          // this path until an applied auto-enhance on other media flips mSwapped
                          // back and clears the in-flight flag.
                          this.mSwapped = false;
                          this.mAnimationProcessor.setSwapped(false);
                      }
                      return;
                  }
                  AutoEnhanceState autoEnhanceState = currentMedia.mInspirationEditingData.autoEnhanceState;
                  // Media with no auto-enhance state, or with none in progress, needs no work.
                  if (autoEnhanceState == null || autoEnhanceState == AutoEnhanceState.NO_AUTO_ENHANCE_IN_PROGRESS) {
                      return;
                  }
                  if (autoEnhanceState == AutoEnhanceState.AUTO_ENHANCE_APPLIED) {
                      // Repeated events for the same media while auto-enhance is applied are
                      // ignored, so mSwapped flips only when the applied state arrives on a
                      // different URI than before.
                      if (previousMedia != null && previousMedia.mediaItem.getUri().equals(currentMedia.mediaItem.getUri())) {
                          return;
                      }
                      // Each such change flips mSwapped and clears the in-flight flag, so the next
                      // slider or darkroom event can start a request.
                      this.mSwapped = !this.mSwapped;
                      this.mRequestInFlight = false;
                      AnimationProcessor animationProcessor = this.mAnimationProcessor;
                      ImmutableList attachments = currentAttachments.getAttachments();
                      int selectedIndex = composerModelImpl.selectedInspirationMediaStateIndex;
                      // This is the selected attachment.
                      ComposerMedia firstMedia = (ComposerMedia)attachments.get(selectedIndex);
                      if (firstMedia.mInspirationEditingData != null) {
                          // The selected attachment is copied with autoEnhanceState set to
                          // NO_AUTO_ENHANCE_IN_PROGRESS. The processor's swap runnable, queued on
                          // a looked-up executor, receives this copy along with the attachment
                          // list and the selected index. If the copy reaches the model, later
                          // events stop at the state check above.
                          ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.of(firstMedia.mediaItem);
                          mediaBuilder.inspirationMediaState = firstMedia.mInspirationMediaState;
                          InspirationEditingDataBuilder editingDataBuilder = InspirationEditingData.toBuilder(firstMedia.mInspirationEditingData);
                          editingDataBuilder.autoEnhanceState = AutoEnhanceState.NO_AUTO_ENHANCE_IN_PROGRESS;
                          mediaBuilder.inspirationEditingData = editingDataBuilder.build();
                          ComposerMedia disabledMedia = mediaBuilder.build();
                          ((ExecutorService) ServiceLocator.getService(1, 33958, animationProcessor.injector)).execute(new ThumbnailSwapRunnable(animationProcessor, disabledMedia, attachments, selectedIndex));
                      }
                      return;
                  }
                  // Darkroom media in any other auto-enhance state starts a request when none is
                  // in flight.
                  if (currentMedia.mInspirationEditingData.darkroomData != null && !this.mRequestInFlight) {
                      this.mRequestInFlight = true;
                      Object stateHolder = this.mComposerModelRef.get();
                      Preconditions.checkNotNull(stateHolder);
                      ComposerMedia selectedMedia = ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier)((ComposerModelHolder)((ComposerStateHolder)stateHolder)).getComposerModel());
                      if (selectedMedia != null) {
                          Uri uri = selectedMedia.mediaItem.getUri();
                          // A new processor is started when nothing has been rendered yet, or when
                          // the selected URI has changed and mSwapped is false. While mSwapped is
                          // set, the existing processor keeps its URI.
                          if (this.mLastUriRendered == null || (!this.mLastUriRendered.equals(uri) && !this.mSwapped)) {
                              this.mLastUriRendered = uri;
                              APAProviderShape0S0000000 processorProvider = (APAProviderShape0S0000000)ServiceLocator.getService(0, 27055, this.injector);
                              Object modelHolder = this.mComposerModelRef.get();
                              Preconditions.checkNotNull(modelHolder);
                              this.mAnimationProcessor = new AnimationProcessor(processorProvider, (ComposerModelHolder)modelHolder, this.mLastUriRendered);
                              this.mAnimationProcessor.start();
                          }
                          // The processor always receives the current mSwapped value, whether or
                          // not it was just created.
                          this.mAnimationProcessor.setSwapped(this.mSwapped);
                      }
                      return;
                  }
              }
              return;
          }
      }
      // When either model has no attachments, all three fields are cleared, but only if a URI had
      // been rendered; mAnimationProcessor itself is left as it is.
      if (this.mLastUriRendered != null) {
          this.mLastUriRendered = null;
          this.mSwapped = false;
          this.mRequestInFlight = false;
      }


  }

  /**
   * This stub listener is required, but doesn't actually do anything.
   */
  public final void onOptionsChanged(ComposerEvent composerEvent) {
  }
}
