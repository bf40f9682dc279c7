/*
 * Deferred task that closes a text editing session. It clears the text selection and editing
 * flags, restores the inspiration and interactive text states captured when it was built, may
 * rewrite the media with the captured overlays, and commits through the composer editor. After the
 * commit, text mode sends an end-of-session event with its duration, clears the text session id
 * and logs a text tool dismissal carrying the edited text; other modes log a done-edit event. It
 * ends by marking the keyboard close end point.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationInteractiveTextState;
import com.facebook.inspiration.model.InspirationSessionData;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTextState;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class TextEditSessionEnder implements Runnable {

  public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.text.InspirationTextEditController$5$4";
  /**
   * Selects the logging branch and whether media is rewritten; the default value skips the media
   * rewrite.
   */
  public final Integer mode;

  /**
   * Snapshot captured when the task was built; run writes it back as is.
   */
  public final InspirationState state;

  public final TextEditController owner;

  /**
   * Overlays applied to the media only when the mode is not default and inspiration is active.
   */
  public final ImmutableList overlays;

  public final CaptureAction sessionSource;
  public final InspirationInteractiveTextState textState;

  public final AnalyticsEvent7 entryPoint;

  public TextEditSessionEnder(TextEditController owner, InspirationState state, InspirationInteractiveTextState textState, Integer mode, ImmutableList overlays, AnalyticsEvent7 entryPoint, CaptureAction sessionSource) {
    this.owner = owner;
    this.state = state;
    this.textState = textState;
    this.mode = mode;
    this.overlays = overlays;
    this.entryPoint = entryPoint;
    this.sessionSource = sessionSource;
  }

  @Override
  public final void run() {
    Object stateHolder = this.owner.presenter.stateHolderRef.get();
    // A cleared holder reference throws here before any state is changed.
    Preconditions.checkNotNull(stateHolder);
    ComposerStateHolder dataHolder = (ComposerStateHolder) stateHolder;
    StateCommitter controller = ((ControllerSupplier) dataHolder).getControllerMap().get(SuggestionBadge.COMPOSER_EDITOR_KEY);
    ComposerModelEditor updater = (ComposerModelEditor) controller;
    InspirationTextState textState = SuggestionBadge.getCurrentTextState(this.owner.presenter);
    // Only the two flags are carried into the new text state, and both are forced false, so the
    // text ends deselected and not being edited.
    TextStateBuilder builder = new TextStateBuilder(textState);
    builder.isSelected = false;
    builder.isEditing = false;
    updater.setTextState(new InspirationTextState(builder.isSelected, builder.isEditing));
    updater.setInspirationState(this.state);
    updater.setInteractiveTextState(this.textState);
    // The holder is read again from the same reference and null-checked again before the model is
    // taken from it.
    Object modelHolder = this.owner.presenter.stateHolderRef.get();
    Preconditions.checkNotNull(modelHolder);
    SessionIdProvider2 modelHolder2 = (SessionIdProvider2) ((ComposerModelHolder) ((ComposerStateHolder) modelHolder)).getComposerModel();
    if (this.mode != VisibilityState2.DEFAULT && ComposerEventDispatcher.isInspirationActive((ComposerModelImpl) modelHolder2)) {
      updater.setMedia(ComposerStickerUtils.buildMediaWithOverlays((AttachmentListSupplier) modelHolder2, this.overlays));
    }
    // All staged changes are committed with one notify, before any logging.
    controller.notifyDataChanged();
    if (this.mode == VisibilityState2.TEXT) {
      // Id of the edited text item; it is matched against overlay ids further down.
      String textContentId = SuggestionBadge.getCurrentTextItem(this.owner.presenter).textContentId;
      ComposerLogger sessionTracker = (ComposerLogger) this.owner.presenter.sessionTracker;
      InspirationSessionData sessionModel = sessionTracker.getSessionData();
      long createdMs = sessionModel.textSessionStartTime;
      // Zero means no session start was recorded, so no end event is sent, but the session id is
      // still cleared below.
      if (createdMs != 0L) {
        BackgroundStyleListener logger = sessionTracker.logger;
        // Seconds elapsed since the recorded start time.
        float durationSec = ComposerLogger.elapsedSeconds(sessionTracker, createdMs);
        AnalyticsEvent2 logData = BackgroundStyleListener.createEvent(logger, "end_text_session", this.sessionSource);
        AnalyticsEvent2.putAll(logData, BackgroundStyleListener.getThumbnailIndexMap(logger, true), false);
        logData.putFloat("duration", durationSec);
        logData.putString("text_content_id", textContentId);
        logData.putObject("extra_annotations_data", BackgroundStyleListener.buildExtraAnnotations(logger));
        BackgroundStyleListener.sendEvent(logger, logData);
      }
      SessionDataBuilder builder2 = InspirationSessionData.newBuilder(sessionModel);
      // Cleared whether or not an end event was sent.
      builder2.textSessionId = null;
      InspirationSessionData newSessionData = builder2.build();
      ComposerLogger.setSessionData(sessionTracker, newSessionData);
      InspirationLogger additionalLogger = (InspirationLogger) ServiceLocator.getService(10, 18181, this.owner.presenter.injectorContext);
      DiscardAction dismissReason = DiscardAction.DISMISS_TEXT_TOOL;
      EventParamsBuilder eventParams = EventParamsFactory.create();
      eventParams.setSource(this.entryPoint);
      Object composerHolder = additionalLogger.contextRef.get();
      Preconditions.checkNotNull(composerHolder);
      ComposerModelHolder stickerHolder = (ComposerModelHolder) composerHolder;
      ImmutableList stickers = ComposerStickerUtils.getOverlays((AttachmentListSupplier) stickerHolder.getComposerModel());
      ImmutableList textStickers = ComposerStickerUtils.filterTextHolders(stickers);
      // Text of the first text overlay whose id matches the edited text, or empty
      String textContent = "";
      Iterator iterator = textStickers.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }
        InspirationTextParams textSticker = ((InspirationOverlayParamsHolder) iterator.next()).textParams;
        // Every text holder must carry text params; a null one throws.
        Preconditions.checkNotNull(textSticker);
        // For example, overlays with ids a and b and an edited id of b yield b's text; no match
        // leaves it empty.
        if (textSticker.id.equals(textContentId)) {
          textContent = textSticker.getTextWithEntities().getText();
          if (textContent == null) {
            textContent = "";
          }
          break;
        }
      }
      eventParams.put("text_content", textContent);
      InspirationLogger.logEvent(additionalLogger, dismissReason, eventParams);
    } else {
      // Non-text modes log only a done-edit event carrying the interactive text fields.
      InspirationLogger2 logger = this.owner.presenter.inspirationLogger;
      AnalyticsEvent2 logData = InspirationLogger2.createSimpleEvent(logger, "effect_text_done_edit");
      AnalyticsEvent2.putAll(logData, InspirationLogger2.getInteractiveTextMap(logger), false);
      InspirationLogger2.sendEvent(logger, logData);
    }
    ((Analytics) ServiceLocator.getService(8, 18126, this.owner.presenter.injectorContext)).getMarker().markPoint(11927593, "keyboard_close_end");
  }
}
