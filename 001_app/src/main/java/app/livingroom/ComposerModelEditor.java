/*
 * Gathers edits to a composer model into one pending builder held in draft, and announces each
 * accepted edit on the editor's own event bus; the setters read the committed model but never
 * assign into it. Each setter runs the same sequence: a thread check, then a comparison with the
 * committed value that is skipped once draft exists, then creation of draft from
 * ComposerModelImpl.newBuilder(model) on the first accepted edit, then the field write, then (for
 * many object fields) a null check and recording of the field name, and finally one post. Because
 * draft is shared, the first accepted edit by any setter turns off the equality test for every
 * later call to any setter. From then on, each call writes and posts even when its value matches
 * the committed one. Most setters post DATA_CHANGED; setInlineSproutsState and setFlagThree post
 * their own event kinds. Committing is left to a subclass, reached through both commit and
 * notifyDataChanged.
 */
package app.livingroom;

import com.facebook.composer.audienceeducator.ComposerAudienceEducatorData;
import com.facebook.composer.inlinesprouts.model.InlineSproutsState;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.publish.api.model.ComposerSessionLoggingData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.composer.ui.tagging.ComposerAutoTagInfo;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.CameraState;
import com.facebook.inspiration.model.InspirationBackgroundStyleModel;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationButtonsState;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationFontModel;
import com.facebook.inspiration.model.InspirationFormModel;
import com.facebook.inspiration.model.InspirationInteractiveTextState;
import com.facebook.inspiration.model.InspirationLoggingData;
import com.facebook.inspiration.model.InspirationMultimediaPreset;
import com.facebook.inspiration.model.InspirationMusicStickerStyleModel;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.inspiration.model.InspirationPreregisteredStickers;
import com.facebook.inspiration.model.InspirationPreviewBounds;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.InspirationSwipeablePreviewState;
import com.facebook.inspiration.model.InspirationToneEffectsModel;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.inspiration.model.InspirationVideoPlaybackState;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleState;
import com.facebook.inspiration.model.movableoverlay.InspirationTextState;
import com.facebook.ipc.composer.model.ComposerAskAdminToPostData;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerDestinationsBottomSheetData;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerFanSubmissionRequestModel;
import com.facebook.ipc.composer.model.ComposerFileData;
import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.facebook.ipc.composer.model.ComposerListData;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerMusicData;
import com.facebook.ipc.composer.model.ComposerOfferData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPostToInstagramData;
import com.facebook.ipc.composer.model.ComposerPublishJobPostData;
import com.facebook.ipc.composer.model.ComposerRecommendationsModel;
import com.facebook.ipc.composer.model.ComposerSellModel;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerShiftRequestPostData;
import com.facebook.ipc.composer.model.ComposerSlideshowData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerThreedInfo;
import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.facebook.ipc.composer.model.MediaPickerSurveyData;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.facebook.ipc.composer.model.SellTargetData;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.productionprompts.analytics.PromptAnalytics;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Entry point for mutating a composer model.
 *
 * Each setter lazily copies the model into a ComposerEditState the first time a value differs,
 * stores the new value there and posts a change event.
 */
public abstract class ComposerModelEditor implements ComposerTransaction, TaggedUsersSetter, ChangeNotifier {
  /**
   * Null means no edit has been accepted yet. Once set, every setter writes straight into it
   * without comparing, so a setter call that restores the committed value still changes draft and
   * still posts. The field is public, so code outside this class can read or replace it.
   */
  public ComposerEditState draft;
  /**
   * Each editor owns its own bus. Each accepted setter call posts exactly once, so five accepted
   * calls produce five events before anything is committed.
   */
  public final EventBus2 eventBus = new EventBus2();
  /**
   * Every comparison in the setters is made against this object, and it is the source handed to
   * newBuilder. No setter assigns into it, so while edits are pending, reading model still gives
   * the pre-edit values.
   */
  public final ComposerModelImpl model;
  /**
   * Each setter calls checkThread on this object before it reads draft. The constructor does not
   * check it for null, so a null here shows up as a NullPointerException on the first setter call
   * rather than at construction.
   */
  public final MainThreadExecutor2 threadChecker;

  public ComposerModelEditor(ComposerModelImpl composerModel, MainThreadExecutor2 threadChecker) {
    // Guava's checkNotNull throws NullPointerException for a null model, so a bad editor fails
    // here instead of at the first comparison or newBuilder call.
    model = Preconditions.checkNotNull(composerModel);
    this.threadChecker = threadChecker;
  }

  /**
   * Compares with the primitive != operator. Example: if model.scale is 0.0f, setScale(-0.0f)
   * counts as equal and does nothing. NaN never equals itself, so setScale(Float.NaN) always
   * creates the draft and posts, even when model.scale is already NaN.
   */
  public final void setScale(float f) {
    // This runs before draft is read, because draft is a plain field shared by all setters with no
    // locking around it.
    threadChecker.checkThread();
    // Trace with model.scale = 1: setScale(2) creates draft and posts; a following setScale(1)
    // skips the test because draft is non-null, writes 1 and posts again, even though 1 matches
    // the committed value.
    if (draft != null || f != model.scale) {
      if (draft == null) {
        // The builder is made only on the first accepted edit, so calls that match the committed
        // value allocate nothing.
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.scale = f;
      // The field is written before the post, so the new value is already in draft when the event
      // goes out.
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Int comparison against the committed field. Example: with model.index = 3 and no draft,
   * setIndex(3) returns quietly; setIndex(4) creates draft, stores 4 and posts DATA_CHANGED.
   */
  public final void setIndex(int i) {
    threadChecker.checkThread();
    if (draft != null || i != model.index) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.index = i;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Guava's Objects.equal is null-safe. If the getter returns null and null is passed, the call is
   * a quiet no-op and the null check below never runs. A null that differs from a non-null
   * committed value gets through the test, is written, and only then reaches the check.
   */
  public final void setAudienceEducatorData(ComposerAudienceEducatorData composerAudienceEducatorData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getAudienceEducatorData(), composerAudienceEducatorData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.audienceEducatorData = composerAudienceEducatorData;
      // The check comes after the write. If it throws, draft already exists and holds the null,
      // and the post below is skipped.
      ArgumentChecks.checkNotNull(composerAudienceEducatorData, "audienceEducatorData");
      // The string recorded matches the draft field just written. Setters that null-check their
      // argument record the name here; the nullable setters do not.
      draft.explicitlySetFields.add("audienceEducatorData");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Posts INLINE_SPROUTS_CHANGED rather than DATA_CHANGED, so listeners that only handle
   * DATA_CHANGED do not hear this edit.
   */
  public final void setInlineSproutsState(InlineSproutsState inlineSproutsState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInlineSproutsState(), inlineSproutsState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inlineSproutsState = inlineSproutsState;
      ArgumentChecks.checkNotNull(inlineSproutsState, "inlineSproutsState");
      draft.explicitlySetFields.add("inlineSproutsState");
      // This event kind is the only difference from the common setter pattern; the null check and
      // the field-name recording match the other checked setters.
      eventBus.post(ComposerEvent.INLINE_SPROUTS_CHANGED);
    }
  }

  /**
   * No null check and no field-name recording follow, so a null minutiae object is accepted and
   * stored as an ordinary edit.
   */
  public final void setMinutiaeObject(MinutiaeObject minutiaeObject) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getMinutiaeObject(), minutiaeObject)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.minutiaeObject = minutiaeObject;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Compares through the model's getter, so the test is against whatever getPrivacyData returns,
   * not against a field read.
   */
  public final void setPrivacyData(ComposerPrivacyData composerPrivacyData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getPrivacyData(), composerPrivacyData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.privacyData = composerPrivacyData;
      // A null privacy value fails here after it has already been written into draft.
      ArgumentChecks.checkNotNull(composerPrivacyData, "privacyData");
      draft.explicitlySetFields.add("privacyData");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Plain boolean comparison with the committed field. With no draft, passing the current value
   * does nothing, and passing the other value opens the draft.
   */
  public final void setPrivacyUserSelected(boolean isPrivacyUserSelected) {
    threadChecker.checkThread();
    if (draft != null || model.isPrivacyUserSelected != isPrivacyUserSelected) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.isPrivacyUserSelected = isPrivacyUserSelected;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * The getter, the draft field and the recorded name all say composerSessionLoggingData, even
   * though the method name is shorter; a search for the recorded name must use the longer form.
   */
  public final void setSessionLoggingData(ComposerSessionLoggingData composerSessionLoggingData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getComposerSessionLoggingData(), composerSessionLoggingData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.composerSessionLoggingData = composerSessionLoggingData;
      ArgumentChecks.checkNotNull(composerSessionLoggingData, "composerSessionLoggingData");
      // Recording uses the draft field's name, not the setter's name.
      draft.explicitlySetFields.add("composerSessionLoggingData");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Follows the checked pattern: compare through the getter, open draft, write, reject null,
   * record "autoTagInfo", post.
   */
  public final void setAutoTagInfo(ComposerAutoTagInfo composerAutoTagInfo) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getAutoTagInfo(), composerAutoTagInfo)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.autoTagInfo = composerAutoTagInfo;
      ArgumentChecks.checkNotNull(composerAutoTagInfo, "autoTagInfo");
      draft.explicitlySetFields.add("autoTagInfo");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Reads model.privacyOption directly rather than through a getter, and applies no null check, so
   * null is a valid value to store here.
   */
  public final void setPrivacyOption(GraphQLPrivacyOption graphQLPrivacyOption) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.privacyOption, graphQLPrivacyOption)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.privacyOption = graphQLPrivacyOption;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * The rich text object is compared with its own equals through Objects.equal. A null is written
   * first and then rejected by the check.
   */
  public final void setTextWithEntities(GraphQLTextWithEntities graphQLTextWithEntities) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getTextWithEntities(), graphQLTextWithEntities)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.textWithEntities = graphQLTextWithEntities;
      ArgumentChecks.checkNotNull(graphQLTextWithEntities, "textWithEntities");
      draft.explicitlySetFields.add("textWithEntities");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * The fully qualified type names the same class as the CameraState import.
   */
  public final void setCameraState(com.facebook.inspiration.model.CameraState cameraState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getCameraState(), cameraState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      // Written before the null check, like every checked setter.
      draft.cameraState = cameraState;
      ArgumentChecks.checkNotNull(cameraState, "cameraState");
      draft.explicitlySetFields.add("cameraState");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /** Sets the camera's nuxes that were shown, by their ids. */
  public final void setSeenNuxes(com.google.common.collect.ImmutableMap seenNuxes) {
    threadChecker.checkThread();
    // ImmutableMap equality follows the Map contract and ignores entry order. Example: a map built
    // as a=1, b=2 equals one built as b=2, a=1, so with no draft the second call changes nothing.
    if (draft != null || !Objects.equal(model.seenNuxes, seenNuxes)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.seenNuxes = seenNuxes;
      // A null map reaches this check only when it differs from model.seenNuxes or a draft is
      // already open.
      ArgumentChecks.checkNotNull(seenNuxes, "seenNuxes");
      draft.explicitlySetFields.add("seenNuxes");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Compared through getBackgroundStyleModel; null is rejected after the write, and
   * "backgroundStyleModel" is recorded.
   */
  public final void setBackgroundStyleModel(com.facebook.inspiration.model.InspirationBackgroundStyleModel backgroundStyleModel) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getBackgroundStyleModel(), backgroundStyleModel)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.backgroundStyleModel = backgroundStyleModel;
      ArgumentChecks.checkNotNull(backgroundStyleModel, "backgroundStyleModel");
      draft.explicitlySetFields.add("backgroundStyleModel");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * The method name drops the inspiration prefix, but the getter, the draft field and the recorded
   * name keep it.
   */
  public final void setBottomTrayState(com.facebook.inspiration.model.InspirationBottomTrayState inspirationBottomTrayState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationBottomTrayState(), inspirationBottomTrayState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationBottomTrayState = inspirationBottomTrayState;
      ArgumentChecks.checkNotNull(inspirationBottomTrayState, "inspirationBottomTrayState");
      // The recorded name is "inspirationBottomTrayState", matching the draft field rather than
      // the setter.
      draft.explicitlySetFields.add("inspirationBottomTrayState");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Same checked pattern as the neighbouring inspiration setters; the recorded name carries the
   * inspiration prefix.
   */
  public final void setButtonsState(com.facebook.inspiration.model.InspirationButtonsState inspirationButtonsState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationButtonsState(), inspirationButtonsState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationButtonsState = inspirationButtonsState;
      ArgumentChecks.checkNotNull(inspirationButtonsState, "inspirationButtonsState");
      draft.explicitlySetFields.add("inspirationButtonsState");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Compared through getInspirationEffectsModel, so the test uses the getter's result for the
   * committed side.
   */
  public final void setEffectsModel(com.facebook.inspiration.model.InspirationEffectsModel inspirationEffectsModel) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationEffectsModel(), inspirationEffectsModel)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationEffectsModel = inspirationEffectsModel;
      // A null effects model is written into draft before this check can reject it.
      ArgumentChecks.checkNotNull(inspirationEffectsModel, "inspirationEffectsModel");
      draft.explicitlySetFields.add("inspirationEffectsModel");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the font model; it records "inspirationFontModel" once the null check
   * passes.
   */
  public final void setFontModel(com.facebook.inspiration.model.InspirationFontModel inspirationFontModel) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationFontModel(), inspirationFontModel)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationFontModel = inspirationFontModel;
      ArgumentChecks.checkNotNull(inspirationFontModel, "inspirationFontModel");
      draft.explicitlySetFields.add("inspirationFontModel");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the form model; with no draft and a value equal to the committed one,
   * nothing at all happens, not even the null check.
   */
  public final void setFormModel(com.facebook.inspiration.model.InspirationFormModel inspirationFormModel) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationFormModel(), inspirationFormModel)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationFormModel = inspirationFormModel;
      ArgumentChecks.checkNotNull(inspirationFormModel, "inspirationFormModel");
      draft.explicitlySetFields.add("inspirationFormModel");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the interactive text state; it posts the general DATA_CHANGED event, not a
   * dedicated one.
   */
  public final void setInteractiveTextState(com.facebook.inspiration.model.InspirationInteractiveTextState inspirationInteractiveTextState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationInteractiveTextState(), inspirationInteractiveTextState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationInteractiveTextState = inspirationInteractiveTextState;
      ArgumentChecks.checkNotNull(inspirationInteractiveTextState, "inspirationInteractiveTextState");
      draft.explicitlySetFields.add("inspirationInteractiveTextState");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the inspiration logging data, compared through its getter.
   */
  public final void setInspirationLoggingData(com.facebook.inspiration.model.InspirationLoggingData inspirationLoggingData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationLoggingData(), inspirationLoggingData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationLoggingData = inspirationLoggingData;
      ArgumentChecks.checkNotNull(inspirationLoggingData, "inspirationLoggingData");
      draft.explicitlySetFields.add("inspirationLoggingData");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the multimedia preset; its name is recorded only after the null check
   * passes.
   */
  public final void setMultimediaPreset(com.facebook.inspiration.model.InspirationMultimediaPreset inspirationMultimediaPreset) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationMultimediaPreset(), inspirationMultimediaPreset)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationMultimediaPreset = inspirationMultimediaPreset;
      ArgumentChecks.checkNotNull(inspirationMultimediaPreset, "inspirationMultimediaPreset");
      draft.explicitlySetFields.add("inspirationMultimediaPreset");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Unlike its inspiration neighbours, the getter, field and recorded name here have no
   * inspiration prefix: musicStickerStyleModel.
   */
  public final void setMusicStickerStyleModel(com.facebook.inspiration.model.InspirationMusicStickerStyleModel musicStickerStyleModel) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getMusicStickerStyleModel(), musicStickerStyleModel)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.musicStickerStyleModel = musicStickerStyleModel;
      ArgumentChecks.checkNotNull(musicStickerStyleModel, "musicStickerStyleModel");
      draft.explicitlySetFields.add("musicStickerStyleModel");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the navigation state. Once a draft exists, passing the committed state
   * again still writes it and posts.
   */
  public final void setNavigationState(com.facebook.inspiration.model.InspirationNavigationState inspirationNavigationState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationNavigationState(), inspirationNavigationState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationNavigationState = inspirationNavigationState;
      ArgumentChecks.checkNotNull(inspirationNavigationState, "inspirationNavigationState");
      draft.explicitlySetFields.add("inspirationNavigationState");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the preregistered stickers, compared through its getter.
   */
  public final void setPreregisteredStickers(com.facebook.inspiration.model.InspirationPreregisteredStickers inspirationPreregisteredStickers) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationPreregisteredStickers(), inspirationPreregisteredStickers)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationPreregisteredStickers = inspirationPreregisteredStickers;
      ArgumentChecks.checkNotNull(inspirationPreregisteredStickers, "inspirationPreregisteredStickers");
      draft.explicitlySetFields.add("inspirationPreregisteredStickers");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the preview bounds; equality is decided by the bounds object's own equals
   * through Objects.equal.
   */
  public final void setPreviewBounds(com.facebook.inspiration.model.InspirationPreviewBounds inspirationPreviewBounds) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationPreviewBounds(), inspirationPreviewBounds)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationPreviewBounds = inspirationPreviewBounds;
      ArgumentChecks.checkNotNull(inspirationPreviewBounds, "inspirationPreviewBounds");
      draft.explicitlySetFields.add("inspirationPreviewBounds");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the publish state of the inspiration model; this is separate from
   * setPublishMode below.
   */
  public final void setPublishState(com.facebook.inspiration.model.InspirationPublishState inspirationPublishState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationPublishState(), inspirationPublishState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationPublishState = inspirationPublishState;
      ArgumentChecks.checkNotNull(inspirationPublishState, "inspirationPublishState");
      draft.explicitlySetFields.add("inspirationPublishState");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the whole inspiration state object; it stores the passed object as is.
   */
  public final void setInspirationState(com.facebook.inspiration.model.InspirationState inspirationState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationState(), inspirationState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationState = inspirationState;
      ArgumentChecks.checkNotNull(inspirationState, "inspirationState");
      draft.explicitlySetFields.add("inspirationState");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the swipeable preview state, recording "inspirationSwipeablePreviewState".
   */
  public final void setSwipeablePreviewState(com.facebook.inspiration.model.InspirationSwipeablePreviewState inspirationSwipeablePreviewState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationSwipeablePreviewState(), inspirationSwipeablePreviewState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationSwipeablePreviewState = inspirationSwipeablePreviewState;
      ArgumentChecks.checkNotNull(inspirationSwipeablePreviewState, "inspirationSwipeablePreviewState");
      draft.explicitlySetFields.add("inspirationSwipeablePreviewState");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the tone effects model, compared through its getter.
   */
  public final void setToneEffectsModel(com.facebook.inspiration.model.InspirationToneEffectsModel inspirationToneEffectsModel) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationToneEffectsModel(), inspirationToneEffectsModel)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationToneEffectsModel = inspirationToneEffectsModel;
      ArgumentChecks.checkNotNull(inspirationToneEffectsModel, "inspirationToneEffectsModel");
      draft.explicitlySetFields.add("inspirationToneEffectsModel");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the video editing data; a null value is written, then rejected, and no
   * event is posted.
   */
  public final void setVideoEditingData(com.facebook.inspiration.model.InspirationVideoEditingData inspirationVideoEditingData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationVideoEditingData(), inspirationVideoEditingData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationVideoEditingData = inspirationVideoEditingData;
      ArgumentChecks.checkNotNull(inspirationVideoEditingData, "inspirationVideoEditingData");
      draft.explicitlySetFields.add("inspirationVideoEditingData");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the video playback state, recording "inspirationVideoPlaybackState".
   */
  public final void setVideoPlaybackState(com.facebook.inspiration.model.InspirationVideoPlaybackState inspirationVideoPlaybackState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationVideoPlaybackState(), inspirationVideoPlaybackState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationVideoPlaybackState = inspirationVideoPlaybackState;
      ArgumentChecks.checkNotNull(inspirationVideoPlaybackState, "inspirationVideoPlaybackState");
      draft.explicitlySetFields.add("inspirationVideoPlaybackState");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * The type comes from the movableoverlay package; the pattern is the same checked one.
   */
  public final void setDoodleState(com.facebook.inspiration.model.movableoverlay.InspirationDoodleState inspirationDoodleState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationDoodleState(), inspirationDoodleState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationDoodleState = inspirationDoodleState;
      ArgumentChecks.checkNotNull(inspirationDoodleState, "inspirationDoodleState");
      draft.explicitlySetFields.add("inspirationDoodleState");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the movable text overlay state; this is separate from the primary,
   * secondary and tertiary text setters further down.
   */
  public final void setTextState(com.facebook.inspiration.model.movableoverlay.InspirationTextState inspirationTextState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInspirationTextState(), inspirationTextState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inspirationTextState = inspirationTextState;
      ArgumentChecks.checkNotNull(inspirationTextState, "inspirationTextState");
      draft.explicitlySetFields.add("inspirationTextState");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Compares the committed field directly and applies no null check, so null is accepted and
   * stored without recording any name.
   */
  public final void setAskAdminToPostData(ComposerAskAdminToPostData composerAskAdminToPostData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.askAdminToPostData, composerAskAdminToPostData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.askAdminToPostData = composerAskAdminToPostData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter read from model.chatRoomModel; there is no getter call and no name recording.
   */
  public final void setChatRoomModel(ComposerChatRoomModel chatRoomModel) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.chatRoomModel, chatRoomModel)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.chatRoomModel = chatRoomModel;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter. The recorded name is "destinationsBottomSheetData", without the composer
   * prefix the parameter carries.
   */
  public final void setDestinationsBottomSheetData(ComposerDestinationsBottomSheetData composerDestinationsBottomSheetData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getDestinationsBottomSheetData(), composerDestinationsBottomSheetData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.destinationsBottomSheetData = composerDestinationsBottomSheetData;
      ArgumentChecks.checkNotNull(composerDestinationsBottomSheetData, "destinationsBottomSheetData");
      draft.explicitlySetFields.add("destinationsBottomSheetData");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter compared against model.differentVoiceData.
   */
  public final void setDifferentVoiceData(ComposerDifferentVoiceData composerDifferentVoiceData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.differentVoiceData, composerDifferentVoiceData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.differentVoiceData = composerDifferentVoiceData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter compared against model.fanSubmissionRequestModel.
   */
  public final void setFanSubmissionRequestModel(ComposerFanSubmissionRequestModel fanSubmissionRequestModel) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.fanSubmissionRequestModel, fanSubmissionRequestModel)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.fanSubmissionRequestModel = fanSubmissionRequestModel;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the file data; passing null when a value is committed opens the draft and
   * stores null.
   */
  public final void setFileData(ComposerFileData composerFileData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.fileData, composerFileData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.fileData = composerFileData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter compared against model.fundraiserForStoryData.
   */
  public final void setFundraiserForStoryData(ComposerFundraiserForStoryData composerFundraiserForStoryData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.fundraiserForStoryData, composerFundraiserForStoryData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.fundraiserForStoryData = composerFundraiserForStoryData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter; the committed field and the draft field are both named getTogetherData.
   */
  public final void setGetTogetherData(ComposerGetTogetherData composerGetTogetherData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getTogetherData, composerGetTogetherData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.getTogetherData = composerGetTogetherData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the list data, compared against the committed field.
   */
  public final void setListData(ComposerListData composerListData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.listData, composerListData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.listData = composerListData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the living room data; it writes the value and posts DATA_CHANGED.
   */
  public final void setLivingRoomData(ComposerLivingRoomData composerLivingRoomData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.livingRoomData, composerLivingRoomData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.livingRoomData = composerLivingRoomData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter compared through getLocationInfo; a null location is written, then fails the
   * check.
   */
  public final void setLocationInfo(ComposerLocationInfo composerLocationInfo) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getLocationInfo(), composerLocationInfo)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.locationInfo = composerLocationInfo;
      ArgumentChecks.checkNotNull(composerLocationInfo, "locationInfo");
      draft.explicitlySetFields.add("locationInfo");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the music data, compared against model.musicData.
   */
  public final void setMusicData(ComposerMusicData composerMusicData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.musicData, composerMusicData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.musicData = composerMusicData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the offer data, compared against model.offerData.
   */
  public final void setOfferData(ComposerOfferData composerOfferData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.offerData, composerOfferData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.offerData = composerOfferData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Compares through getPageTargetData like the checked setters, but it has no null check and
   * records no name, so null is stored as a normal edit.
   */
  public final void setPageTargetData(ComposerPageTargetData composerPageTargetData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getPageTargetData(), composerPageTargetData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.pageTargetData = composerPageTargetData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the poll data, compared against the committed field.
   */
  public final void setPollData(ComposerPollData composerPollData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.pollData, composerPollData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.pollData = composerPollData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the post-to-Instagram data, compared against the committed field.
   */
  public final void setPostToInstagramData(ComposerPostToInstagramData composerPostToInstagramData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.postToInstagramData, composerPostToInstagramData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.postToInstagramData = composerPostToInstagramData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the job post data.
   */
  public final void setPublishJobPostData(ComposerPublishJobPostData composerPublishJobPostData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.publishJobPostData, composerPublishJobPostData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.publishJobPostData = composerPublishJobPostData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the recommendations model.
   */
  public final void setRecommendationsModel(ComposerRecommendationsModel composerRecommendationsModel) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.recommendationsModel, composerRecommendationsModel)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.recommendationsModel = composerRecommendationsModel;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the sell model; it is independent of setSellTargetData below.
   */
  public final void setSellModel(ComposerSellModel composerSellModel) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.sellModel, composerSellModel)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.sellModel = composerSellModel;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the share parameters, compared against model.shareParams.
   */
  public final void setShareParams(ComposerShareParams composerShareParams) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.shareParams, composerShareParams)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.shareParams = composerShareParams;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the shift request post data.
   */
  public final void setShiftRequestPostData(ComposerShiftRequestPostData composerShiftRequestPostData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.shiftRequestPostData, composerShiftRequestPostData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.shiftRequestPostData = composerShiftRequestPostData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Compared through getSlideshowData but left nullable; there is no null check and no name
   * recording.
   */
  public final void setSlideshowData(ComposerSlideshowData composerSlideshowData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getSlideshowData(), composerSlideshowData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.slideshowData = composerSlideshowData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter: unlike setPageTargetData, a null target is rejected and "targetData" is
   * recorded.
   */
  public final void setTargetData(ComposerTargetData composerTargetData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getTargetData(), composerTargetData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.targetData = composerTargetData;
      ArgumentChecks.checkNotNull(composerTargetData, "targetData");
      draft.explicitlySetFields.add("targetData");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter; it uses the field name threedInfo as it stands.
   */
  public final void setThreedInfo(ComposerThreedInfo composerThreedInfo) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.threedInfo, composerThreedInfo)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.threedInfo = composerThreedInfo;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the inline media picker state, compared through its getter.
   */
  public final void setInlineMediaPickerState(InlineMediaPickerState inlineMediaPickerState) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getInlineMediaPickerState(), inlineMediaPickerState)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.inlineMediaPickerState = inlineMediaPickerState;
      ArgumentChecks.checkNotNull(inlineMediaPickerState, "inlineMediaPickerState");
      draft.explicitlySetFields.add("inlineMediaPickerState");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter for the media picker survey data; "mediaPickerSurveyData" is recorded after the
   * null check.
   */
  public final void setMediaPickerSurveyData(MediaPickerSurveyData mediaPickerSurveyData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getMediaPickerSurveyData(), mediaPickerSurveyData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.mediaPickerSurveyData = mediaPickerSurveyData;
      ArgumentChecks.checkNotNull(mediaPickerSurveyData, "mediaPickerSurveyData");
      draft.explicitlySetFields.add("mediaPickerSurveyData");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the product item attachment.
   */
  public final void setProductItemAttachment(ProductItemAttachment productItemAttachment) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.productItemAttachment, productItemAttachment)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.productItemAttachment = productItemAttachment;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Checked setter. The committed side comes from getPublishMode(), and a null mode fails after it
   * has been written.
   */
  public final void setPublishMode(PublishMode publishMode) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getPublishMode(), publishMode)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.publishMode = publishMode;
      ArgumentChecks.checkNotNull(publishMode, "publishMode");
      draft.explicitlySetFields.add("publishMode");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the sell target data.
   */
  public final void setSellTargetData(SellTargetData sellTargetData) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.sellTargetData, sellTargetData)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.sellTargetData = sellTargetData;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Sets the style itself and leaves isRichTextStyleRemoved and removedRichTextStyle as they are.
   */
  public final void setRichTextStyle(ComposerRichTextStyle composerRichTextStyle) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.richTextStyle, composerRichTextStyle)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.richTextStyle = composerRichTextStyle;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Marks the rich text style taken off (true) or put back (false). Taking it off keeps the
   * committed model's style as the one to put back later.
   */
  public final void setRichTextStyleRemoved(boolean removed) {
    threadChecker.checkThread();
    // Boolean test against the committed removed flag; with no draft, repeating the committed
    // value does nothing.
    if (draft != null || removed != model.isRichTextStyleRemoved) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.isRichTextStyleRemoved = removed;
      // Reads model.richTextStyle, not draft.richTextStyle. Example: committed style S,
      // setRichTextStyle(T), then setRichTextStyleRemoved(true) stores S as the removed style.
      // setRichTextStyleRemoved(false) clears it to null.
      draft.removedRichTextStyle = removed ? model.richTextStyle : null;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Boolean setter for normalPublishFlag; it posts DATA_CHANGED on every accepted call.
   */
  public final void setNormalPublishFlag(boolean normalPublishFlag) {
    threadChecker.checkThread();
    if (draft != null || normalPublishFlag != model.normalPublishFlag) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.normalPublishFlag = normalPublishFlag;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Takes an AlbumModel and stores it in suggestionState, comparing with the committed field; null
   * is allowed.
   */
  public final void setSuggestionState(AlbumModel albumModel) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.suggestionState, albumModel)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.suggestionState = albumModel;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Nullable setter for the prompt analytics, compared against the committed field.
   */
  public final void setPromptAnalytics(PromptAnalytics promptAnalytics) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.promptAnalytics, promptAnalytics)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.promptAnalytics = promptAnalytics;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * ImmutableList equality is order-sensitive. Example: a list of a, b differs from a list of b,
   * a, so reordering alone opens the draft and posts.
   */
  public final void setGroupIdsForCrossPosting(ImmutableList groupIdAndNamesForCrossPosting) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.groupIdsForPageCrossPostingData, groupIdAndNamesForCrossPosting)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.groupIdsForPageCrossPostingData = groupIdAndNamesForCrossPosting;
      // This setter rejects null after the write but records no field name, unlike the other
      // checked setters.
      ArgumentChecks.checkNotNull(groupIdAndNamesForCrossPosting, "groupIdsForPageCrossPostingData");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Compared through getMedia; because list equality is order-sensitive, moving one item counts as
   * a change.
   */
  public final void setMedia(ImmutableList media) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getMedia(), media)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.media = media;
      // Null media fails here after being written; like the other list setters, this one does not
      // record the field name.
      ArgumentChecks.checkNotNull(media, "media");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Also reached through withTaggedUsers. A null list fails the check after the write, and no name
   * is recorded.
   */
  public final void setTaggedUsers(ImmutableList immutableList) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.getTaggedUsers(), immutableList)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.taggedUsers = immutableList;
      ArgumentChecks.checkNotNull(immutableList, "taggedUsers");
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Objects.equal compares Long values with equals, so two distinct Long objects both holding 500
   * match and no edit is made, even though == would treat them as different.
   */
  public final void setSourceId(Long l) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.sourceId, l)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.sourceId = l;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * String equality by content. Example: with model.primaryText = "Hi", setPrimaryText(null)
   * differs, so it opens the draft and stores null.
   */
  public final void setPrimaryText(String str) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.primaryText, str)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.primaryText = str;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Same content comparison as setPrimaryText, against model.secondaryText.
   */
  public final void setSecondaryText(String str) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.secondaryText, str)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.secondaryText = str;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Same content comparison as setPrimaryText, against model.tertiaryText.
   */
  public final void setTertiaryText(String str) {
    threadChecker.checkThread();
    if (draft != null || !Objects.equal(model.tertiaryText, str)) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.tertiaryText = str;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /** Whether the viewer chose the post's privacy themselves rather than an educator or default. */
  public final void setPrivacyFlag(boolean z) {
    threadChecker.checkThread();
    // Compares against the committed hasPrivacyChanged field, which is the field this setter
    // writes.
    if (draft != null || model.hasPrivacyChanged != z) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.hasPrivacyChanged = z;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  public final void setHasPendingUpload(boolean z) {
    threadChecker.checkThread();
    // The committed side comes from the hasPendingUpload() method, while the write goes to the
    // draft field of the same name.
    if (draft != null || model.hasPendingUpload() != z) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.hasPendingUpload = z;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Boolean setter for flagOne; it posts DATA_CHANGED.
   */
  public final void setFlagOne(boolean z) {
    threadChecker.checkThread();
    if (draft != null || model.flagOne != z) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.flagOne = z;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Boolean setter for flagTwo; it posts DATA_CHANGED.
   */
  public final void setFlagTwo(boolean z) {
    threadChecker.checkThread();
    if (draft != null || model.flagTwo != z) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.flagTwo = z;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * The only flag setter that posts FLAG_THREE_CHANGED instead of DATA_CHANGED.
   */
  public final void setFlagThree(boolean z) {
    threadChecker.checkThread();
    if (draft != null || model.flagThree != z) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.flagThree = z;
      // Listeners waiting for DATA_CHANGED are not told about this flag.
      eventBus.post(ComposerEvent.FLAG_THREE_CHANGED);
    }
  }

  /**
   * Boolean setter for flagFour with the common pattern.
   */
  public final void setFlagFour(boolean z) {
    threadChecker.checkThread();
    if (draft != null || model.flagFour != z) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.flagFour = z;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Boolean setter for flagFive with the common pattern.
   */
  public final void setFlagFive(boolean z) {
    threadChecker.checkThread();
    if (draft != null || model.flagFive != z) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.flagFive = z;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Boolean setter for flagSix with the common pattern.
   */
  public final void setFlagSix(boolean z) {
    threadChecker.checkThread();
    if (draft != null || model.flagSix != z) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.flagSix = z;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Boolean setter for flagSeven with the common pattern.
   */
  public final void setFlagSeven(boolean z) {
    threadChecker.checkThread();
    if (draft != null || model.flagSeven != z) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.flagSeven = z;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Boolean setter for flagEight with the common pattern.
   */
  public final void setFlagEight(boolean z) {
    threadChecker.checkThread();
    if (draft != null || model.flagEight != z) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.flagEight = z;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Boolean setter for flagNine with the common pattern.
   */
  public final void setFlagNine(boolean z) {
    threadChecker.checkThread();
    if (draft != null || model.flagNine != z) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.flagNine = z;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /**
   * Boolean setter for flagTen; it posts DATA_CHANGED on every accepted call.
   */
  public final void setFlagTen(boolean z) {
    threadChecker.checkThread();
    if (draft != null || model.flagTen != z) {
      if (draft == null) {
        draft = ComposerModelImpl.newBuilder(model);
      }
      draft.flagTen = z;
      eventBus.post(ComposerEvent.DATA_CHANGED);
    }
  }

  /** Sets the tagged users and returns this editor for chaining. */
  @Override
  public final Object withTaggedUsers(ImmutableList immutableList) {
    // The same thread check, comparison and null check as setTaggedUsers apply. The return type is
    // Object, so a caller chaining further calls must cast.
    setTaggedUsers(immutableList);
    return this;
  }

  /** Publishes the setters' changes together; the editor in use does the work. */
  @Override
  public abstract void commit();

  @Override
  public void notifyDataChanged() {
    // Any caller of the ChangeNotifier interface ends up in the subclass's commit, the same path
    // as a direct commit call.
    commit();
  }
}
