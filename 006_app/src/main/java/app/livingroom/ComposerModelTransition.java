/*
 * Commits a pending composer model edit. commit() first checks that this object is the holder's
 * active transition. It then repeatedly rebuilds the model from the editor's draft and runs a long
 * series of consistency rules, which may make further edits through the inherited setters. Each
 * pass compares its model with the previous pass's model, so rules react to what just changed; the
 * loop ends once a pass makes no edit, or throws after too many passes. The rules cover voice and
 * page data, targets, inspiration effects, camera, privacy, trays, navigation, media, publish
 * mode, rich text and banner text, and many of them depend on visibility states read from a shared
 * transition context. When a draft existed, the final model replaces the record's model and the
 * queued events are delivered to every registered listener.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.audience.model.DirectShareAudience;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.CameraState;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.MultimediaTextEditorBackupEditingData;
import com.facebook.inspiration.model.PendingStoryShortcutAudience;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerAskAdminToPostData;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Set;

public final class ComposerModelTransition extends ComposerModelEditor {
   /**
    * Held weakly so this transition does not keep the state holder alive; commit() fails its null
    * check if the holder has been collected by then.
    */
   private final WeakReference stateHolderRef;
   public final Logger3 logger;
   /**
    * Used by commit() to assert that it runs on the executor's thread.
    */
   private final MainThreadExecutor2 executor;

   /**
    * The state holder must be non-null at construction, and only a weak reference to it is kept;
    * the model and executor are also handed to ComposerModelEditor.
    */
   public ComposerModelTransition(
      ComposerModelImpl model, Logger3 logger, ComposerStateHolder2 stateHolder, MainThreadExecutor2 executor
   ) {
      super(model, executor);
      this.logger = logger;
      Preconditions.checkNotNull(stateHolder);
      this.stateHolderRef = new WeakReference(stateHolder);
      this.executor = executor;
   }

   /**
    * Builds the message for a rejected capture-state move, naming the target state before the
    * current one and writing "null" for a missing value instead of looking it up in
    * CaptureStateNames.
    */
   private static String captureStateError(Integer currentState, Integer targetState) {
      return StringHelper.concat(
         "Tried to move to capture state ",
         targetState != null ? CaptureStateNames.nameOf(targetState) : "null",
         " but state is ",
         currentState != null ? CaptureStateNames.nameOf(currentState) : "null"
      );
   }

   /**
    * Preconditions: the call must come on the executor's thread and on the record's thread, the
    * holder must still be reachable, and this object must be the record's activeTransition. That
    * slot is cleared before any rule runs, so committing the same transition twice fails the null
    * check.
    */
   @Override
   public final void commit() {
      this.executor.assertOnThread();
      Object holder = this.stateHolderRef.get();
      Preconditions.checkNotNull(holder);
      ComposerStateHolder2 stateHolder = (ComposerStateHolder2) holder;
      ComposerStateRecord record = stateHolder.stateRecord;
      // Raised before the checks and lowered as the very last step, so depth is non-zero while the
      // rules run and while listeners are notified.
      record.depth++;
      record.threadChecker.assertOnThread();
      Preconditions.checkNotNull(record.activeTransition);
      Preconditions.checkState(record.activeTransition == this);
      record.activeTransition = null;
      // oldModel starts as the committed model and moves to each changed pass's result, so every
      // rule compares two consecutive passes rather than the original model with the final one.
      ComposerModelImpl oldModel = record.model;
      // Counts only passes that made an edit; see the limit check at the end of the loop body.
      int iterations = 0;
      boolean changed;
      ComposerModelImpl newModel;

      // Each pass may adjust the model; repeat until a pass leaves it unchanged.
      do {
         // Each pass builds a fresh model from the draft as it stands at that moment; with no
         // draft, the unedited super.model is used.
         ComposerEditState draft = super.draft;
         if (draft != null) {
            newModel = new ComposerModelImpl(draft);
         } else {
            newModel = super.model;
         }

         ComposerServices2 services = record.services;
         ComposerDifferentVoiceData oldVoiceData = oldModel.differentVoiceData;
         // A static voice cannot change: if the previous model's voice data is static, the new
         // voice data must equal it. Otherwise the new voice data may not be static, so a static
         // voice can only carry over from an already committed model. A failed check throws
         // IllegalArgumentException.
         if (oldVoiceData != null && oldVoiceData.isStatic) {
            Preconditions.checkArgument(oldVoiceData.equals(newModel.differentVoiceData));
         } else {
            ComposerDifferentVoiceData lockedVoiceData = newModel.differentVoiceData;
            if (lockedVoiceData != null) {
               Preconditions.checkArgument(!lockedVoiceData.isStatic);
            }
         }

         ComposerDifferentVoiceData voiceData = newModel.differentVoiceData;
         // Static voice data is allowed only with a target that is not restricted.
         if (voiceData != null && voiceData.isStatic) {
            Preconditions.checkArgument(!newModel.getTargetData().isRestricted());
         }

         // Voice data that acts under a viewer context must carry both a name and a profile
         // picture URL.
         if (voiceData != null && voiceData.viewerContext != null) {
            Preconditions.checkNotNull(voiceData.name);
            Preconditions.checkNotNull(voiceData.profilePicUrl);
         }

         // When a page target is also set, that name and picture must match the page's own name
         // and picture; Objects.equal treats two nulls as equal.
         if (voiceData != null
            && voiceData.viewerContext != null
            && newModel.getPageTargetData() != null) {
            Preconditions.checkArgument(Objects.equal(voiceData.name, newModel.getPageTargetData().pageName));
            Preconditions.checkArgument(Objects.equal(voiceData.profilePicUrl, newModel.getPageTargetData().pageProfilePicUrl));
         }

         // Captured from oldModel and reused near the end of the pass to detect a suggestion state
         // that has just appeared.
         AlbumModel oldSuggestionState = oldModel.suggestionState;
         if (oldSuggestionState != null) {
            // The shared transition context is pointed at newModel before each visibility query in
            // this method, so the visibility states are read for the model under test.
            services.transitionContext.model = newModel;
            // A suggestion state carried over from the previous pass is dropped once SUGGESTION is
            // no longer visible. This is the first rule of the pass, so it assigns changed rather
            // than OR-ing into it.
            if (!services.transitionContext.contextState.getVisibilityStates().contains(VisibilityState2.SUGGESTION)) {
               setSuggestionState(null);
               changed = true;
            } else {
               changed = false;
            }
         } else {
            changed = false;
         }

         // Only an attached place that has not already been marked removed is considered.
         if (newModel.getLocationInfo() != null
            && newModel.getLocationInfo() != null
            && !newModel.getLocationInfo().mPlaceAttachmentRemoved) {
            RichTextStyleUtil styleUtil = (RichTextStyleUtil) InjectorLookup.get(0, 49282, services.injector);
            String text = newModel.getTextWithEntities().getText();
            ComposerRichTextStyle style = newModel.richTextStyle;
            boolean hasCustomStyle;
            // A custom style means non-empty, rich-text-eligible text with a style other than the
            // DEFAULT_STYLE instance. The comparison here is by reference, unlike the isSameStyle
            // checks further down.
            if (!StringUtil.isNullOrEmpty(text)
               && ((RichTextHelper) InjectorLookup.get(3, 8436, styleUtil.injector)).isRichTextEligible(text, false)
               && style != null) {
               hasCustomStyle = style != RichTextStyleUtil.DEFAULT_STYLE;
            } else {
               hasCustomStyle = false;
            }

            // With a custom style and the mobile config flag on, the place attachment is kept but
            // marked removed through a rebuilt location info.
            if (hasCustomStyle
               && ((MobileConfigHolder) InjectorLookup.get(5, 61123, services.injector)).mobileConfig
                  .getBoolean(285765649045081L)) {
               ComposerLocationInfo locationInfo = newModel.getLocationInfo();
               ComposerLocationBuilder locationBuilder = new ComposerLocationBuilder(locationInfo);
               locationBuilder.placeAttachmentRemoved = true;
               setLocationInfo(locationBuilder.build());
               changed = true;
            }
         }

         // A target id of zero or less is replaced by a USER target whose id is parsed from a
         // string singleton taken from the injector; Long.parseLong throws NumberFormatException
         // if that string is not a decimal long.
         if (newModel.getTargetData().getTargetId() <= 0L) {
            setTargetData(
               ComposerTargetData.builder(
                     Long.parseLong((String) InjectorLookup.getSingleton(17111, services.injector)),
                     ComposerTargetType.USER
                  )
                  .build()
            );
            changed = true;
         }

         // Tagged users are cleared when the page role resolved from the voice data is eligible;
         // voiceData may be null here and is passed on as is.
         if (EligibilityUtils.isEligible(ComposerPagesRoleSource.resolve(voiceData))
            && !newModel.getTaggedUsers().isEmpty()) {
            setTaggedUsers(EmptyLists.EMPTY);
            changed = true;
         }

         // The inspiration rules below run only with an inspiration configuration and inspiration
         // enabled. They chain their results through the ...SoFar flags and finally overwrite
         // changed with the combined value.
         if (newModel.getConfiguration().inspirationConfiguration != null
            && newModel.getInspirationState().isInspirationEnabled()) {
            ComposerModelTransitionBundle preCommitUtil =
               (ComposerModelTransitionBundle) InjectorLookup.get(1, 8374, services.injector);
            InspirationEffectsModel effectsModel = newModel.getEffectsModel();
            // trace records which branch chose the selected model: 0 none, 1 entering capture, 2
            // entering preview, 3 leaving the editor or dropped media. It is only used in the
            // error report below.
            int trace = 0;
            // getCurrentModels must not return null for this effects model.
            Preconditions.checkNotNull(
               ((ToneModelHelper) InjectorLookup.get(0, 18087, preCommitUtil.injector)).getCurrentModels(effectsModel)
            );
            ImmutableList currentModels =
               ((ToneModelHelper) InjectorLookup.get(0, 18087, preCommitUtil.injector)).getCurrentModels(effectsModel);
            ImmutableList alternateModels =
               ((ToneModelHelper) InjectorLookup.get(0, 18087, preCommitUtil.injector)).getAlternateModels(effectsModel);
            // These start as the current selections, so when none of the branches below applies
            // the selections stay as they are.
            InspirationModelWithSource selectedModel = effectsModel.getModelWithSource();
            InspirationModelWithSource selectedPreCaptureModel = effectsModel.getSelectedPreCaptureModel();
            InspirationModel recentlyUsedModel = null;
            boolean listsSwapped = false;
            // Entering capture swaps the current and alternate lists and resets the selected model
            // to the default. The old selection becomes the pre-capture selection, and its model
            // is added to the recently used list when the effects model is rebuilt.
            if (InspirationModelUtil.isEnteringCapture(oldModel, newModel)) {
               currentModels =
                  ((ToneModelHelper) InjectorLookup.get(0, 18087, preCommitUtil.injector)).getAlternateModels(effectsModel);
               alternateModels =
                  ((ToneModelHelper) InjectorLookup.get(0, 18087, preCommitUtil.injector)).getCurrentModels(effectsModel);
               listsSwapped = true;
               selectedModel = InspirationModelFallback.getDefault();
               selectedPreCaptureModel = effectsModel.getModelWithSource();
               recentlyUsedModel = selectedPreCaptureModel.getInspirationModel();
               trace = 1;
            } else if (InspirationModelUtil.isEnteringPreview(oldModel, newModel)) {
               currentModels =
                  ((ToneModelHelper) InjectorLookup.get(0, 18087, preCommitUtil.injector)).getAlternateModels(effectsModel);
               alternateModels =
                  ((ToneModelHelper) InjectorLookup.get(0, 18087, preCommitUtil.injector)).getCurrentModels(effectsModel);
               selectedModel = selectedPreCaptureModel;
               trace = 2;
               listsSwapped = true;
            } else if (InspirationModelUtil.isLeavingEditor(oldModel, newModel)
               || ComposerMediaUtil.isMediaChanged(oldModel, newModel)
                  && !ComposerMediaUtil.shouldKeepMedia(
                     oldModel, newModel, InspirationDisabledUtil.isDisabled(newModel)
                  )) {
               // Leaving the editor, or a media change that shouldKeepMedia rejects, resets only
               // the selected model and leaves the lists alone. The && binds tighter than ||, so
               // shouldKeepMedia is paired only with the media-change check.
               selectedModel = InspirationModelFallback.getDefault();
               trace = 3;
            }

            // The chosen model is checked against the selected media and against whether newModel
            // is in the post-capture step.
            boolean enabled = ((ToneModelHelper) InjectorLookup.get(0, 18087, preCommitUtil.injector))
               .isModelEnabled(
                  selectedModel.getInspirationModel(),
                  ComposerMediaUtils.getSelectedMedia(newModel),
                  InspirationModelUtil.isPostCapture(newModel)
               );
            // Outside publishing, a disabled selection is reported with its effect id (or its
            // plain id when there is none), both post-capture flags and the trace, and is then
            // replaced by the default. Example: entering preview with a saved pre-capture model
            // that is disabled for the new media reports "Trace is 2".
            if (!newModel.getPublishState().isPublishing && !enabled) {
               ErrorReporter errorReporter = (ErrorReporter) InjectorLookup.get(1, 16967, preCommitUtil.injector);
               StringBuilder message = new StringBuilder("Selected inspiration with id ");
               InspirationModel disabledModel = selectedModel.getInspirationModel();
               errorReporter.report(
                  "InspirationModelPreCommitUtil",
                  message.append(disabledModel.effectId != null ? disabledModel.effectId : disabledModel.id)
                     .append(" is ")
                     .append("disabled")
                     .append(". Is current model in post-capture step: ")
                     .append(InspirationModelUtil.isPostCapture(oldModel))
                     .append(". Is new model in post-capture step: ")
                     .append(InspirationModelUtil.isPostCapture(newModel))
                     .append(". Trace is ")
                     .append(trace)
                     .toString()
               );
               selectedModel = InspirationModelFallback.getDefault();
            }

            boolean effectsChanged;
            // The effects model is rebuilt only when a selection differs, the lists were swapped
            // or a recently used model is pending. When everything is equal no edit is made, which
            // lets the loop settle.
            if (isSameModelSource(effectsModel.getModelWithSource(), selectedModel)
               && isSameModelSource(effectsModel.getSelectedPreCaptureModel(), selectedPreCaptureModel)
               && !listsSwapped
               && recentlyUsedModel == null) {
               effectsChanged = false;
            } else {
               InspirationEffectsModelBuilder effectsBuilder = InspirationEffectsModel.newBuilder(effectsModel);
               effectsBuilder.setSelectedModel(selectedModel);
               effectsBuilder.selectedPreCaptureModel = selectedPreCaptureModel;
               // selectedPreCaptureModel must not be null once a rebuild happens, even if only the
               // selected model changed.
               ArgumentChecks.checkNotNull(selectedPreCaptureModel, "selectedPreCaptureModel");
               effectsBuilder.setFields.add("selectedPreCaptureModel");
               ((ToneModelHelper) InjectorLookup.get(0, 18087, preCommitUtil.injector))
                  .setAlternateModels(effectsBuilder, alternateModels);
               ((ToneModelHelper) InjectorLookup.get(0, 18087, preCommitUtil.injector))
                  .setCurrentModels(effectsBuilder, currentModels);
               if (recentlyUsedModel != null) {
                  // The previous selection is pushed into the recently used models through
                  // ToneModelHelper.addToRecentlyUsed.
                  effectsBuilder.recentlyUsedModels =
                     ToneModelHelper.addToRecentlyUsed(recentlyUsedModel, effectsModel.recentlyUsedModels);
                  ArgumentChecks.checkNotNull(effectsBuilder.recentlyUsedModels, "recentlyUsedModels");
               }

               // Setting the effects model counts as a change, so at least one more pass follows.
               setEffectsModel(effectsBuilder.build());
               effectsChanged = true;
            }

            boolean changedSoFar = effectsChanged | changed;
            boolean flashChanged = false;
            // Capture-state and flash rules apply only while the camera is active.
            if (!newModel.getInspirationState().isCameraInactive()) {
               Integer currentCaptureState = oldModel.getCameraState().getCaptureState();
               CameraState cameraState = newModel.getCameraState();
               Integer targetCaptureState = cameraState.getCaptureState();
               // A capture-state move is validated only when the state differs from the previous
               // pass's state.
               if (targetCaptureState != currentCaptureState) {
                  switch (targetCaptureState) {
                     // Moving to capture state 2 or 3 is allowed only from the
                     // VisibilityState2.SUGGESTION value; capture states not listed in this switch
                     // are not checked.
                     case 2:
                     case 3:
                        Preconditions.checkState(
                           currentCaptureState == VisibilityState2.SUGGESTION,
                           captureStateError(currentCaptureState, targetCaptureState)
                        );
                        break;
                     // Capture state 5 may be entered only from the ALTERNATE_CAPTURE_STATE or
                     // RICH_TEXT values. A failed check throws IllegalStateException with the
                     // captureStateError text.
                     case 5:
                        Preconditions.checkState(
                           currentCaptureState == VisibilityState2.ALTERNATE_CAPTURE_STATE
                              || currentCaptureState == VisibilityState2.RICH_TEXT,
                           captureStateError(currentCaptureState, targetCaptureState)
                        );
                        break;
                     default:
                        break;
                  }
               }

               // Flash shooting mode is switched to NO_FLASH unless the flash is locked or the
               // selected inspiration model has the one exempt id.
               if (cameraState.getShootingMode() == CameraFlashState.FLASH
                  && !cameraState.flashLocked
                  && !newModel.getEffectsModel().getModelWithSource().getInspirationModel().id.equals("1752514608329267")) {
                  CameraStateBuilder cameraStateBuilder = CameraState.newBuilder(cameraState);
                  cameraStateBuilder.shootingMode = CameraFlashState.NO_FLASH;
                  ArgumentChecks.checkNotNull(cameraStateBuilder.shootingMode, "shootingMode");
                  cameraStateBuilder.setFields.add("shootingMode");
                  setCameraState(cameraStateBuilder.build());
                  flashChanged = true;
               }
            }

            boolean cameraChanged = flashChanged | changedSoFar;
            ComposerPrivacyUpdater privacyUpdater = (ComposerPrivacyUpdater) InjectorLookup.get(2, 18111, services.injector);
            TransitionContext privacyContext = services.transitionContext;
            privacyContext.model = newModel;
            ComposerContextState contextState = privacyContext.contextState;
            boolean privacyChanged;
            // Leaving post-capture rebuilds privacy from the configuration and context, resolves
            // it, hands it to the updater and sets it. A shortcut publish applies its pending
            // audience. Every other case only hands the current privacy to the updater and counts
            // as no change.
            if (InspirationModelUtil.isPostCapture(oldModel)
               && InspirationModelUtil.isPostCaptureExit(newModel)) {
               ComposerPrivacyData builtPrivacyData = PrivacyDataFactory.builderFor(
                     newModel.getPrivacyData(), newModel.getConfiguration(), contextState
                  )
                  .build();
               // The built privacy is passed through PrivacyDataFactory.resolve before it is both
               // handed to the updater and set on the model.
               ComposerPrivacyData resolvedPrivacyData = ((PrivacyDataFactory) InjectorLookup.get(2, 8532, privacyUpdater.injector))
                  .resolve(builtPrivacyData, newModel.getConfiguration(), contextState);
               ComposerPrivacyUpdater.update(privacyUpdater, newModel, resolvedPrivacyData);
               setPrivacyData(resolvedPrivacyData);
               privacyChanged = true;
            } else if (InspirationModelUtil.isPublishing(oldModel, newModel)) {
               InspirationPublishState publishState = newModel.getPublishState();
               PendingStoryShortcutAudience audience = publishState.audience;
               // A shortcut publish with a pending audience always clears the shortcut flag and
               // the audience. The audience's privacy, page target, voice and launch origin are
               // applied only when the status string is "success".
               if (publishState.isShortcut && audience != null) {
                  InspirationPublishStateBuilder publishStateBuilder = new InspirationPublishStateBuilder(publishState);
                  publishStateBuilder.isShortcut = false;
                  publishStateBuilder.audience = null;
                  if (publishState.status.equals("success")) {
                     PrivacyDataBuilder2 privacyBuilder = new PrivacyDataBuilder2(newModel.getPrivacyData());
                     privacyBuilder.isShared = false;
                     privacyBuilder.isEditable = true;
                     privacyBuilder.setAudience(audience.getPrivacyAudience());
                     setPrivacyData(privacyBuilder.build());
                     ComposerPageTargetData pageTargetData = audience.pageTargetData;
                     if (pageTargetData != null) {
                        setPageTargetData(pageTargetData);
                     }

                     ViewerContext viewerContext = audience.viewerContext;
                     // Page voice data is set only when the audience has both a viewer context and
                     // page target data. It uses the page's name and picture, so it satisfies the
                     // page match check at the top on the next pass.
                     if (viewerContext != null && pageTargetData != null) {
                        ComposerDifferentVoiceDataBuilder voiceBuilder = ComposerDifferentVoiceData.builder();
                        voiceBuilder.name = pageTargetData != null ? pageTargetData.pageName : null;
                        voiceBuilder.profilePicUrl = pageTargetData != null ? pageTargetData.pageProfilePicUrl : null;
                        voiceBuilder.viewerContext = viewerContext;
                        setDifferentVoiceData(voiceBuilder.build());
                     }

                     // The origin becomes the launch mode for the post-to-story shortcut return
                     // target.
                     publishStateBuilder.setOrigin(
                        ((InspirationLaunchHelper) InjectorLookup.get(1, 18116, privacyUpdater.injector))
                           .getLaunchMode(ReturnTarget.POST_TO_STORY_SHORTCUT)
                     );
                  }

                  // The publish state is replaced whatever the status, with isShortcut false and
                  // no audience, and this counts as a change.
                  setPublishState(new InspirationPublishState(publishStateBuilder));
                  privacyChanged = true;
               } else {
                  ComposerPrivacyUpdater.update(privacyUpdater, newModel, newModel.getPrivacyData());
                  privacyChanged = false;
               }
            } else {
               ComposerPrivacyUpdater.update(privacyUpdater, newModel, newModel.getPrivacyData());
               privacyChanged = false;
            }

            boolean privacyChangedSoFar = cameraChanged | privacyChanged;
            ChevronStateBundle chevronBundle = (ChevronStateBundle) InjectorLookup.get(7, 8393, services.injector);
            boolean trayChanged = false;
            // Tray rules, first match wins. Moving back to the TRAY screen, or processing
            // finishing, while a tray is open dismisses it. A text card that has just been
            // requested dismisses it toward MULTIMEDIA_PREVIEW. Otherwise, a format-mode change
            // closes the trays chosen by the new mode.
            if (InspirationModelUtil.isTrayTransition(
                  oldModel.getNavigationState(), newModel.getNavigationState(), ComposerScreen.TRAY
               )
               && ComposerChevronHelper.isTrayOpen(newModel)) {
               ((ComposerChevronHelper) InjectorLookup.get(0, 18117, chevronBundle.injector))
                  .dismissTray(newModel, this, AnalyticsEvent7.TAP_BACK_BUTTON, ChevronTapEvent.TAP_BACK_BUTTON, null);
               trayChanged = true;
            } else if (InspirationModelUtil.isProcessingDone(oldModel, newModel)
               && ComposerChevronHelper.isTrayOpen(newModel)) {
               ((ComposerChevronHelper) InjectorLookup.get(0, 18117, chevronBundle.injector)).dismissTray(
                  newModel,
                  this,
                  AnalyticsEvent7.NOT_IMPORTANT,
                  ChevronTapEvent.PROCESSING_COMPLETED_AND_BACK_TO_MULTIMEDIA_VIEW,
                  null
               );
               trayChanged = true;
            } else {
               InspirationBottomTrayState oldTrayState = oldModel.getBottomTrayState();
               InspirationBottomTrayState newTrayState = newModel.getBottomTrayState();
               boolean textCardRequested;
               // Both tray states must exist, and the request counts only when it was false in the
               // old state and is true in the new one, so an existing request does not dismiss the
               // tray again.
               if (oldTrayState != null
                  && !oldTrayState.addTextCardRequested
                  && newTrayState != null) {
                  textCardRequested = newTrayState.addTextCardRequested;
               } else {
                  textCardRequested = false;
               }

               if (textCardRequested) {
                  ((ComposerChevronHelper) InjectorLookup.get(0, 18117, chevronBundle.injector)).dismissTray(
                     newModel,
                     this,
                     AnalyticsEvent7.NOT_IMPORTANT,
                     ChevronTapEvent.ADD_TEXT_CARD_REQUESTED,
                     ImmutableList.of(ComposerScreen.MULTIMEDIA_PREVIEW)
                  );
                  trayChanged = true;
               } else {
                  ComposerMode oldMode = oldModel.getInspirationState().getFormatMode();
                  ComposerMode newMode = newModel.getInspirationState().getFormatMode();
                  if (oldMode != newMode) {
                     // This switch is keyed on the enum ordinal, so reordering the
                     // ComposerMode constants changes which trays close. Ordinal 0 closes
                     // five trays and ordinal 32 closes two.
                     switch (newMode.ordinal()) {
                        case 0:
                           ((ComposerChevronHelper) InjectorLookup.get(0, 18117, chevronBundle.injector))
                              .closeBottomTray(
                                 newModel,
                                 this,
                                 BottomTrayState.EDIT_GALLERY,
                                 AnalyticsEvent7.NOT_IMPORTANT,
                                 ChevronTapEvent.UNKNOWN
                              );
                           ((ComposerChevronHelper) InjectorLookup.get(0, 18117, chevronBundle.injector))
                              .closeBottomTray(
                                 newModel,
                                 this,
                                 BottomTrayState.TEXT_TOOL,
                                 AnalyticsEvent7.NOT_IMPORTANT,
                                 ChevronTapEvent.UNKNOWN
                              );
                           ((ComposerChevronHelper) InjectorLookup.get(0, 18117, chevronBundle.injector))
                              .closeBottomTray(
                                 newModel,
                                 this,
                                 BottomTrayState.VIDEO_TRIMMING,
                                 AnalyticsEvent7.NOT_IMPORTANT,
                                 ChevronTapEvent.UNKNOWN
                              );
                           ((ComposerChevronHelper) InjectorLookup.get(0, 18117, chevronBundle.injector))
                              .closeBottomTray(
                                 newModel,
                                 this,
                                 BottomTrayState.EDITABLE_STICKER,
                                 AnalyticsEvent7.NOT_IMPORTANT,
                                 ChevronTapEvent.UNKNOWN
                              );
                           ((ComposerChevronHelper) InjectorLookup.get(0, 18117, chevronBundle.injector))
                              .closeBottomTray(
                                 newModel,
                                 this,
                                 BottomTrayState.BOX_CROP_ACTION_BAR,
                                 AnalyticsEvent7.NOT_IMPORTANT,
                                 ChevronTapEvent.UNKNOWN
                              );
                           trayChanged = true;
                           break;
                        case 32:
                           ((ComposerChevronHelper) InjectorLookup.get(0, 18117, chevronBundle.injector))
                              .closeBottomTray(
                                 newModel,
                                 this,
                                 BottomTrayState.EDIT_GALLERY,
                                 AnalyticsEvent7.NOT_IMPORTANT,
                                 ChevronTapEvent.UNKNOWN
                              );
                           ((ComposerChevronHelper) InjectorLookup.get(0, 18117, chevronBundle.injector))
                              .closeBottomTray(
                                 newModel,
                                 this,
                                 BottomTrayState.TEXT_TOOL,
                                 AnalyticsEvent7.NOT_IMPORTANT,
                                 ChevronTapEvent.UNKNOWN
                              );
                           trayChanged = true;
                           break;
                        default:
                           break;
                     }
                  }
               }
            }

            boolean trayChangedSoFar = privacyChangedSoFar | trayChanged;
            InspirationStateHelper stateHelper = (InspirationStateHelper) InjectorLookup.get(8, 18112, services.injector);
            boolean navigationChanged;
            // The navigation rules are tried in order, and the first that applies leaves through
            // break navigation; every path sets navigationChanged.
            navigation: {
               // Leaving the editor while restoring re-applies the previous pass's state through
               // InspirationStateHelper.
               if (InspirationModelUtil.isLeavingEditor(oldModel, newModel)
                  && newModel.getNavigationState().isRestoring) {
                  InspirationStateHelper.applyState(this, oldModel);
                  navigationChanged = true;
               } else if (InspirationModelUtil.getNewScreen(oldModel, newModel) == ComposerScreen.MULTIMEDIA_TEXT_EDITOR
                  && InspirationModelUtil.isMultimediaActive(newModel)
                  && InspirationNavigator.isMultimediaOpen(oldModel)
                  && !oldModel.getNavigationState().isFullscreen) {
                  // Opening the multimedia text editor from an open, non-fullscreen multimedia
                  // view expands a collapsed new navigation state; otherwise it makes the old
                  // navigation state fullscreen.
                  NavigationStateBuilder navigationBuilder;
                  if (newModel.getNavigationState().isCollapsed) {
                     navigationBuilder = InspirationNavigationState.newBuilder(newModel.getNavigationState());
                     navigationBuilder.isCollapsed = false;
                  } else {
                     navigationBuilder = InspirationNavigationState.newBuilder(oldModel.getNavigationState());
                     navigationBuilder.isFullscreen = true;
                  }

                  setNavigationState(navigationBuilder.build());
                  navigationChanged = true;
               } else {
                  ImmutableList editorTargets;
                  // Opening the text editor inside the multimedia editor, with CAMERA as the first
                  // target, resets the exit and dismiss flags, format mode, backup editing data,
                  // text and rich text style to their initial values. The configuration must be
                  // present to supply the initial style.
                  if (InspirationModelUtil.getNewScreen(oldModel, newModel) == ComposerScreen.MULTIMEDIA_TEXT_EDITOR
                     && InspirationModelUtil.isInMultimediaEditor(newModel)
                     && !(editorTargets = newModel.getNavigationState().targets).isEmpty()
                     && BucketFilterUtil.getFirstItem(editorTargets) == ComposerScreen.CAMERA) {
                     InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(newModel.getInspirationState());
                     inspirationStateBuilder.isTimeToExit = false;
                     inspirationStateBuilder.isTimeToDismiss = false;
                     inspirationStateBuilder.setFormatMode(ComposerEditingMode.NO_FORMAT_IN_PROCESS);
                     BackupEditingDataBuilder backupBuilder = new BackupEditingDataBuilder();
                     inspirationStateBuilder.setBackupEditingData(new MultimediaTextEditorBackupEditingData(backupBuilder));
                     setInspirationState(inspirationStateBuilder.build());
                     setTextWithEntities(StoryFeedbackHelper.createEmptyText());
                     ComposerConfiguration configuration = newModel.getConfiguration();
                     Preconditions.checkNotNull(configuration);
                     setRichTextStyle(configuration.initialRichTextStyle);
                     InspirationStateHelper.applyState(this, newModel);
                     navigationChanged = true;
                  } else if ((InspirationModelUtil.getNewScreen(oldModel, newModel) == ComposerScreen.SINGLE_MEDIA_PREVIEW
                        || InspirationModelUtil.getNewScreen(oldModel, newModel) == ComposerScreen.MULTIMEDIA_PREVIEW)
                     && ((InspirationNavigator) InjectorLookup.get(2, 18094, stateHelper.injector))
                        .isPreviewFullscreenEnabled(newModel)
                     && !newModel.getNavigationState().isRestoring
                     && !InspirationModelUtil.isLeavingEditor(oldModel, newModel)) {
                     // Opening a single or multimedia preview with fullscreen preview enabled,
                     // when not restoring and not leaving the editor, marks the old navigation
                     // state fullscreen.
                     NavigationStateBuilder navigationBuilder = InspirationNavigationState.newBuilder(oldModel.getNavigationState());
                     navigationBuilder.isFullscreen = true;
                     setNavigationState(navigationBuilder.build());
                     navigationChanged = true;
                  } else {
                     // Going to a single media preview from exactly one attachment clears the
                     // media and the editing flags. This is skipped when MULTIMEDIA_PREVIEW is the
                     // first target or the target list is empty.
                     if (InspirationModelUtil.getNewScreen(oldModel, newModel) == ComposerScreen.SINGLE_MEDIA_PREVIEW
                        && oldModel.getAttachments().size() == 1) {
                        ImmutableList newTargets = newModel.getNavigationState().targets;
                        if (!newTargets.isEmpty()
                           && BucketFilterUtil.getFirstItem(newTargets) != ComposerScreen.MULTIMEDIA_PREVIEW) {
                           // Setting the shared empty list removes all attachments.
                           setMedia(EmptyLists.EMPTY);
                           InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(newModel.getInspirationState());
                           inspirationStateBuilder.isTimeToExit = false;
                           inspirationStateBuilder.isEditing = false;
                           setInspirationState(inspirationStateBuilder.build());
                           InspirationStateHelper.applyState(this, newModel);
                           boolean restoreGallery = false;
                           // The camera roll tray is reopened only when the old state asked to
                           // restore the tray and its media came from the camera roll or private
                           // gallery; a null media state skips it.
                           InspirationMediaState mediaState = InspirationMediaSourceHelper.getMediaState(oldModel);
                           if (mediaState != null) {
                              InspirationMode mediaSource = mediaState.getMode();
                              if (oldModel.getInspirationState().shouldRestoreTray()
                                 && (mediaSource == InspirationMode.CAMERA_ROLL || mediaSource == InspirationMode.PRIVATE_GALLERY)) {
                                 restoreGallery = true;
                              }
                           }

                           if (restoreGallery) {
                              ComposerChevronHelper.openBottomTray(
                                 (ComposerChevronHelper) InjectorLookup.get(0, 18117, stateHelper.injector),
                                 newModel,
                                 this,
                                 BottomTrayState.CAMERA_ROLL,
                                 AnalyticsEvent7.NOT_IMPORTANT,
                                 BottomTrayActionType.RESTORE_PREVIOUS_STATE,
                                 InspirationBottomTrayState.newBuilder(newModel.getBottomTrayState()),
                                 false,
                                 true
                              );
                           }

                           navigationChanged = true;
                           break navigation;
                        }
                     }

                     // This branch handles a pass that is not entering capture; the else branch
                     // further down handles entering capture.
                     if (!InspirationModelUtil.isEnteringCapture(oldModel, newModel)) {
                        // Publishing from a single media preview replaces the navigation target
                        // with SINGLE_MEDIA_PREVIEW and sets the index to Integer.MIN_VALUE.
                        if (InspirationModelUtil.isPublishing(oldModel, newModel)
                           && InspirationModelUtil.isSingleMediaPreview(newModel)) {
                           InspirationNavigationState navigationState = newModel.getNavigationState();
                           NavigationStateBuilder navigationBuilder = InspirationNavigationState.newBuilder(navigationState);
                           navigationBuilder.setTargets(
                              InspirationModelUtil.replaceTarget(navigationState.targets, ComposerScreen.SINGLE_MEDIA_PREVIEW)
                           );
                           setNavigationState(navigationBuilder.build());
                           setIndex(Integer.MIN_VALUE);
                           navigationChanged = true;
                        } else {
                           updateMedia: {
                              InspirationNavigationState lockedState;
                              // The body runs unless both navigation states are locked, and every
                              // path inside it leaves through one of the two labels. When both are
                              // locked, lockedState has been assigned, the body is skipped and the
                              // state is unlocked below.
                              if (!oldModel.getNavigationState().isLocked
                                 || !(lockedState = newModel.getNavigationState()).isLocked) {
                                 // When leaving the editor with any old attachment that has an
                                 // edited image URI, trimming and processing are skipped. The
                                 // media is then resolved from the old attachments without
                                 // unlocking.
                                 if (InspirationModelUtil.isLeavingEditor(oldModel, newModel)) {
                                    boolean hasEditedMedia = false;
                                    Iterator attachments = oldModel.getAttachments().iterator();
                                    while (attachments.hasNext()) {
                                       InspirationEditingData editingData =
                                          ((ComposerMedia) attachments.next()).mInspirationEditingData;
                                       if (editingData != null && editingData.editedImageUri != null) {
                                          hasEditedMedia = true;
                                          break;
                                       }
                                    }

                                    if (hasEditedMedia) {
                                       break updateMedia;
                                    }
                                 }

                                 // A needed trim starts the trimming flow, with the reason derived
                                 // from both models.
                                 if (ModeConfig.isTrimNeeded(oldModel, newModel)) {
                                    ((ModeConfig) InjectorLookup.get(3, 18061, stateHelper.injector))
                                       .startTrimming(
                                          newModel, this, ModeConfig.getTrimReason(oldModel, newModel)
                                       );
                                    navigationChanged = true;
                                    break navigation;
                                 }

                                 boolean processingFinished;
                                 // processingFinished holds only for a media preview whose format
                                 // changed, or whose processing just ended (true in the old model,
                                 // false in the new), with pending media and no processing now.
                                 if (InspirationModelUtil.isMediaPreview(newModel)) {
                                    boolean formatOrProcessingChanged;
                                    if (!InspirationModelUtil.isFormatChanged(
                                          oldModel, newModel, ComposerEditingMode.NO_FORMAT_IN_PROCESS
                                       )) {
                                       formatOrProcessingChanged = oldModel.getInspirationState().isProcessing()
                                          && !newModel.getInspirationState().isProcessing();
                                    } else {
                                       formatOrProcessingChanged = true;
                                    }

                                    if (formatOrProcessingChanged && ComposerMediaUtil.hasPendingMedia(newModel)) {
                                       processingFinished = !newModel.getInspirationState().isProcessing();
                                    } else {
                                       processingFinished = false;
                                    }
                                 } else {
                                    processingFinished = false;
                                 }

                                 if (processingFinished) {
                                    // If the first attachment can be processed, the trim is
                                    // applied; otherwise the media list is cleared. Both count as
                                    // a change.
                                    if (MediaProcessorHolder.canProcess((ComposerMedia) newModel.getAttachments().get(0))) {
                                       ModeConfig.applyTrim(this, newModel);
                                       navigationChanged = true;
                                       break navigation;
                                    }

                                    if (!newModel.getInspirationState().isProcessing()) {
                                       setMedia(EmptyLists.EMPTY);
                                    }

                                    navigationChanged = true;
                                    break navigation;
                                 }

                                 // No navigation rule applied in this pass.
                                 navigationChanged = false;
                                 break navigation;
                              }

                              // Reached only when both states were locked: the lock is released
                              // before the media is resolved.
                              NavigationStateBuilder navigationBuilder = InspirationNavigationState.newBuilder(lockedState);
                              navigationBuilder.isLocked = false;
                              setNavigationState(navigationBuilder.build());
                           }

                           // The media is resolved from the previous pass's attachments.
                           setMedia(
                              ((MediaTargetResolver) InjectorLookup.get(1, 18093, stateHelper.injector))
                                 .resolve(oldModel.getAttachments())
                           );
                           navigationChanged = true;
                        }
                     } else {
                        // Entering capture dismisses an open tray as a capture tap and removes
                        // TRAY from the targets. With a single attachment it adds
                        // SINGLE_MEDIA_PREVIEW, moves the pending video editing data into the
                        // media and resets that data.
                        InspirationNavigationState navigationState = newModel.getNavigationState();
                        ImmutableList captureTargets = navigationState.targets;
                        if (ComposerChevronHelper.isTrayOpen(newModel)) {
                           ((ComposerChevronHelper) InjectorLookup.get(0, 18117, stateHelper.injector))
                              .dismissTray(
                                 newModel, this, AnalyticsEvent7.TAP_CAPTURE_BUTTON, ChevronTapEvent.CAMERA_CAPTURE, null
                              );
                           captureTargets = InspirationModelUtil.withoutTarget(captureTargets, ComposerScreen.TRAY);
                        }

                        if (newModel.getAttachments().size() == 1) {
                           captureTargets = InspirationModelUtil.withTarget(captureTargets, ComposerScreen.SINGLE_MEDIA_PREVIEW);
                           setMedia(InspirationAudioHelper.withVideoEditingData(newModel, newModel.getInspirationVideoEditingData()));
                           setVideoEditingData(new InspirationVideoEditingDataBuilder().build());
                        }

                        NavigationStateBuilder navigationBuilder = InspirationNavigationState.newBuilder(navigationState);
                        navigationBuilder.setTargets(captureTargets);
                        setNavigationState(navigationBuilder.build());
                        InspirationState inspirationState = newModel.getInspirationState();
                        // The format mode is reset unless it is already NO_FORMAT_IN_PROCESS, the
                        // multimedia editor is active, or the media came from the gallery in
                        // CAMERA_ROLL mode.
                        if (inspirationState.getFormatMode() != ComposerEditingMode.NO_FORMAT_IN_PROCESS
                           && !InspirationModelUtil.isInMultimediaEditor(newModel)
                           && (!InspirationModelUtil.isFromGallery(oldModel)
                              || InspirationMediaSourceHelper.resolveMode(newModel) != InspirationMode.CAMERA_ROLL)) {
                           InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(inspirationState);
                           inspirationStateBuilder.setFormatMode(ComposerEditingMode.NO_FORMAT_IN_PROCESS);
                           setInspirationState(inspirationStateBuilder.build());
                        }

                        navigationChanged = true;
                     }
                  }
               }
            }

            boolean navigationChangedSoFar = trayChangedSoFar | navigationChanged;
            // The controllers initializer is created from the previous pass's configuration on
            // each inspiration pass.
            InspirationPostCaptureControllersInitializer controllers =
               ((ComposerPostCaptureFactory) InjectorLookup.get(
                     0, 18134, ((ControllersBundle) InjectorLookup.get(9, 8394, services.injector)).injector
                  ))
                  .create(oldModel.getConfiguration());
            // Entering capture sets up and registers the started controllers, except in the camera
            // flow when the old model still has pending media.
            if (InspirationModelUtil.isEnteringCapture(oldModel, newModel)) {
               boolean keepControllers;
               if (InspirationModelUtil.isCameraFlow(oldModel)) {
                  keepControllers = ComposerMediaUtil.hasPendingMedia(oldModel);
               } else {
                  keepControllers = false;
               }

               if (!keepControllers) {
                  // setupControllers is called with true before the started set is registered.
                  controllers.setupControllers(true);
                  for (ComposerLifecycleListener listener : (Set<ComposerLifecycleListener>) controllers.startedControllers) {
                     InspirationPostCaptureControllersInitializer.registerController(controllers, listener);
                  }
               }
            }

            // The full controller set is registered when shouldRegisterControllers holds;
            // registration is not counted as a model change.
            if (InspirationModelUtil.shouldRegisterControllers(oldModel, newModel)) {
               for (ComposerLifecycleListener listener : (Set<ComposerLifecycleListener>) controllers.controllers) {
                  InspirationPostCaptureControllersInitializer.registerController(controllers, listener);
               }
            }

            boolean controllersChangedSoFar = navigationChangedSoFar | false;
            ComposerMediaUpdater mediaUpdater = (ComposerMediaUpdater) InjectorLookup.get(10, 18023, services.injector);
            boolean mediaChanged;
            // Media state is re-applied only between two single-media states that have a selected
            // media, and not on a post-capture exit.
            if (!InspirationModelUtil.isPostCaptureExit(newModel)
               && ComposerMediaUtils.getSelectedMedia(newModel) != null
               && InspirationModelUtil.isSingleMediaState(oldModel)
               && InspirationModelUtil.isSingleMediaState(newModel)) {
               AttachmentListSupplier accessor =
                  ((ModelAccessorHolder) InjectorLookup.get(0, 8446, mediaUpdater.contextHolder)).accessor;
               boolean accessorEquivalent;
               if (accessor != null) {
                  accessorEquivalent = ComposerModelComparer.isEquivalent(accessor, newModel);
               } else {
                  accessorEquivalent = false;
               }

               // Two cases apply. If the model differs from both the previous pass and the
               // accessor's view and shouldUpdate holds, the state is applied with false. If the
               // accessor already matches and shouldUpdate does not hold, it is applied with true.
               // A null accessor counts as not equivalent.
               if (!ComposerModelComparer.isEquivalent(oldModel, newModel)
                  && !accessorEquivalent
                  && ComposerModeResolver.shouldUpdate(newModel)) {
                  ComposerMediaUpdater.applyMediaState(this, newModel, false);
                  mediaChanged = true;
               } else if (accessorEquivalent && !ComposerModeResolver.shouldUpdate(newModel)) {
                  ComposerMediaUpdater.applyMediaState(this, newModel, true);
                  mediaChanged = true;
               } else {
                  mediaChanged = false;
               }
            } else {
               mediaChanged = false;
            }

            // changed is overwritten with the OR of every inspiration rule's flag; the value it
            // had on entry is carried in through changedSoFar.
            changed = controllersChangedSoFar | mediaChanged;
         }

         // Page target data that stays the same reference while the target type moves away from a
         // page type is cleared.
         ComposerTargetType oldTargetType = oldModel.getTargetData().getTargetType();
         if (newModel.getPageTargetData() != null
            && oldModel.getPageTargetData() == newModel.getPageTargetData()
            && oldTargetType != newModel.getTargetData().getTargetType()
            && (oldTargetType == ComposerTargetType.PAGE || ComposerTargetType.isPageTarget(oldTargetType))) {
            setPageTargetData(null);
            changed = true;
         }

         PublishMode normalMode = PublishMode.NORMAL;
         PublishMode publishMode = newModel.getPublishMode();
         // The normal publish flag is cleared whenever the mode is not NORMAL.
         if (normalMode != publishMode && newModel.normalPublishFlag) {
            setNormalPublishFlag(false);
            changed = true;
         }

         // A SAVE_DRAFT with no attachments always falls back to NORMAL; any other non-NORMAL mode
         // falls back only when PUBLISH_MODE is not visible. publishMode keeps the value read
         // before these edits and is reused below.
         if (publishMode != PublishMode.SAVE_DRAFT || !AttachmentUtils.isEmpty(newModel.getAttachments())) {
            if (publishMode != PublishMode.NORMAL) {
               services.transitionContext.model = newModel;
               if (!services.transitionContext.contextState.getVisibilityStates().contains(VisibilityState2.PUBLISH_MODE)) {
                  setPublishMode(PublishMode.NORMAL);
                  changed = true;
               }
            }
         } else {
            setPublishMode(PublishMode.NORMAL);
            changed = true;
         }

         // With attachments present, link share params are dropped.
         if (!newModel.getAttachments().isEmpty()) {
            ComposerShareParams shareParams = newModel.shareParams;
            if (shareParams != null && shareParams.linkForShare != null) {
               setShareParams(null);
               changed = true;
            }
         }

         // Outside inspiration, in story mode or in the multimedia editor, privacy editability
         // follows PRIVACY_EDIT visibility. Selectable, non-editable privacy becomes editable when
         // it is visible, and editable privacy becomes non-editable when it is not.
         privacyEditing: {
            if (newModel.getConfiguration().inspirationConfiguration == null
               || ComposerEventDispatcher.isStoryMode(newModel)
               || InspirationModelUtil.isInMultimediaEditor(newModel)) {
               if (newModel.getPrivacyData().selectablePrivacyData != null && !newModel.getPrivacyData().isEditable) {
                  services.transitionContext.model = newModel;
                  if (services.transitionContext.contextState.getVisibilityStates().contains(VisibilityState2.PRIVACY_EDIT)) {
                     PrivacyDataBuilder2 privacyBuilder = new PrivacyDataBuilder2(newModel.getPrivacyData());
                     privacyBuilder.isEditable = true;
                     setPrivacyData(privacyBuilder.build());
                     changed = true;
                     // Leaving here keeps the second check from reading the same unedited newModel
                     // in this pass.
                     break privacyEditing;
                  }
               }

               if (newModel.getPrivacyData().isEditable) {
                  services.transitionContext.model = newModel;
                  if (!services.transitionContext.contextState.getVisibilityStates().contains(VisibilityState2.PRIVACY_EDIT)) {
                     PrivacyDataBuilder2 privacyBuilder = new PrivacyDataBuilder2(newModel.getPrivacyData());
                     privacyBuilder.isEditable = false;
                     setPrivacyData(privacyBuilder.build());
                     changed = true;
                  }
               }
            }
         }

         // Read once per pass and reused by both style rules below.
         ComposerRichTextStyle richTextStyle = newModel.richTextStyle;
         styleCheck: {
            if (richTextStyle != null) {
               // A non-default style is removed, with the removed flag set, when RICH_TEXT is not
               // visible; any other style that has the flag set only clears the flag.
               if (!RichTextStyleUtil.isSameStyle(RichTextStyleUtil.DEFAULT_STYLE, richTextStyle)) {
                  services.transitionContext.model = newModel;
                  if (!services.transitionContext.contextState.getVisibilityStates().contains(VisibilityState2.RICH_TEXT)) {
                     setRichTextStyle(null);
                     setRichTextStyleRemoved(true);
                     changed = true;
                     break styleCheck;
                  }
               }

               if (newModel.isRichTextStyleRemoved) {
                  setRichTextStyleRemoved(false);
                  changed = true;
               }
            }
         }

         // A null style counts as the default.
         boolean hasDefaultStyle;
         if (richTextStyle != null) {
            hasDefaultStyle = RichTextStyleUtil.isSameStyle(RichTextStyleUtil.DEFAULT_STYLE, richTextStyle);
         } else {
            hasDefaultStyle = true;
         }

         // A remembered removed style is restored when RICH_TEXT is visible again, unless
         // TEXT_STYLE_SNAP is visible and the inline media picker has a snap point set.
         if (hasDefaultStyle) {
            ComposerRichTextStyle removedStyle = newModel.removedRichTextStyle;
            if (removedStyle != null && newModel.isRichTextStyleRemoved) {
               services.transitionContext.model = newModel;
               if (services.transitionContext.contextState.getVisibilityStates().contains(VisibilityState2.RICH_TEXT)) {
                  services.transitionContext.model = newModel;
                  boolean snapped;
                  if (services.transitionContext.contextState.getVisibilityStates().contains(VisibilityState2.TEXT_STYLE_SNAP)) {
                     snapped = newModel.getInlineMediaPickerState().getSnapPoint() != SproutsPosition.UNSET;
                  } else {
                     snapped = false;
                  }

                  if (!snapped) {
                     setRichTextStyle(removedStyle);
                     setRichTextStyleRemoved(false);
                     changed = true;
                  }
               }
            }
         }

         // A suggestion state that appears in this pass, absent in oldModel, forces shared,
         // non-editable privacy with an empty direct share audience, unless privacy is already
         // shared and not editable.
         if (oldSuggestionState == null
            && newModel.suggestionState != null
            && (!newModel.getPrivacyData().isShared || newModel.getPrivacyData().isEditable)) {
            PrivacyDataBuilder2 privacyBuilder = new PrivacyDataBuilder2(newModel.getPrivacyData());
            privacyBuilder.isShared = true;
            privacyBuilder.isEditable = false;
            DirectShareAudienceBuilder audienceBuilder = new DirectShareAudienceBuilder();
            privacyBuilder.setAudience(new DirectShareAudience(audienceBuilder));
            setPrivacyData(privacyBuilder.build());
            changed = true;
         }

         // Cross-posting group ids, read from oldModel, are cleared when privacy is not shared or
         // the publish mode is not NORMAL.
         ImmutableList groupIds = oldModel.groupIdsForPageCrossPostingData;
         if (groupIds != null
            && !groupIds.isEmpty()
            && (!newModel.getPrivacyData().isShared || publishMode != PublishMode.NORMAL)) {
            // The ids are replaced by a new empty list rather than by null.
            setGroupIdsForCrossPosting(new ImmutableList.Builder().build());
            changed = true;
         }

         // For a user-to-user target with the gatekeeper on, sharing is toggled against row text:
         // shared row text becomes unshared, and unshared non-row text becomes shared.
         // createPrivacyData is used when the old model had unshared row text (first branch) or
         // was unshared or row text (second branch); otherwise only isShared is flipped.
         if (oldModel.getTargetData().getTargetType() == ComposerTargetType.USER
            && newModel.getTargetData().getTargetType() == ComposerTargetType.USER) {
            if (newModel.getPrivacyData().isShared
               && RowTextHelper.isRowText(newModel)
               && ((GatekeeperStore) InjectorLookup.get(3, 41425, services.injector)).getBoolean(287277477796942L)) {
               if (!oldModel.getPrivacyData().isShared && RowTextHelper.isRowText(oldModel)) {
                  setPrivacyData(RowTextHelper.createPrivacyData(newModel.getConfiguration(), newModel.getPrivacyData(), false));
               } else {
                  PrivacyDataBuilder2 privacyBuilder = new PrivacyDataBuilder2(newModel.getPrivacyData());
                  privacyBuilder.isShared = false;
                  setPrivacyData(privacyBuilder.build());
               }

               changed = true;
            } else if (!newModel.getPrivacyData().isShared
               && !RowTextHelper.isRowText(newModel)
               && ((GatekeeperStore) InjectorLookup.get(3, 41425, services.injector)).getBoolean(287277477796942L)) {
               if (!oldModel.getPrivacyData().isShared || RowTextHelper.isRowText(oldModel)) {
                  setPrivacyData(RowTextHelper.createPrivacyData(newModel.getConfiguration(), newModel.getPrivacyData(), true));
               } else {
                  PrivacyDataBuilder2 privacyBuilder = new PrivacyDataBuilder2(newModel.getPrivacyData());
                  privacyBuilder.isShared = true;
                  setPrivacyData(privacyBuilder.build());
               }

               changed = true;
            }
         }

         // Instagram data is dropped under the same condition as the group ids.
         if (newModel.postToInstagramData != null
            && (!newModel.getPrivacyData().isShared || publishMode != PublishMode.NORMAL)) {
            setPostToInstagramData(null);
            changed = true;
         }

         if (newModel.getPageTargetData() != null) {
            services.transitionContext.model = newModel;
            // With STICKY_CTA visible and the page not yet sticky, stickyCta is set. An add event
            // is logged, if sampled, carrying the session id, CTA type, configuration target id
            // and the page target type name, all read from this pass's newModel.
            if (services.transitionContext.contextState.getVisibilityStates().contains(VisibilityState2.STICKY_CTA)
               && !newModel.getPageTargetData().stickyCta) {
               ComposerPageTargetDataBuilder pageBuilder = ComposerPageTargetData.A01(newModel.getPageTargetData());
               pageBuilder.canPost = newModel.getPageTargetData().canPost;
               pageBuilder.stickyCta = true;
               setPageTargetData(pageBuilder.build());
               StickyCtaLogger stickyCtaLogger = (StickyCtaLogger) InjectorLookup.get(4, 18113, services.injector);
               if (newModel.getPageTargetData() != null) {
                  AnalyticsHolder analyticsHolder = stickyCtaLogger.analyticsHolder;
                  String sessionId = newModel.getSessionId();
                  int ctaType = newModel.getPageTargetData().ctaType;
                  String targetId = String.valueOf(newModel.getConfiguration().getTargetData().getTargetId());
                  AnalyticsEvent loggingEvent = ((AnalyticsEventFactory3) InjectorLookup.get(1, 33628, analyticsHolder.injector))
                     .newEvent("pages_composer_android_sticky_cta_add");
                  USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(loggingEvent, 565);
                  if (logEvent.isSampled()) {
                     logEvent.withString(sessionId, 279)
                        .withInteger(ctaType, 59)
                        .withString(targetId, 417)
                        .withString(ComposerTargetType.PAGE.analyticsName, 418)
                        .log();
                  }
               }

               changed = true;
            }
         }

         ComposerAskAdminToPostData askAdminData = newModel.askAdminToPostData;
         // An ask-admin request is withdrawn when ASK_ADMIN_TO_POST is not visible.
         if (askAdminData != null && askAdminData.askAdmin) {
            services.transitionContext.model = newModel;
            if (!services.transitionContext.contextState.getVisibilityStates().contains(VisibilityState2.ASK_ADMIN_TO_POST)) {
               AskAdminToPostDataBuilder askAdminBuilder = new AskAdminToPostDataBuilder(askAdminData);
               askAdminBuilder.askAdmin = false;
               setAskAdminToPostData(new ComposerAskAdminToPostData(askAdminBuilder));
               changed = true;
            }
         }

         String tertiaryText = newModel.tertiaryText;
         // The BANNER marker moves between tertiary and secondary text. A tertiary banner whose
         // previous text is no longer eligible moves to secondary, and a secondary banner whose
         // text is eligible again moves to tertiary. Eligibility uses two experiment values
         // truncated to int.
         if (tertiaryText != null && "BANNER".equals(oldModel.tertiaryText) && !BannerEligibilityChecker.isEligible(
               oldModel.getTextWithEntities().getText(),
               (int) ((ExperimentHolder2) InjectorLookup.get(6, 61001, services.injector)).experiments
                  .getLong(567116073207549L),
               (int) ((ExperimentHolder2) InjectorLookup.get(6, 61001, services.injector)).experiments
                  .getLong(567116073273086L)
            )) {
            setTertiaryText(null);
            setSecondaryText("BANNER");
            changed = true;
         } else if (!"BANNER".equals(tertiaryText) && "BANNER".equals(oldModel.secondaryText) && BannerEligibilityChecker.isEligible(
               oldModel.getTextWithEntities().getText(),
               (int) ((ExperimentHolder2) InjectorLookup.get(6, 61001, services.injector)).experiments
                  .getLong(567116073207549L),
               (int) ((ExperimentHolder2) InjectorLookup.get(6, 61001, services.injector)).experiments
                  .getLong(567116073273086L)
            )) {
            setTertiaryText("BANNER");
            setSecondaryText(null);
            changed = true;
         }

         // tertiaryText was read before the move above, so a banner just moved to tertiary is not
         // checked here in this pass. When BANNER_TEXT is not visible, both texts are cleared.
         if (tertiaryText != null) {
            services.transitionContext.model = newModel;
            if (!services.transitionContext.contextState.getVisibilityStates().contains(VisibilityState2.BANNER_TEXT)) {
               setSecondaryText(null);
               setTertiaryText(null);
               changed = true;
            }
         }

         services.transitionContext.model = newModel;
         // In the sell composer, the sell model is dropped when SELL_MODEL is not visible.
         if (services.transitionContext.contextState.getComposerType() == VisibilityState2.SELL_COMPOSER) {
            services.transitionContext.model = newModel;
            if (!services.transitionContext.contextState.getVisibilityStates().contains(VisibilityState2.SELL_MODEL)) {
               setSellModel(null);
               changed = true;
            }
         }

         // The limit counts changed passes: the 50th throws IllegalStateException, so a commit
         // settles after at most 49 changed passes and one final unchanged pass.
         if (changed) {
            iterations++;
            if (iterations >= 50) {
               throw new IllegalStateException("Iteration limit reached");
            }

            // The next pass compares against this pass's model.
            oldModel = newModel;
         }
      } while (changed);

      // Listeners are notified only when a draft existed, and record.model takes the final model
      // first. DATA_CHANGED reaches each listener as onModelChanged with the pre-commit model,
      // with the listener context pointed at that model; any other event arrives as
      // onComposerEvent.
      if (super.draft != null) {
         ComposerModelImpl previousModel = record.model;
         record.model = newModel;
         Iterator events = super.eventBus.getEvents().iterator();
         while (events.hasNext()) {
            ComposerEvent event = (ComposerEvent) events.next();
            // Listeners are looped inside each event, so every listener sees one event before the
            // next event is delivered.
            for (ComposerLifecycleListener listener : (Set<ComposerLifecycleListener>) record.listeners) {
               if (event == ComposerEvent.DATA_CHANGED) {
                  TransitionContext listenerContext = record.listenerContext;
                  listenerContext.model = previousModel;
                  listener.onModelChanged(previousModel, listenerContext.contextState);
                  continue;
               }

               listener.onComposerEvent(event);
            }
         }
      }

      // Restores the depth raised at the start.
      stateHolder.stateRecord.depth--;
   }

   /**
    * Two selections match when their inspiration models are equal and their categories match. A
    * null wrapper counts as a null model with a null category, so it matches only another null or
    * a wrapper whose model and category are both null.
    */
   private static boolean isSameModelSource(
      InspirationModelWithSource first, InspirationModelWithSource second
   ) {
      // The source strings are compared by reference.
      return !Objects.equal(
            first == null ? null : first.getInspirationModel(), second == null ? null : second.getInspirationModel()
         )
         ? false
         : (first == null ? null : first.category) == (second == null ? null : second.category);
   }
}
