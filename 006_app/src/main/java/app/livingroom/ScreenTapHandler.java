/*
 * Handles a touch on the composer screen by either reopening the selected text for editing or,
 * behind a gated check, starting a new text entry. The tap is ignored unless no editing mode is
 * active, nothing is publishing or requested to publish, and the touch's y lies strictly inside
 * the layout bounds. Both branches log through the presenter's text edit callbacks, build a new
 * inspiration state with the chosen editing mode, write it and related models to the composer
 * editor, and finish with notifyDataChanged.
 */
package app.livingroom;

import android.view.MotionEvent;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.bottomtray.model.BottomTrayInspirationActionReason;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationFontModel;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.base.Preconditions;

public final class ScreenTapHandler implements ScreenTouchHandler {

  public final SuggestionBadge presenter;

  public ScreenTapHandler(SuggestionBadge presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onScreenTouch(MotionEvent event) {
    Object stateHolder = this.presenter.stateHolderRef.get();
    Preconditions.checkNotNull(stateHolder);
    ComposerStateHolder dataHolder = (ComposerStateHolder) stateHolder;
    SessionIdProvider2 modelHolder = (SessionIdProvider2) ((ComposerModelHolder) dataHolder).getComposerModel();
    InspirationState stateModel = ((ComposerModelImpl) modelHolder).getInspirationState();
    // Only an idle composer reacts; a tap during any editing mode returns with no change.
    if (stateModel.getEditingMode() != ComposerEditingMode.NO_FORMAT_IN_PROCESS) {
      return;
    }
    InspirationPublishState publishModel = ((ComposerModelImpl) modelHolder).getInspirationPublishState();
    // Either flag blocks the tap, so no text is started while publishing is under way or has been
    // requested.
    if (publishModel.isPublishing || publishModel.isPublishRequested) {
      return;
    }
    PersistableRect screenBounds = ((LayoutBoundsHolder) ServiceLocator.getService(9, 49216, this.presenter.injectorContext)).bounds;
    // Strict comparisons: with top 100 and bottom 900, y 100 returns while y 101 continues. The x
    // coordinate is never checked.
    if (!(event.getY() < screenBounds.bottom && event.getY() > screenBounds.top)) {
      return;
    }
    // A non-null result means a text overlay is selected, so it is reopened instead of a new one
    // being created.
    InspirationTextParams selectedTextParams = ComposerStickerUtils.findTextParamsFromModel(modelHolder);
    if (selectedTextParams != null) {
      SuggestionBadge badge = this.presenter;
      // Created on first use and cached on the presenter, so both branches share one instance.
      if (badge.textEditCallbacks == null) {
        badge.textEditCallbacks = new TextEditLogger(badge);
      }
      badge.textEditCallbacks.logExistingTextSelected();
      ComposerModelEditor controller = (ComposerModelEditor) ((ControllerSupplier) dataHolder).getControllerMap().get(SuggestionBadge.COMPOSER_EDITOR_KEY);
      InspirationStateBuilder builder = InspirationState.newBuilder(stateModel);
      builder.setEditingMode(ComposerEditingMode.DRAGGABLE_PLACEHOLDER_TEXT_EDITING_REQUESTED);
      InspirationState stateModel3 = builder.build();
      controller.setInspirationState(stateModel3);
      // The font model is rebuilt with the selected text's own font so editing resumes in the font
      // that text already uses.
      FontSelection fontChooser = new FontSelection(((ComposerModelImpl) modelHolder).getInspirationFontModel());
      fontChooser.setSelectedFont(selectedTextParams.getFont());
      controller.setFontModel(new InspirationFontModel(fontChooser));
      ((StateCommitter) controller).notifyDataChanged();
    } else if (((GatekeeperStore) ServiceLocator.getService(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getService(11, 18120, this.presenter.injectorContext)).injector)).isEnabled(2306127812790260182L)) {
      // Reached only when no text is selected and the gated check passes; if it fails, the tap
      // does nothing.
      SuggestionBadge badge = this.presenter;
      if (badge.textEditCallbacks == null) {
        badge.textEditCallbacks = new TextEditLogger(badge);
      }
      badge.textEditCallbacks.logTappyText();
      InspirationState stateModel2 = SuggestionBadge.getCurrentState(this.presenter);
      // Requested only when draggable text is enabled and the experiment flag is also set; if
      // either is false the mode is created instead.
      ComposerMode editingMode = ComposerEventDispatcher.isDraggableTextEnabled((ComposerModelImpl) modelHolder) && ((InspirationExperiments) ServiceLocator.getService(7, 18118, this.presenter.injectorContext)).isConfigFlagSeventeen()
          ? ComposerEditingMode.DRAGGABLE_TEXT_EDITING_REQUESTED
          : ComposerEditingMode.DRAGGABLE_TEXT_EDITING_CREATED;
      InspirationStateBuilder builder4 = InspirationState.newBuilder(stateModel2);
      builder4.setEditingMode(editingMode);
      InspirationState stateModel3 = builder4.build();
      ComposerModelEditor updater = (ComposerModelEditor) SuggestionBadge.getComposerEditor(this.presenter);
      updater.setInspirationState(stateModel3);
      ComposerModelEditor updater2 = updater;
      // The bottom tray state is rebuilt from the model fetched again through the holder, tagged
      // with a tap-screen reason and action type.
      InspirationBottomTrayStateBuilder builder4_bottom = InspirationBottomTrayState.newBuilder(((ComposerModelImpl) (SessionIdProvider2) ((ComposerModelHolder) dataHolder).getComposerModel()).getInspirationBottomTrayState());
      builder4_bottom.actionReason = new BottomTrayInspirationActionReason(AnalyticsEvent7.TAP_SCREEN);
      builder4_bottom.actionType = BottomTrayActionType.TAP_SCREEN;
      updater2.setBottomTrayState(builder4_bottom.build());
      ((StateCommitter) updater2).notifyDataChanged();
    }
  }
}
