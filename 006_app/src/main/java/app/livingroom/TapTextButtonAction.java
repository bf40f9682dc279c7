/*
 * Click handler for the text button, acting only when no editing mode is in progress. With a text
 * overlay selected it reopens that text in its own font; otherwise it starts new text, records a
 * tap-text-button action on the bottom tray, and picks a starting font. Both paths first set
 * marker event names and a source annotation, then stage state on the composer editor and end with
 * notifyDataChanged. The tray mode is text edit when draggable text is enabled, default otherwise.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.bottomtray.model.BottomTrayInspirationActionReason;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationFontModel;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.collect.ImmutableList;

public final class TapTextButtonAction extends InterstitialTriggerBase {

  public final ComposerStateHolder dataHolder;

  public final ThemedIconController controller;

  public TapTextButtonAction(ThemedIconController controller, ComposerStateHolder dataHolder) {
    this.controller = controller;
    this.dataHolder = dataHolder;
  }

  @Override
  public final void handleClick() {
    ConfigurationSupplier modelHolder = (ConfigurationSupplier) ((ComposerModelHolder) this.dataHolder).getComposerModel();
    InspirationState currentState = ((ComposerModelImpl) modelHolder).getInspirationState();
    // Any other editing mode makes the click a no-op, so tapping the button again during editing
    // changes nothing.
    if (currentState.getEditingMode() == ComposerEditingMode.NO_FORMAT_IN_PROCESS) {
      TrayMode trayMode = ComposerEventDispatcher.isDraggableTextEnabled((ComposerModelImpl) modelHolder) ? TrayMode.TEXT_EDIT : TrayMode.DEFAULT;
      InspirationTextParams selectedTextParams = ComposerStickerUtils.findTextParamsFromModel(modelHolder);
      // A selected overlay takes priority; this path returns early and leaves the bottom tray
      // state untouched.
      if (selectedTextParams != null) {
        ((Analytics) ServiceLocator.getService(4, 18126, this.controller.contextHolder)).getMarker().setEventNames(11927592, AnalyticsEventNames.keyboardOpenExtendedEvents);
        ((Analytics) ServiceLocator.getService(4, 18126, this.controller.contextHolder)).getMarker().annotate(11927592, "source", "existing_text_selected");
        // Editor is looked up in the controller map under ThemedIconController.logger, the same
        // key the new-text path uses below.
        ComposerModelEditor controller1 = (ComposerModelEditor) ((ControllerSupplier) dataHolder).getControllerMap().get(ThemedIconController.logger);
        InspirationStateBuilder builder = InspirationState.newBuilder(currentState);
        builder.setEditingMode(ComposerEditingMode.DRAGGABLE_PLACEHOLDER_TEXT_EDITING_REQUESTED);
        builder.setTrayMode(trayMode);
        InspirationState modifiedState = builder.build();
        controller1.setInspirationState(modifiedState);
        FontSelection fontChooser = new FontSelection(((ComposerModelImpl) modelHolder).getInspirationFontModel());
        InspirationFont currentFont = selectedTextParams.getFont();
        fontChooser.setSelectedFont(currentFont);
        controller1.setFontModel(new InspirationFontModel(fontChooser));
        ((StateCommitter) controller1).notifyDataChanged();
        return;
      }
      ((Analytics) ServiceLocator.getService(4, 18126, this.controller.contextHolder)).getMarker().setEventNames(11927592, AnalyticsEventNames.keyboardOpenEvents);
      ((Analytics) ServiceLocator.getService(4, 18126, this.controller.contextHolder)).getMarker().annotate(11927592, "source", "tappy_text");
      // New-text path: reached only when no text overlay is selected.
      ComposerModelEditor controller2 = (ComposerModelEditor) ((ControllerSupplier) this.dataHolder).getControllerMap().get(ThemedIconController.logger);
      InspirationStateBuilder builder = InspirationState.newBuilder(currentState);
      // Requested only when draggable text and the experiment flag are both on; otherwise the text
      // is created directly.
      builder.setEditingMode(ComposerEventDispatcher.isDraggableTextEnabled((ComposerModelImpl) modelHolder) && ((InspirationExperiments) ServiceLocator.getService(5, 18118, this.controller.contextHolder)).isConfigFlagSeventeen()
          ? ComposerEditingMode.DRAGGABLE_TEXT_EDITING_REQUESTED
          : ComposerEditingMode.DRAGGABLE_TEXT_EDITING_CREATED);
      builder.setTrayMode(trayMode);
      controller2.setInspirationState(builder.build());
      // Bottom tray state is copied from the model and tagged with a tap-text-button reason and
      // action type.
      InspirationBottomTrayStateBuilder builder2 = InspirationBottomTrayState.newBuilder(((ComposerModelImpl) modelHolder).getInspirationBottomTrayState());
      builder2.actionReason = new BottomTrayInspirationActionReason(AnalyticsEvent7.TAP_TEXT_BUTTON);
      builder2.actionType = BottomTrayActionType.TAP_TEXT_BUTTON;
      controller2.setBottomTrayState(builder2.build());
      FontSelection fontChooser = new FontSelection(((ComposerModelImpl) modelHolder).getInspirationFontModel());
      InspirationFont currentFont;
      // Three font cases: with draggable text, the rich text style's font, else the currently
      // selected font; otherwise, with flag five, the first available font, else the default;
      // otherwise the default.
      if (ComposerEventDispatcher.isDraggableTextEnabled((ComposerModelImpl) modelHolder)) {
        ComposerRichTextStyle richTextStyle = ((InspirationGuard) ServiceLocator.getService(3, 18107, this.controller.contextHolder)).getRichTextStyle((ComposerModelImpl) modelHolder);
        // A null style and a style without a font both fall back to the currently selected font.
        currentFont = richTextStyle != null ? richTextStyle.font : null;
        if (currentFont == null) {
          currentFont = ((ComposerModelImpl) modelHolder).getInspirationFontModel().getSelectedFont();
        }
      } else if (((InspirationExperiments) ServiceLocator.getService(5, 18118, this.controller.contextHolder)).isConfigFlagFive()) {
        ImmutableList availableFonts = ((LyricsItemMapper) ServiceLocator.getService(2, 49259, this.controller.contextHolder)).getFonts(((ComposerModelImpl) modelHolder).getInspirationFontModel().customFonts);
        // For example, fonts [X, Y] pick X, and an empty list gives the default font.
        currentFont = !availableFonts.isEmpty() ? (InspirationFont) availableFonts.get(0) : LyricsItemMapper.DEFAULT_FONT;
      } else {
        currentFont = LyricsItemMapper.DEFAULT_FONT;
      }
      fontChooser.setSelectedFont(currentFont);
      controller2.setFontModel(new InspirationFontModel(fontChooser));
      ((StateCommitter) controller2).notifyDataChanged();
    }
  }
}
